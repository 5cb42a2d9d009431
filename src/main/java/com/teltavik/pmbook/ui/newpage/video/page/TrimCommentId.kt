/*
 * Strips leading and trailing whitespace from a comment id; inner spaces stay.
 */
package com.teltavik.pmbook.ui.newpage.video.page

internal object TrimCommentId:Function1<String,String>{
    override fun invoke(commentId: String) = commentId.trim()
}
