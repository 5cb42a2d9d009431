/*
 * Binds top-level video comments to rows, each row hosting a nested VideoChildCommentAdapter for
 * its replies. Every tap, whether on the row, like, dislike, expand or a reply's button, is
 * forwarded to the single ClickHelp host set through setClickHelp, with the row position attached.
 * The adapter never changes like counts or loads replies itself. The host does that work and
 * rebinds, and getChileItem lets it reach a row's reply adapter directly.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemVideoCommentBinding
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.loadRoundImage
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.video.entoty.CommentEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.SubCommentEntity
import com.teltavik.pmbook.utils.LogUtils

class VideoCommentAdapter(var mContext: Context) :
    BaseQuickAdapter<CommentEntity, VideoCommentAdapter.MyViewHolder>() {

    /**
     * Keeps the part of the first space-separated token after its first dash. For example "1-2-3
     * x" gives "2-3". Empty input, or a first token with fewer than three dash parts such as
     * "1-2", gives "".
     */
    fun subStr(str: String): String {
        if (str.isNotEmpty()) {
            val list = str.split(" ")
            return list.firstOrNull()?.let {
                val listSub = it.split("-")
                if (listSub.size < 3)
                    return@let ""
                return@let listSub.drop(1).joinToString("-")
            } ?: ""
        } else {
            return ""
        }
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: CommentEntity?
    ) {
        item?.let {
            holder.binding.commentHeader.loadRoundImage(
                mContext,
                item.headUrl ?: ""
            )
            holder.binding.commentName.text = item.createName
            holder.binding.commentContent.text = item.comment
            holder.binding.commentTime.text = subStr(item.createTime)
            // A positive count shows the number; zero or less shows a fixed label instead.
            val likeStr: String
            if (item.commentLikeNum > 0) {
                likeStr = item.commentLikeNum.toString()
            } else {
                likeStr = "点赞"
            }
            holder.binding.commentLike.text = likeStr
            // The selected state mirrors the item's flag so the click handlers below can report
            // the state from before the tap.
            holder.binding.commentLike.isSelected = item.liked

            holder.binding.commentDislike.text = item.commentStepNum.toString()
            holder.binding.commentDislike.isSelected = item.hasStep

            holder.binding.childComment.visibleOrGone(item.subCommentNum > 0)
            holder.binding.childCommentExpanded.visibleOrGone(item.subCommentNum > 0)
            // Expanded is recomputed on every bind. It is true only once all subCommentNum replies
            // are loaded, in which case the label switches to the collapse text.
            if(item.childList.size<item.subCommentNum){
                item.expanded = false
                holder.binding.commentMore.text = "展开更多"+item.subCommentNum+"条"
            }else{
                item.expanded = true
                holder.binding.commentMore.text = "收起"
            }
            // A fresh reply adapter is made on each bind. Its callbacks are translated into
            // ClickHelp calls, adding the parent's current bindingAdapterPosition as parPosition.
            var adapter = VideoChildCommentAdapter(mContext)
            adapter.setClickHelp(object: VideoChildCommentAdapter.ClickHelp{
                override fun clickDislike(
                    isSelect: Boolean,
                    entity: SubCommentEntity,
                    childPosition: Int,
                    isChild: Boolean
                ) {
                    clickHelp.clickDislike(isSelect, entity.commentId, childPosition, holder.bindingAdapterPosition,isChild)
                }

                override fun clickLike(
                    likeType: Boolean,
                    entity: SubCommentEntity,
                    childPosition: Int,
                    isChild: Boolean
                ) {
                    clickHelp.clickLike(likeType, entity.commentId, childPosition, holder.bindingAdapterPosition,isChild)
                }

                override fun clickComment(page: Int, item: SubCommentEntity,childPosition: Int) {
                    // Reply taps always pass page 1 and use the reply's mainCommentId as
                    // commentId. The reply's creator id and own id go in as the commented customer
                    // and comment.
                    clickHelp.clickComment(1, item.createName, item.mainCommentId, childPosition,item.createId.toString(),item.commentId)

                }

            })
            holder.binding.childComment.setAdapter(adapter)
            adapter.addAll(item.childList)
            holder.binding.childComment.setLayoutManager(LinearLayoutManager(mContext))
            // Top-level taps pass -1 as childPosition and isChild false, so the host can tell them
            // from reply taps. clickHelp is lateinit, so setClickHelp must run before any tap
            // arrives.
            holder.binding.commentDislike.setOnClickListener {
                clickHelp.clickDislike(
                    holder.binding.commentDislike.isSelected,
                    item.commentId,
                    -1,
                    position,false
                )
            }
            holder.binding.commentLike.setOnClickListener {

                LogUtils.d("likeLog", "isSelect=${holder.binding.commentLike.isSelected}")
                clickHelp.clickLike(
                    holder.binding.commentLike.isSelected,
                    item.commentId,
                    -1,
                    position,false
                )
            }
            // While fewer replies are loaded than the total, the tap asks the host to fetch page
            // childPage. Once all are loaded it only toggles the reply list's visibility and label
            // locally.
            holder.binding.childCommentExpanded.setOnClickListener {
                 if(item.childList.size<item.subCommentNum){ //当前展开的数量 小于 总共的数量  获取子评论
                     clickHelp.clickChildComment(item.childPage,item,position,false)
                 }else{
                     if(item.expanded){
                         item.expanded = false
                         holder.binding.childComment.gone()
                         holder.binding.commentMore.text = "展开更多"+item.subCommentNum+"条"
                     }else{
                         item.expanded = true
                         holder.binding.childComment.visible()
                         holder.binding.commentMore.text = "收起"
                     }
                 }
            }
            holder.itemView.setOnClickListener {
                // Row taps target the main comment itself, so the commented customer and comment
                // ids are left empty.
                clickHelp.clickComment(1, item.createName, item.commentId,position,"","")
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    private lateinit var clickHelp: ClickHelp

    interface ClickHelp {
        fun clickComment(page: Int, createName: String, commentId: String, position: Int,commentedCustomerId: String,commentedCommentId: String)
        fun clickChildComment(page: Int, item: CommentEntity, position: Int,isChild: Boolean)
        fun clickLike(
            isSelect: Boolean,
            commentId: String,
            childPosition: Int,
            parPosition: Int,
            isChild: Boolean
        )

        fun clickDislike(
            isSelect: Boolean,
            commentId: String,
            childPosition: Int,
            parPosition: Int,
            isChild: Boolean
        )
    }

    /**
     * Finds the holder laid out at position par and returns the reply adapter that
     * onBindViewHolder attached to its childComment list.
     */
    fun getChileItem(position: Int,par:Int):VideoChildCommentAdapter {
        var  holder = recyclerView.findViewHolderForLayoutPosition(par)
        return (holder as MyViewHolder).binding.childComment.adapter as VideoChildCommentAdapter

    }

    fun setClickHelp(help: ClickHelp) {
        this.clickHelp = help
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoCommentBinding = ItemVideoCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
