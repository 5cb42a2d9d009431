/*
 * Fetches the next-time data for one score type: it runs a NextTimeRequest, reads the reply as
 * text, parses it, tags the result with that score type and posts it to the view model.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal

internal suspend fun nextTime(
    scoreType: Int,
    model: VideoViewModel,
) {
    val result = okHttpClient.newCallResponseBody(NextTimeRequest(scoreType)).text()
    val bean = gsonNormal(result, String::class.java)
    bean.scoreType = scoreType
    model.nextTimeResult.postValue(bean);
}
