/*
 * Binds the user's comments. Every row shows the same avatar and name, held in headUrl and
 * custName. The time, text and book come from each item.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemPersonCommentBinding
import com.teltavik.pmbook.ui.newpage.entity.MineCommentEntity
import com.teltavik.pmbook.ui.newpage.utils.loadRoundImage

/** The user's own book comments on the personal page; a tap on the book opens it by id. */
class PersonCommentAdapter(var mContext: Context) :
    BaseQuickAdapter<MineCommentEntity.Item, PersonCommentAdapter.MyViewHolder>() {

    /**
     * Shared by all rows and read at bind time, so set it before binding, or notify the adapter
     * afterwards, for rows to show it.
     */
    var headUrl = ""
    var custName = ""
    /**
     * Stays null until setBookClickListener is called; taps before that do nothing.
     */
    private var bookClickListener: ((bookId: String) -> Unit)? = null

    fun setBookClickListener(listener: (bookId: String) -> Unit) {
        bookClickListener = listener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: MineCommentEntity.Item?) {
        item ?: return
        holder.binding.ivHeader.loadRoundImage(mContext, headUrl)
        holder.binding.tvNickName.text = custName
        holder.binding.tvTime.text = item.createTime ?: ""
        holder.binding.tvContent.text = item.commentDesc ?: ""
        // The title is wrapped in 《》; a null title gives "《》".
        holder.binding.tvBook.text = "《${item.bookTitle ?: ""}》"
        // A null bookId reaches the listener as "".
        holder.binding.tvBook.setOnClickListener { bookClickListener?.invoke(item.bookId ?: "") }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent)

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemPersonCommentBinding = ItemPersonCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
