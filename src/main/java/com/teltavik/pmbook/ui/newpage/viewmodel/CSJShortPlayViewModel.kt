/*
 * Fetches short-play category labels and paged short-play search results over HTTP and publishes
 * them through two LiveData fields for the UI to observe. Each public method runs its request
 * inside execute, parses the response text with a Gson helper, and posts the parsed entity.
 * Failures go to onError, which shows an error tip tagged with the method name.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.video.csjvideo.CSJShortPlayDataEntity
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.utils.toJson

import okhttp3.RequestBody.Companion.toRequestBody

class CSJShortPlayViewModel(application: Application) : BaseViewModel(application) {
    val searchCSJVideoResult = MutableLiveData<BaseEntity<CSJShortPlayDataEntity>>()
    val getCategoryResult = MutableLiveData<BaseEntity<List<String>>>()

    /*获取 短视频频道分类标签*/
    fun getCategory(){
        execute {
            okHttpClient.newCallResponseBody {
                url("https://api.novelreader.example/api/business-service/front-api/csj-shortplay/get_category")
                // The category endpoint is called as a POST with an empty body, so no parameters
                // are sent.
                post("".toRequestBody())
            }.text().let { json ->
                val entity = gsonList(json, String::class.java)
                // postValue hands the value to the main thread, so it can be called from inside
                // the execute block.
                getCategoryResult.postValue(entity)
            }
        }.onError {
            // An error whose localizedMessage is null shows no tip at all.
            it.localizedMessage?.let { message ->
                context.errTip("getCategory->$message")
            }
        }
    }

    /*获取短视频*/
    fun searchCSJVideo(pageNo:Int,category:String,title:String=""){
        execute {
            // These keys are serialized with toJson and sent as the JSON request body.
            val object_param = HashMap<String, Any>()
            object_param["pageNo"] = pageNo
            object_param["categoryName"] = category
            object_param["title"] = title
            // Page size is fixed at 10 for every call; callers change only pageNo, category and
            // title.
            object_param["pageSize"] = 10
            okHttpClient.newCallResponseBody {
                url("https://api.novelreader.example/api/business-service/front-api/csj-shortplay/query_local_list")
                    .postJson(object_param.toJson())
            }.text().let { json ->
                val entity = gsonNormal(json, CSJShortPlayDataEntity::class.java)
                searchCSJVideoResult.postValue(entity)
            }
        }.onError {
            it.localizedMessage?.let { message ->
                context.errTip("searchCSJVideo->$message")
            }
        }
    }



}
