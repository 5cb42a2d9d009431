/*
 * Binds book entries into list rows showing cover, title and description, and reports row clicks
 * through onChanged with the tapped entry and the row view. The stored keyword decides whether
 * text is bound plain or highlighted, and the type field decides how a clicked row position maps
 * to an item index.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.adapter.ItemViewHolder
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemHomeBookListBinding
import com.teltavik.pmbook.ui.newpage.entity.HomeDataEntity
import com.teltavik.pmbook.ui.newpage.utils.KeywordUtil
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback

class HomeAdapter(
        var mContext: Context,
        var type: Int = 0,
        var onChanged: ((data:HomeDataEntity, view: View) -> Unit)? = null
) : RecyclerAdapter<HomeDataEntity, ItemHomeBookListBinding>(mContext), ItemTouchCallback.Callback {
    /**
     * An empty keyword means no highlighting. Setting it only stores the value, so visible rows
     * keep their old text until they are bound again.
     */
    private var keyWord = ""
    fun getKeyWord():String{
        return keyWord
    }
    fun setKeyWord(key:String){
        this.keyWord = key
    }
    override fun getViewBinding(parent: ViewGroup): ItemHomeBookListBinding {
        return ItemHomeBookListBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHomeBookListBinding) {
        binding.root.setOnClickListener {
            // For type 1 the row position is the item index. For any other type one is subtracted,
            // so a click on row 3 reads item 2. When getItem returns null, nothing is reported.
            getItem(if (type == 1) holder.layoutPosition else holder.layoutPosition -1)?.let { it1 -> onChanged!!(it1,binding.root) }
        }
    }

    override fun convert(
            holder: ItemViewHolder, binding: ItemHomeBookListBinding, item: HomeDataEntity, payloads: MutableList<Any>
    ) {
            loadNormalImage(binding.ivCover,mContext,item.bookCover)
            if (TextUtils.isEmpty(keyWord)){
                binding.tvBookName.text = item.bookTitle
                binding.tvBookDesc.text = item.bookDesc
            }else{
                // Title and description both go through KeywordUtil, with the highlight color
                // resolved from resources on every bind.
                binding.tvBookName.text = KeywordUtil.matchSearchTitle(ContextCompat.getColor(mContext, R.color.highlight),item.bookTitle,keyWord)
                binding.tvBookDesc .text = KeywordUtil.matchSearchTitle(ContextCompat.getColor(mContext, R.color.highlight),item.bookDesc,keyWord)
            }


    }
}
