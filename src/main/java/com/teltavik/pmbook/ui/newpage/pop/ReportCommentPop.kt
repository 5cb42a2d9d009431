/*
 * Bottom sheet where the user picks one report reason from commentTypeList and submits it. The
 * list is filtered and shown through ReportCommentTypeAdapter. A single choice is kept by setting
 * isSelect on every item and storing the chosen item's value in reportId. Submit passes reportId
 * to onResult and dismisses, while close dismisses with no result.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.adapter.ReportCommentTypeAdapter
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmbook.ui.newpage.utils.UIUtils
import com.teltavik.pmbook.ui.newpage.video.entoty.ReportCommentTypeEntity

@SuppressLint("ViewConstructor")
class ReportCommentPop(
    var mContext: Context,
    var commentTypeList: List<ReportCommentTypeEntity>?,
    var onResult: ((Int) -> Unit)? = null
) : BottomPopupView(mContext) {


    /**
     * A value of -1 means nothing is chosen, and submit ignores taps while it holds this value.
     */
    private var reportId = -1
    override fun getImplLayoutId(): Int {
        return R.layout.layout_report_comment_pop
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.report_type_rec)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = ReportCommentTypeAdapter()
        // Tapping row i marks only that row as selected; for example, tapping index 2 of four rows
        // clears rows 0, 1 and 3. The whole list is redrawn because the previous selection could
        // be any row.
        adapter.setOnItemClickListener { _, _, i ->
            adapter.items.forEachIndexed { index, reportCommentTypeEntity ->
                reportCommentTypeEntity.isSelect = i == index
            }
            reportId = adapter.items[i].value
            adapter.notifyDataSetChanged()
        }
        recyclerView.adapter = adapter
        commentTypeList?.let {
            // Types that are not offered as report reasons
            val view = listOf(
                mapOf("name" to "视频评论", "value" to 1),
                mapOf("name" to "笔记评论", "value" to 2)
            )
            // An entry is dropped only when both its name and its value match one pair, so an
            // entry with the same name but a different value stays.
            val filtered = it.filterNot { comment ->
                view.any { v ->
                    comment.name == v["name"] && v["value"] == comment.value
                }
            }

            // Preselects the first remaining type when there is one. With a null or empty list
            // nothing is chosen and submit does nothing.
            filtered.firstOrNull()?.let { first ->
                reportId = first.value
                first.isSelect = true
            }
            // The list is submitted after preselection so that the first row already appears
            // selected.
            adapter.submitList(filtered)
        }
        findViewById<RadiusTextView>(R.id.submit).setOnClickListener {
            if (reportId == -1) {
                return@setOnClickListener
            }
            onResult?.invoke(reportId)
            dismiss()
        }
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // Applies the same navigation-bar lift to the bottom container, and only when the bar
        // height is positive.
        val botLinear = findViewById<ConstraintLayout>(R.id.bot_linear)
        val navigationBarHeightIfRoom = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (navigationBarHeightIfRoom > 0) {
            val layoutParams = botLinear.layoutParams as (ViewGroup.MarginLayoutParams)
            layoutParams.bottomMargin = navigationBarHeightIfRoom
            botLinear.layoutParams = layoutParams
        }
    }
}
