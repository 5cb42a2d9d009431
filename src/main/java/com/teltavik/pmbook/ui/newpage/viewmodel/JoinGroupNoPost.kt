/*
 * Sends a join-group request built from a caller-supplied map on an IO coroutine in the view
 * model's scope, and reports the outcome to the user as a toast.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import androidx.lifecycle.viewModelScope
import com.teltavik.pmbook.help.http.getOkHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.toastOnUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun UserViewModel.joinGroupNoPost(map : Map<String,Any>) = viewModelScope.launch(Dispatchers.IO) {
    try {
    val client = getOkHttpClient()
    val responseBody = client.newCallResponseBody {
        JoinGroupRequest(map)(this)
    }
    // Only status and msg are read, so the payload type is Any; any thrown exception skips both
    // toasts and is only logged.
    val baseEntity = responseBody.text().gsonNormalNull(Any::class.java)
    if (baseEntity.status == 200){
        context.toastOnUi("加入群组成功")
    }else{
        context.toastOnUi(baseEntity.msg)
    }
    } catch (e: Exception) {
        LogUtils.e(":>>>", ">>.${e.message}")
    }
}
