/*
 * Sends a requested paging offset to viewModel.getComment for this fragment's episode. The request
 * is tagged with fragment.position so the result can be matched to this page.
 */
package com.teltavik.pmbook.ui.newpage.video.page

/**
 * 获取更多
 */
@Suppress("LocalVariableName")
private class VideoItemFragmentBindView6GetComment(private val fragment: VideoItemFragment) :
    Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        fragment.viewModel.getComment(
            fragment.item.videoEpisodesId,
            offset, fragment.position
        )
    }
}
