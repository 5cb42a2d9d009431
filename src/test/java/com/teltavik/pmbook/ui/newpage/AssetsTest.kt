/*
 * Drives the assets screens under Robolectric against a local backend server. It checks both the
 * figures the app shows and the server's own records. Each test logs in with a real login call and
 * stores the returned token in preferences, then launches an activity and taps its views. The post
 * helper reads that same stored token, so API calls made after a tap see the state the app just
 * changed. detail() re-reads the asset record after each action, which is how point and balance
 * changes are measured: for example, the seeded score of 120.5 rises to 130.5 after the sign-in
 * ad. setUp obtains the server for each test, and tearDown closes all activities before stopping
 * it.
 */
package com.teltavik.pmbook.ui.newpage

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teltavik.pmbook.AppRun
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.newpage.activity.BenefitActivity
import com.teltavik.pmbook.ui.main.MainActivity
import com.teltavik.pmbook.ui.newpage.activity.LingShiActivity
import com.teltavik.pmbook.ui.newpage.activity.SetPayPwdActivity
import com.teltavik.pmbook.ui.newpage.viewmodel.SetPayPwdRequest
import com.teltavik.pmbook.ui.newpage.activity.StartWithdrawActivity
import com.teltavik.pmbook.ui.newpage.activity.WithdrawalActivity
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.putPrefBoolean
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AssetsTest {

    /**
     * Obtained in setUp and stopped in tearDown around every test.
     */
    private lateinit var server: BackendServer
    /**
     * Used only by post, for the calls the test makes to the server itself.
     */
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = AppRun.backend()
    }

    @After
    fun tearDown() {
        // Activities are closed before the server stops, so no open screen is left talking to a
        // stopped server.
        AppRun.closeAll()
        server.stop()
    }

    /** Logs in with a real login call and keeps its token as the app does. */
    private fun login(phone: String, password: String) {
        // The token argument is null so that a token stored by an earlier login is not sent; the
        // reply's data field is taken as the new token string.
        val reply = post("customer/loginV2", """{"phone":"$phone","password":"$password","loginType":1}""", null)
        // post reads "token" from preferences on each later call, so every request after this
        // carries the new token.
        AppRun.app.putPrefString("token", reply["data"].asString)
        AppRun.app.putPrefBoolean("isLogin", true)
    }

    /**
     * The default token is read when each call is made, and a null token leaves the header out.
     * The body defaults to an empty string. The reply body is parsed as a JSON object, which
     * throws if the server answers with anything else.
     */
    private fun post(path: String, json: String = "", token: String? = AppRun.app.getPrefString("token")): JsonObject =
        http.newCall(
            Request.Builder().url(server.baseUrl() + "/api/business-service/front-api/" + path)
                .post(json.toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("token", token) }.build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * Fetches the asset record fresh on every call; tests compare its score and blance fields
     * before and after an action.
     */
    private fun detail() = post("asset/detail")["data"].asJsonObject

    /**
     * Null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Taps the view of [id] in the popup shown last. */
    private fun clickInPopup(id: Int) {
        // The popup can appear after the tap returns, so this waits until it is showing; the cast
        // fails if there is no dialog at all.
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<View>(id).performClick()
    }

    /**
     * Opens the main screen, switches to the assets tab and waits until the seeded figure 120.50
     * appears, so callers start from loaded data.
     */
    private fun assetsTab(): MainActivity {
        val main = AppRun.launch<MainActivity>(Intent(AppRun.app, MainActivity::class.java))
        main.click(R.id.rtv_assests)
        AppRun.waitFor { main.findViewById<TextView?>(R.id.tv_my_md)?.text?.toString() == "120.50" }
        return main
    }

    // ---- Done when ----

    @Test
    fun theAssetsTabShowsTheUsersNumbers() {
        login("13800000001", "abc123")
        val main = assetsTab()
        assertEquals("36.80", main.text(R.id.tv_estimated_allocability))
        // The total rate shows up after the other figures, so it is waited for; 1.5 is the base
        // rate 0 plus the reading rate 1.5.
        AppRun.waitFor { main.text(R.id.tv_total_rate) == "1.5锚豆积分/h" }
        assertEquals("0锚豆积分/h", main.text(R.id.tv_base_rate))
        assertEquals("1.5锚豆积分/h", main.text(R.id.tv_read_rate))
        AppRun.waitFor { main.text(R.id.tv_total_per).endsWith("%") }
    }

    @Test
    fun signingInThroughTheAdRaisesTheRateStartsTheCountdownAndASecondTapIsRefused() {
        login("13800000001", "abc123")
        val main = assetsTab()
        val assets = main.supportFragmentManager.fragments.filterIsInstance<AssetsFragment>().first()
        // Waits until the fragment's sign-in status is no longer 0, so the tap happens after that
        // status has loaded.
        AppRun.waitFor { assets.signAdverStatus != 0 }
        main.click(R.id.rfl_start)
        clickInPopup(R.id.tv_confim)
        // The ad sign-in raises the base rate from 0 to 10, so the total goes from 1.5 to 11.5;
        // the score rises by 10, from 120.5 to 130.5.
        AppRun.waitFor { main.text(R.id.tv_total_rate) == "11.5锚豆积分/h" }
        assertEquals("10锚豆积分/h", main.text(R.id.tv_base_rate))
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_start).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_text_time).visibility)
        assertEquals(130.5, detail()["score"].asDouble, 0.001)

        // A second tap during the countdown only shows a toast, and the server's score stays at
        // 130.5.
        main.click(R.id.rfl_start)
        assertEquals("倒计时结束后可再次开启收益", toast())
        assertEquals(130.5, detail()["score"].asDouble, 0.001)
    }

    @Test
    fun aBubbleBeforeItsTimeIsRefusedAndOneDuePays() {
        login("13800000001", "abc123")
        val main = assetsTab()
        val flake = main.findViewById<ViewGroup>(R.id.water_flake)
        // The four bubbles are the children of water_flake: index 0 is due and index 1 is not.
        AppRun.waitFor { flake.childCount == 4 }
        flake.getChildAt(1).performClick()
        clickInPopup(R.id.tv_confim)
        assertEquals("还没到时间", toast())

        // The due bubble pays 2 points (120.5 to 122.5) and sets a bubble rate of 2. The direct
        // call for index 1 then shows that the server also refuses the early bubble.
        flake.getChildAt(0).performClick()
        clickInPopup(R.id.tv_confim)
        AppRun.waitFor { main.text(R.id.tv_bubble_rate) == "2锚豆积分/h" }
        assertEquals(122.5, detail()["score"].asDouble, 0.001)
        assertEquals("还没到时间", post("score-bubble/click", """{"index":1,"adver":1}""")["msg"].asString)
    }

    @Test
    fun aWithdrawalAboveTheBalanceIsHeldBackAndAValidOneLowersTheBalance() {
        // This user's balance is 600.00, and the test waits for the bind status as well as the
        // balance before tapping.
        login("13800000002", "pass1234")
        val page = AppRun.launch<WithdrawalActivity>(Intent(AppRun.app, WithdrawalActivity::class.java))
        AppRun.waitFor { page.text(R.id.tv_number) == "600.00" && page.viewModel.getBindStatusResult.value != null }
        page.click(R.id.rtv_withdraw_wx)
        // 700 is above the 600 balance, so confirm is disabled and the can-withdraw hint is shown.
        page.findViewById<TextView>(R.id.et_money).text = "700"
        assertFalse(page.findViewById<View>(R.id.rtv_confim).isEnabled)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.input_money_can_withdraw).visibility)

        page.findViewById<TextView>(R.id.et_money).text = "100"
        assertTrue(page.findViewById<View>(R.id.rtv_confim).isEnabled)
        page.click(R.id.rtv_confim)
        // Confirm opens a password popup; its field is filled before its confirm is tapped, which
        // starts StartWithdrawActivity.
        AppRun.waitFor { (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<View>(R.id.et_pwd) != null }
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(R.id.et_pwd).text = "123456"
        clickInPopup(R.id.tv_confim)
        val confirm = AppRun.next<StartWithdrawActivity>(page)!!
        // A fee of ￥1.00 is shown before submitting. After 100 is submitted the balance is 500,
        // which is 600 less exactly the requested 100.
        AppRun.waitFor { confirm.text(R.id.service_charge_tv) == "￥1.00" }
        confirm.click(R.id.rtv_confim)
        AppRun.waitFor { toast() == "提现申请已提交" }
        assertEquals(500.0, detail()["blance"].asDouble, 0.001)
    }

    @Test
    fun aWithdrawalWithoutAPayPasswordLeadsToSettingOne() {
        login("13800000001", "abc123")
        // Authorizes WeChat for this user through the API before the withdrawal screen loads its
        // bind status.
        post("person/authorizeWx?code=" + server.wxCode("wx_for_assets"))
        val page = AppRun.launch<WithdrawalActivity>(Intent(AppRun.app, WithdrawalActivity::class.java))
        AppRun.waitFor { page.text(R.id.tv_number) == "36.80" && page.viewModel.getBindStatusResult.value != null }
        page.click(R.id.rtv_withdraw_wx)
        page.findViewById<TextView>(R.id.et_money).text = "10"
        page.click(R.id.rtv_confim)
        // With no pay password set, confirm leads to a prompt; accepting it starts
        // SetPayPwdActivity, and the balance stays 36.8.
        AppRun.waitFor { AppRun.visibleText(page).contains("您当前未设置提现密码，是否马上进行设置？") }
        clickInPopup(R.id.rll_confim)
        assertEquals(SetPayPwdActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals(36.8, detail()["blance"].asDouble, 0.001)
        // The password and its code go in the request's body, not in the URL that logs record.
        val setPwd = Request.Builder().apply(SetPayPwdRequest("135790", "246810")).build()
        assertEquals(null, setPwd.url.query)
        assertEquals("password=135790&code=246810", okio.Buffer().also { setPwd.body!!.writeTo(it) }.readUtf8())
    }

    @Test
    fun allocatingMoreStonesThanHeldIsRefusedAndAnAllocationPaysIntoTheWallet() {
        login("13800000001", "abc123")
        val page = AppRun.launch<LingShiActivity>(Intent(AppRun.app, LingShiActivity::class.java))
        // This user holds 50 stones; a request for 60 is refused both by the screen's toast and by
        // the endpoint itself.
        AppRun.waitFor { page.text(R.id.ling_count_tv) == "50.0000" }
        page.findViewById<TextView>(R.id.que_input).text = "60"
        page.click(R.id.rtv_to_allocation)
        assertEquals("灵石数量不足", toast())
        assertEquals("灵石数量不足", post("reiki-stone-vip-config/reiki_stone_change", """{"reikiStoneCount":60}""")["msg"].asString)

        // Allocating 20 stones leaves 30 and raises the balance from 36.80 to 42.8, a gain of 6.0.
        page.findViewById<TextView>(R.id.que_input).text = "20"
        page.click(R.id.rtv_to_allocation)
        AppRun.waitFor { toast() == "操作完成" }
        AppRun.waitFor { page.text(R.id.ling_count_tv) == "30.0000" }
        assertEquals(42.8, detail()["blance"].asDouble, 0.001)
    }

    @Test
    fun aDramaUnlockRewardIsListedInTheRateDetails() {
        // Logs in through AppRun's own helper rather than the local login.
        AppRun.login(server, "13800000001", "abc123")
        // Opens video 7001 at index 6 and plays it through the popup; a score above the seeded
        // 120.5 shows that the unlock reward was paid.
        AppRun.launch<com.teltavik.pmbook.ui.newpage.video.csjvideo.CSJVideoDetailActivity>(
            Intent(AppRun.app, com.teltavik.pmbook.ui.newpage.video.csjvideo.CSJVideoDetailActivity::class.java)
                .putExtra("videoId", 7001L).putExtra("index", 6)
        )
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.play) != null }
        clickInPopup(R.id.play)
        AppRun.waitFor { detail()["score"].asDouble > 120.5 }

        // The reward's record is expected first in the read-rate list of the rate details screen.
        val details = AppRun.launch<com.teltavik.pmbook.ui.newpage.activity.AssetsRateDetailsActivity>(
            Intent(AppRun.app, com.teltavik.pmbook.ui.newpage.activity.AssetsRateDetailsActivity::class.java)
        )
        val reads = details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_read_rate)
        val adapter = reads.adapter as com.teltavik.pmbook.ui.newpage.adapter.AssetsRecordAdapter
        AppRun.waitFor { adapter.items.isNotEmpty() }
        assertEquals("短剧解锁奖励", adapter.items[0].name)
    }

    @Test
    fun theWelfareTaskPaysOnce() {
        login("13800000001", "abc123")
        val page = AppRun.launch<BenefitActivity>(Intent(AppRun.app, BenefitActivity::class.java))
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
        // Waits for both tasks and for the first row's view, because the tap needs a laid-out
        // child.
        AppRun.waitFor { (list.adapter?.itemCount ?: 0) == 2 && list.getChildAt(0) != null }
        list.getChildAt(0).findViewById<View>(R.id.item_start_to_act).performClick()
        // The first task pays 5 points (120.5 to 125.5) and then hides its button. A direct claim
        // call afterwards gets the already-claimed message, and the score stays at 125.5.
        AppRun.waitFor { toast() == "获取奖励" }
        assertEquals(125.5, detail()["score"].asDouble, 0.001)
        AppRun.waitFor { list.getChildAt(0).findViewById<View>(R.id.item_start_to_act).visibility == View.GONE }
        assertEquals("今日奖励已领取，明天再来吧", post("score-read-comm/click", """{"scoreType":7,"adver":1}""")["msg"].asString)
        assertEquals(125.5, detail()["score"].asDouble, 0.001)
    }
}
