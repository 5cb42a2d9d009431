/*
 * Binds IMUserContentListEntity items into ItemUserWorksDataBinding rows, loading creationCover as
 * the image, setting the title, and using the constructor's itemType to choose what the bottom
 * area holds. Because itemType is fixed for the adapter instance, every row uses the same variant.
 * A click anywhere on a row passes its item to funC.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemUserWorksDataBinding
import com.teltavik.pmbook.ui.newpage.entity.IMUserContentListEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone

class UserWorksDataAdapter(
    var mContext: Context,
    var itemType: Int,
    var funC: (bean: IMUserContentListEntity) -> Unit
) : BaseQuickAdapter<IMUserContentListEntity, UserWorksDataAdapter.MyViewHolder>() {

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: IMUserContentListEntity?
    ) {
        holder.binding.apply {
            item?.run {
                itemImg.loadNormalImage(mContext,creationCover)
                itemTitle.text = this.creationName
                // Conditions given to visibleOrGone per itemType, as the three calls below
                // evaluate them: for 1 the score text gets false, the icon true and the card
                // false; for 2 the text gets true but is never written here, so it keeps its
                // layout text; for 3 the text and the card get true; for any other value only the
                // text gets true.
                if (itemType != 2) {
                    itemLeftBotTv.text = "${score}分"
                }
                itemLeftBotTv.visibleOrGone(itemType != 1)
                itemLeftBotIcon.visibleOrGone(itemType == 1)
                itemRightBotCard.visibleOrGone(itemType == 3)
                holder.itemView.setOnClickListener {
                    funC(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemUserWorksDataBinding = ItemUserWorksDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
