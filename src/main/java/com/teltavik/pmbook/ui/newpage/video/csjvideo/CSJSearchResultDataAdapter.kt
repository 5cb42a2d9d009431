/*
 * Binds short-play search results to BaseQuickAdapter rows. Each row shows the cover, the author,
 * the episode count with the 集 suffix, and the title with its first case-insensitive match of the
 * search key coloured. Binding reads the stored key, so setSearchKey must come before rows bind,
 * and rows already bound keep their old colouring until they are bound again. The classify,
 * description and classify-label views are hidden in every row.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ItemVideoSearchResultDataBinding
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.utils.gone

class CSJSearchResultDataAdapter constructor(var mContext:Context): BaseQuickAdapter<CSJShortPlayEntity, CSJSearchResultDataAdapter.MyViewHolder> () {
    /**
     * An empty key means no highlighting, so rows bind plain until setSearchKey is called.
     */
    private var keyWord:String = ""
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)

    }


    fun setSearchKey(key:String){
        keyWord = key
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: CSJShortPlayEntity?) {
            // A null item sets nothing, so a recycled row keeps whatever it showed before.
            item?.let {
                val highlightColor = ContextCompat.getColor(mContext,R.color.color_8d4bbb);
                holder.binding.itemTitle.text = highlightText(it.title,keyWord,highlightColor)
                loadNormalImage(holder.binding.itemImg, mContext, it.coverImage)
                holder.binding.itemAuthorName.text = it.sourceNovelAuthor
                holder.binding.itemEpisode.text = "${it.episodeTotal}集"
                gone(holder.binding.itemClassify)
                gone(holder.binding.itemDesc)
                gone(holder.binding.classify)
            }
    }

    /**
     * Only the first match is coloured. For the title "Love and love" and the key "LOVE", indexOf
     * with ignoreCase gives 0 and the span covers 0 to 4, so the second "love" stays plain.
     */
    private fun highlightText(text: String, keyword: String, highlightColor: Int): SpannableString {
        val spannableString = SpannableString(text)
        if (keyword.isNotEmpty() && text.contains(keyword, ignoreCase = true)) {
            val startIndex = text.indexOf(keyword, ignoreCase = true)
            val endIndex = startIndex + keyword.length
            val colorSpan = ForegroundColorSpan(highlightColor)
            spannableString.setSpan(
                colorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    // 用于逐个部分匹配关键字
    private fun highlightPartialText(text: String, keyword: String, highlightColor: Int,maxLength:Int=Int.MAX_VALUE): SpannableString {

        // Colours every character of the text that equals any character of the keyword, ignoring
        // case. The loop only checks that at least one keyword character occurs; then a single
        // pass of an alternation regex colours all matches, and break ends the loop. For the key
        // "ab" and the text "cab", positions 1 and 2 are coloured.
        val spannableString = SpannableString(text)
        if (keyword.isNotEmpty()){
            for (index in keyword.indices) {
                if (text.contains(keyword[index].toString(), ignoreCase = true)) {
                    keyword.toCharArray().joinToString("|") { Regex.escape(it.toString()) }.let {
                        val regex = Regex(it, RegexOption.IGNORE_CASE)
                        // Matches that start at or after maxLength stay plain, and the default
                        // Int.MAX_VALUE lets all of them be coloured.
                        regex.findAll(text).forEach { matchResult ->
                            if (matchResult.range.first < maxLength){
                                spannableString.setSpan(
                                    ForegroundColorSpan(highlightColor),
                                    matchResult.range.first,
                                    matchResult.range.last + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                    break
                }
            }
        }

        return spannableString
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // The context argument is not used; the holder takes its inflater from the parent.
        return MyViewHolder(parent)
    }

    /**
     * By default the row binding is inflated from the parent's context without attaching it, and
     * the holder keeps it for onBindViewHolder.
     */
    class MyViewHolder(parent: ViewGroup, val binding: ItemVideoSearchResultDataBinding = ItemVideoSearchResultDataBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {

    }


}
