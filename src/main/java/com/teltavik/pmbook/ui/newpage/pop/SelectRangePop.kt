/*
 * Builds a bottom sheet for one video that shows its cover, title, pricing label and episode
 * count, lets the user toggle following, and lists episodes in a six-column grid steered by a
 * horizontal row of range tabs. onCreate fills every view once from the constructor values and
 * nothing reloads later, so both lists must be complete before the popup is shown. User choices
 * leave only through the starVideo, vipClick and funC callbacks.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.video.adapter.EpisodeAdapter
import com.teltavik.pmbook.ui.newpage.video.adapter.PageTitleAdapter
import com.teltavik.pmbook.ui.newpage.video.entoty.IndexEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.QueryDetailOutsEntity
import com.teltavik.pmbook.utils.toastOnUi
import splitties.resources.color

class SelectRangePop(
    var videoCover: String,
    var isVip: Int,
    val mContext: Context,
    private var isStar: Boolean,
    private val chargeState: Int,
    private val videoState: Int,
    val list: ArrayList<QueryDetailOutsEntity>,
    val indexList:ArrayList<IndexEntity>,
    val title: String,
    val starVideo: ((star: Boolean) -> Unit),
    val vipClick: (() -> Unit),
    val funC: ((String) -> Unit),
) : BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_select_range_pop
    }

    override fun onCreate() {
        val book_img = findViewById<ImageView>(R.id.book_img)
        book_img.loadNormalImage(mContext, videoCover)
        val book_star = findViewById<TextView>(R.id.book_star)
        book_star.text = if (!isStar) "追看" else "已追看"
        book_star.background = ContextCompat.getDrawable(
            mContext,
            if (!isStar) R.drawable.bg_gather_star_gradient else R.drawable.bg_gather_star_no_gradient
        )
        // Flips the local isStar first, so the label, the background and the value passed to
        // starVideo all show the new state; the caller gets true when the user has just started
        // following.
        book_star.setOnClickListener {
            isStar = !isStar
            book_star.text = if (!isStar) "追看" else "已追看"
            book_star.background = ContextCompat.getDrawable(
                mContext,
                if (!isStar) R.drawable.bg_gather_star_gradient else R.drawable.bg_gather_star_no_gradient
            )
            starVideo(isStar)
        }
        findViewById<TextView>(R.id.book_name).text = title
        val book_charge_state_tv = findViewById<TextView>(R.id.book_charge_state_tv)
        // Values other than 0, 1 and 2 leave the label text and colors as the layout defines them.
        when (chargeState) {
            0 -> {//永久免费
                book_charge_state_tv.text = "永久免费"
                book_charge_state_tv.setTextColor(book_charge_state_tv.color(R.color.color_ff3a9e7c))
                book_charge_state_tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffe7f4f0))
            }
            1 -> {//vip
                book_charge_state_tv.text = "会员"
                book_charge_state_tv.setTextColor(book_charge_state_tv.color(R.color.color_342560))
                book_charge_state_tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_D2C5F2))

            }
            2 -> {//付费
                book_charge_state_tv.text = "付费"
                book_charge_state_tv.setTextColor(book_charge_state_tv.color(R.color.color_9C2AEC))
                book_charge_state_tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F1DCFF))
            }
        }
        // Both branches use list.size: with 40 entries, a finished video reads as 40 episodes in
        // total and an unfinished one as updated to episode 40.
        findViewById<TextView>(R.id.book_state).text =
            if (videoState == 1) "已完结 共${list.size}集" else "未完结 更新至${list.size}集"
        val rangeRec = findViewById<RecyclerView>(R.id.range_rec)
        val episodeRec = findViewById<RecyclerView>(R.id.episode_rec)
        rangeRec.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)//选集范围
        // The tab callback scrolls the grid so that a one-based index lands at position index - 1,
        // so 31 scrolls to position 30. It then moves the selection mark from tab p1 to tab p2.
        val rangeAdapter = PageTitleAdapter(0, mContext) { index, p1, p2 ->
            val adapter = rangeRec.adapter as PageTitleAdapter
            episodeRec.scrollToPosition(index - 1)
            // The mark is moved and both rows are redrawn only when p1 and p2 are each at most
            // itemCount; otherwise only the scroll happens.
            if (p1<=adapter.itemCount && p2<=adapter.itemCount){
                adapter.getItem(p1)!!.isSelect = false
                adapter.getItem(p2)!!.isSelect = true
                adapter.notifyItemChanged(p1)
                adapter.notifyItemChanged(p2)
            }

        }
        rangeAdapter.submitList(indexList)
        rangeRec.adapter = rangeAdapter


        episodeRec.layoutManager = GridLayoutManager(mContext, 6)//具体集数展示选集
        episodeRec.addItemDecoration(GridSpacingItemDecoration(6, 20, false))
        // A locked episode goes to vipClick instead of funC unless isVip is 1; every other tap
        // reports episodeId to funC. Both paths dismiss the sheet.
        val episodeAdapter = EpisodeAdapter(0, mContext) { detailOutsEntity, select, it1, episodeId ->
            if(detailOutsEntity.locked && isVip!=1){
                vipClick()
                dismiss()
            }else{
                // Tapping the episode whose select equals it1 only adds a toast; it still falls
                // through to funC and dismissal.
                if (select == it1) {
                    mContext.toastOnUi("点击当前集数")
                }
                funC(episodeId)
                dismiss()
            }
        }
        episodeAdapter.submitList(list)
        episodeRec.adapter = episodeAdapter
    }
}
