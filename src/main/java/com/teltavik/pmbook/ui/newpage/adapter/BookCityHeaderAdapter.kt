/*
 * Provides a single header row for a RecyclerView. The view holder inflates a fixed header layout,
 * and binding leaves its views untouched, so the item set on the adapter never changes what the
 * header shows.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.teltavik.pmbook.databinding.HeaderBookCityLayoutBinding

class BookCityHeaderAdapter(var mContext: Context): BaseSingleItemAdapter<Any, BookCityHeaderAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, item: Any?) {

    }

    /**
     * The default binding inflates from the parent's context with attachToRoot false, because
     * RecyclerView attaches the root itself.
     */
    class MyViewHolder( parent: ViewGroup, val binding: HeaderBookCityLayoutBinding = HeaderBookCityLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)


}
