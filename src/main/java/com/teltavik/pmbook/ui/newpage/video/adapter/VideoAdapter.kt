/*
 * Fills full-page video items in one of two layouts chosen by _itemType, and forwards star, like,
 * comment, book-info and look-all taps to a VideoListClickHelp. Each bind sets counts and selected
 * states, then the text for the chosen layout, then visibility from clearScreen and _itemType.
 * clickHelp is lateinit and is used only inside click lambdas, so setClickHelp must be called
 * before the first tap but not before binding. setClearScreen only changes a flag, which shows at
 * the next bind.
 */
package com.teltavik.pmbook.ui.newpage.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ItemVideoBinding
import com.teltavik.pmbook.ui.newpage.utils.MyMoreText
import com.teltavik.pmbook.ui.newpage.utils.formatCount
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity

class VideoAdapter(var mContext:Context,var _itemType:Int) : BaseQuickAdapter<VideoItemEntity, VideoAdapter.MyViewHolder>() {
    private lateinit var clickHelp:VideoListClickHelp
    private var clearScreen=false
    class MyViewHolder(parent: ViewGroup, val binding: ItemVideoBinding = ItemVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: VideoItemEntity?) {
        holder.binding.apply {
            // A null item skips all content and the per-item listeners, but the visibility rules
            // and the book-info and look-all listeners below still apply.
            item?.let { item1 ->
                rtvStar.isSelected=item1.isStar
                rtvStar.text=if(item1.isStar){"已追看"}else{"追看"}
                rtvRecommend.text=item1.commentCount.formatCount()
                rtvLike.text=item1.likeCount.formatCount()
                rtvLike.isSelected=item1.liked
                when(_itemType){
                    0->{
                        // The description goes to MyMoreText with a limit of 2 rather than being
                        // set directly. Type 1 adds the episode number in front of it.
                        MyMoreText().getLastIndexForLimit(itemBookDesc,2,item1.videoDesc)
                        itemBookName.text=item1.videoTitle
                        itemBookImg.loadNormalImage(mContext,item1.videoCover)
                        // A null author name leaves only the prefix.
                        itemAuthorName.text="作者·${item1.authorName?:""}"
                        item1.videoClassify?.let {
                            // joinToString adds no brackets, so removeSurrounding strips them only
                            // when the joined text itself starts with [ and ends with ]. For
                            // example, the list a, b becomes a·b. A null or empty list leaves the
                            // previous text in place.
                            if(it.isNotEmpty()) itemType.text=it.joinToString("·").removeSurrounding("[","]")
                        }
                        itemLookAll.text="观看完整视频·更新至${item1.totalEpisodes}集"
                    }
                    1->{
                        MyMoreText().getLastIndexForLimit(itemBookDesc,2,"第${item1.episodes}集 | ${item1.videoDesc}")
                        itemBookName2.text=item1.videoTitle
                        itemBookChargeState.visible()

                        // chargeType 0, 1 and 2 each pick their own label and background. Any
                        // other value falls back to the same pair as 0.
                        itemBookChargeState.text = when (item1.chargeType) {
                            0 -> "永久免费"
                            1 -> "会员专享"
                            2 -> "付费专享"
                            else -> "永久免费"
                        }
                        itemBookChargeState.background=ContextCompat.getDrawable(mContext,
                        when (item1.chargeType){
                            0 -> R.drawable.bg_video_charge_free
                            1 -> R.drawable.bg_video_charge_vip
                            2 -> R.drawable.bg_video_charge_pay
                            else ->R.drawable.bg_video_charge_free
                        })

                    }
                }
                // isSelected is read at tap time, so the helper receives the state currently on
                // screen, which this bind set from isStar or liked.
                rtvStar.setOnClickListener { clickHelp.clickStar(rtvStar.isSelected,item1) }
                rtvLike.setOnClickListener { clickHelp.clickLike(rtvLike.isSelected,item1) }
                rtvRecommend.setOnClickListener { clickHelp.clickRecommend(item1) }
            }
            itemBookInfo.visibleOrGone(!clearScreen)
            itemUserInteractive.visibleOrGone(!clearScreen)
            itemBookInfoCl.setOnClickListener { clickHelp.clickBookInfo() }
            itemBookInfoCl2.setOnClickListener { clickHelp.clickBookInfo() }
            itemLookAll.visibleOrGone(_itemType==0)
            itemLookAllImg.visibleOrGone(_itemType==0)
            itemLookAll.setOnClickListener {
                clickHelp.clickLookAll()
            }
            // In type 0 the first info block is shown and the second is gone. In type 1 the first
            // stays invisible, still taking space, and the second is shown. Any other type leaves
            // the first invisible and the second gone.
            itemBookInfoCl.visibleOrInvisible(_itemType==0)
            itemBookInfoCl2.visibleOrGone(_itemType==1)
        }

    }
    fun setClearScreen(clear:Boolean){
        clearScreen=clear
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
    interface VideoListClickHelp{
        fun clickStar(isSelect:Boolean,item: VideoItemEntity)
        fun clickLike(likeType:Boolean,item: VideoItemEntity)
        fun clickRecommend(item: VideoItemEntity)
        fun clickBookInfo()
        fun clickLookAll()
    }
    fun setClickHelp(help:VideoListClickHelp){
        clickHelp=help
    }
}
