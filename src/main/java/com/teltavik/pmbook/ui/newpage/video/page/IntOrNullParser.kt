/*
 * Parses text to Int, giving null instead of throwing on non-numeric or out-of-range input.
 */
package com.teltavik.pmbook.ui.newpage.video.page

internal object IntOrNullParser:Function1<String, Int?>{
    override fun invoke(s: String) = s.toIntOrNull()
}
