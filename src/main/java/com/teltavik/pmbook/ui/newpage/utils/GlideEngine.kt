/*
 * Adapts PictureSelector's image-loading interface to Glide. Each load method first checks the
 * context with ActivityCompatHelper, then builds a Glide request into the target view. Pause and
 * resume forward to Glide's request manager for that context.
 */
package com.teltavik.pmbook.ui.newpage.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/** PictureSelector's pictures, loaded with Glide. */
object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // The request is made only when ActivityCompatHelper accepts the context; otherwise the
        // view is left untouched.
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // override caps the decoded size at maxWidth by maxHeight.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells get centerCrop, so each thumbnail fills its cell and its edges are cropped.
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).load(url).centerCrop().into(imageView)
    }

    /**
     * Pause and resume skip the context check that the load methods make.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
