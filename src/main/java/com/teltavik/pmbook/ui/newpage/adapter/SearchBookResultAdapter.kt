/*
 * Binds book search results into list rows showing the cover, title, author, score and a meta
 * line. The meta line is built from the activity label, the serial state and the word count. When
 * keyword is non-empty, the first case-sensitive occurrence of it in the title and in the
 * description is tinted; otherwise both are shown as plain text. keyword is read at bind time, so
 * a new keyword only shows on rows that are bound again.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookListBinding
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.finialDouble

class SearchBookResultAdapter(var mContext: Context) :
    BaseQuickAdapter<BookInfoEntity, SearchBookResultAdapter.MyViewHolder>() {

    /**
     * Empty means no highlighting; any other value requires bookTitle and bookDesc to be non-null
     * at bind time.
     */
    var keyword:String=""

    class MyViewHolder(parent: ViewGroup,val binding: ItemBookListBinding= ItemBookListBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: BookInfoEntity?) {
        /**
         * item is asserted non-null here, so a null item fails on this line; a null cover is
         * loaded as an empty string.
         */
        holder.binding.ivCover.loadNormalImage(mContext, item!!.bookCover ?: "")
        holder.binding.tvCoverTitle.text = item?.bookTitle
        holder.binding.tvCoverAuthor.text = item?.authorName
        holder.binding.tvAuthorName.text = item?.authorName ?: ""


        if (TextUtils.isEmpty(keyword)){
            holder.binding.tvTitle.text = item?.bookTitle
            holder.binding.tvContent.text = item?.bookDesc
        }else{
            val spannableString = SpannableString(item?.bookTitle)
            var colorSpan = ForegroundColorSpan(Color.parseColor("#8D4BBB"))
            LogUtils.e(">>> keyword = $keyword")
            // With ignoreCase false the match is case-sensitive. Example: title "Dragon King" with
            // keyword "King" gives index 7 and a span over 7..11, while keyword "king" gives -1
            // and no tint.
            val index = item?.bookTitle!!.indexOf(keyword, 0, false)
            LogUtils.e(">>> index = $index")
            if (index >= 0) {
                // 应用颜色到搜索词
                spannableString.setSpan(colorSpan, index, index+keyword.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.binding.tvTitle.text=spannableString

            val spannableString1 = SpannableString(item?.bookDesc)
            // The same first-occurrence search is run on the description, and the same colorSpan
            // instance is applied there.
            val index1 = item?.bookDesc!!.indexOf(keyword, 0, false)
            if (index1 >= 0) {
                // 应用颜色到搜索词
                spannableString1.setSpan(colorSpan, index1, index1+keyword.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.binding.tvContent.text=spannableString1
        }


        holder.binding.tvScore.text = item?.bookScore?.finialDouble()
        /**
         * Example: activityLabel "A@B", bookState 1 and wordCount 25000 give "A·B·" followed by
         * the state label for 1, then "·", then 2.5 formatted by finialDouble with the 万字 suffix;
         * a null label adds nothing.
         */
        holder.binding.tvContentHint.text = "${item?.activityLabel?.replace("@", "·")?.plus("·") ?: ""}${
            when (item?.bookState) {
                0 -> "连载"
                1 -> "完结"
                else -> "停更"
            }
        }·${
            if (item?.wordCount!! > 10000) {
                "${(item.wordCount * 1.0 / 10000).finialDouble()}万字"
            } else {
                "${item.wordCount}字"
            }
        }"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent)

    fun highLight(key:String,spannableString:SpannableString,content:String){
    }
}
