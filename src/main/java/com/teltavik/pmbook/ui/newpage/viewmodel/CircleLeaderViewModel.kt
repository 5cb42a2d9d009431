/*
 * Backs a circle leader level screen: one method returns fixed reward text for a level, and three
 * others each POST an empty body to a circle-upgrade-config endpoint, parse the JSON reply and
 * post it to their own LiveData field. The three requests share no state and need no call order;
 * the screen observes findLevelResult, configDetailResult and userLevelResult. On failure nothing
 * is posted, so observers keep their last value, and errTip shows a message prefixed with the
 * method name.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.CircleLeaderUserLevelEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoTitleEntity
import okhttp3.RequestBody.Companion.toRequestBody

class CircleLeaderViewModel(application: Application) : BaseViewModel(application) {

    fun getBotList(level: Int): List<String> {
        val list = mutableListOf<String>()
        when (level) {
            2 -> {
                list.add("直属书友开通会员，获得15%奖励。")
                list.add("直属书友购买版权，获得30%奖励。")
                list.add("积分确权，燃烧比例降低至35%（会员降低至15%）")
            }

            3 -> {
                list.add("直属书友开通会员，获得20%奖励。")
                list.add("直属书友购买版权，获得30%奖励")
                list.add("积分确权，燃烧比例降低至25%（会员降低至10%）")
            }

            4 -> {
                list.add("直属书友开通会员，获得25%奖励。")
                list.add("直属书友购买版权，获得30%奖励。")
                list.add("积分确权，燃烧比例降低至15%（会员降低至6%）")
            }

            5 -> {
                list.add("直属书友开通会员，获得30%奖励。")
                list.add("直属书友购买版权，获得30%奖励。")
                list.add("积分确权，燃烧比例降低至5%（会员降低至1%）")
            }

            else -> {
                list.add("直属书友开通会员，获得5%奖励。")
                list.add("积分确权，燃烧比例50%（会员降低至20%）")
            }
        }
        return list
    }

    /**
     * 请求圈主级别列表
     */
    val findLevelResult = MutableLiveData<BaseEntity<List<VideoTitleEntity>>>()

    fun findLevel() {
        execute {
            val response = okHttpClient.newCallResponseBody {
                url("https://api.novel.example/api/business-service/front-api/circle-upgrade-config/find_level")
                // An empty body is sent, so the request carries no parameters.
                post("".toRequestBody())
            }
            val json = response.text()
            val result =
                gsonList(json, VideoTitleEntity::class.java)
            // postValue can be called from any thread, and the value reaches observers on the main
            // thread.
            findLevelResult.postValue(result)
        }.onError {
            errTip(context, "findLevel->${it.localizedMessage}")
        }
    }

    val configDetailResult = MutableLiveData<BaseEntity<List<VideoTitleEntity>>>()

    fun configDetail() {
        execute {
            val response = okHttpClient.newCallResponseBody {
                url("https://api.novel.example/api/business-service/front-api/circle-upgrade-config/configDetail")
                post("".toRequestBody())
            }
            val json = response.text()
            val result =
                gsonList(json, VideoTitleEntity::class.java)
            configDetailResult.postValue(result)
        }.onError {
            errTip(context, "configDetail->${it.localizedMessage}")
        }
    }

    /**
     * 请求用户圈子级别
     */
    val userLevelResult = MutableLiveData<BaseEntity<CircleLeaderUserLevelEntity>>()

    fun userLevel() {
        execute {
            val response = okHttpClient.newCallResponseBody {
                url("https://api.novel.example/api/business-service/front-api/circle-upgrade-config/user_level")
                post("".toRequestBody())
            }
            val json = response.text()
            val result =
                gsonNormal(json, CircleLeaderUserLevelEntity::class.java)
            userLevelResult.postValue(result)
        }.onError {
            errTip(context, "userLevel->${it.localizedMessage}")
        }

    }

}
