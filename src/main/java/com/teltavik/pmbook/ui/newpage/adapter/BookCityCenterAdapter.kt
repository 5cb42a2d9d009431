/*
 * Binds recommendation groups, each a type name plus a bookList, to rows where the first book
 * fills a featured block and the remaining books go to a nested four-column grid. The featured
 * cover is resized from the screen width on every bind. Each bind builds a fresh
 * BookCityTopAdapter for the grid and submits the list without its first book. Tapping a grid item
 * starts ReadBookActivity with that book's id and, 10 ms later, BookInfoActivity with the same id.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.databinding.ItemBookCityCenterBinding
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.entity.BooRecommendEntity
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.utils.ActivityMessenger

class BookCityCenterAdapter(var mContext: Context) :
    BaseQuickAdapter<BooRecommendEntity, BookCityCenterAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemBookCityCenterBinding = ItemBookCityCenterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: BooRecommendEntity?) {
        holder.binding.apply {
            // The adapter expects non-null items, because item is dereferenced here without a
            // check.
            tvMainTitle.text = item!!.typeName
            // Each featured field reads the first book behind an emptiness check, so an empty or
            // null list leaves those views unchanged.
            if (!item.bookList.isNullOrEmpty()) {
                ivImage.loadNormalImage(mContext,item.bookList?.first()?.bookCover?:"")
            }
            //设置图片 通过测量实现
            val layoutParams = cvImg.layoutParams as ConstraintLayout.LayoutParams
            // Four covers share the screen width minus 86 dp, at a 72:96 aspect. For example, a
            // 1080 px screen at density 3 gives (1080 - 258) / 4 = 205 px wide and 205 * 96 / 72 =
            // 273 px high.
            layoutParams.width = ((ScreenUtils.getScreenWidth()-SizeUtils.dp2px(86f))/4.0).toInt()
            layoutParams.height = (layoutParams.width*96.0/72.0).toInt()
            cvImg.layoutParams = layoutParams
            if (!item.bookList.isNullOrEmpty()) {
                tvTitle.text = item.bookList?.first()?.bookTitle
            }
            if (!item.bookList.isNullOrEmpty()) {
                tvDesc.text = item.bookList?.first()?.bookDesc
            }
            if (!item.bookList.isNullOrEmpty()) {
                tvCoverTitle.text = item.bookList?.first()?.bookTitle
            }
            if (!item.bookList.isNullOrEmpty()) {
                tvCoverAuthor.text = item.bookList?.first()?.authorName
            }
            if (!item.bookList.isNullOrEmpty()) {
                val bookState = item.bookList?.first().let {
                    // bookState 0 gives the serialising label and 1 gives the finished label. Any
                    // other value, and also a null book, gives the paused label.
                    if (it?.bookState == 0) "连载"; else if (it?.bookState == 1) "完结"; else "停更"
                }
                // The hint joins the state label and the word count with a middle dot, so state 1
                // with 200000 words shows the finished label·200000.
                tvHint.text =
                    "$bookState·${item.bookList?.first()?.wordCount}"
            }
            if (!item.bookList.isNullOrEmpty()) {
                // Each tag is visible only when its field equals 1 and is gone otherwise.
                rtvVipTag.visibleOrGone(item.bookList?.first()?.chargeType==1)
                rtvIsSolicitMatchTag.visibleOrGone(item.bookList?.first()?.isSolicitMatch==1)
            }
            // A new layout manager and adapter are attached on every bind, so the grid never
            // carries state over from a previously bound group.
            rvContent.layoutManager = GridLayoutManager(mContext, 4)
            val mAdapter = BookCityTopAdapter(mContext)
            rvContent.adapter = mAdapter
            // Index 0 is the featured book, so the grid receives the books from 1 to size - 1.
            mAdapter.submitList(item.bookList!!.subList(1,item.bookList!!.size))
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val delay = 10L
                ActivityMessenger.startActivity(
                    mContext,
                    ReadBookActivity::class,
                    "bookUrl" to mAdapter.items[position].bookId!!
                )
                // The second start is posted on the clicked view after the 10 ms delay, so it runs
                // after the ReadBookActivity start. Both starts read bookId from the nested
                // adapter's items at the tapped position.
                view.postDelayed({
                    ActivityMessenger.startActivity(
                        mContext,
                        BookInfoActivity::class,
                        "bookId" to mAdapter.items[position].bookId!!
                    )
                }, delay)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}
