// Stand-in for the app's backend, which can't be had here: the account endpoints (captcha, SMS codes, login, register, password, WeChat, deletion, agreements).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;

/**
 * The account area. Endpoints served (path after "front-api/"; "login" = needs the token header,
 * else status 401; parameters may come in the query, a form body or a JSON body):
 *
 * <pre>
 * customer/verify_code         uuid                                  → raw PNG of a 4-digit captcha (HTTP 400 + text if no uuid)
 * customer/sendSmsCodeV2       phone, uuid, verifyCode               → data null. SMS code for login, register, WeChat binding
 * person/sendUpdSmsCodeV2      phone, uuid, verifyCode               → data null. SMS code for a new password (phone must be registered)
 * customer/loginV2             phone, password, code, loginType      → data token. loginType 1 password, 2 SMS code (a new phone
 *                                                                      gets an account: "首次登录会自动创建新账号"); 530 if pending deletion
 * customer/registerV2          phone, password, code, invitationCode → data token (invitationCode optional, must exist if given)
 * person/updPwdV2              phone, password, code                 → data null. New password; every login token of the account ends
 * customer/wxLogin             code (WeChat login code)              → data {bindPhone, token, openId, unionId, nickname, headImgUrl,
 *                                                                      sex, province, city}; token "" and bindPhone false if no account
 * customer/wxBindPhone         city, code (SMS), headImgUrl, nickname, openId, phone, province, sex, unionId
 *                                                                    → data token; 530 if that phone's account is pending deletion
 * person/cancleLogOff          phone                                 → data null. Only right after a 530 reply for that phone
 * person/logOff          login (none)                                → data: when the deletion takes effect (7 days on)
 * person/sendUnbindSmsCode login (none)                              → data null. SMS code to the account's own phone
 * person/unbindWx        login code (SMS)                            → data null
 * person/authorizeWx     login code (WeChat login code)              → data null. Binds WeChat to the logged-in account
 * person/personDetail    login (none)                                → data {customerId, custName, headUrl, phone, sex, province, city,
 *                                                                      introduce, invitationCode, isVip, expirationTime, realName,
 *                                                                      idCard, isBindWx}
 * agt/getAgtDetail             agtType                               → data {agtType, title, content} from seed.json "agreements"
 * </pre>
 *
 * Rules: picture captchas are 4 digits, live 5 minutes, stay valid after use (the SMS screen
 * resends with the same uuid and answer) and die after 5 wrong answers. SMS codes are 6 digits,
 * one per phone and purpose, live 5 minutes, are used once, die after 5 wrong tries, and a phone
 * gets at most one per minute. Passwords are 6-16 characters.
 * WeChat login codes are used once; a code the server did not hand out stands for a new WeChat
 * identity (the app's WeChat stand-in makes its own codes).
 */
final class AccountApi {
    static final long CAPTCHA_LIFE_MS = 5 * 60 * 1000;
    static final long SMS_LIFE_MS = 5 * 60 * 1000;
    static final long WX_AUTH_LIFE_MS = 30 * 60 * 1000;
    static final long CANCEL_TICKET_LIFE_MS = 10 * 60 * 1000;
    static final int MAX_TRIES = 5;

    /** What an SMS code is for; a code for one purpose is refused for another. */
    enum Purpose { LOGIN, PASSWORD, UNBIND_WX }

    private static final class Code {
        final String text;
        final long expires;
        int wrongTries;

        Code(String text, long expires) {
            this.text = text;
            this.expires = expires;
        }
    }

    private static final class WxIdentity {
        String openId = "";
        String unionId = "";
        String nickname = "";
        String headImgUrl = "";
        int sex;
        String province = "";
        String city = "";
        long authorizedAt; // last time a login code for it was used
    }

    private final BackendServer server;
    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();
    long smsIntervalMs = 60 * 1000;

    private final Map<String, Code> captchas = new HashMap<>();      // uuid -> captcha
    String lastCaptcha;                                              // the text of the newest captcha
    private final Map<String, Code> smsCodes = new HashMap<>();      // purpose:phone -> code
    private final Map<String, String> lastSms = new HashMap<>();     // phone -> last code sent
    private final Map<String, Long> lastSmsTime = new HashMap<>();   // phone -> when
    private final Map<String, WxIdentity> wechat = new HashMap<>();  // openId -> WeChat identity
    private final Map<String, String> wxCodes = new HashMap<>();     // unused login code -> openId
    private final Set<String> usedWxCodes = new HashSet<>();
    private final Map<String, Long> cancelTickets = new HashMap<>(); // phone -> until when it may cancel deletion

    AccountApi(BackendServer server) {
        this.server = server;
        this.accounts = server.accounts;
        if (server.seed.has("wechat")) {
            for (JsonElement e : server.seed.getAsJsonArray("wechat")) {
                JsonObject o = e.getAsJsonObject();
                WxIdentity w = new WxIdentity();
                w.openId = Accounts.text(o, "openId");
                w.unionId = Accounts.text(o, "unionId");
                w.nickname = Accounts.text(o, "nickname");
                w.headImgUrl = Accounts.text(o, "headImgUrl");
                w.sex = o.has("sex") ? o.get("sex").getAsInt() : 0;
                w.province = Accounts.text(o, "province");
                w.city = Accounts.text(o, "city");
                wechat.put(w.openId, w);
            }
        }
        server.route("customer/verify_code", false, this::verifyCode);
        server.route("customer/sendSmsCodeV2", false, this::sendLoginSms);
        server.route("person/sendUpdSmsCodeV2", false, this::sendPasswordSms);
        server.route("customer/loginV2", false, this::login);
        server.route("customer/registerV2", false, this::register);
        server.route("person/updPwdV2", false, this::resetPassword);
        server.route("customer/wxLogin", false, this::wxLogin);
        server.route("customer/wxBindPhone", false, this::wxBindPhone);
        server.route("person/cancleLogOff", false, this::cancelLogOff);
        server.route("person/logOff", true, this::logOff);
        server.route("person/sendUnbindSmsCode", true, this::sendUnbindSms);
        server.route("person/unbindWx", true, this::unbindWx);
        server.route("person/authorizeWx", true, this::authorizeWx);
        server.route("person/personDetail", true, r -> Reply.ok(profile(r.user)));
        server.route("agt/getAgtDetail", false, this::agreement);
    }

    // ---- captcha and SMS codes ----

    private Reply verifyCode(Req r) {
        String uuid = r.str("uuid");
        if (uuid.isEmpty()) {
            return Reply.httpError(400, "uuid不能为空");
        }
        String text = digits(4);
        captchas.put(uuid, new Code(text, now() + CAPTCHA_LIFE_MS));
        lastCaptcha = text;
        BackendServer.log("captcha for " + uuid + " : " + text);
        return Reply.bytes("image/png", CaptchaImage.png(text));
    }

    private void checkCaptcha(Req r) {
        String uuid = r.str("uuid");
        String answer = r.need("图形验证码", "verifyCode");
        Code c = captchas.get(uuid);
        if (c == null || c.expires < now()) {
            captchas.remove(uuid);
            throw Reply.fail("图形验证码已过期，请点击图片刷新");
        }
        if (!c.text.equalsIgnoreCase(answer)) {
            if (++c.wrongTries >= MAX_TRIES) {
                captchas.remove(uuid);
            }
            throw Reply.fail("图形验证码错误");
        }
    }

    private Reply sendLoginSms(Req r) {
        String phone = phone(r);
        checkCaptcha(r);
        sendSms(Purpose.LOGIN, phone);
        return Reply.ok("短信发送成功", null);
    }

    private Reply sendPasswordSms(Req r) {
        String phone = phone(r);
        if (accounts.byPhone(phone) == null) {
            throw Reply.fail("该手机号未注册");
        }
        checkCaptcha(r);
        sendSms(Purpose.PASSWORD, phone);
        return Reply.ok("短信发送成功", null);
    }

    private Reply sendUnbindSms(Req r) {
        if (r.user.wxOpenId.isEmpty()) {
            throw Reply.fail("当前账号未绑定微信");
        }
        sendSms(Purpose.UNBIND_WX, r.user.phone);
        return Reply.ok("验证码发送成功", null);
    }

    private void sendSms(Purpose purpose, String phone) {
        Long last = lastSmsTime.get(phone);
        if (last != null && now() - last < smsIntervalMs) {
            throw Reply.fail("验证码发送过于频繁，请稍后再试");
        }
        String code = digits(6);
        smsCodes.put(purpose + ":" + phone, new Code(code, now() + SMS_LIFE_MS));
        lastSms.put(phone, code);
        lastSmsTime.put(phone, now());
        BackendServer.log("sms code for " + phone + " : " + code);
    }

    /** Checks and uses up an SMS code; refuses a missing, wrong, expired or used one. */
    private void checkSms(Purpose purpose, String phone, String code) {
        if (code.isEmpty()) {
            throw Reply.fail("短信验证码不能为空");
        }
        String key = purpose + ":" + phone;
        Code c = smsCodes.get(key);
        if (c == null) {
            throw Reply.fail("请先获取短信验证码");
        }
        if (c.expires < now()) {
            smsCodes.remove(key);
            throw Reply.fail("短信验证码已过期，请重新获取");
        }
        if (!c.text.equals(code)) {
            if (++c.wrongTries >= MAX_TRIES) {
                smsCodes.remove(key);
                throw Reply.fail("短信验证码错误次数过多，请重新获取");
            }
            throw Reply.fail("短信验证码错误");
        }
        smsCodes.remove(key);
    }

    // ---- login, register, password ----

    private Reply login(Req r) {
        String phone = phone(r);
        String password = r.str("password", "pwd");
        int loginType = r.integer("loginType", password.isEmpty() ? 2 : 1);
        User u = accounts.byPhone(phone);
        if (loginType == 1) {
            if (password.isEmpty()) {
                throw Reply.fail("密码不能为空");
            }
            if (u != null && !u.hasPassword()) {
                throw Reply.fail("该账号未设置密码，请使用验证码登录");
            }
            if (u == null || !u.checkPassword(password)) {
                throw Reply.fail("手机号或密码错误");
            }
        } else if (loginType == 2) {
            checkSms(Purpose.LOGIN, phone, r.str("code", "smsCode"));
            if (u == null) {
                u = accounts.create(phone);
                BackendServer.log("new account " + u.id + " for " + phone + " (first SMS login)");
            }
        } else {
            throw Reply.fail("不支持的登录方式: " + loginType);
        }
        return loggedIn(u, "登录成功");
    }

    /** The token for a proven user, or 530 (and the right to cancel) if deletion is pending. */
    private Reply loggedIn(User u, String msg) {
        if (u.pendingDeletion()) {
            cancelTickets.put(u.phone, now() + CANCEL_TICKET_LIFE_MS);
            return Reply.json(Reply.PENDING_DELETION,
                    "该账号已申请注销，将于" + time(u.logOffTime + Accounts.DELETION_DELAY_MS) + "注销，是否取消注销？", null);
        }
        return Reply.ok(msg, accounts.issueToken(u));
    }

    private Reply register(Req r) {
        String phone = phone(r);
        String password = password(r);
        if (accounts.byPhone(phone) != null) {
            throw Reply.fail("该手机号已注册，请直接登录");
        }
        String invitation = r.str("invitationCode", "recomendCode", "inviteCode");
        User inviter = invitation.isEmpty() ? null : accounts.byInvitationCode(invitation);
        if (!invitation.isEmpty() && inviter == null) {
            throw Reply.fail("邀请码不存在");
        }
        checkSms(Purpose.LOGIN, phone, r.str("code", "smsCode"));
        User u = accounts.create(phone);
        u.setPassword(password);
        u.inviterId = inviter == null ? "" : inviter.id;
        BackendServer.log("registered " + u.id + " for " + phone);
        return Reply.ok("注册成功", accounts.issueToken(u));
    }

    private Reply resetPassword(Req r) {
        String phone = phone(r);
        String password = password(r);
        User u = accounts.byPhone(phone);
        if (u == null) {
            throw Reply.fail("该手机号未注册");
        }
        checkSms(Purpose.PASSWORD, phone, r.str("code", "smsCode"));
        u.setPassword(password);
        accounts.revokeTokens(u);
        return Reply.ok("密码修改成功，请重新登录", null);
    }

    // ---- WeChat ----

    /** For tests: a one-time WeChat login code for this identity (made if new). */
    String issueWxCode(String openId) {
        identity(openId);
        String code = hex(16);
        wxCodes.put(code, openId);
        BackendServer.log("wechat code for " + openId + " : " + code);
        return code;
    }

    private WxIdentity identity(String openId) {
        return wechat.computeIfAbsent(openId, id -> {
            WxIdentity w = new WxIdentity();
            w.openId = id;
            w.unionId = "u" + id;
            w.nickname = "微信用户" + id.substring(Math.max(0, id.length() - 4));
            return w;
        });
    }

    /** The WeChat identity a login code stands for; each code works once. */
    private WxIdentity useWxCode(String code) {
        if (code.isEmpty()) {
            throw Reply.fail("微信授权码不能为空");
        }
        if (!usedWxCodes.add(code)) {
            throw Reply.fail("微信授权码已使用，请重新授权");
        }
        String openId = wxCodes.remove(code);
        if (openId == null) { // a code from the app's own WeChat stand-in: a new identity
            openId = "o" + Integer.toHexString(code.hashCode()) + hex(4);
        }
        WxIdentity w = identity(openId);
        w.authorizedAt = now();
        return w;
    }

    private Reply wxLogin(Req r) {
        WxIdentity w = useWxCode(r.str("code", "wxCode"));
        User u = accounts.byWxOpenId(w.openId);
        if (u != null && u.pendingDeletion()) {
            return loggedIn(u, "");
        }
        return Reply.ok("登录成功", Reply.map(
                "bindPhone", u != null,
                "token", u != null ? accounts.issueToken(u) : "",
                "openId", w.openId, "unionId", w.unionId, "nickname", w.nickname,
                "headImgUrl", w.headImgUrl, "sex", w.sex, "province", w.province, "city", w.city));
    }

    private Reply wxBindPhone(Req r) {
        String openId = r.need("openId", "openId");
        WxIdentity w = wechat.get(openId);
        if (w == null || now() - w.authorizedAt > WX_AUTH_LIFE_MS) {
            throw Reply.fail("微信授权已失效，请重新登录");
        }
        if (accounts.byWxOpenId(openId) != null) {
            throw Reply.fail("该微信已绑定其他账号");
        }
        String phone = phone(r);
        checkSms(Purpose.LOGIN, phone, r.str("code", "smsCode"));
        User u = accounts.byPhone(phone);
        if (u != null && u.pendingDeletion()) {
            return loggedIn(u, "");
        }
        if (u != null && !u.wxOpenId.isEmpty()) {
            throw Reply.fail("该手机号已绑定其他微信");
        }
        if (u == null) {
            u = accounts.create(phone);
            u.nickname = or(r.str("nickname"), or(w.nickname, u.nickname));
            u.headUrl = or(r.str("headImgUrl"), w.headImgUrl);
            u.sex = r.integer("sex", w.sex);
            u.province = or(r.str("province"), w.province);
            u.city = or(r.str("city"), w.city);
            BackendServer.log("new account " + u.id + " for " + phone + " (WeChat " + openId + ")");
        }
        u.wxOpenId = openId;
        u.wxUnionId = or(r.str("unionId"), w.unionId);
        return loggedIn(u, "绑定成功");
    }

    private Reply authorizeWx(Req r) {
        WxIdentity w = useWxCode(r.str("code", "wxCode"));
        User other = accounts.byWxOpenId(w.openId);
        if (other != null && other != r.user) {
            throw Reply.fail("该微信已绑定其他账号");
        }
        if (!r.user.wxOpenId.isEmpty() && !r.user.wxOpenId.equals(w.openId)) {
            throw Reply.fail("当前账号已绑定其他微信，请先解绑");
        }
        r.user.wxOpenId = w.openId;
        r.user.wxUnionId = w.unionId;
        return Reply.ok("微信绑定成功", null);
    }

    private Reply unbindWx(Req r) {
        if (r.user.wxOpenId.isEmpty()) {
            throw Reply.fail("当前账号未绑定微信");
        }
        checkSms(Purpose.UNBIND_WX, r.user.phone, r.str("code", "smsCode"));
        r.user.wxOpenId = "";
        r.user.wxUnionId = "";
        return Reply.ok("解绑成功", null);
    }

    // ---- deletion ----

    private Reply logOff(Req r) {
        r.user.logOffTime = now();
        accounts.revokeTokens(r.user);
        String when = time(r.user.logOffTime + Accounts.DELETION_DELAY_MS);
        return Reply.ok("注销申请已提交，账号将于" + when + "注销，此前登录可取消注销", when);
    }

    private Reply cancelLogOff(Req r) {
        String phone = r.need("手机号", "phone");
        User u = accounts.byPhone(phone);
        if (u == null) {
            throw Reply.fail("账号不存在");
        }
        if (!u.pendingDeletion()) {
            throw Reply.fail("该账号未申请注销");
        }
        Long until = cancelTickets.get(phone);
        if (until == null || until < now()) {
            throw Reply.fail("请先登录验证身份后再取消注销");
        }
        cancelTickets.remove(phone);
        u.logOffTime = 0;
        return Reply.ok("已取消注销，请重新登录", null);
    }

    // ---- profile and agreements ----

    /** The profile fields of UserProfileEntity this area knows; other areas add theirs. */
    Map<String, Object> profile(User u) {
        Map<String, Object> profile = Reply.map(
                "customerId", u.id, "custName", u.nickname, "headUrl", u.headUrl, "phone", u.phone,
                "sex", u.sex, "province", u.province, "city", u.city, "introduce", u.introduce,
                "invitationCode", u.invitationCode, "isVip", u.isVip, "expirationTime", u.vipExpirationTime,
                "realName", u.realName, "idCard", u.idCard, "isBindWx", u.wxOpenId.isEmpty() ? 0 : 1);
        server.mineApi.addProfile(u, profile);
        server.assetsApi.addProfile(u, profile);
        return profile;
    }

    private Reply agreement(Req r) {
        String type = r.need("agtType", "agtType");
        if (server.seed.has("agreements")) {
            for (JsonElement e : server.seed.getAsJsonArray("agreements")) {
                JsonObject o = e.getAsJsonObject();
                if (type.equals(Accounts.text(o, "agtType"))) {
                    return Reply.ok(Reply.map("agtType", type, "title", Accounts.text(o, "title"),
                            "content", Accounts.text(o, "content")));
                }
            }
        }
        throw Reply.fail("协议不存在: " + type);
    }

    // ---- for tests (through BackendServer) ----

    String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    String captchaText(String uuid) {
        Code c = captchas.get(uuid);
        return c == null ? null : c.text;
    }

    // ---- small helpers ----

    private static String phone(Req r) {
        String phone = r.need("手机号", "phone");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw Reply.fail("请输入正确的手机号码");
        }
        return phone;
    }

    private static String password(Req r) {
        String password = r.str("password", "pwd", "newPassword");
        if (password.length() < 6 || password.length() > 16) {
            throw Reply.fail("请输入6-16位密码");
        }
        return password;
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
