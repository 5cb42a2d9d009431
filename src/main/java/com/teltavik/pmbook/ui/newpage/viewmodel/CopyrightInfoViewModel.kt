package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.CopyrightListEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal

/** The copyright info page: the earnings of the caller's copyrights (CopyrightDetailRequest). */
class CopyrightInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The page observes this. postValue is used so the value can be delivered from whatever thread
     * execute runs its block on.
     */
    val earningsResult = MutableLiveData<BaseEntity<CopyrightListEntity>>()

    fun getEarnings() {
        execute {
            // The request and the parse both sit inside execute, so an exception in either reaches
            // onError.
            val text = okHttpClient.newCallResponseBody { CopyrightDetailRequest(this) }.text()
            earningsResult.postValue(text.gsonNormal(CopyrightListEntity::class.java))
        }.onError { context.errTip("getEarnings->" + it.localizedMessage) }
    }
}
