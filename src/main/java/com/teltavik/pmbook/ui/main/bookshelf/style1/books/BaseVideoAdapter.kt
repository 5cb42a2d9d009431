package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.ui.newpage.entity.VideoStarEntity

/** The video shelf, in a list or a grid; in manage mode each shows its selection. */
abstract class BaseVideoAdapter<VH : RecyclerView.ViewHolder> : BaseQuickAdapter<VideoStarEntity, VH>() {

    private var manage = false

    fun isManage(): Boolean = manage

    interface CallBack {
        fun videoItemClick(item: VideoStarEntity, position: Int)
        fun videoItemLongCLick(item: VideoStarEntity)
    }
}
