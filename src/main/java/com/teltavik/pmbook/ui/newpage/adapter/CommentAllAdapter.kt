/*
 * Lists book comments with avatar, name, time, text, like count and rating, and reports taps
 * through onChanged with an action code and an index. Every listener subtracts one from the
 * holder's position, so adapter position 1 maps to item 0. type picks between a full form with
 * rating and reply views (0) and a reduced form that hides them.
 */
package com.teltavik.pmbook.ui.newpage.adapter

import android.content.Context
import android.view.ViewGroup
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.databinding.ItemBookCommentAllParentBinding
import com.teltavik.pmbook.ui.newpage.entity.CommentEntity
import com.teltavik.pmbook.ui.newpage.utils.loadRoundImage
import com.teltavik.pmbook.ui.widget.recycler.ItemTouchCallback
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.visible

/**
 * onChanged receives the entity, an action code and the shifted index: 1 for the row or the reply
 * button, 2 for the reply summary, 3 for the like button. It is force-unwrapped, so taps throw
 * when it is null.
 */
class CommentAllAdapter(var mContext: Context,var type:Int = 0,var onChanged: ((entity: CommentEntity, what:Int,pos:Int) -> Unit)? = null) :
    RecyclerAdapter<CommentEntity, ItemBookCommentAllParentBinding>(mContext), ItemTouchCallback.Callback{
    override fun getViewBinding(parent: ViewGroup): ItemBookCommentAllParentBinding =
        ItemBookCommentAllParentBinding.inflate(inflater, parent, false)

    override fun registerListener(holder: com.teltavik.pmbook.base.adapter.ItemViewHolder, binding: ItemBookCommentAllParentBinding) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition-1)?.let {
                onChanged!!.invoke(it,1,holder.layoutPosition-1)
            }
        }
        // The reply button sends the same code, 1, as a tap on the row itself.
        binding.rtvReply.setOnClickListener {
            getItem(holder.layoutPosition-1)?.let { onChanged!!.invoke(it,1,holder.layoutPosition-1) }
        }
        binding.rllCommentChild.setOnClickListener {
            getItem(holder.layoutPosition-1)?.let {
                onChanged!!.invoke(it,2,holder.layoutPosition-1)
            }
        }
        binding.rtvPrise.setOnClickListener {
            getItem(holder.layoutPosition-1)?.let {
                onChanged!!.invoke(it,3,holder.layoutPosition-1)
            }
        }
    }

    override fun convert(
        holder: com.teltavik.pmbook.base.adapter.ItemViewHolder, binding: ItemBookCommentAllParentBinding, item: CommentEntity, payloads: MutableList<Any>
    ) {
        binding.ivHeader.loadRoundImage(mContext, item.headUrl ?:"")
        binding.tvNickName.text = item.custName ?:""
        binding.tvCommentTime.text = item.createTime ?: ""                      //时间
        binding.tvCommentContent.text = item.commentDesc ?: ""                  //内容
        // Counts above 99 are capped: 150 shows "99+", while 99 shows "99".
        binding.rtvPrise.text = if(item.likeCoount>99) "99+" else item.likeCoount.toString()    //点赞
        binding.tvCommentReadTime.text = "认为本书好看"                          //认为
        // scoreNumber is halved for the rating bar, so a score of 7 sets a rating of 3.5.
        binding.rbRating.rating = item.scoreNumber/2
        // These three views follow type on every bind, so only type 0 shows the reply button, the
        // rating and the fixed line.
        binding.rtvReply.visible(type == 0)
        binding.rbRating.visible(type == 0)     //评分
        binding.tvCommentReadTime.visible(type == 0)     //认为本书好看

        // The like button is selected only when likeFlag is exactly 1.
        binding.rtvPrise.isSelected = item.likeFlag == 1
        // Both branches set visibility, so recycled holders never keep a stale state. With no
        // replies the summary is gone; otherwise 5 replies shows "全部5条评论".
        if (item.replyCount==0){
            binding.rllCommentChild.gone()
        }else{
            binding.rllCommentChild.visible()
            binding.tvCommentChild.text = "全部${item.replyCount}条评论"
        }
    }

}
