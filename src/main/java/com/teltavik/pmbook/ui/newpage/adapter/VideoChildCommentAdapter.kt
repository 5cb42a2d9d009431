/*
 * Binds the replies under one comment and forwards every tap to a ClickHelp, along with the reply
 * and its position. Like and dislike taps pass the button's selected state as it was before the
 * tap. The ClickHelp decides what changes; this adapter never updates counts or states itself.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemVideoChildCommentBinding
import com.teltavik.pmbook.ui.newpage.utils.loadRoundImage
import com.teltavik.pmbook.ui.newpage.video.entoty.SubCommentEntity

/** The replies under one main comment; taps go to the ClickHelp set by the main comment's row. */
class VideoChildCommentAdapter(var mContext: Context) :
    BaseQuickAdapter<SubCommentEntity, VideoChildCommentAdapter.MyViewHolder>() {

    /**
     * Must be set through setClickHelp before any tap; a tap while it is unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickHelp: ClickHelp

    interface ClickHelp {
        fun clickDislike(isSelect: Boolean, entity: SubCommentEntity, childPosition: Int, isChild: Boolean)
        fun clickLike(likeType: Boolean, entity: SubCommentEntity, childPosition: Int, isChild: Boolean)
        fun clickComment(page: Int, item: SubCommentEntity, childPosition: Int)
    }

    fun setClickHelp(help: ClickHelp) {
        clickHelp = help
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: SubCommentEntity?) {
        item ?: return
        holder.binding.commentHeader.loadRoundImage(mContext, item.headUrl ?: "")
        holder.binding.commentName.text = item.createName
        // Shows "回复 " plus the replied-to name only when commentedName is not empty.
        holder.binding.commentReply.text = if (item.commentedName.isEmpty()) "" else "回复 ${item.commentedName}"
        holder.binding.commentContent.text = item.comment
        holder.binding.commentTime.text = item.createTime
        // A count of 0 shows the label "点赞" instead of a number; the dislike count below always
        // shows its number, even 0.
        holder.binding.commentLike.text = if (item.commentLikeNum > 0) item.commentLikeNum.toString() else "点赞"
        holder.binding.commentLike.isSelected = item.liked
        holder.binding.commentDislike.text = item.commentStepNum.toString()
        holder.binding.commentDislike.isSelected = item.hasStep
        holder.binding.commentLike.setOnClickListener {
            // isChild is always true from this adapter, and the position is read at tap time.
            clickHelp.clickLike(holder.binding.commentLike.isSelected, item, holder.bindingAdapterPosition, true)
        }
        holder.binding.commentDislike.setOnClickListener {
            clickHelp.clickDislike(holder.binding.commentDislike.isSelected, item, holder.bindingAdapterPosition, true)
        }
        // A tap elsewhere on the row calls clickComment with page 1.
        holder.itemView.setOnClickListener { clickHelp.clickComment(1, item, holder.bindingAdapterPosition) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent)

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoChildCommentBinding = ItemVideoChildCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
