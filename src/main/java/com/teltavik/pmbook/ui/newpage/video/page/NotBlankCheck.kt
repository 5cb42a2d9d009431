/*
 * True only if the text has a non-whitespace character; empty input gives false.
 */
package com.teltavik.pmbook.ui.newpage.video.page

internal object NotBlankCheck:Function1<String,Boolean>{
    override fun invoke(content: String) = content.isNotBlank()
}
