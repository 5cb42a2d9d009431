/*
 * Binds video search results: a highlighted title, cover, author, a classify line with episode
 * count, a description whose keyword characters are tinted, and a category badge. The badge comes
 * from matching the item's readerTargetId against the value of each header passed to
 * setHeaderList, then looking up that header's name in classifyMap. setSearchKey and setHeaderList
 * only store state, and rows pick it up on their next bind.
 */
package com.teltavik.pmbook.ui.newpage.adapter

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
import com.teltavik.pmbook.ui.newpage.entity.VideoSearchItemEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoTitleEntity

class SearchResultDataAdapter(var mContext: Context) :
    BaseQuickAdapter<VideoSearchItemEntity, SearchResultDataAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    /**
     * Read in every bind; an empty value disables both title and description highlighting.
     */
    private var keyWord: String = ""

    /**
     * Header name maps to badge text and background. If a header name has no entry, the bind
     * returns early and the badge is left empty.
     */
    val classifyMap = mapOf(
        "短剧" to ("短剧" to R.drawable.bg_seach_video_short_video),
        "听书" to ("听书" to R.drawable.bg_seach_video_listen_book),
        "动漫" to ("动漫" to R.drawable.bg_seach_video_anime),
        "故事" to ("故事" to R.drawable.bg_seach_video_story)
    )

    fun setSearchKey(key: String) {
        this.keyWord = key
    }

    private val headerList = ArrayList<VideoTitleEntity>()

    /**
     * Each call appends, so repeated calls keep earlier headers, and indexOfFirst returns the
     * earliest one whose value matches.
     */
    fun setHeaderList(list: List<VideoTitleEntity>) {
        headerList.addAll(list)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoSearchResultDataBinding = ItemVideoSearchResultDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Tints only the first case-insensitive occurrence: text "Hello hello" with keyword "HELLO"
     * gives one span over 0..5.
     */
    private fun highlightText(text: String, keyword: String, highlightColor: Int): SpannableString {
        val spannableString = SpannableString(text)
        if (keyword.isNotEmpty() && text.contains(keyword, ignoreCase = true)) {
            val start = text.indexOf(keyword, ignoreCase = true)
            val end = start + keyword.length
            spannableString.setSpan(
                ForegroundColorSpan(highlightColor),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Unlike highlightText, this tints every occurrence of any single character of keyword rather
     * than the whole keyword, and only matches that start before visibleLength.
     */
    private fun highlightPartialText(
        text: String,
        keyword: String,
        highlightColor: Int,
        visibleLength: Int = Int.MAX_VALUE
    ): SpannableString {
        val spannableString = SpannableString(text)

        if (keyword.isNotEmpty()) {
            // 检查关键词中的每个字符
            keyword.indices.forEach { index ->
                if (text.contains(keyword[index].toString(), ignoreCase = true)) {
                    // 将关键词拆分为单个字符的数组，用于正则表达式匹配
                    val keywordChars = keyword.toCharArray()
                    // Each character is escaped so that characters such as '.' or '(' match
                    // literally. Example: keyword "ab" and text "xAyb" give the pattern a|b and
                    // spans over 1..2 and 3..4.
                    val pattern =
                        keywordChars.joinToString("|") { Regex.escape(it.toString()) }
                    val regex = Regex(pattern, option = RegexOption.IGNORE_CASE)
                    // 在指定的可见长度内应用颜色
                    regex.findAll(text).forEach { match ->
                        if (match.range.first < visibleLength) {
                            // 如果匹配的范围在可见长度内，应用颜色
                            spannableString.setSpan(
                                ForegroundColorSpan(highlightColor),
                                match.range.first,
                                match.range.last + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // 找到第一个包含关键词中任意字符的关键词后退出循环
                    return spannableString
                }
            }
        }
        // Reached when keyword is empty or none of its characters occur in text, so the result has
        // no spans.
        return spannableString
    }


    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: VideoSearchItemEntity?
    ) {
        item?.let {
            // One resolved color is shared by the title and description highlights.
            val color = ContextCompat.getColor(mContext, R.color.color_8d4bbb)
            holder.binding.itemTitle.text = highlightText(item.videoTitle, keyWord, color)
            holder.binding.itemImg.loadNormalImage(mContext, item.videoCover)
            holder.binding.itemAuthorName.text = item.authorName

            // A null or empty list leaves itemClassify empty. removeSurrounding strips
            // brackets only when both ends are present.
            holder.binding.itemClassify.text = ""
            item.videoClassifyName?.takeIf {
                it.isNotEmpty()
            }?.let { list ->
                val string = list.joinToString("·").removeSurrounding("[", "]")
                // Example: classify names ["A", "B"] with 12 episodes give "A·B·12集".
                holder.binding.itemClassify.text = string + "·" + item.episodes + "集"
            }

            // Only matches starting within the first 20 characters of the description are tinted.
            holder.binding.itemDesc.text =
                highlightPartialText(item.videoDesc, keyWord, color, 20)
            // The badge is cleared first because holders are reused; a row with no matching header
            // or map entry must not keep the previous row's badge.
            holder.binding.classify.text = ""
            holder.binding.classify.background = null
            if (headerList.isNotEmpty()) {
                //找出对应类型 像短剧、听书、动漫、故事
                val i = headerList.indexOfFirst {
                    it.value == item.readerTargetId
                }
                if (i >= 0 && i < headerList.size) {
                    //先求出对应值在map中找到对应值
                    val (text, drawableRes) = classifyMap[headerList[i].name] ?: return
                    holder.binding.classify.text = text
                    val drawable = ContextCompat.getDrawable(context, drawableRes)
                    holder.binding.classify.background = drawable
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent)
}
