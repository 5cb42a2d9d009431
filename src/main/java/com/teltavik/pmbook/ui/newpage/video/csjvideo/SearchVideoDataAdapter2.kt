/*
 * Lists short-drama search results and colors the first case-insensitive match of the search key
 * inside each title. The key is only read in onBindViewHolder, so rows bound before setSearchKey
 * keep their old highlight until they are bound again. Taps pass the item to funC.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ItemSearchVideoDataBinding
import com.teltavik.pmbook.ui.newpage.utils.gone

class SearchVideoDataAdapter2(var mContext : Context, var funC : (CSJShortPlayEntity) -> Unit) : BaseQuickAdapter<CSJShortPlayEntity, SearchVideoDataAdapter2.MyViewHolder>() {

    /**
     * Empty means no highlighting, so titles show as plain text until a key is set.
     */
    private var keyWord : String  = ""
    fun setSearchKey(key : String) {
        keyWord = key
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: CSJShortPlayEntity?) {
        holder.binding.apply {
            if (item != null) {
                // Only the first occurrence is colored: for the key "a" in "Banana", only index 1
                // to 2 is spanned.
                if(keyWord.isNotEmpty() && item.title.contains(keyWord, true)) {
                    val title = SpannableString(item.title)
                    // This uses the same ignoreCase as contains, so startIndex is never -1 here.
                    val startIndex = item.title.indexOf(keyWord, 0, true)
                    // For the title "Moon Love" and the key "love", startIndex is 5 and endIndex is
                    // 9, covering "Love".
                    val endIndex = keyWord.length + startIndex
                    // The span does not grow over text inserted at its edges.
                    title.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_8d4bbb)),
                        startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    content.text = title
                } else {
                    // Setting a plain String replaces any span left over from the previous item on
                    // a recycled row.
                    content.text = item.title
                }
                // The category view is hidden on every bind, whatever the item.
                classify.gone()
                holder.itemView.setOnClickListener {
                    funC(item)
                }
            }
        }
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemSearchVideoDataBinding = ItemSearchVideoDataBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }
}
