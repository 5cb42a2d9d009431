/*
 * Shows a BooksFragment, built with first argument 1 and the BookShelfEntity passed under
 * "entity", in configFrameLayout. Each install path first writes its fragment tag into the
 * intent's "configTag" extra.
 */
package com.teltavik.pmbook.ui.newpage

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityBookShelfChildBinding
import com.teltavik.pmbook.ui.config.ConfigViewModel
import com.teltavik.pmbook.ui.main.bookshelf.style1.books.BooksFragment
import com.teltavik.pmbook.ui.newpage.entity.BookShelfEntity
import com.teltavik.pmbook.utils.observeEvent

class BookGroupShelfChildActivity :
    VMBaseActivity<ActivityBookShelfChildBinding, ConfigViewModel>() {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityBookShelfChildBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<ConfigViewModel>()

    fun <T: Fragment> replaceFragment(configTag: String) {
        // The tag is written back into the intent, and recreate() reuses this same intent.
        intent.putExtra("configTag", configTag)
        //接收跳转传入的value
        val entity = intent.getSerializableExtra("entity") as BookShelfEntity
        val fragment:Fragment = BooksFragment(1,entity)
        supportFragmentManager.beginTransaction()
            .replace(R.id.configFrameLayout, fragment, configTag).commit()
    }

    override fun observeLiveBus() {
        super.observeLiveBus()
        // The string payload of a "RECREATE" event is ignored; any such event simply recreates the
        // activity.
        observeEvent<String>("RECREATE") {
            recreate()
        }
    }

    override fun finish() {
        // The activity only closes when neither a "coverConfig" nor a "welcomeConfig" fragment is
        // present; otherwise it swaps in a fresh books fragment tagged "themeConfig" and stays
        // open.
        if (supportFragmentManager.findFragmentByTag(
                "coverConfig"
            ) == null && supportFragmentManager.findFragmentByTag(
                "welcomeConfig"
            ) == null
        ) {
            super.finish()
        } else {
            intent.putExtra("configTag", "themeConfig")
            //接收跳转传入的value
            val entity = intent.getSerializableExtra("entity") as BookShelfEntity
            val fragment:Fragment = BooksFragment(1,entity)
            supportFragmentManager.beginTransaction()
                .replace(R.id.configFrameLayout, fragment, "themeConfig").commit()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        intent.putExtra("configTag", "books_fragment")
        //接收跳转传入的value
        val entity = intent.getSerializableExtra("entity") as BookShelfEntity
        val fragment:Fragment = BooksFragment(1,entity)
        supportFragmentManager.beginTransaction()
            .replace(R.id.configFrameLayout, fragment, "books_fragment").commit()
    }
}
