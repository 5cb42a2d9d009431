/*
 * Drives the IM features through their real screens against a backend replacement started fresh
 * for each test, which also hosts the IM service. Every test starts logged in as 13800000001.
 * Switching accounts goes through keep, which logs IM out before saving the new token, and the
 * next IM screen then connects as the new user. Helpers launch screens with intents, click views
 * by the text they show, and wait with AppRun.waitFor for toasts, texts or IM connection, since
 * replies arrive on background threads. tearDown destroys the launched screens, logs IM out and
 * stops the server, so no test sees another's state.
 */
package com.teltavik.pmbook.ui.im

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teltavik.pmbook.AppRun
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.im.friend.RequestFriendActivity
import com.teltavik.pmbook.ui.im.user.ImUserInfoActivity
import com.teltavik.pmbook.ui.im.user.MoreActivity
import com.teltavik.pmbook.ui.im.user.MyQrCodeActivity
import com.teltavik.pmbook.ui.im.user.UserProfileActivity
import com.teltavik.pmbook.ui.im.friend.SelectFriendActivity
import com.teltavik.pmbook.ui.main.MainActivity
import com.teltavik.pmbook.ui.newpage.LoginActivity
import com.teltavik.pmbook.ui.newpage.VipActivity
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefString
import io.rong.imlib.RongIMClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The IM jobs through their screens, against the backend replacement and the IM service it hosts. */
@RunWith(RobolectricTestRunner::class)
class ImTest {

    /**
     * Replaced in setUp for each test, so each test starts from the backend's seeded data.
     */
    private lateinit var server: BackendServer
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = AppRun.backend()
        login("13800000001", "abc123")
    }

    @After
    fun tearDown() {
        AppRun.closeAll()
        ImUtil.logOut()
        server.stop()
    }

    /**
     * The token default is read from prefs at each call, so the call follows the latest login; the
     * login calls pass null and send no token header.
     */
    private fun post(path: String, json: String, token: String? = AppRun.app.getPrefString("token")): JsonObject =
        http.newCall(
            Request.Builder().url(server.baseUrl() + "/api/business-service/front-api/" + path)
                .post(json.toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("token", token) }.build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Logs in as the app does (a fresh IM connection follows on the first IM screen). */
    private fun login(phone: String, password: String) = keep(
        post("customer/loginV2", """{"phone":"$phone","password":"$password","loginType":1}""", null)
    )

    /** Logs in with an SMS code, for the seeded account that has no password. */
    private fun loginBySms(phone: String) {
        // Asking for the captcha image with uuid u1 makes the server issue a captcha for u1, which
        // server.captcha then reads back; the image itself is discarded.
        http.newCall(Request.Builder().url(server.baseUrl() + "/api/business-service/front-api/customer/verify_code?uuid=u1").build())
            .execute().close()
        post("customer/sendSmsCodeV2", """{"phone":"$phone","uuid":"u1","verifyCode":"${server.captcha("u1")}"}""", null)
        // loginType 2 logs in with the SMS code the server issued for this phone.
        keep(post("customer/loginV2", """{"phone":"$phone","code":"${server.smsCode(phone)}","loginType":2}""", null))
    }

    /**
     * reply["data"] must be a string token; a failed login without one fails the test here.
     */
    private fun keep(reply: JsonObject) {
        ImUtil.logOut()
        AppRun.app.putPrefString("token", reply["data"].asString)
        AppRun.app.putPrefBoolean("isLogin", true)
    }

    /** The private chat with [userId], connected and loaded. */
    private fun chat(userId: String): MyConversationActivity {
        val chat = AppRun.launch<MyConversationActivity>(
            Intent(AppRun.app, MyConversationActivity::class.java).putExtra("targetId", userId)
        )
        // Waits for messages as well as the connection, so this helper only suits chats that
        // already have messages; an emptied chat is launched directly further down.
        AppRun.waitFor { AppRun.app.imIsConnect && chat.findViewById<RecyclerView>(R.id.rv_message).adapter!!.itemCount > 0 }
        return chat
    }

    private fun chatSettings(userId: String): UserProfileActivity {
        val chat = chat(userId)
        click(chat, "设置")
        // Fails with a null error if the click asked to start no screen.
        return AppRun.next(chat)!!
    }

    /** Clicks the view showing [text], or the nearest of its parents that takes clicks. */
    private fun click(activity: Activity, text: String) {
        var view = find(activity.window.decorView, text)
        // Climbs from the matched view until a clickable one; a text inside a clickable row clicks
        // the row.
        while (view != null && !view.isClickable) view = view.parent as? View
        // A text that is not on screen, or has no clickable ancestor, fails the test here.
        view!!.performClick()
    }

    /**
     * Depth-first in child order, so the first match wins; matching is on exact text.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Fails after the waitFor timeout if the newest toast never shows exactly this text.
     */
    private fun toastIs(text: String) = AppRun.waitFor { AppRun.toast() == text }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The newest dialog even if already dismissed; callers use it right after the click that opens
     * it.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()!!

    /**
     * This screen takes its user id under the key userID, unlike the chat screen's targetId and
     * the request screen's userId.
     */
    private fun userPage(userId: String): ImUserInfoActivity =
        AppRun.launch(Intent(AppRun.app, ImUserInfoActivity::class.java).putExtra("userID", userId))

    private fun request(userId: String): RequestFriendActivity {
        val request = AppRun.launch<RequestFriendActivity>(
            Intent(AppRun.app, RequestFriendActivity::class.java).putExtra("userId", userId)
        )
        // Waits for the target's name to load and for IM to connect, so a send click works at
        // once.
        AppRun.waitFor { request.text(R.id.tv_name).isNotEmpty() && AppRun.app.imIsConnect }
        return request
    }

    /** The main screen on its chat tab. */
    private fun chatTab(): MainActivity {
        val main = AppRun.launch<MainActivity>(Intent(AppRun.app, MainActivity::class.java))
        // The main screen opens on another tab; clicking rtv_im switches to the chat tab and
        // starts the IM connection the wait expects.
        main.findViewById<View>(R.id.rtv_im).performClick()
        AppRun.waitFor { AppRun.app.imIsConnect }
        return main
    }

    @Test
    fun theChatTabListsTheUsersConversations() {
        val main = chatTab()
        // The seeded conversation must show the contact's name and the latest message.
        AppRun.waitFor { AppRun.visibleText(main).containsAll(listOf("微信书友", "好呀，我读到第十二章了")) }
        click(main, "微信书友")
        val chat = AppRun.next<MyConversationActivity>(main)!!
        AppRun.waitFor { AppRun.visibleText(chat).containsAll(listOf("你好，一起读《山河旧梦》吧", "我")) }

        main.findViewById<View>(R.id.more_my_code).performClick()
        // Only checks which screen is asked for; it is not started.
        assertEquals(MyQrCodeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Opening the login screen is expected to drop the IM connection.
        AppRun.launch<LoginActivity>(Intent(AppRun.app, LoginActivity::class.java))
        assertFalse(AppRun.app.imIsConnect)
    }

    @Test
    fun friendRequestAcceptedAndBothSeeTheFriendship() {
        // Step one: 10001 sends a request with a note to 10004, and the request screen closes on
        // success.
        val request = request("10004")
        assertEquals("验证码用户", request.text(R.id.tv_name))
        request.findViewById<TextView>(R.id.et_extra).text = "我是林间读者"
        request.findViewById<View>(R.id.tv_send).performClick()
        toastIs("好友申请已发送")
        assertTrue(request.isFinishing)
        val pending = userPage("10004")
        AppRun.waitFor { pending.text(R.id.im_add_friend_tv) == "申请中" }

        // 10004 has no password in the seeded data, so it logs in by SMS.
        loginBySms("13800000004")
        request("10001").findViewById<View>(R.id.tv_send).performClick()
        // Sending a request back while one is pending is expected to be answered with this toast,
        // not a second request.
        toastIs("对方已向你发出好友申请，同意即可成为好友")
        val tab = chatTab()
        // The chat tab must show the pending count, the sender's name and the note sent in step
        // one.
        AppRun.waitFor { AppRun.visibleText(tab).containsAll(listOf("新的好友申请 1", "林间读者", "请求添加你为好友：我是林间读者")) }
        click(tab, "同意")
        // The accept button goes away once the server confirms.
        AppRun.waitFor { find(tab.window.decorView, "同意") == null }
        val bSees = userPage("10001")
        AppRun.waitFor { bSees.text(R.id.im_add_friend_tv) == "已成为好友" }

        // Back as 10001, the chat tab is opened first so IM is connected before the profile page
        // loads.
        login("13800000001", "abc123")
        chatTab()
        val aSees = userPage("10004")
        AppRun.waitFor { aSees.text(R.id.im_add_friend_tv) == "已成为好友" }
    }

    @Test
    fun aRefusedRequestLetsTheSenderAskAgainOnTheOpenPage() {
        request("10004").findViewById<View>(R.id.tv_send).performClick()
        toastIs("好友申请已发送")
        // Built directly rather than through AppRun.launch, so the page stays open across the
        // logins below and is destroyed by hand at the end.
        val page = Robolectric.buildActivity(
            ImUserInfoActivity::class.java, Intent(AppRun.app, ImUserInfoActivity::class.java).putExtra("userID", "10004")
        ).setup()
        AppRun.waitFor { page.get().text(R.id.im_add_friend_tv) == "申请中" }

        loginBySms("13800000004")
        val tab = chatTab()
        AppRun.waitFor { find(tab.window.decorView, "拒绝") != null }
        click(tab, "拒绝")
        AppRun.waitFor { find(tab.window.decorView, "拒绝") == null }

        login("13800000001", "abc123")
        chatTab()
        // Pausing and resuming the open page is what the test expects to make it reread the
        // friendship after the refusal.
        page.pause().resume()
        AppRun.waitFor { page.get().text(R.id.im_add_friend_tv) == "添加好友" }
        page.pause().stop().destroy()
    }

    @Test
    fun aRemarkShowsOnTheFriendsPagesAndAnEmptyOneIsRefused() {
        val profile = chatSettings("10002")
        assertEquals("微信书友", profile.text(R.id.im_name_tv))
        profile.findViewById<View>(R.id.remark).performClick()
        // Confirming with the field still empty must be refused with a toast and leave the dialog
        // open.
        dialog().findViewById<View>(R.id.confirm).performClick()
        toastIs("备注不能输入空")
        // Same dialog as before, since the refused confirm left it in place.
        dialog().findViewById<TextView>(R.id.remark).text = "老王"
        dialog().findViewById<View>(R.id.confirm).performClick()
        toastIs("备注设置成功")

        // A new settings screen must show the remark in place of the name.
        assertEquals("老王", chatSettings("10002").text(R.id.im_name_tv))
        val page = userPage("10002")
        AppRun.waitFor { page.text(R.id.im_name) == "老王" }
    }

    @Test
    fun blacklistingAndRemovingPersist() {
        val profile = chatSettings("10002")
        val black = profile.findViewById<View>(R.id.friend_black_list)
        black.performClick()
        // The selected state turns on only after the server answers.
        AppRun.waitFor { black.isSelected }

        val more = AppRun.launch<MoreActivity>(Intent(AppRun.app, MoreActivity::class.java).putExtra("userID", "10002"))
        // The MoreActivity screen must read the same block state from the server.
        AppRun.waitFor { more.findViewById<View>(R.id.friend_black_list).isSelected }

        login("13800000002", "pass1234")
        // 10002 opens the chat with 10001, whose messages exist, so chat() returns.
        val blocked = chat("10001")
        blocked.findViewById<TextView>(R.id.et_message).text = "在吗"
        blocked.findViewById<View>(R.id.tv_send).performClick()
        // A message to someone who blocked you is sent but refused, as this toast says.
        toastIs("消息已发出，但被对方拒收了")

        login("13800000001", "abc123")
        val again = chatSettings("10002")
        val black2 = again.findViewById<View>(R.id.friend_black_list)
        AppRun.waitFor { black2.isSelected }
        black2.performClick()
        AppRun.waitFor { !black2.isSelected }
        again.findViewById<View>(R.id.clear_conversion).performClick()
        toastIs("删除成功")
        // Launched directly because chat() would wait for messages that were just deleted.
        val cleared = AppRun.launch<MyConversationActivity>(
            Intent(AppRun.app, MyConversationActivity::class.java).putExtra("targetId", "10002")
        )
        AppRun.waitFor { AppRun.app.imIsConnect }
        assertEquals(0, cleared.findViewById<RecyclerView>(R.id.rv_message).adapter!!.itemCount)
        var status: RongIMClient.BlacklistStatus? = null
        // The answer arrives by callback on another thread, hence the wait for a non-null status.
        ImUtil.checkIdInBackList("10002") { status = it }
        AppRun.waitFor { status != null }
        assertEquals(RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST, status)
    }

    @Test
    fun deletingAFriendWhoIsNotTwoWayIsRefused() {
        // Opening a chat first makes sure IM is connected before the screens below load.
        chat("10002")
        val stranger = AppRun.launch<MoreActivity>(Intent(AppRun.app, MoreActivity::class.java).putExtra("userID", "10004"))
        val delStranger = stranger.findViewById<View>(R.id.del_friend)
        // The delete button is hidden for a user who is not a friend.
        AppRun.waitFor { delStranger.visibility == View.GONE }
        // Calling delete directly anyway must be refused by the service with this toast.
        ImUtil.deleteFriend("10004") {}
        toastIs("对方不是你的好友")

        val friend = AppRun.launch<MoreActivity>(
            Intent(AppRun.app, MoreActivity::class.java).putExtra("userID", "10002").putExtra("userName", "微信书友")
        )
        val del = friend.findViewById<View>(R.id.del_friend)
        AppRun.waitFor { del.visibility == View.VISIBLE }
        del.performClick()
        assertEquals("从好友列表删除 微信书友", dialog().findViewById<TextView>(R.id.tip_name).text.toString())
        dialog().findViewById<View>(R.id.confirm).performClick()
        toastIs("删除成功")

        // After the delete the friendship is no longer two-way, so the delete button is hidden
        // again.
        val oneWay = AppRun.launch<MoreActivity>(Intent(AppRun.app, MoreActivity::class.java).putExtra("userID", "10002"))
        AppRun.waitFor { oneWay.findViewById<View>(R.id.del_friend).visibility == View.GONE }
    }

    @Test
    fun aUsersHomepageShowsTheirCountsAndFollowChangesThem() {
        chat("10002")
        val page = userPage("10002")
        // The seeded counts: 10002 follows one user and has no fans.
        AppRun.waitFor { page.text(R.id.im_follow) == "1" }
        assertEquals("0", page.text(R.id.im_fans))
        assertEquals("IP属地:浙江省", page.text(R.id.im_ip))
        assertEquals("关注", page.text(R.id.im_add_follow_tv))
        page.findViewById<View>(R.id.im_add_follow).performClick()
        // Following raises fans from 0 to 1 and the button reads as followed; a second click
        // undoes both.
        AppRun.waitFor { page.text(R.id.im_fans) == "1" }
        assertEquals("已关注", page.text(R.id.im_add_follow_tv))
        page.findViewById<View>(R.id.im_add_follow).performClick()
        AppRun.waitFor { page.text(R.id.im_fans) == "0" }

        val own = userPage("10001")
        AppRun.waitFor { own.text(R.id.im_like) == "7" }
        // On one's own page the follow and message buttons are hidden.
        assertEquals(View.GONE, own.findViewById<View>(R.id.im_add_follow).visibility)
        assertEquals(View.GONE, own.findViewById<View>(R.id.im_im).visibility)
        // The own page must list the seeded book review with its book title and score.
        AppRun.waitFor { AppRun.visibleText(own).containsAll(listOf("书评", "山河旧梦", "9.0分")) }
    }

    @Test
    fun creatingAGroupNeedsVipAndItsCodeJoinsIt() {
        val profile = chatSettings("10002")
        profile.findViewById<View>(R.id.create_group).performClick()
        val notVip = AppRun.next<SelectFriendActivity>(profile)!!
        // The settings screen's friend is preselected, so the done button already counts 1.
        AppRun.waitFor { AppRun.visibleText(notVip).containsAll(listOf("微信书友", "完成(1)")) }
        click(notVip, "完成(1)")
        // 10001 is expected to be refused group creation with a dialog whose ok button leads to
        // the VIP screen.
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().findViewById<View>(R.id.ok).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(notVip).nextStartedActivity.component!!.className)

        login("13800000002", "pass1234")
        val tab = chatTab()
        tab.findViewById<View>(R.id.add_more_img).performClick()
        val select = AppRun.next<SelectFriendActivity>(tab)!!
        AppRun.waitFor { find(select.window.decorView, "林间读者") != null }
        click(select, "林间读者")
        click(select, "完成(1)")
        // The new group screen is asked for only after the server creates the group, so next()
        // would be null before this.
        AppRun.waitFor { shadowOf(select).peekNextStartedActivity() != null }
        val group = AppRun.next<MyConversationActivity>(select)!!
        // The group title joins the two members' names, and a system notice names the creator.
        AppRun.waitFor { AppRun.visibleText(group).containsAll(listOf("微信书友、林间读者", "微信书友创建了群聊")) }

        loginBySms("13800000004")
        // The group screen's targetId extra holds the new group's id.
        val groupId = group.intent.getStringExtra("targetId")!!
        val mine = UserViewModel(AppRun.app)
        mine.joinGroupNoPost(listOf("10004"), groupId)
        toastIs("加入群组成功")
        // Joining a second time must be answered with a toast saying the user is already in the
        // group.
        mine.joinGroupNoPost(listOf("10004"), groupId)
        toastIs("已在群组中")
    }

    @Test
    fun fromTheStartTheMineTabsScansKnowTheUserWithoutTheChatTab() {
        login("13800000002", "pass1234")
        // The group is made through the API, so the scan below has a real id to join.
        val groupId = post("socialize/createGroup", """{"groupName":"书友群","portraitUri":"","userIds":["10001"]}""")["data"].asString
        loginBySms("13800000004")
        // Cleared so the wait below proves the main screen fetches the user id at start, without
        // the chat tab being opened.
        AppRun.app.putPrefString("userId", "")
        val main = AppRun.launch<MainActivity>(Intent(AppRun.app, MainActivity::class.java))
        AppRun.waitFor { AppRun.app.imIsConnect && AppRun.app.getPrefString("userId") == "10004" }
        main.findViewById<View>(R.id.rtv_mine).performClick()
        scan(main, "userID-10004")
        // Scanning one's own user code must be refused.
        toastIs("不能添加自己为好友")
        scan(main, "groupId-$groupId")
        toastIs("加入群组成功")
    }

    /** The mine tab's scan button, answered by the scan screen with [code]. */
    private fun scan(main: MainActivity, code: String) {
        // The mine tab's content may appear after the click that opened it, so the button is
        // awaited before the click.
        AppRun.waitFor { main.findViewById<View>(R.id.rtv_scan_code)?.isShown == true }
        main.findViewById<View>(R.id.rtv_scan_code).performClick()
        // The scan screen is not run; its result is fed back to the main screen as it would return
        // it, with the code under SCAN_RESULT.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
    }

    @Test
    fun theMineAreasFriendCheckAsksTheImService() {
        val mine = UserViewModel(AppRun.app)
        val answers = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner, so every answer is collected in order.
        mine.checkUserIsFriendResult.observeForever { answers.add(it) }
        mine.checkUserIsFriend("10002")
        AppRun.waitFor { answers.size == 1 }
        mine.checkUserIsFriend("10004")
        AppRun.waitFor { answers.size == 2 }
        // 10002 is a friend of 10001 and 10004 is not.
        assertEquals(listOf(true, false), answers)
        mine.checkUserIsFriend("99999")
        // An id the server does not know must give this toast.
        toastIs("用户不存在")
    }

    @Test
    fun muteAndPinHoldAndPinnedChatsComeFirst() {
        val profile = chatSettings("10002")
        val mute = profile.findViewById<View>(R.id.conversation_notification)
        val top = profile.findViewById<View>(R.id.conversation_to_top)
        mute.performClick()
        top.performClick()
        // Both switches turn on only after the IM service answers.
        AppRun.waitFor { mute.isSelected && top.isSelected }

        // A new settings screen must read both states back from the service.
        val again = chatSettings("10002")
        AppRun.waitFor { again.findViewById<View>(R.id.conversation_notification).isSelected }
        AppRun.waitFor { again.findViewById<View>(R.id.conversation_to_top).isSelected }
        val tab = chatTab()
        // The pinned conversation's name is expected with the pinned mark appended.
        AppRun.waitFor { AppRun.visibleText(tab).contains("微信书友（置顶）") }
    }
}
