/*
 * Builds an image upload POST from uploadImgRequest, sends it, and turns the JSON reply into a
 * BaseEntity published through uploadImgResult.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.google.gson.JsonParser
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import io.rong.imlib.model.GroupInfo

// Uploads the image and posts the parsed response, tagged with the group it belongs to.
suspend fun IMViewModel.uploadImg(filePath: String, module: String, myGroupInfo: GroupInfo) {
    val body = uploadImgRequest(filePath, module)
    okHttpClient.newCallResponseBody {
        this.url(body.url)
        this.post(body.reqBody)
    }.text().let { data ->
        uploadImgResult.postValue(BaseEntity<String>().apply {
            // The reply must be a JSON object with status, msg and data fields; any other shape
            // throws before anything is posted.
            JsonParser.parseString(data).asJsonObject.let {
                status = it["status"].asInt
                msg = it["msg"].asString
                this.data = it["data"].asString
            }
            // The caller's group is attached alongside the server's fields.
            this.myGroupInfo = myGroupInfo
        })
    }
}
