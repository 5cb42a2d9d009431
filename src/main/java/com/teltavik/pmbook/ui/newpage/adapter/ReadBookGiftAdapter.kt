/*
 * Shows gifts as cards with a name, an image and a price, and lets the user pick one. A tap takes
 * the lift off the previously chosen card and shrinks it, but only if that card's holder is still
 * laid out. The tapped card is then lifted and enlarged, its position is stored in isSelect, and
 * its position and gift id go to the listener set through setItemSelectListener. viewScale runs
 * the grow and shrink animations for both steps.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ItemReadBookGiftBinding
import com.teltavik.pmbook.ui.newpage.entity.GiftEntity
import com.teltavik.pmbook.ui.newpage.utils.UIUtils

class ReadBookGiftAdapter(var mContext: Context) : BaseQuickAdapter<GiftEntity, ReadBookGiftAdapter.MyViewHolder>() {
    /**
     * Receives each selection. It stays null until setItemSelectListener is called, and while null
     * a tap only changes the highlight.
     */
    private var itemSelect: onItemSelectListener? = null

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: GiftEntity?) {
        var binding = holder.binding
        // Resets every bound card to the flat, unscaled look, so a recycled holder does not keep
        // the highlight of the card it showed before.
        binding.giftRoot.cardElevation = 0f
        binding.giftRoot.radius = 0f
        binding.giftRoot.scaleX = 1f
        binding.giftRoot.scaleY = 1f
        binding.giftRoot.setOnClickListener {
            // The old card's holder is null when nothing has been chosen yet or when that row is
            // not laid out, so only a visible previous card is animated back.
            var viewHolder = if (isSelect != -1) recyclerView.findViewHolderForLayoutPosition(isSelect) as? MyViewHolder else null
            if (viewHolder != null) {
                viewHolder.binding.giftRoot.cardElevation = 0f
                viewHolder.binding.giftRoot.radius = 0f
                viewScale(viewHolder.binding.giftRoot, 2, isSelect)
            }
            binding.giftRoot.cardElevation = UIUtils.dp2px(mContext, 5f)
            binding.giftRoot.radius = UIUtils.dp2px(mContext, 10f)
            // position here is the value captured at bind time, and it also becomes the new
            // isSelect.
            viewScale(binding.giftRoot, 1, position)
            isSelect = position
            if (itemSelect != null) {
                itemSelect!!.itemSelect(position, item?.giftId!!)
            }
        }
        if (!TextUtils.isEmpty(item?.giftName)) {
            binding.giftName.text = item?.giftName
        }
        if (!TextUtils.isEmpty(item?.giftImg)) {
            Glide.with(mContext).load(item?.giftImg).error(R.mipmap.ic_launcher).into(binding.giftImg)
        }
        // For an amount of 12 the price reads ¥12.
        binding.giftPrice.text = "¥${item?.amount}"
    }
    /**
     * Layout position of the highlighted card, or -1 while none is chosen.
     */
    var isSelect=-1
    /**
     * type 1 grows the view from 1 to 1.1 on both axes, and any other value shrinks it from 1.1
     * back to 1, each over 200 ms.
     */
    fun viewScale(view: View, type: Int, position: Int) {
        var scaleX: ObjectAnimator
        var scaleY: ObjectAnimator
        if (type == 1) {
            scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f)
            scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f)
        } else {
            scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1f)
            scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1f)
        }
        val animator = AnimatorSet()
        animator.playTogether(scaleX, scaleY)
        animator.setDuration(200).start()

    }
    class MyViewHolder(parent: ViewGroup, var binding: ItemReadBookGiftBinding = ItemReadBookGiftBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    interface onItemSelectListener {
        /**
         * 选中的礼物
         */
        fun itemSelect(currentPosition: Int, giftId: Int)
    }

    fun setItemSelectListener(select: onItemSelectListener) {
        itemSelect = select
    }
}
