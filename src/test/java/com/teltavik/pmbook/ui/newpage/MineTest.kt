/*
 * Robolectric tests for the mine tab and the screens it leads to, run against a BackendServer
 * created before each test and stopped after it. The screens covered are the profile, personal
 * page, profile edit, feedback, real-name, VIP, settings, notices, invites and account deletion.
 * setUp logs in the first seeded account with a real login call and stores its token and login
 * flag in the app's preferences, the same place the screens read them from. post reads that token
 * by default, so direct backend checks act as the same user as the UI. Each test opens screens,
 * acts on views by id, waits for asynchronous results with AppRun.waitFor, and then checks the UI,
 * the backend state read through post, or both. Tests that call login again overwrite the stored
 * token and act as that account from then on.
 */
package com.teltavik.pmbook.ui.newpage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonParser
import com.teltavik.pmbook.AppRun
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.activity.BaseInfoActivity
import com.teltavik.pmbook.ui.newpage.activity.FeedbackActivity
import com.teltavik.pmbook.ui.newpage.activity.PersonalPageActivity
import com.teltavik.pmbook.ui.newpage.activity.RealNameActivity
import com.teltavik.pmbook.ui.newpage.activity.SetActivity
import com.teltavik.pmbook.utils.getPrefBoolean
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.putPrefString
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Assigned in setUp before each test and stopped in tearDown. post, qrPicture checks and the
     * VIP order queries all build on it.
     */
    private lateinit var server: BackendServer
    /**
     * One client for every direct backend call in these tests. It works outside the app's own
     * networking, so assertions can read what the screens wrote.
     */
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = AppRun.backend()
        // The login must come after the server starts, because post builds its URL from
        // server.baseUrl().
        login("13800000001", "abc123")
    }

    @After
    fun tearDown() = server.stop()

    /** Logs in with a real login call and keeps its token as the app does. */
    private fun login(phone: String, password: String) {
        // The token is passed as null, so no token header is sent even if a token is already
        // stored. The reply's data field is the token string, and asString throws if it is absent,
        // which fails setup.
        val reply = post("customer/loginV2", """{"phone":"$phone","password":"$password","loginType":1}""", null)
        AppRun.app.putPrefString("token", reply["data"].asString)
        AppRun.app.putPrefBoolean("isLogin", true)
    }

    /**
     * Posts json to the front-api path and parses the whole body as one JSON object. The default
     * token is read from preferences at each call, so after login switches account the next call
     * uses the new token. A null token leaves the header out, while an empty string still sends an
     * empty header; the 401 test relies on that. use closes the response, and body!! fails the
     * test if there is no body.
     */
    private fun post(path: String, json: String, token: String? = AppRun.app.getPrefString("token")) =
        http.newCall(
            Request.Builder().url(server.baseUrl() + "/api/business-service/front-api/" + path)
                .post(json.toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("token", token) }.build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * Reads the current user's profile fresh from the backend with an empty body. Tests compare
     * its fields with what a screen saved.
     */
    private fun profile() = post("person/personDetail", "")["data"].asJsonObject

    /**
     * reified T lets the default intent target T's class. Callers pass their own intent when
     * extras are needed, as the notice detail and config screens do.
     */
    private inline fun <reified T : Activity> open(intent: Intent = Intent(AppRun.app, T::class.java)): T =
        AppRun.launch(intent)

    /**
     * Text of the newest toast Robolectric recorded, or null if none was shown. It can still hold
     * an earlier step's toast, so waits match exact text.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun waitToast(text: String) = AppRun.waitFor { toast() == text }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * setText fires the field's TextWatchers as typing would, but without focus or key events.
     */
    private fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }

    /**
     * performClick runs the click listener at once. Work that the listener posts still needs
     * waitFor or looper idling before its effect shows.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * The mine tab as MainActivity hosts it. MineFragment comes into the build together with
     * MainViewModel (its shelf page needs it, and it lists MineFragment), so it is found by name
     * and these tests are skipped until then.
     */
    private fun mineTab(): androidx.fragment.app.FragmentActivity {
        // runCatching turns a ClassNotFoundException into null instead of an error.
        val cls = runCatching { Class.forName("com.teltavik.pmbook.ui.newpage.MineFragment") }.getOrNull()
        // A failed assumption marks the test as skipped rather than failed.
        org.junit.Assume.assumeTrue("MineFragment is not in the build yet", cls != null)
        // A bare AppCompatActivity, set up to the resumed state, hosts the fragment.
        val host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // The class is known only by name, so the fragment is built through its no-argument
        // constructor by reflection.
        val fragment = cls!!.getDeclaredConstructor().newInstance() as androidx.fragment.app.Fragment
        // commitNow attaches the fragment synchronously into the activity's content frame, so its
        // views exist when mineTab returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    // ---- Done when ----

    @Test
    fun theMineTabShowsTheProfileTheBackendHolds() {
        // The profile loads asynchronously, so the test waits for the nickname before reading the
        // description and the real-name tag. The notice text gets its own wait.
        val mine = mineTab()
        AppRun.waitFor { mine.text(R.id.tv_nickname) == "林间读者" }
        assertEquals("个性签名：爱读历史小说", mine.text(R.id.tv_desc))
        assertEquals("去实名", mine.text(R.id.rtv_real_name_tag))
        AppRun.waitFor { mine.text(R.id.tv_notice) == "会员权益升级" }
    }

    /**
     * The scan button does not run the scanner in place. Robolectric only records the started
     * intent, so the test launches the scanner itself with that intent and then returns the
     * scanner's result to the tab by hand.
     */
    @Test
    fun aQrPictureOfOnesOwnIdGetsTheCodesMessage() {
        // The stored userId must equal the id in the QR text for the tab to treat the scanned id
        // as one's own. It is stored before the tab opens.
        AppRun.app.putPrefString("userId", "10001")
        val mine = mineTab()
        mine.click(R.id.rtv_scan_code)
        val request = org.robolectric.Shadows.shadowOf(mine).nextStartedActivity
        val scan = AppRun.launch<com.teltavik.pmbook.ui.newpage.activity.ScanCodeActivity>(request)
        letGalleryOpen()
        scan.click(R.id.my_picture)
        pickFromGallery(qrPicture("userID-10001"))
        AppRun.waitFor { scan.isFinishing }
        val result = org.robolectric.Shadows.shadowOf(scan)
        // receiveResult hands the scanner's result code and intent back to the tab under the same
        // request, as onActivityResult would.
        org.robolectric.Shadows.shadowOf(mine).receiveResult(request, result.resultCode, result.resultIntent)
        AppRun.waitFor { toast() == "不能添加自己为好友" }
    }

    @Test
    fun personalPageShowsTheProfileAndCommentsTheBackendHolds() {
        val page = open<PersonalPageActivity>()
        AppRun.waitFor { page.text(R.id.tv_name) == "林间读者" }
        assertEquals("爱读历史小说", page.text(R.id.tv_desc))
        // The like count and the two comments come from the backend's seed data for this account.
        assertEquals("7", page.text(R.id.tv_like_count))
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
        AppRun.waitFor { (list.adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun editingTheNicknameAndCityPersistsAndShowsBack() {
        val edit = open<BaseInfoActivity>()
        // Editing starts only after the loaded nickname shows, so the form holds the backend's
        // values first.
        AppRun.waitFor { edit.text(R.id.et_nickname) == "林间读者" }
        edit.click(R.id.address_pick)
        // The click shows an AddressPicker dialog. Its first two wheels start on the province and
        // city expected here, and OK accepts them as shown.
        val picker = ShadowDialog.getLatestDialog() as com.github.gzuliyujiang.wheelpicker.AddressPicker
        assertEquals("贵州省", picker.firstWheelView.text.toString())
        assertEquals("毕节市", picker.secondWheelView.text.toString())
        picker.okView.performClick()
        // The city label joins province and city with no separator.
        assertEquals("贵州省毕节市", edit.text(R.id.city_name))
        // a name the backend refuses closes the loading dialog, so the name can be mended
        edit.type(R.id.et_nickname, "山中读者山中读者山中读者山")
        // The name typed above is 13 characters, three blocks of four plus one, which is one over
        // the 12 that the refusal message allows.
        edit.click(R.id.rtv_save)
        waitToast("昵称只能是1-12位中文、字母或数字")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        edit.type(R.id.et_nickname, "山中读者")
        edit.click(R.id.rtv_save)
        waitToast("修改成功")

        // The values are read back from the backend rather than from the screen, so the test shows
        // the save persisted.
        val p = profile()
        assertEquals("山中读者", p["custName"].asString)
        assertEquals("贵州省", p["province"].asString)
        assertEquals("毕节市", p["city"].asString)
        // A fresh BaseInfoActivity must load the saved name and city again.
        val again = open<BaseInfoActivity>()
        AppRun.waitFor { again.text(R.id.et_nickname) == "山中读者" }
        assertEquals("贵州省毕节市", again.text(R.id.city_name))
    }

    @Test
    fun emptyFeedbackIsRefusedAndAFilledOneIsListedInItsHistory() {
        val feedback = open<FeedbackActivity>()
        // An empty submission is refused synchronously, so the toast is read without waiting.
        feedback.click(R.id.rtv_commit)
        assertEquals("请输入您遇到的问题或建议", toast())

        feedback.type(R.id.et_content, "夜间模式下目录文字看不清")
        feedback.click(R.id.rtv_commit)
        waitToast("反馈成功")
        // isFinishing right after the success toast shows that the feedback screen closes itself
        // on success.
        assertTrue(feedback.isFinishing)

        val history = open<FeedBackHistoryActivity>()
        val list = history.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
        AppRun.waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        // Measuring and laying out the list at 1080×1920 gives it a size, so it binds its row and
        // visibleText can read the row's text.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(AppRun.visibleText(history).contains("夜间模式下目录文字看不清"))
        assertTrue(AppRun.visibleText(history).contains("待回复"))
    }

    @Test
    fun realNameRefusesA17CharacterIdAndShowsAValidOneVerified() {
        val realName = open<RealNameActivity>()
        realName.type(R.id.et_name, "李四")
        // 17 digits, one short of an 18-digit id, keep the commit button disabled. The 18-digit
        // number set next enables it.
        realName.type(R.id.et_num, "11010119900307123")
        assertFalse(realName.findViewById<View>(R.id.rtv_commit).isEnabled)

        realName.type(R.id.et_num, "110101199003071233")
        assertTrue(realName.findViewById<View>(R.id.rtv_commit).isEnabled)
        // The agreement box is ticked directly, without a click.
        realName.findViewById<CheckBox>(R.id.rcb_check_deal).isChecked = true
        realName.click(R.id.rtv_commit)
        waitToast("已实名")
        // After verification succeeds the id field is disabled.
        assertFalse(realName.findViewById<View>(R.id.et_num).isEnabled)

        // A fresh screen reloads the stored id, disables the name field and hides the commit
        // button.
        val again = open<RealNameActivity>()
        AppRun.waitFor { again.text(R.id.et_num) == "110101199003071233" }
        assertFalse(again.findViewById<View>(R.id.et_name).isEnabled)
        assertEquals(View.GONE, again.findViewById<View>(R.id.rtv_commit).visibility)
    }

    @Test
    fun aVipOrderEndsUnpaid() {
        val vip = open<VipActivity>()
        // The button's price text starting ¥18.00 is the sign that the VIP plans have loaded.
        AppRun.waitFor { vip.text(R.id.rtv_open).startsWith("¥18.00") }
        vip.findViewById<CheckBox>(R.id.rcb_check_deal).isChecked = true
        vip.click(R.id.rtv_open)
        AppRun.waitFor { server.vipOrders("10001").isNotEmpty() }
        AppRun.waitFor(1) { true }

        // Exactly one order exists, so the click did not submit twice. Nothing pays the order, so
        // the backend keeps isVip at 0 and the screen keeps its not-opened text.
        val orders = server.vipOrders("10001")
        assertEquals(1, orders.size)
        assertEquals(false, server.vipOrderPaid(orders[0]))
        assertEquals(0, profile()["isVip"].asInt)
        assertEquals("未开通", vip.text(R.id.tv_vip_time))
    }

    @Test
    fun unbindingWeChatGoesThroughTheSmsCodeScreen() {
        // Acting as the second account, whose settings show the unbind label.
        login("13800000002", "pass1234")
        val set = open<SetActivity>()
        AppRun.waitFor { set.text(R.id.bind_wx_tv) == "解除微信绑定" }
        set.click(R.id.rll_bind_wechat)
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the wait keeps it in started. A
        // second call would return the next intent or null.
        AppRun.waitFor { org.robolectric.Shadows.shadowOf(set).nextStartedActivity?.also { started = it } != null }
        assertEquals(com.teltavik.pmbook.ui.newpage.activity.CodeSignActivity::class.java.name, started!!.component!!.className)
        // getIntExtra defaults to 0, so an intent without mType fails the check for 3.
        assertEquals(3, started!!.getIntExtra("mType", 0))
    }

    @Test
    fun logoutReturnsToLogin() {
        val set = open<SetActivity>()
        set.click(R.id.rtv_logout)
        var started: Intent? = null
        AppRun.waitFor { org.robolectric.Shadows.shadowOf(set).nextStartedActivity?.also { started = it } != null }
        assertEquals(LoginActivity::class.java.name, started!!.component!!.className)
        // Logout both clears the login flag and empties the stored token.
        assertFalse(AppRun.app.getPrefBoolean("isLogin"))
        assertEquals("", AppRun.app.getPrefString("token"))
    }

    @Test
    fun noticesListMarksReadAndOpensADetail() {
        val list = open<com.teltavik.pmbook.ui.newpage.activity.PlatfromMsgActivity>()
        val rv = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
        // The list shows two notices. The backend's mark is 2 after listing and 1 once detail n2
        // opens, so listing alone does not change the mark but opening one detail does.
        AppRun.waitFor { (rv.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, post("notices/getNoticesMark", "")["data"].asJsonObject["mark"].asInt)

        val detail = open<com.teltavik.pmbook.ui.newpage.activity.PlatfromMsgDetailsActivity>(
            Intent(AppRun.app, com.teltavik.pmbook.ui.newpage.activity.PlatfromMsgDetailsActivity::class.java)
                .putExtra("noticeId", "n2")
        )
        AppRun.waitFor { detail.text(R.id.tv_title) == "会员权益升级" }
        assertEquals(1, post("notices/getNoticesMark", "")["data"].asJsonObject["mark"].asInt)
    }

    @Test
    fun serviceShowsTheServiceAccount() {
        val service = open<com.teltavik.pmbook.ui.newpage.activity.ServiceActivity>()
        AppRun.waitFor { service.text(R.id.tv_title) == "书友客服小书" }
    }

    @Test
    fun aboutUsOpensInTheConfigScreen() {
        val config = open<com.teltavik.pmbook.ui.config.ConfigActivity>(
            Intent(AppRun.app, com.teltavik.pmbook.ui.config.ConfigActivity::class.java).putExtra("configTag", "aboutUsConfig")
        )
        // The version view can be null until the config layout inflates, so the wait is for it to
        // exist.
        AppRun.waitFor { config.findViewById<TextView>(R.id.tv_version) != null }
        assertEquals("V1.0.2", config.text(R.id.tv_version))
        assertTrue(AppRun.visibleText(config).contains("关于我们"))
    }

    /** A PNG file holding a QR code of [text], as a gallery picture would. */
    private fun qrPicture(text: String): java.io.File {
        // ZXing encodes the text into a 300×300 BitMatrix. An AWT BufferedImage turns that matrix
        // into a PNG on the JVM, saved in the app's cache dir and named by the text's hashCode.
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300)
        val image = java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        // A set module becomes a black 0x000000 pixel and any other becomes white 0xFFFFFF.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        val file = java.io.File(AppRun.app.cacheDir, "qr-${text.hashCode()}.png")
        javax.imageio.ImageIO.write(image, "png", file)
        return file
    }

    /**
     * PictureSelector ignores a tap within 600 ms of the last one by the time since boot, which
     * starts near 0 under Robolectric: let a second pass since boot and since its last tap.
     */
    private fun letGalleryOpen() {
        // lastClickTime is static, so setLong takes null as its receiver. The field name must
        // match the library's field, or getDeclaredField throws.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** Answers the gallery PictureSelector opened with this picture, as the user's choice. */
    private fun pickFromGallery(file: java.io.File) {
        // Both realPath and path point at the file, so whichever field the app reads finds it.
        val media = com.luck.picture.lib.entity.LocalMedia()
        media.realPath = file.absolutePath
        media.path = file.absolutePath
        // This is the listener PictureSelector stored in its shared config when the app opened the
        // gallery. Calling it delivers the pick without any gallery UI, so it must come after the
        // click that opened the gallery.
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig
            .onResultCallListener.onResult(arrayListOf(media))
    }

    @Test
    fun aQrPictureOfOnesOwnIdIsReadFromTheGallery() {
        AppRun.app.putPrefString("userId", "10001")
        val scan = open<com.teltavik.pmbook.ui.newpage.activity.ScanCodeActivity>()
        letGalleryOpen()
        scan.click(R.id.my_picture)
        pickFromGallery(qrPicture("userID-10001"))
        AppRun.waitFor { scan.isFinishing }
        val shadow = org.robolectric.Shadows.shadowOf(scan)
        // The scanner finishes with RESULT_OK and puts the decoded text under SCAN_RESULT.
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val scanned = shadow.resultIntent.getStringExtra("SCAN_RESULT")
        assertEquals("userID-10001", scanned)
        var parsed: Pair<String, String>? = null
        // ScanResultParser splits the decoded text into a type and a value, userID and 10001 here.
        // The value must equal the stored userId. The trailing empty lambda is its other callback,
        // left unused.
        com.teltavik.pmbook.utils.ScanResultParser.parseWithCallback(scanned, { t, v -> parsed = t to v }) {}
        assertEquals("userID" to AppRun.app.getPrefString("userId"), parsed)
    }

    @Test
    fun aNewAvatarIsUploadedAndItsUrlSaved() {
        val edit = open<BaseInfoActivity>()
        AppRun.waitFor { edit.text(R.id.et_nickname) == "林间读者" }
        letGalleryOpen()
        edit.click(R.id.iv_header)
        // A QR picture serves here as any PNG file.
        val picture = qrPicture("avatar")
        pickFromGallery(picture)
        edit.click(R.id.rtv_save)
        waitToast("修改成功")

        val headUrl = profile()["headUrl"].asString
        // The URL is the failure message. The saved URL must point at the test server.
        assertTrue(headUrl, headUrl.startsWith(server.baseUrl()))
        val stored = http.newCall(Request.Builder().url(headUrl).build()).execute().use { it.body!!.bytes() }
        // The bytes the backend serves at headUrl must equal the picked file byte for byte.
        assertTrue(stored.contentEquals(picture.readBytes()))
    }

    @Test
    fun aManualVersionCheckOffersTheNewerVersion() {
        val set = open<SetActivity>()
        // The version tip turns visible before the manual check, once the newer version is known.
        AppRun.waitFor { set.findViewById<View>(R.id.check_version_tip).visibility == View.VISIBLE }
        set.click(R.id.rtv_check_new_version)
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(AppRun.visibleText(set).any { it.contains("2.7.0") })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()
        // The install intent starts from the application rather than the activity, so the
        // application's shadow is queried.
        val app = org.robolectric.Shadows.shadowOf(AppRun.app)
        AppRun.waitFor { app.peekNextStartedActivity() != null }
        // The intent data must be a content URI under the app's FileProvider authority.
        val installer = app.nextStartedActivity.data!!
        assertEquals("content", installer.scheme)
        assertEquals("com.teltavik.pmbook.utilcode.fileprovider", installer.authority)
    }

    @Test
    fun feedbackCarriesAnUploadedPicture() {
        val feedback = open<FeedbackActivity>()
        letGalleryOpen()
        feedback.click(R.id.iv_pic)
        pickFromGallery(qrPicture("screenshot"))
        feedback.type(R.id.et_content, "书架封面加载很慢")
        // The commit waits until upLoadImgPath is filled, so the feedback sent carries the
        // uploaded path.
        AppRun.waitFor { feedback.upLoadImgPath.isNotEmpty() }
        feedback.click(R.id.rtv_commit)
        waitToast("反馈成功")
        // The newest feedback heads the first page of the list, and its img must point at the test
        // server.
        val item = post("customer-provide/provide_list", """{"pageNo":"1","pageSize":"10"}""")["data"]
            .asJsonObject["list"].asJsonArray[0].asJsonObject
        assertTrue(item["img"].asString.startsWith(server.baseUrl()))
    }

    @Test
    fun deletingTheAccountLogsOutAndTheAccountIsPendingDeletion() {
        val delete = open<com.teltavik.pmbook.ui.newpage.activity.DeleteAccountActivity>()
        delete.click(R.id.rtv_next)
        // Without the agreement ticked, the refusal toast shows synchronously.
        assertEquals("请先阅读并同意《账号注销须知》", toast())
        delete.findViewById<CheckBox>(R.id.rcb_check_deal).isChecked = true
        delete.click(R.id.rtv_next)
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // rll_confim in the dialog confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rll_confim).performClick()
        var started: Intent? = null
        AppRun.waitFor { org.robolectric.Shadows.shadowOf(delete).nextStartedActivity?.also { started = it } != null }
        assertEquals(LoginActivity::class.java.name, started!!.component!!.className)
        // After deletion, a fresh login with the same phone and password must answer status 530.
        assertEquals(530, post("customer/loginV2", """{"phone":"13800000001","password":"abc123","loginType":1}""", null)["status"].asInt)
    }

    @Test
    fun inviteCodeShowsTheUsersOwnCodeAndAQrOfTheInviteLink() {
        val invite = open<com.teltavik.pmbook.ui.newpage.activity.InviteCodeActivity>()
        AppRun.waitFor { invite.text(R.id.tv_invite_code) == "READ01" }
        AppRun.waitFor { invite.findViewById<android.widget.ImageView>(R.id.iv_code).drawable is android.graphics.drawable.BitmapDrawable }
        // The picture the poster loaded, read whole (Robolectric crops Glide's scaled decode).
        val png = http.newCall(Request.Builder().url(invite.viewModel.userInviteMsgResult.value!!.data!!.qrcodeUrl!!).build())
            .execute().use { it.body!!.bytes() }
        // The bytes are decoded into a Bitmap and parsed for the QR text, which must be the invite
        // link on the test server.
        val link = com.king.zxing.util.CodeUtils.parseQRCode(android.graphics.BitmapFactory.decodeByteArray(png, 0, png.size))
        assertEquals(server.baseUrl() + "/invite?code=READ01", link)
        // The copy view's tag must hold the same link.
        assertEquals(link, invite.findViewById<View>(R.id.tv_copy_invite).tag)
        // Saving waits for the user's answer to the picture permission; only a refusal says so.
        invite.click(R.id.ll_save)
        // No toast yet, while the permission answer is still pending.
        assertEquals(null, AppRun.toast())
        val asked = org.robolectric.Shadows.shadowOf(invite).lastRequestedPermission
        // lastRequestedPermission gives the request code and permissions the activity asked for.
        // Answering all of them with PERMISSION_DENIED drives the refusal path.
        invite.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        AppRun.waitFor { AppRun.toast() == "权限被永久拒绝，无法保存" }
    }

    @Test
    fun anInvitedFriendWhoStartedEarningIsOnlineInMyInvites() {
        // As the second account, the test writes the first account's code and calls the sign
        // endpoint. It then logs back in as the inviter.
        AppRun.login(server, "13800000002", "pass1234")
        assertEquals(200, AppRun.post(server, "person/writeInviteCode?invitationCode=READ01")["status"].asInt)
        assertEquals(200, AppRun.post(server, "score-sign/sign", """{"adver":1}""")["status"].asInt)
        AppRun.login(server, "13800000001", "abc123")
        // Sets the preference flag that the invite screen reads before it opens.
        AppRun.app.putPrefInt("myBookFriendState", 1)
        val invites = open<com.teltavik.pmbook.ui.newpage.activity.MyInviteActivity>()
        // The summary must count one friend online, and the first row's status must read online.
        AppRun.waitFor { "其中1个目前在线" in invites.text(R.id.tv_invite_info) }
        val list = invites.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
        AppRun.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_status)?.text == "在线" }
    }

    // ---- rules and error paths ----

    @Test
    fun anInvitersCodeIsWrittenOnceAndNeverOnesOwn() {
        // Writing one's own code is refused. Another code succeeds once, and any later code is
        // refused. bookFriendsCount then reports superId 10002.
        assertEquals("不能填写自己或自己邀请的书友的邀请码",
            post("person/writeInviteCode?invitationCode=READ01", "")["msg"].asString)
        assertEquals(200, post("person/writeInviteCode?invitationCode=READ02", "")["status"].asInt)
        assertEquals("已填写过邀请码", post("person/writeInviteCode?invitationCode=READ04", "")["msg"].asString)
        assertEquals("10002", post("person/bookFriendsCount", "")["data"].asJsonObject["superId"].asString)
    }

    @Test
    fun anEmptyNicknameIsRefusedBeforeAnythingIsSent() {
        val edit = open<BaseInfoActivity>()
        AppRun.waitFor { edit.text(R.id.et_nickname) == "林间读者" }
        edit.type(R.id.et_nickname, "")
        edit.click(R.id.rtv_save)
        // The empty name is refused on the device. The toast shows at once and the backend name
        // stays unchanged.
        assertEquals("请输入昵称", toast())
        assertEquals("林间读者", profile()["custName"].asString)
    }

    @Test
    fun realNameIsSetOnlyOnceAndABadCheckDigitIsRefused() {
        // Both ids share their first 17 digits. Ending in 4 is refused, ending in 3 is accepted. A
        // second auth with a different id is then refused.
        assertEquals("请输入正确的18位身份证号",
            post("person/auth", """{"realName":"李四","idCard":"110101199003071234"}""")["msg"].asString)
        assertEquals(200, post("person/auth", """{"realName":"李四","idCard":"110101199003071233"}""")["status"].asInt)
        assertEquals("已完成实名认证，不可重复提交",
            post("person/auth", """{"realName":"王五","idCard":"11010519491231002X"}""")["msg"].asString)
    }

    @Test
    fun vipNeedsTheAgreementTicked() {
        val vip = open<VipActivity>()
        AppRun.waitFor { vip.text(R.id.rtv_open).startsWith("¥") }
        // The agreement is left unticked, so clicking open must create no order.
        vip.click(R.id.rtv_open)
        AppRun.waitFor(1) { true }
        assertTrue(server.vipOrders("10001").isEmpty())
    }

    @Test
    fun settingsBindsWeChatAndTurnsTheSignInAdOff() {
        val set = open<SetActivity>()
        // The first account starts with the bind label. Binding succeeds and switches the label to
        // unbind.
        AppRun.waitFor { set.text(R.id.bind_wx_tv) == "绑定微信" }
        set.click(R.id.rll_bind_wechat)
        waitToast("微信绑定成功")
        AppRun.waitFor { set.text(R.id.bind_wx_tv) == "解除微信绑定" }

        // The sign-in ad switch starts selected. Confirming in the dialog turns it off, and the
        // backend then reports signAdverStatus 0.
        AppRun.waitFor { set.findViewById<View>(R.id.rtv_sign_advert).isSelected }
        set.click(R.id.rtv_sign_advert)
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rll_confim).performClick()
        waitToast("操作成功")
        assertEquals(0, post("person/getMdConfig", "")["data"].asJsonObject["signAdverStatus"].asInt)
    }

    @Test
    fun aLoggedOutCallIsAnsweredWith401() {
        // An empty token still sends the header. The backend answers with 401 in the body's status
        // field.
        assertEquals(401, post("person/personDetail", "", token = "")["status"].asInt)
    }
}
