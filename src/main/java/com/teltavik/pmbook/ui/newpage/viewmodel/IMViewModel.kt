/*
 * Backs the IM screens with one pattern: each call runs in execute, sends a map as JSON through
 * Gson to the social API, parses the reply, and posts it to its own LiveData. Failures become an
 * error tip named after the call. getRongCloudToken is the only chained call, since the profile
 * reply decides whether the token request runs at all. Friend status comes from the IM SDK through
 * ImUtil and returns by callback rather than LiveData.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.main.RongCloudTokenRequest
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.IMUserContentEntity
import com.teltavik.pmbook.ui.newpage.entity.IMUserContentTitleEntity
import com.teltavik.pmbook.ui.newpage.entity.IMUserHomepageEntity
import com.teltavik.pmbook.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.utils.putPrefString
import io.rong.imlib.model.FriendRelationInfo
import io.rong.imlib.model.GroupInfo

/** The IM screens: the IM token, user homepages and their works, follows, groups. */
class IMViewModel(application: Application) : BaseViewModel(application) {

    val getRongCloudTokenResult = MutableLiveData<BaseEntity<String>>()
    val getSocializeHomepageResult = MutableLiveData<BaseEntity<IMUserHomepageEntity>>()
    val getSocializeCreationResult = MutableLiveData<BaseEntity<List<IMUserContentTitleEntity>>>()
    val getSocializeCreationListResult = MutableLiveData<BaseEntity<IMUserContentEntity>>()
    val followResult = MutableLiveData<BaseEntity<String>>()
    val deleteFriendResult = MutableLiveData<BaseEntity<String>>()
    val createGroupResult = MutableLiveData<BaseEntity<String>>()
    val uploadImgResult = MutableLiveData<BaseEntity<String>>()

    /**
     * Gson turns emptyMap into {}, so calls without parameters still send a JSON object.
     */
    private suspend fun postJson(path: String, body: Map<String, Any>): String =
        okHttpClient.newCallResponseBody {
            url("https://api.bookreader.example/api/business-service/front-api/$path").postJson(Gson().toJson(body))
        }.text()

    /**
     * The tip reads the call name, then "->", then the exception's message.
     */
    private fun fail(name: String, e: Throwable) = context.errTip("$name->${e.localizedMessage}")

    /**
     * The IM token of the logged-in user: their profile first (kept in the prefs userId, userName,
     * userHeadImg, which the IM screens read), then a token registering that name and avatar. A
     * refused profile reply is posted as it came, for the screen's checkCode.
     */
    fun getRongCloudToken() {
        execute {
            // The profile request runs first, and its reply gates everything after it.
            val profile = gsonNormal(okHttpClient.newCallResponseBody { UserProfileRequest(this) }.text(), UserProfileEntity::class.java)
            val user = profile.data
            // A 200 reply with no customerId counts as refused too. The posted entity copies only
            // status and msg and carries no token, so observers must branch on status.
            if (profile.status != 200 || user?.customerId == null) {
                return@execute getRongCloudTokenResult.postValue(BaseEntity<String>().apply { status = profile.status; msg = profile.msg })
            }
            // The prefs are written before the token is asked for, so they hold the new profile
            // even when the token request then fails.
            context.putPrefString("userId", user.customerId)
            context.putPrefString("userName", user.custName)
            context.putPrefString("userHeadImg", user.headUrl)
            // customerId is read again from user, so the !! restates the null check above. A
            // missing name or avatar is sent as an empty string.
            val map = mapOf<String, Any>("userId" to user.customerId!!, "name" to user.custName.orEmpty(), "portraitUri" to user.headUrl.orEmpty())
            // RongCloudTokenRequest(map) returns a builder, which is applied here to this call's
            // builder.
            val text = okHttpClient.newCallResponseBody { RongCloudTokenRequest(map)(this) }.text()
            getRongCloudTokenResult.postValue(gsonNormal(text, String::class.java))
        }.onError { fail("getRongCloudToken", it) }
    }

    fun getSocializeHomepage(userId: String) {
        execute {
            // The homepage shown is [userId]'s, sent under the key customerId.
            val text = postJson("socialize/homepage", mapOf("customerId" to userId))
            getSocializeHomepageResult.postValue(gsonNormal(text, IMUserHomepageEntity::class.java))
        }.onError { fail("getSocializeHomepage", it) }
    }

    /** The works tabs every homepage shows. */
    fun getSocializeCreation() {
        execute {
            val text = postJson("socialize/creation", emptyMap())
            getSocializeCreationResult.postValue(gsonList(text, IMUserContentTitleEntity::class.java))
        }.onError { fail("getSocializeCreation", it) }
    }

    fun getSocializeCreationList(userId: String, creationCode: String, pageNo: Int) {
        execute {
            // pageNo goes as a JSON number and pageSize is fixed at 10.
            val text = postJson(
                "socialize/creationList",
                mapOf("customerId" to userId, "creationCode" to creationCode, "pageNo" to pageNo, "pageSize" to 10)
            )
            getSocializeCreationListResult.postValue(gsonNormal(text, IMUserContentEntity::class.java))
        }.onError { fail("getSocializeCreationList", it) }
    }

    /**
     * follow and cancelFollow both post into followResult, so an observer that needs to know which
     * one ran must track that itself.
     */
    fun follow(userId: String) = follow("socialize/follow", userId)

    fun cancelFollow(userId: String) = follow("socialize/cancelFollow", userId)

    /**
     * The path doubles as the error tip's name, so a failed follow shows socialize/follow followed
     * by the message.
     */
    private fun follow(path: String, userId: String) {
        execute {
            followResult.postValue(gsonNormal(postJson(path, mapOf("customerId" to userId)), String::class.java))
        }.onError { fail(path, it) }
    }

    /** How the logged-in user and [userId] stand as friends, straight from the IM service. */
    fun checkUserIsFriendNoPost(userId: String, callback: (FriendRelationInfo) -> Unit) =
        ImUtil.checkFriend(userId, callback)

    /** A group of the logged-in user and the friends [userIds]; data of the result is the group id. */
    fun createGroup(groupInfo: GroupInfo, userIds: List<String>) {
        execute {
            // groupInfo supplies only the name and the portrait. The members come from userIds,
            // and the reply's data is parsed as a String.
            val text = postJson(
                "socialize/createGroup",
                mapOf("groupName" to groupInfo.groupName, "portraitUri" to groupInfo.portraitUri, "userIds" to userIds)
            )
            createGroupResult.postValue(gsonNormal(text, String::class.java))
        }.onError { fail("createGroup", it) }
    }
}
