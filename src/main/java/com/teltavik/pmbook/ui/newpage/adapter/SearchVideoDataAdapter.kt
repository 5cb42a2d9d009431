/*
 * Binds video search results into rows that show the title and an optional category badge, and
 * tints the first case-insensitive match of the current search key in that title. The badge is
 * found by matching the item's readerTargetId against the value of the entries passed to
 * setHeaderList. That entry's name is then looked up in classifyMap to get the label text and
 * background drawable. Tapping a row passes its title to funC. onBindViewHolder reads keyWord and
 * headerList each time it binds a row, so setSearchKey and setHeaderList must be called before
 * rows are bound.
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
import com.teltavik.pmbook.databinding.ItemSearchVideoDataBinding
import com.teltavik.pmbook.ui.newpage.entity.VideoSearchItemEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoTitleEntity

class SearchVideoDataAdapter(var mContext: Context,var funC:(videoTitle:String)->Unit):BaseQuickAdapter<VideoSearchItemEntity,SearchVideoDataAdapter.MyViewHolder>(){

    /**
     * An empty key turns highlighting off; set it through setSearchKey.
     */
    private var keyWord=""

    private val headerList: ArrayList<VideoTitleEntity> =ArrayList()

    fun setSearchKey(keyStr:String){
        keyWord=keyStr
    }

    /**
     * Appends rather than replaces, so repeated calls keep earlier entries; indexOfFirst in
     * onBindViewHolder then picks the earliest entry with a matching value.
     */
    fun setHeaderList(list:List<VideoTitleEntity>){
        headerList.addAll(list)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: VideoSearchItemEntity?) {
        item?.let {
            // The ignore-case contains check comes first, so the ignore-case indexOf below cannot
            // return -1.
            if (keyWord.isNotEmpty() && it.videoTitle.contains(keyWord, true)) {
                val content = SpannableString(it.videoTitle)
                // Example: title "Night Show" with key "show" gives startIndex 6 and endIndex 10,
                // so "Show" is tinted; only the first occurrence is coloured.
                val startIndex = it.videoTitle.indexOf(keyWord, 0, true)
                val endIndex = startIndex + keyWord.length
                content.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_8d4bbb
                        )
                    ),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.binding.content.setText(content)
            }else{
                holder.binding.content.setText(it.videoTitle)
            }

            // Becomes -1 when there are no headers or no entry's value equals readerTargetId; the
            // range check below filters that out.
            val currIndex: Int =
                if (headerList.isNotEmpty()) {
                    headerList.indexOfFirst { item -> item.value==it.readerTargetId }
                }else{
                    -1
                }

            // Header names not in classifyMap get no badge; the row still gets its click listener.
            if (currIndex in 0..<headerList.size && headerList[currIndex].name in classifyMap){
                val typeName=headerList[currIndex].name
                val classifyTitle=classifyMap.getValue(typeName)
                val typeDesc=classifyTitle.first
                val bgRes=classifyTitle.second
                holder.binding.classify.setText(typeDesc)
                val  drawable= ContextCompat.getDrawable(context, bgRes)
                holder.binding.classify.background=drawable
            }


            // The listener is set on every bind, so a recycled holder reports the title of the
            // item it currently shows.
            holder.itemView.setOnClickListener { _ ->
                funC.invoke(
                    it.videoTitle,
                )
            }

        }

    }

    /**
     * The default binding argument inflates the row from the parent's context without attaching
     * it, so onCreateViewHolder only needs to pass parent.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemSearchVideoDataBinding = ItemSearchVideoDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


    /**
     * Keys are compared exactly against header names; each key maps to its badge text, which here
     * equals the key, and a background drawable resource.
     */
    val classifyMap:Map<String, Pair<String, Int>> = mapOf(
        "短剧" to Pair("短剧",R.drawable.bg_seach_video_short_video),
        "听书" to Pair("听书",R.drawable.bg_seach_video_listen_book),
        "动漫" to Pair("动漫",R.drawable.bg_seach_video_anime),
        "故事" to Pair("故事",R.drawable.bg_seach_video_story),
    )
}
