package com.teltavik.pmbook.ui.newpage.pop

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.databinding.LayoutVideoCommentPopBinding
import com.teltavik.pmbook.ui.newpage.adapter.VideoCommentAdapter
import com.teltavik.pmbook.ui.newpage.video.entoty.CommentEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoSubCommentEntity

/**
 * An episode's comments with their replies. The screen loads the pages and answers through
 * setList/setSubList; a like or step is shown once the screen calls changLikeView/changDislikeView.
 * reply gets (name replied to, its customer id, main comment id, comment id replied to), all empty
 * for a new main comment; like and dislike get (1 do, 2 undo, comment id); sub gets (page, main
 * comment). Without loadPage the next page is asked for on "video_comment_loader".
 */
@SuppressLint("ViewConstructor")
class VideoCommentPop(
    var mContext: Context,
    var commentCount: Int,
    val reply: (String, String, String, String) -> Unit,
    val like: (Int, String) -> Unit,
    val dislike: (Int, String) -> Unit,
    val sub: (Int, CommentEntity) -> Unit,
    val loadPage: ((Int) -> Unit)? = null,
    val longClick: ((String, String, String, String, String) -> Unit)? = null,
) : BottomPopupView(mContext) {

    private lateinit var binding: LayoutVideoCommentPopBinding
    private val adapter = VideoCommentAdapter(mContext)
    private var page = 1

    /** The comment whose like or step was asked for: (main row, reply row or -1). */
    private var pending = -1 to -1

    override fun getImplLayoutId(): Int = R.layout.layout_video_comment_pop

    override fun onCreate() {
        super.onCreate()
        binding = LayoutVideoCommentPopBinding.bind(bottomPopupContainer.getChildAt(0))
        binding.commentCount.text = "共${commentCount}条评论"
        binding.commentRec.layoutManager = LinearLayoutManager(mContext)
        binding.commentRec.adapter = adapter
        adapter.setClickHelp(object : VideoCommentAdapter.ClickHelp {
            override fun clickComment(
                page: Int, createName: String, commentId: String, position: Int,
                commentedCustomerId: String, commentedCommentId: String
            ) = reply(createName, commentedCustomerId, commentId, commentedCommentId)

            override fun clickChildComment(page: Int, item: CommentEntity, position: Int, isChild: Boolean) =
                sub(page, item)

            override fun clickLike(isSelect: Boolean, commentId: String, childPosition: Int, parPosition: Int, isChild: Boolean) {
                pending = parPosition to if (isChild) childPosition else -1
                like(if (isSelect) 2 else 1, commentId)
            }

            override fun clickDislike(isSelect: Boolean, commentId: String, childPosition: Int, parPosition: Int, isChild: Boolean) {
                pending = parPosition to if (isChild) childPosition else -1
                dislike(if (isSelect) 2 else 1, commentId)
            }
        })
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemLongClickListener false
            longClick?.invoke(item.createName, item.commentId, "", "", item.comment)
            longClick != null
        }
        binding.commentRefresh.setEnableRefresh(false)
        binding.commentRefresh.setOnLoadMoreListener {
            loadPage?.invoke(page + 1) ?: LiveEventBus.get<Int>("video_comment_loader").post(page + 1)
        }
        binding.rtvComment.setOnClickListener { reply("", "", "", "") }
        binding.dismissPop.setOnClickListener { dismiss() }
    }

    /** A page of main comments: page 1 replaces the list, later pages add to it. */
    fun setList(list: List<CommentEntity>, pageNum: Int, totalPage: Int) {
        page = pageNum
        if (pageNum <= 1) adapter.submitList(list.toMutableList()) else adapter.addAll(list)
        binding.commentRefresh.finishLoadMore()
        binding.commentRefresh.setNoMoreData(pageNum >= totalPage)
    }

    /** A page of replies, added under their main comment. */
    fun setSubList(entity: VideoSubCommentEntity) {
        val index = adapter.items.indexOfFirst { it.commentId == entity.mainCommentId }
        if (index < 0) return
        val comment = adapter.items[index]
        if (entity.pageNum <= 1) comment.childList.clear()
        comment.childList.addAll(entity.list ?: emptyList())
        comment.childPage = entity.pageNum + 1
        adapter.notifyItemChanged(index)
    }

    fun changLikeView() {
        val comment = adapter.getItem(pending.first) ?: return
        val child = comment.childList.getOrNull(pending.second)
        if (child != null) {
            child.liked = !child.liked
            child.commentLikeNum += if (child.liked) 1 else -1
        } else {
            comment.liked = !comment.liked
            comment.commentLikeNum += if (comment.liked) 1 else -1
        }
        adapter.notifyItemChanged(pending.first)
    }

    fun changDislikeView() {
        val comment = adapter.getItem(pending.first) ?: return
        val child = comment.childList.getOrNull(pending.second)
        if (child != null) {
            child.hasStep = !child.hasStep
            child.commentStepNum += if (child.hasStep) 1 else -1
        } else {
            comment.hasStep = !comment.hasStep
            comment.commentStepNum += if (comment.hasStep) 1 else -1
        }
        adapter.notifyItemChanged(pending.first)
    }
}
