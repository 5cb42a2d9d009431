/*
 * Groups four mutable values: ouid, timestamp, nonce and sign.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo

data class CSJLoginEntity(
	var ouid: String,
	var timestamp: Long,
	var nonce: String,
	var sign: String
)
