/*
 * Shows CommentEntity items as ItemBookDtailsCommentBinding rows through BaseQuickAdapter.
 * onBindViewHolder loads the avatar with loadNormalImage and fills the comment text and creation
 * time, then forwards a tap on the row to the CommentClickHelp set on the adapter; the callback
 * receives neither position nor item.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookDtailsCommentBinding
import com.teltavik.pmbook.ui.newpage.entity.CommentEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage

class BookDetailsCommentAdapter(var mContext: Context) : BaseQuickAdapter<CommentEntity, BookDetailsCommentAdapter.MyViewHolder>(
) {

    /**
     * Must be assigned through setCommentClickHelp before any row is tapped; a tap while it is
     * unset throws UninitializedPropertyAccessException.
     */
    private lateinit var clickHelp: CommentClickHelp


    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: CommentEntity?) {
        // A null item binds nothing, so the holder keeps whatever it showed for its previous
        // entry.
        item?.let {
            holder.binding.ivHeader.loadNormalImage(mContext,it.headUrl.orEmpty())
            holder.binding.tvContent.text=it.commentDesc
            // A missing headUrl or createTime becomes an empty string through orEmpty.
            holder.binding.rtvReadTime.text=it.createTime.orEmpty()
            holder.binding.rootView.rootView.setOnClickListener {
                clickHelp.itemClick()
            }
        }

    }
    interface CommentClickHelp{
        fun itemClick()
    }
    fun setCommentClickHelp(commentClickHelp: CommentClickHelp){
        this.clickHelp=commentClickHelp
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookDtailsCommentBinding = ItemBookDtailsCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
