/*
 * Applies a fetched play credential to the fragment's player. It caches the credential app-wide
 * under the episode URL, then builds a VidAuth from the same response and sets it on the video
 * view. Saved progress is restored only when itemType is 1.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.aliyun.player.source.VidAuth
import com.teltavik.pmbook.App
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoPlayAuthEntity

/**
 * 获取播放凭证后设置到播放器
 */
@Suppress("LocalVariableName")
private class VideoItemFragmentObserveLiveBus11Auth(private val fragment: VideoItemFragment) :
    Function1<BaseEntity<VideoPlayAuthEntity>, Unit> {
    override fun invoke(authResult: BaseEntity<VideoPlayAuthEntity>) {
        // Returns early if the fragment has been removed or its view destroyed, so binding is not
        // read without a view.
        if (!fragment.isAdded || fragment.isDetached || fragment.view == null) return
        // 缓存auth到内存
        App.instance?.authCache?.put(
            fragment.item.videoEpisodesUrl,
            authResult.data?.playAuth ?: "",
            authResult.data?.videoMeta?.videoId ?: ""
        )
        val vidAuth = VidAuth()
        // The cache entry falls back to empty strings, but these VidAuth fields stay null when
        // data is missing.
        vidAuth.vid = authResult.data?.videoMeta?.videoId
        vidAuth.playAuth = authResult.data?.playAuth
        fragment.binding.video.setAuthInfo(vidAuth)
        // itemType 为 1 时恢复播放进度
        if (fragment.itemType == 1) {
            fragment.setProgressToVideo()
        }
    }
}
