/*
 * Calls getVipTcList on the activity's view model when invoked.
 */
package com.teltavik.pmbook.ui.newpage.video.page

class VipTcListLoader(private val activity: VideoCollectionActivity) : () -> Unit {
	override fun invoke() {
		activity.viewModel.getVipTcList()
	}
}
