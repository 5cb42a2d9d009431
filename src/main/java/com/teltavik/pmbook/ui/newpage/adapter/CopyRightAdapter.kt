package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.ItemCopyrightBinding
import com.teltavik.pmbook.ui.newpage.entity.CopyRightEntity
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.utils.invisible

class CopyRightAdapter(val mContext: Context, private val funC: (CopyRightEntity, Int) -> Unit)
    : BaseQuickAdapter<CopyRightEntity, CopyRightAdapter.MyViewHolder>() {

    /**
     * Mode shared by all rows: 3 selects the license/renewal layout and any other value the ranked
     * sales layout; it is also handed to funC so the callback knows which mode the click came
     * from.
     */
    private var recType: Int = 0

    /**
     * A full refresh is needed because the mode changes the layout of every visible row, not of
     * one item.
     */
    fun setRecType(type: Int) {
        recType = type
        notifyDataSetChanged()
    }

    /**
     * The binding is inflated with attachToParent false because RecyclerView adds the row view to
     * the parent itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemCopyrightBinding = ItemCopyrightBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: CopyRightEntity?) {
        val binding = holder.binding
        item?.run {
            binding.itemCopyrightBookName.text = bookTitle
            binding.itemCopyrightAuthorName.text = authorName
            binding.itemCopyrightImg.loadNormalImage(mContext, bookCover)
            binding.itemCopyrightPriceTv.text = "${thisPrice}元/年"
            // Segments of activityLabel split by "@" are joined with " · ", so "a@b" becomes "a ·
            // b" before status and word count are appended.
            var activityLabelList = activityLabel.replace("@", " · ")
            var status = ""
            // bookState 0 and 1 have their own labels; any other value, including unknown codes,
            // gets the third label.
            status = when (bookState) {
                0 -> "连载"
                1 -> "完结"
                else -> "停更"
            }
            binding.itemCopyrightBookInfo.text = "$activityLabelList · $status · ${wordCount}字"
            // The listener is attached before isClickable is set below, because setOnClickListener
            // makes the view clickable; the later assignment decides the final state.
            binding.itemCopyrightBuyTv.setOnClickListener {
                funC.invoke(item, recType)
            }

            // Rows are recycled, so each branch sets visibility, colours, text and clickability of
            // every view it touches; otherwise a row would keep the previous item's state.
            if (recType != 3){
                binding.itemCopyrightSellCountCard.visible()
                binding.itemCopyrightReadCountCard.visible()
                binding.itemCopyrightNumberCard.gone()
                binding.itemCopyrightTimeCard.gone()
                // The sold count is capped in the text: 1200 shows as 999+, while 999 shows as
                // 999.
                if (item.buyCount > 999) {
                    binding.itemCopyrightSellCount.text = "版权已售：999+份"
                } else {
                    binding.itemCopyrightSellCount.text = "版权已售：${buyCount}份"
                }
                // A null or empty monthly read value is shown as 0.
                binding.itemCopyrightReadCount.text = "当月${if (todayMonthRead.isNullOrEmpty()) 0 else todayMonthRead}次阅读"
                // isBuy 1 marks a purchased row, with a grey, unclickable button and the price
                // hidden; any other value shows an active buy button with the price.
                if (item.isBuy == 1) {
                    binding.itemCopyrightBuyTv.setBackgroundColor(ContextCompat.getColor(context,R.color.color_efefef))
                    binding.itemCopyrightBuyTv.setTextColor(ContextCompat.getColor(context,R.color.color_b5b5b5))
                    binding.itemCopyrightBuyTv.isClickable = false
                    binding.itemCopyrightBuyTv.text = "已购买"
                    binding.itemCopyrightPriceTv.gone()
                } else {
                    binding.itemCopyrightBuyTv.text = "去购买"
                    binding.itemCopyrightPriceTv.visible()
                    binding.itemCopyrightBuyTv.isClickable = true
                    binding.itemCopyrightBuyTv.setBackgroundColor(ContextCompat.getColor(context,R.color.ff8d4bbb))
                    binding.itemCopyrightBuyTv.setTextColor(ContextCompat.getColor(context,R.color.white))
                }
            }else{
                // License mode swaps the sales and read cards for the license number and period
                // cards, and the button is always active for renewal with the price shown.
                binding.itemCopyrightSellCountCard.gone()
                binding.itemCopyrightReadCountCard.gone()
                binding.itemCopyrightNumberCard.visible()
                binding.itemCopyrightTimeCard.visible()
                binding.itemCopyrightNumber.text = "授权编号：${authorizationNumber}"
                binding.itemCopyrightTime.text = "授权期限：${startTime}" + "-$expirationTime"
                binding.itemCopyrightBuyTv.setBackgroundColor(ContextCompat.getColor(context,R.color.ff8d4bbb))
                binding.itemCopyrightBuyTv.setTextColor(ContextCompat.getColor(context,R.color.white))
                binding.itemCopyrightBuyTv.isClickable = true
                binding.itemCopyrightBuyTv.text = "去续费"
                binding.itemCopyrightPriceTv.visible()
            }
        }

        /**
         * This runs outside the item block, so it applies even to a null item. The first three
         * positions get medal images except in license mode; all other rows show a 1-based number,
         * so position 4 shows "5".
         */
        if (position <= 2 && recType != 3) {
            binding.itemCopyrightRankImg.visible()
            binding.itemCopyrightRankTv.invisible()
            when (position) {
                0 -> binding.itemCopyrightRankImg.setImageResource(R.mipmap.copyright_top_one)
                1 -> binding.itemCopyrightRankImg.setImageResource(R.mipmap.copyright_top_two)
                2 -> binding.itemCopyrightRankImg.setImageResource(R.mipmap.copyright_top_three)
            }
        } else {
            binding.itemCopyrightRankImg.invisible()
            binding.itemCopyrightRankTv.visible()
            binding.itemCopyrightRankTv.text = (position + 1).toString()
        }
    }

    /**
     * The context argument is unused; MyViewHolder inflates from the parent's context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

}
