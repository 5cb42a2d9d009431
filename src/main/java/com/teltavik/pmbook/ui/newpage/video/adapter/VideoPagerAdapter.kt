/*
 * Feeds a ViewPager2 one VideoItemFragment per VideoItemEntity, passing each page its position,
 * whether it is last, and the adapter's itemType and value. Page ids pack a generation counter in
 * the upper 32 bits and the position in the lower 32. When setData bumps the generation, every old
 * id fails containsItem and all pages are made again, while addAll only inserts new pages at the
 * end.
 */
package com.teltavik.pmbook.ui.newpage.video.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmbook.ui.newpage.video.page.VideoItemFragment

class VideoPagerAdapter : FragmentStateAdapter {
    val items = ArrayList<VideoItemEntity>()
    private var generation = 0L
    val itemType:Int
    val value:String
    constructor(fragment: Fragment,itemType:Int,value:String) : super(fragment){
        this.itemType =itemType;
        this.value=value
    }
    constructor(fragmentActivity: FragmentActivity,itemType:Int,value:String) : super(fragmentActivity){
        this.itemType =itemType;
        this.value=value
    }

    override fun createFragment(position: Int): Fragment {
        // The entity is given its page index before its fragment is built.
        items[position].position=position
        return VideoItemFragment.newInstance(items[position],itemType,position, position == (itemCount - 1),value)
    }

    override fun getItemCount() = items.size

    /**
     * Generation 2 and position 5 give id 0x0000000200000005, so a position keeps its id until the
     * generation changes.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    /**
     * An id stays valid only if its generation is current and its low 32 bits are still a position
     * in the list, so pages past a shortened end are dropped as well.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < items.size

    fun addAll(data: List<VideoItemEntity>) {
        val startPosition = items.size
        items.addAll(data)
        notifyItemRangeInserted(startPosition, data.size)
    }

    fun setData(data: List<VideoItemEntity>) {
        // Pages put in front move every page, so the pages are made again; a list that only grows
        // at its end keeps the pages it has, the one playing among them.
        if (data.take(items.size).map { it.videoEpisodesId } != items.map { it.videoEpisodesId }) generation++
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

}
