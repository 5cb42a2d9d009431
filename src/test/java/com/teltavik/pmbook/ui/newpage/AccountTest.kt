/*
 * Tests the account screens end to end under Robolectric against a per-test BackendServer: the
 * first-run agreement, password and SMS login, registration, password reset, account deletion and
 * WeChat login. No test logs in beforehand; each test gets its state from the screens it drives
 * and from the isFirstIn and isLogin preferences. Captchas and SMS codes are read from the
 * server's own records rather than the screen, then typed in. Each flow is followed screen by
 * screen through next, which waits for the activity that the previous one started.
 */
package com.teltavik.pmbook.ui.newpage

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.AppRun
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.main.MainActivity
import com.teltavik.pmbook.ui.newpage.activity.CodeSignActivity
import com.teltavik.pmbook.ui.newpage.activity.ForgetSignPhoneActivity
import com.teltavik.pmbook.ui.newpage.activity.FrogetChangePwdActivity
import com.teltavik.pmbook.ui.newpage.activity.RegisterActivity
import com.teltavik.pmbook.ui.welcome.WelcomeActivity
import com.teltavik.pmbook.utils.getPrefBoolean
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.putPrefBoolean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.backend()
        // Sets the server's SMS interval to 0 before any test runs.
        server.setSmsIntervalMillis(0)
    }

    @After
    fun tearDown() {
        AppRun.closeAll()
        server.stop()
    }

    /**
     * Waits until AppRun.next finds an activity of type T started from from, and returns it. The
     * cast is unchecked, so the caller's type decides what is expected.
     */
    private fun <T : Activity> next(from: Activity): T {
        var started: T? = null
        AppRun.waitFor { AppRun.next<T>(from)?.also { started = it } != null }
        return started!!
    }

    private fun toast(): String? = AppRun.toast()

    /** The captcha the screen shows, once it has it. */
    private fun captchaOf(activity: Activity): String {
        // Only works on screens whose viewModel is a LoginViewModel; any other throws
        // ClassCastException. The wait ensures that a captcha has been issued before the server is
        // asked for it.
        val viewModel = (activity as com.teltavik.pmbook.base.VMBaseActivity<*, *>).viewModel as
            com.teltavik.pmbook.ui.newpage.viewmodel.LoginViewModel
        AppRun.waitFor { viewModel.getVerifyCodeResult.value != null }
        return server.lastCaptcha()
    }

    /** Login screen in password mode, agreement ticked. */
    private fun passwordLogin(phone: String, password: String): LoginActivity {
        val login = AppRun.launch<LoginActivity>(android.content.Intent(AppRun.app, LoginActivity::class.java))
        // Switches to password mode. Without this click the screen stays in SMS mode, as smsLogin
        // relies on.
        login.findViewById<View>(R.id.pwd_login).performClick()
        login.findViewById<TextView>(R.id.et_phone).text = phone
        login.findViewById<TextView>(R.id.et_pwd).text = password
        // The agreement checkbox is ticked before login is pressed.
        login.findViewById<android.widget.CheckBox>(R.id.rcb_check_deal).isChecked = true
        login.findViewById<View>(R.id.rtv_login).performClick()
        return login
    }

    @Test
    fun firstRunShowsTheAgreementAndAcceptingOpensLogin() {
        val welcome = AppRun.launcher<WelcomeActivity>()
        // On a first run, the welcome screen shows the agreement dialog.
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(AppRun.visibleText(welcome).any { it.contains("《隐私政策》") })

        // Confirming the agreement opens login and sets the isFirstIn preference.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rll_confim).performClick()

        next<LoginActivity>(welcome)
        assertTrue(AppRun.app.getPrefBoolean("isFirstIn"))
    }

    @Test
    fun anAgreementOpensWithItsTextFromTheBackend() {
        // Asks for the agreement of type "2", whose text is loaded from the backend.
        val deal = AppRun.launch<PrivateDealActivity>(
            android.content.Intent(AppRun.app, PrivateDealActivity::class.java).putExtra("agtType", "2")
        )
        AppRun.waitFor { deal.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
    }

    @Test
    fun laterRunsSkipTheAgreementAndGoByLoginState() {
        // The preference is set before firstInit runs. With no login stored, the welcome screen
        // goes straight to login.
        AppRun.app.putPrefBoolean("isFirstIn", true)
        AppRun.app.firstInit()
        val welcome = AppRun.launcher<WelcomeActivity>()
        next<LoginActivity>(welcome)
    }

    @Test
    fun passwordLoginSavesTheTokenAndOpensMain() {
        val login = passwordLogin("13800000001", "abc123")
        next<MainActivity>(login)
        assertTrue(AppRun.app.getPrefBoolean("isLogin"))
        assertFalse(AppRun.app.getPrefString("token").isNullOrEmpty())
    }

    @Test
    fun aWrongPasswordIsRefusedAndAShortOneNeverSent() {
        // A three-character password fails the 6-16 length check with a toast, and no screen is
        // started.
        val short = passwordLogin("13800000001", "abc")
        AppRun.waitFor { toast() != null }
        assertEquals("请输入6-16位密码", toast())
        AppRun.waitFor(1) { true }
        assertNull(shadowOf(short).nextStartedActivity)

        val wrong = passwordLogin("13800000001", "wrong-password")
        // Waits for a toast other than the length message, which marks the backend's answer to the
        // wrong password.
        AppRun.waitFor { toast() != "请输入6-16位密码" }
        assertNull(shadowOf(wrong).nextStartedActivity)
        assertFalse(AppRun.app.getPrefBoolean("isLogin"))
    }

    @Test
    fun pendingDeletionOffersToCancelIt() {
        // This account is pending deletion, so login shows a dialog. Confirming it gives a toast,
        // and a second login then opens the main screen.
        passwordLogin("13800000003", "bye12345")
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rll_confim).performClick()
        AppRun.waitFor { toast() != null }
        next<MainActivity>(passwordLogin("13800000003", "bye12345"))
    }

    @Test
    fun smsLoginSendsACodeAndLogsInWithIt() {
        val login = AppRun.launch<LoginActivity>(android.content.Intent(AppRun.app, LoginActivity::class.java))
        login.findViewById<TextView>(R.id.et_phone).text = "13800000004"
        // captchaOf waits until the screen has a captcha, then takes its value from the server.
        login.findViewById<TextView>(R.id.et_check_code).text = captchaOf(login)
        login.findViewById<android.widget.CheckBox>(R.id.rcb_check_deal).isChecked = true
        login.findViewById<View>(R.id.rtv_login).performClick()

        val codeSign = next<CodeSignActivity>(login)
        // Filling in the code read from the server is what moves the flow on to the main screen.
        codeSign.findViewById<TextView>(R.id.vet_code).text = server.smsCode("13800000004")
        next<MainActivity>(codeSign)
    }

    @Test
    fun registerWithTheIssuedCodesAndRefuseAWrongCode() {
        val register = AppRun.launch<RegisterActivity>(android.content.Intent(AppRun.app, RegisterActivity::class.java))
        register.findViewById<TextView>(R.id.et_phone).text = "13912345678"
        register.findViewById<TextView>(R.id.et_pwd).text = "secret99"
        register.findViewById<TextView>(R.id.et_pwd_confim).text = "secret99"
        register.findViewById<TextView>(R.id.et_check_code).text = captchaOf(register)
        register.findViewById<android.widget.CheckBox>(R.id.rcb_check_deal).isChecked = true
        register.findViewById<View>(R.id.rtv_login).performClick()

        val codeSign = next<CodeSignActivity>(register)
        val issued = server.smsCode("13912345678")
        // A code that must differ from the issued one: "111111" when the issued code is "000000",
        // otherwise "000000".
        codeSign.findViewById<TextView>(R.id.vet_code).text = if (issued == "000000") "111111" else "000000"
        // The success toast for sending the SMS does not count. The toast that follows is the
        // rejection of the wrong code.
        AppRun.waitFor { toast() != null && toast() != "短信发送成功" }
        assertNull(shadowOf(codeSign).nextStartedActivity)

        codeSign.findViewById<TextView>(R.id.vet_code).text = issued
        next<MainActivity>(codeSign)
        assertEquals("注册成功", toast())
    }

    @Test
    fun aForgottenPasswordIsChangedAndTheNewOneLogsIn() {
        val forget = AppRun.launch<ForgetSignPhoneActivity>(android.content.Intent(AppRun.app, ForgetSignPhoneActivity::class.java))
        forget.findViewById<TextView>(R.id.et_phone).text = "13800000001"
        forget.findViewById<TextView>(R.id.et_check_code).text = captchaOf(forget)
        forget.findViewById<View>(R.id.rtv_login).performClick()

        val codeSign = next<CodeSignActivity>(forget)
        codeSign.findViewById<TextView>(R.id.vet_code).text = server.smsCode("13800000001")
        // A correct code during password reset leads to the change-password screen, and saving
        // goes back to login.
        val change = next<FrogetChangePwdActivity>(codeSign)
        change.findViewById<TextView>(R.id.et_pwd).text = "newpass77"
        change.findViewById<TextView>(R.id.et_pwd_confim).text = "newpass77"
        change.findViewById<View>(R.id.rtv_login).performClick()
        next<LoginActivity>(change)

        // The new password then logs in.
        next<MainActivity>(passwordLogin("13800000001", "newpass77"))
    }

    @Test
    fun weChatLoginWithoutAPhoneGoesToBindThePhone() {
        val login = AppRun.launch<LoginActivity>(android.content.Intent(AppRun.app, LoginActivity::class.java))
        // Waits for the login screen to finish loading its captcha before tapping WeChat login.
        captchaOf(login)
        login.findViewById<android.widget.CheckBox>(R.id.rcb_check_deal).isChecked = true
        login.findViewById<View>(R.id.wechat_login).performClick()
        val bind = next<WXBindPhoneActivity>(login)
        bind.findViewById<TextView>(R.id.et_phone).text = "13700000009"
        bind.findViewById<TextView>(R.id.et_check_code).text = captchaOf(bind)
        bind.findViewById<View>(R.id.send_code).performClick()
        // send_code asks the backend for an SMS, so this waits until the server has a code for the
        // number.
        AppRun.waitFor { server.smsCode("13700000009") != null }
        bind.findViewById<TextView>(R.id.et_code).text = server.smsCode("13700000009")
        bind.findViewById<View>(R.id.rtv_login).performClick()
        next<MainActivity>(bind)
        assertTrue(AppRun.app.getPrefBoolean("isLogin"))
        // Binding the phone finishes both the bind and login screens.
        assertTrue(bind.isFinishing && login.isFinishing)
    }

    @Test
    fun aWeChatLoginOfABoundAccountOpensTheMainScreenAndClosesTheLoginPage() {
        val login = AppRun.launch<LoginActivity>(android.content.Intent(AppRun.app, LoginActivity::class.java))
        // Posts a WeChat code for a bound account on the "wechat_login" channel. The login screen
        // takes it, logs in and finishes.
        LiveEventBus.get<String>("wechat_login").post(server.wxCode("wx_open_bound"))
        next<MainActivity>(login)
        assertTrue(login.isFinishing)
    }
}
