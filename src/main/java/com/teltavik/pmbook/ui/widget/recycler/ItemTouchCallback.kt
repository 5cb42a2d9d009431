package com.teltavik.pmbook.ui.widget.recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag to reorder a list whose adapter implements [Callback]; attach it with
 * ItemTouchHelper(ItemTouchCallback(adapter)).attachToRecyclerView(recyclerView).
 */
class ItemTouchCallback(private val callback: Callback) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
        0
    )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = callback.swap(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        callback.onClearView(recyclerView, viewHolder)
    }

    /** Lists that can be reordered by dragging; both members do nothing unless overridden. */
    interface Callback {

        /** Moves the item at [srcPosition] to [targetPosition]; true if it moved. */
        fun swap(srcPosition: Int, targetPosition: Int): Boolean = false

        /** The drag ended; persist the new order here. */
        fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        }
    }

}
