/*
 * Splits a flat ButtonEntity list into pages of five and shows each page as one item. Every page
 * holder owns a nested RecyclerView with a five-column grid and its own ButtonAdapter, and binding
 * a page hands that chunk to the nested adapter's updateData.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.entity.ButtonEntity

// 分页适配器
class ButtonPagerAdapter(private var allButtons: List<ButtonEntity>) :
    RecyclerView.Adapter<ButtonPagerAdapter.PagerViewHolder>() {

    /**
     * Computed once, on first access: 12 buttons give chunks of 5, 5 and 2, so getItemCount
     * returns 3 and the last page fills two of its five grid columns.
     */
    private val pagedData: List<List<ButtonEntity>> by lazy {
        allButtons.chunked(5)
    }

    inner class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.pageRecyclerView)

        init {
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 5)
            recyclerView.adapter = ButtonAdapter()
        }

        /**
         * The cast holds because init always installs a ButtonAdapter on this nested list.
         */
        fun bind(pageButtons: List<ButtonEntity>) {
            (recyclerView.adapter as ButtonAdapter).updateData(pageButtons)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pager_page_layout, parent, false)
        return PagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.bind(pagedData[position])
    }

    override fun getItemCount() = pagedData.size
}
