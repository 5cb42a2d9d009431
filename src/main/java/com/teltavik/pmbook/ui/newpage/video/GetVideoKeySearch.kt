/*
 * Sends the caller's prebuilt JSON through VideoKeySearchRequest, parses the text reply into
 * BaseEntity<VideoSearchEntity> with gsonNormal, and posts it to model.keySearchResult.
 */
package com.teltavik.pmbook.ui.newpage.video

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.VideoSearchEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal

suspend fun getVideoKeySearch(json:String, model: VideoViewModel){
    val body = okHttpClient.newCallResponseBody {
        // VideoKeySearchRequest sets both URL and body on the builder newCallResponseBody supplies
        // as this.
        VideoKeySearchRequest(json).invoke(this)
    }
    val text = body.text()
    val result: BaseEntity<VideoSearchEntity> = gsonNormal(text, VideoSearchEntity::class.java)
    model.keySearchResult.postValue(result)
}
