/*
 * Displays categories as titled sections, each holding a nested three-column grid of children. The
 * grid's layout manager is set once per holder in registerListener. convert creates a fresh child
 * adapter on every bind, fills it with the item's children and routes a child tap to onChild. A
 * child marked hot shows a badge.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemCategoryChildBinding
import com.teltavik.pmbook.databinding.ItemCategoryParentBinding
import com.teltavik.pmbook.ui.newpage.entity.CategoryEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone

/** A channel's top categories, each over a 3-column grid of its sub-categories; a tap hands one on. */
class CategoryParentAdapter(
    context: Context,
    private val onChild: (CategoryEntity.CategoryChildEntity) -> Unit
) : RecyclerAdapter<CategoryEntity, ItemCategoryParentBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemCategoryParentBinding =
        ItemCategoryParentBinding.inflate(inflater, parent, false)

    override fun registerListener(holder: ItemViewHolder, binding: ItemCategoryParentBinding) {
        // Set once per holder rather than on each bind, so a recycled holder keeps the same layout
        // manager.
        binding.rvContent.layoutManager = GridLayoutManager(context, 3)
    }

    override fun convert(
        holder: ItemViewHolder, binding: ItemCategoryParentBinding, item: CategoryEntity, payloads: MutableList<Any>
    ) {
        binding.tvTitle.text = item.typeTitle
        // A new adapter on every bind means a recycled section never keeps another category's
        // children or click target.
        binding.rvContent.adapter = ChildAdapter(context).apply {
            submitList(item.childList)
            // getItem returns null for a position with no item, and a null result calls nothing.
            setOnItemClickListener { _, _, position -> getItem(position)?.let(onChild) }
        }
    }

    private class ChildAdapter(val mContext: Context) :
        BaseQuickAdapter<CategoryEntity.CategoryChildEntity, ChildAdapter.MyViewHolder>() {

        override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: CategoryEntity.CategoryChildEntity?) {
            item ?: return
            holder.binding.tvName.text = item.typeTitle
            // A missing picture URL is passed as an empty string.
            holder.binding.ivCover.loadNormalImage(mContext, item.typePic ?: "")
            // An isHot of 1 shows the badge; any other value hides it.
            holder.binding.rtvIsHot.visibleOrGone(item.isHot == 1)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)

        class MyViewHolder(
            parent: ViewGroup,
            val binding: ItemCategoryChildBinding =
                ItemCategoryChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
