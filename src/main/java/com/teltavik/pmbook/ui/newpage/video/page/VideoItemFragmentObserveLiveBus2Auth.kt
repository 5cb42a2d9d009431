/*
 * Does the same work as the itemType-gated handler: it caches the credential under the episode URL
 * and sets a VidAuth on the player. The difference is that it restores saved progress every time
 * it runs while the view exists.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import com.aliyun.player.source.VidAuth
import com.teltavik.pmbook.App
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoPlayAuthEntity

/**
 * 获取播放凭证后设置到播放器并恢复进度
 */
@Suppress("LocalVariableName")
private class VideoItemFragmentObserveLiveBus2Auth (
    private val fragment: VideoItemFragment
) : Function1<BaseEntity<VideoPlayAuthEntity>, Unit> {
    override fun invoke(authResult: BaseEntity<VideoPlayAuthEntity>) {
        // Everything is skipped unless the fragment is added, not detached and still has a view.
        if (fragment.isAdded && !fragment.isDetached && fragment.view != null) {
            // 缓存auth到内存
            App.instance?.authCache?.put(
                fragment.item.videoEpisodesUrl,
                authResult.data?.playAuth ?: "",
                authResult.data?.videoMeta?.videoId ?: ""
            )
            val vidAuth = VidAuth()
            vidAuth.vid = authResult.data?.videoMeta?.videoId
            // Missing fields stay null here, while the cache above stores empty strings instead.
            vidAuth.playAuth = authResult.data?.playAuth
            fragment.binding.video.setAuthInfo(vidAuth)
            // Progress is applied after setAuthInfo, with no itemType check.
            fragment.setProgressToVideo()
        }
    }
}
