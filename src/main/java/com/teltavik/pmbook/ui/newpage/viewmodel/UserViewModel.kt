/*
 * Each public call runs its request inside execute, parses the reply text into a BaseEntity with
 * gsonNormal, gsonList or gsonNormalNull, and posts it to its own LiveData. Failures go to fail,
 * which logs the message, shows an error tip named after the call, and posts nothing. Three calls
 * differ: getVipRight posts only the bare list and only on status 200; checkUserIsFriend sets a
 * Boolean or shows a toast; downloadFile reports failures on downloadResult. titleList and
 * buttonList are fixed data read by the mine tab, and nothing here changes them.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.BookFriendsCountEntity
import com.teltavik.pmbook.ui.newpage.entity.ButtonEntity
import com.teltavik.pmbook.ui.newpage.entity.BuyVipEntity
import com.teltavik.pmbook.ui.newpage.entity.FeedBackListEntity
import com.teltavik.pmbook.ui.newpage.entity.InviteFriendsListEntity
import com.teltavik.pmbook.ui.newpage.entity.InviteMsgEntity
import com.teltavik.pmbook.ui.newpage.entity.MineCommentEntity
import com.teltavik.pmbook.ui.newpage.entity.MsgListEntity
import com.teltavik.pmbook.ui.newpage.entity.NewVersionEntity
import com.teltavik.pmbook.ui.newpage.entity.NoticesMarkEntity
import com.teltavik.pmbook.ui.newpage.entity.ServiceInfoEntity
import com.teltavik.pmbook.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmbook.ui.newpage.entity.VipRightEntity
import com.teltavik.pmbook.ui.newpage.entity.VipTcEntity
import com.teltavik.pmbook.ui.newpage.entity.minedata.MineTitleEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.toastOnUi
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder

/**
 * The mine tab and the account screens (profile, settings, VIP, real name, feedback, service,
 * invites). The request bodies live in the sibling files of this package (UserProfileRequest,
 * UpdateUserProfile, ToRealName, UploadFeedbackRequest, ServiceInfoRequest, VipTcListRequest,
 * SetPayPwd, JoinGroupNoPost, uploadImgRequest); the members here build their arguments.
 */
class UserViewModel(application: Application) : BaseViewModel(application) {

    /**
     * These are result slots. A failed call posts nothing, so each slot keeps its last value.
     */
    val userProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()
    val mineCommentListResult = MutableLiveData<BaseEntity<MineCommentEntity>>()
    val checkUserIsFriendResult = MutableLiveData<Boolean>()
    val newNoticesResult = MutableLiveData<BaseEntity<MsgListEntity.PlatfromMsgEntity>>()
    val markResult = MutableLiveData<BaseEntity<NoticesMarkEntity>>()

    /**
     * Unlike its neighbours, this slot holds the bare list and never a refused reply.
     */
    val vipRightResult = MutableLiveData<List<VipRightEntity>>()
    val vipTcListResult = MutableLiveData<BaseEntity<MutableList<VipTcEntity>>>()
    val buyVipResult = MutableLiveData<BaseEntity<BuyVipEntity>>()

    val toRealNameResult = MutableLiveData<BaseEntity<String?>>()
    val updateUserInfoSucResult = MutableLiveData<BaseEntity<String>>()
    val uploadImgResult = MutableLiveData<BaseEntity<String>>()
    val feedBackResult = MutableLiveData<BaseEntity<String?>>()
    val feedBackListResult = MutableLiveData<BaseEntity<FeedBackListEntity>>()
    val payPWdResult = MutableLiveData<Int>()
    val sendPayPwdCodeResult = MutableLiveData<BaseEntity<String?>>()

    val serviceInfoSucResult = MutableLiveData<BaseEntity<ServiceInfoEntity>>()
    val userInviteMsgResult = MutableLiveData<BaseEntity<InviteMsgEntity>>()
    val inviteMsgResult = MutableLiveData<BaseEntity<BookFriendsCountEntity>>()
    val inviteListResult = MutableLiveData<BaseEntity<InviteFriendsListEntity>>()
    val inviteCodeResult = MutableLiveData<BaseEntity<String?>>()

    val adverConfigResult = MutableLiveData<BaseEntity<UserProfileEntity>>()
    val adverChangeConfigResult = MutableLiveData<BaseEntity<String?>>()
    val authorizeWxResult = MutableLiveData<BaseEntity<String?>>()
    val newVersionResult = MutableLiveData<BaseEntity<NewVersionEntity?>>()
    /**
     * Both values are in bytes; downloadTotalSize is -1 when the server gives no length.
     */
    val downloadProgress = MutableLiveData<Long>()
    val downloadTotalSize = MutableLiveData<Long>()
    val downloadResult = MutableLiveData<BaseEntity<String>>()
    val deleteAccountResult = MutableLiveData<BaseEntity<String?>>()

    /** The titles over the mine tab's two pages (HisFragment, BooksShelfFragment). */
    val titleList = mutableListOf(MineTitleEntity("阅读历史", true), MineTitleEntity("我的书架"))

    /** The mine tab's buttons; each name is what "click_mine_but" carries. Entry 2 takes the unread mark. */
    val buttonList = arrayListOf(
        ButtonEntity("书友", R.mipmap.ic_launcher),
        ButtonEntity("邀请码", R.mipmap.ic_launcher),
        ButtonEntity("公告", R.mipmap.ic_launcher),
        ButtonEntity("钱包", R.mipmap.ic_launcher),
        ButtonEntity("福利", R.mipmap.ic_launcher),
        ButtonEntity("灵石", R.mipmap.ic_launcher),
        ButtonEntity("确权", R.mipmap.ic_launcher),
        ButtonEntity("分配", R.mipmap.ic_launcher),
        ButtonEntity("创作", R.mipmap.ic_launcher)
    )

    private fun api(path: String) = "https://api.bookreader.example/api/business-service/front-api/$path"

    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8")

    private suspend fun post(path: String): String =
        okHttpClient.newCallResponseBody { url(api(path)).post("".toRequestBody()) }.text()

    /**
     * Map values may be Strings or numbers; the paged calls below send their page values as
     * strings, as in "pageNo":"2".
     */
    private suspend fun postJson(path: String, body: Map<String, Any?>): String =
        okHttpClient.newCallResponseBody { url(api(path)).postJson(Gson().toJson(body)) }.text()

    /**
     * The message is logged only when there is one, but the tip is shown either way.
     */
    private fun fail(name: String, e: Throwable) {
        e.localizedMessage?.let { LogUtils.e(":>>>", it) }
        context.errTip("$name->${e.localizedMessage}")
    }

    //===========================================================================================
    // profile

    fun getUserProfile() {
        execute {
            // UserProfileRequest is a builder applied to this call's builder, and the raw reply is
            // logged before parsing.
            val text = okHttpClient.newCallResponseBody { UserProfileRequest(this) }.text()
            LogUtils.e(":>>>", ">>.$text")
            userProfileResult.postValue(gsonNormal(text, UserProfileEntity::class.java))
        }.onError { fail("getUserProfile", it) }
    }

    fun updateUserProfile(
        custName: String,
        headUrl: String,
        introduce: String,
        sex: Int,
        phone: String,
        province: String,
        city: String
    ) {
        // The seven fields go together as one JSON text to the String overload of
        // updateUserProfile, so every field must be given, even unchanged ones.
        val params = ArrayMap<String, Any>()
        params["custName"] = custName
        params["headUrl"] = headUrl
        params["introduce"] = introduce
        params["sex"] = sex
        params["phone"] = phone
        params["province"] = province
        params["city"] = city
        updateUserProfile(Gson().toJson(params))
    }

    /** Uploads a picture for [module] ("2" avatar, "7" feedback); data of the reply is its URL. */
    fun uploadImg(groupId: String, filePath: String, module: String) {
        execute {
            // uploadImgRequest only builds the multipart body and the upload URL; the file is read
            // when OkHttp writes the body during the call, so a missing file fails inside execute.
            val body = uploadImgRequest(filePath, module)
            val text = okHttpClient.newCallResponseBody {
                // An empty groupId leaves the URL as it is. Otherwise the id is URL-encoded onto
                // the query, so g 1 becomes ?groupId=g+1.
                url(if (groupId.isEmpty()) body.url else body.url + "?groupId=" + enc(groupId))
                post(body.reqBody)
            }.text()
            LogUtils.e(":>>>", ">>.$text")
            uploadImgResult.postValue(gsonNormal(text, String::class.java))
        }.onError { fail("uploadImg", it) }
    }

    fun getMineCommentList(pageNo: Int) {
        execute {
            // The page number and size go as JSON strings, so page 2 sends "pageNo":"2".
            val text = postJson("book-comment/myCommentPage", mapOf("pageNo" to "$pageNo", "pageSize" to "10"))
            mineCommentListResult.postValue(gsonNormal(text, MineCommentEntity::class.java))
        }.onError { fail("getMineCommentList", it) }
    }

    fun toRealName(realName: String, idCard: String) {
        // The two values become one JSON text, which is handed to the String overload of
        // toRealName.
        toRealName(Gson().toJson(mapOf("realName" to realName, "idCard" to idCard)))
    }

    //===========================================================================================
    // mine tab

    fun getNewNotices() {
        execute {
            val text = post("notices/getNewNotcies")
            newNoticesResult.postValue(gsonNormal(text, MsgListEntity.PlatfromMsgEntity::class.java))
        }.onError { fail("getNewNotices", it) }
    }

    fun getNoticesMark() {
        execute {
            val text = post("notices/getNoticesMark")
            markResult.postValue(gsonNormal(text, NoticesMarkEntity::class.java))
        }.onError { fail("getNoticesMark", it) }
    }

    /** Posts whether [userId] is already a friend; a refused check is shown as its message. */
    fun checkUserIsFriend(userId: String) {
        execute {
            // The parsed reply is returned from the block, so onSuccess can branch on its status.
            gsonNormal(post("socialize/checkFriend?friendId=${enc(userId)}"), Boolean::class.java)
        }.onSuccess {
            // A 200 reply with null data counts as not a friend. A refused reply shows its msg and
            // leaves checkUserIsFriendResult unchanged.
            if (it.status == 200) {
                checkUserIsFriendResult.value = it.data == true
            } else {
                context.toastOnUi(it.msg)
            }
        }.onError { fail("checkUserIsFriend", it) }
    }

    fun joinGroupNoPost(userIds: List<String>, groupId: String) {
        // The ids and the group go as one map to the overload of the same name.
        joinGroupNoPost(mapOf("userIds" to userIds, "groupId" to groupId))
    }

    //===========================================================================================
    // VIP

    fun getVipRight() {
        execute {
            val entity = gsonList(post("memberOrder/getVipRight"), VipRightEntity::class.java)
            // A refused reply posts nothing, and a 200 reply with no data posts an empty list, so
            // observers only ever receive a list.
            if (entity.status == 200) vipRightResult.postValue(entity.data ?: emptyList())
        }.onError { fail("getVipRight", it) }
    }

    fun getVipTcList() {
        execute {
            val text = okHttpClient.newCallResponseBody { VipTcListRequest(this) }.text()
            vipTcListResult.postValue(text.gsonList(VipTcEntity::class.java))
        }.onError { fail("getVipTcList", it) }
    }

    /** Creates an order for a price package; payType 1 WeChat, 2 Alipay. */
    fun buyVip(levelPriceId: String, payType: Int, videoId: String) {
        execute {
            // Both ids are encoded into the query; payType is an Int and goes in as it is, so
            // payType 2 adds &payType=2.
            val text = post(
                "memberOrder/createV2?levelPriceId=${enc(levelPriceId)}&payType=$payType&videoId=${enc(videoId)}"
            )
            buyVipResult.postValue(gsonNormal(text, BuyVipEntity::class.java))
        }.onError { fail("buyVip", it) }
    }

    //===========================================================================================
    // feedback, service, pay password

    fun feedBack(content: String, img: String, phone: String, qq: String) {
        // The map is built before execute and passed to UploadFeedbackRequest, whose builder is
        // then applied to this call's builder.
        val map = mapOf("content" to content, "img" to img, "phone" to phone, "qq" to qq)
        execute {
            val text = okHttpClient.newCallResponseBody { UploadFeedbackRequest(map)(this) }.text()
            feedBackResult.postValue(text.gsonNormalNull(String::class.java))
        }.onError { fail("feedBack", it) }
    }

    fun getFeedBackList(pageNo: Int) {
        execute {
            // This call uses its own full URL rather than api(), and sends its page values as
            // strings like the other paged calls.
            val text = okHttpClient.newCallResponseBody {
                url("https://api.bookreader.example/front-api/customer-provide/provide_list")
                postJson(Gson().toJson(mapOf("pageNo" to "$pageNo", "pageSize" to "10")))
            }.text()
            feedBackListResult.postValue(gsonNormal(text, FeedBackListEntity::class.java))
        }.onError { fail("getFeedBackList", it) }
    }

    fun getServiceInfo() {
        execute {
            val text = okHttpClient.newCallResponseBody { ServiceInfoRequest(this) }.text()
            serviceInfoSucResult.postValue(gsonNormal(text, ServiceInfoEntity::class.java))
        }.onError { fail("getServiceInfo", it) }
    }

    /** Sends the SMS code that setPayPwd needs to the account's phone. */
    fun sendPayPwdCode() {
        execute {
            // The reply's data is typed String?, so observers must allow a null data.
            sendPayPwdCodeResult.postValue(post("person/sendPayPwdSmsCode").gsonNormalNull(String::class.java))
        }.onError { fail("sendPayPwdCode", it) }
    }

    fun deleteAccount() {
        execute {
            deleteAccountResult.postValue(post("person/logOff").gsonNormalNull(String::class.java))
        }.onError { fail("deleteAccount", it) }
    }

    //===========================================================================================
    // invites

    fun getInviteMsg() {
        execute {
            userInviteMsgResult.postValue(gsonNormal(post("person/getInviteMsg"), InviteMsgEntity::class.java))
        }.onError { fail("getInviteMsg", it) }
    }

    fun getBooksFriendsCount() {
        execute {
            inviteMsgResult.postValue(gsonNormal(post("person/bookFriendsCount"), BookFriendsCountEntity::class.java))
        }.onError { fail("getBooksFriendsCount", it) }
    }

    /** online: 0 all, 1 online, 2 offline. */
    fun getInviteFriendsList(pageNo: Int, online: Int) {
        execute {
            // All three values go as strings, so online 1 sends "online":"1".
            val text = postJson(
                "person/inviteFriendsList",
                mapOf("pageNo" to "$pageNo", "pageSize" to "10", "online" to "$online")
            )
            inviteListResult.postValue(gsonNormal(text, InviteFriendsListEntity::class.java))
        }.onError { fail("getInviteFriendsList", it) }
    }

    fun writeInviteCode(invitationCode: String) {
        execute {
            val text = post("person/writeInviteCode?invitationCode=${enc(invitationCode)}")
            inviteCodeResult.postValue(text.gsonNormalNull(String::class.java))
        }.onError { fail("writeInviteCode", it) }
    }

    //===========================================================================================
    // settings

    /** The sign-in ad setting: customerId and signAdverStatus (0 off). */
    fun getMdConfig() {
        execute {
            // The reply is parsed into UserProfileEntity, the type that carries customerId and
            // signAdverStatus.
            adverConfigResult.postValue(gsonNormal(post("person/getMdConfig"), UserProfileEntity::class.java))
        }.onError { fail("getMdConfig", it) }
    }

    fun changeMdAdverConfig(customerId: String, signAdverStatus: Int) {
        execute {
            // signAdverStatus stays a JSON number here, unlike the string page values elsewhere.
            val text = postJson(
                "person/changeMdAdverConfig",
                mapOf("customerId" to customerId, "signAdverStatus" to signAdverStatus)
            )
            adverChangeConfigResult.postValue(text.gsonNormalNull(String::class.java))
        }.onError { fail("changeMdAdverConfig", it) }
    }

    /** Binds WeChat to the logged-in account with a WeChat login code. */
    fun authorizeWx(code: String) {
        execute {
            authorizeWxResult.postValue(post("person/authorizeWx?code=${enc(code)}").gsonNormalNull(String::class.java))
        }.onError { fail("authorizeWx", it) }
    }

    /** [manual] true when the user asked for the check, which always offers a newer version. */
    fun getNewVersion(version: String, manual: Boolean) {
        execute {
            val text = okHttpClient.newCallResponseBody {
                // manual is sent as 1 or 0, so a manual check of version 1.2 asks for
                // ?version=1.2&manual=1.
                url("https://api.reader-service.example/api/business-service/front-api/agt/getAppVersion?version=${enc(version)}&manual=${if (manual) 1 else 0}")
                post("".toRequestBody())
            }.text()
            newVersionResult.postValue(text.gsonNormalNull(NewVersionEntity::class.java))
        }.onError { fail("getNewVersion", it) }
    }

    /** Downloads [fileUrl] into filesDir/[fileName]; data of downloadResult is the file name. */
    fun downloadFile(fileUrl: String, fileName: String) {
        // The request is built on the calling thread, so a fileUrl that OkHttp cannot parse throws
        // to the caller rather than reaching onError.
        val request = Request.Builder().url(fileUrl).build()
        execute {
            // The blocking execute() runs inside execute's work, and use closes the response, with
            // its body stream, on every path.
            okHttpClient.newCall(request).execute().use { response ->
                val body = response.body
                // An unsuccessful response ends the download before any file is opened, and msg
                // ends with the HTTP status code.
                if (!response.isSuccessful || body == null) {
                    downloadResult.postValue(BaseEntity<String>().apply { success = false; msg = "下载失败：${response.code}" })
                    return@execute
                }
                // contentLength is -1 when the server sends no length, so observers showing a bar
                // must allow that value.
                downloadTotalSize.postValue(body.contentLength())
                // FileOutputStream truncates an existing file of that name, so a second download
                // replaces the first.
                FileOutputStream(File(context.filesDir, fileName)).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(4096)
                    var total = 0L
                    var read: Int
                    // Each read moves at most 4096 bytes. A 10,000-byte body needs at least three
                    // reads, and when each read fills the buffer, total goes 4096, 8192, then
                    // 10000.
                    while (input.read(buffer).also { read = it } != -1) {
                        out.write(buffer, 0, read)
                        total += read
                        // postValue keeps only the latest value until the main thread runs, so
                        // observers may skip some totals.
                        downloadProgress.postValue(total)
                    }
                }
                // Success is posted only after use has closed the output stream, so the file is
                // complete when observers see it.
                downloadResult.postValue(BaseEntity<String>().apply { success = true; data = fileName })
            }
        }.onError {
            // Failures here, write errors included, go to downloadResult rather than fail, so no
            // error tip is shown.
            downloadResult.postValue(BaseEntity<String>().apply { success = false; msg = "下载失败：" + it.localizedMessage })
        }
    }
}
