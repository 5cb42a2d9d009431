/*
 * Mutable data class pairing a display name and integer value with a selection flag.
 */
package com.teltavik.pmbook.ui.newpage.video.entoty

data class ReportCommentTypeEntity(
        var isSelect:Boolean,
        var name: String,
        var value: Int)
