package com.teltavik.pmbook.ui.newpage.utils

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Picks pictures from the gallery with PictureSelector; the callback gets them, or null if cancelled. */
object PicSelUtils {

    /**
     * [maxCount] pictures at most, [selected] already ticked. No crop engine is served here, so
     * [isCrop] pictures come back uncropped (cutPath empty) and callers fall back to realPath.
     */
    fun selPic(
        maxCount: Int,
        activity: Activity,
        selected: ArrayList<LocalMedia>,
        isCrop: Boolean,
        callback: (ArrayList<LocalMedia>?) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setMaxSelectNum(maxCount)
            .isDisplayCamera(!isCrop)
            .setSelectedData(selected)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) = callback(result)
                override fun onCancel() = callback(null)
            })
    }

    /** A picture to read (a QR code from the gallery): no camera, no crop. */
    fun setSelectPic(
        maxCount: Int,
        activity: Activity,
        selected: ArrayList<LocalMedia>,
        callback: (ArrayList<LocalMedia>?) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setMaxSelectNum(maxCount)
            .isDisplayCamera(false)
            .setSelectedData(selected)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) = callback(result)
                override fun onCancel() = callback(null)
            })
    }
}
