// Stand-in for the app's backend, which can't be had here: the mine area (profile edits, uploads, real name, feedback, VIP, service, version, notices, settings).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The mine area. Endpoints served (path after "front-api/"; "login" = needs the token header):
 *
 * <pre>
 * person/updateCustDetail   login custName, headUrl, introduce, sex, phone, province, city → data null
 * file/uploadImg            login multipart "file" (+ "module")                → data: URL of the stored picture
 * file/img                        id                                          → the stored picture's bytes
 * person/auth               login realName, idCard                            → data null; once per account
 * customer-provide/provide_add  login content, img, phone, qq                 → data null
 * customer-provide/provide_list login pageNo, pageSize                        → {total, list[provideId, content, img,
 *                                                                               phone, qq, createTime, replyStatus, ...]}
 * memberOrder/getVipRight         (none)                                      → [{rightName, rightDesc}]
 * memberOrder/getAppMemberLevelListV2 (none)                                  → [{levelId, levelName, dtoOutList[
 *                                                                               {levelPriceId, priceName, memberPrice, originalPrice}]}]
 * memberOrder/createV2      login levelPriceId, payType (1 WeChat, 2 Alipay), videoId → {orderNumber, payData}; the order
 *                                                                               stays unpaid (no payment reaches this server)
 * agt/getCustServiceDetail        (none)                                      → {custServiceUrl, custServiceName}
 * agt/getAppVersion               version, manual                             → null when version is the newest, else
 *                                                                               {showPop, version, appUpdContent, downloadUrl}
 * agt/download                    (none)                                      → the newest package's bytes
 * person/getMdConfig        login (none)                                      → {customerId, signAdverStatus}
 * person/changeMdAdverConfig login signAdverStatus (0 or 1)                   → data null
 * notices/getNewNotcies           (none)                                      → the newest notice {noticesId, title, ...}
 * notices/noticesPage       login pageNo, pageSize                            → {total, list[noticesId, title, content,
 *                                                                               createTime, isRead]}, newest first
 * notices/getNotciesDetail  login noticesId                                   → the notice; marks it read
 * notices/allRead           login (none)                                      → data null; marks all read
 * notices/getNoticesMark    login (none)                                      → {mark}: how many are unread
 * person/sendPayPwdSmsCode login (none)                                     → data null; an SMS code to the account's phone
 * person/setWithdrawalPassword login password (6 digits), code               → data null
 * person/getInviteMsg      login (none)                                      → {invitationCode, qrcodeUrl, invationUrl}: qrcodeUrl
 *                                                                               is a PNG (file/img) of invationUrl's QR code
 * person/bookFriendsCount  login (none)                                      → {inviteCount, teamCount, onlineCount, superId,
 *                                                                               headUrl, custName, status}: superId is the inviter;
 *                                                                               online (status 1) as the assets area counts it
 * person/inviteFriendsList login pageNo, pageSize, online (0 all, 1, 2)       → {total, list[customerId, custName, headUrl, status]}
 * person/writeInviteCode   login invitationCode                              → data null; sets the inviter once
 * book-comment/myCommentPage login pageNo, pageSize                           → {total, content[commentId, bookId,
 *                                                                               bookTitle, bookCover, commentDesc, scoreNumber, createTime]}
 * </pre>
 *
 * It also adds likeCount, readCount, readTimeCount, circleLevelName and signAdverStatus to the
 * profile of person/personDetail (through {@link #addProfile}).
 */
final class MineApi {
    private static final int MAX_FEEDBACK = 400;
    private static final int MAX_UPLOAD = 5 * 1024 * 1024;

    private static final class Feedback {
        String id;
        String userId;
        String content;
        String img;
        String phone;
        String qq;
        String createTime;
    }

    private static final class Order {
        String orderNumber;
        String userId;
        String levelPriceId;
        int payType;
        boolean paid;
    }

    private final BackendServer server;
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Map<String, String> pictureTypes = new HashMap<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> signAdverStatus = new HashMap<>();   // user id -> 0/1
    private final Map<String, Set<String>> readNotices = new HashMap<>();   // user id -> notice ids
    private final Map<String, String> payPwdCodes = new HashMap<>();        // user id -> SMS code
    private final Map<String, Long> payPwdCodeTimes = new HashMap<>();      // user id -> when sent
    final Map<String, String> payPasswords = new HashMap<>();               // user id -> withdrawal password
    private int nextId = 1;

    MineApi(BackendServer server) {
        this.server = server;
        server.route("person/updateCustDetail", true, this::updateProfile);
        server.route("file/uploadImg", true, this::upload);
        server.route("file/img", false, this::picture);
        server.route("person/auth", true, this::realName);
        server.route("customer-provide/provide_add", true, this::addFeedback);
        server.route("customer-provide/provide_list", true, this::feedbackList);
        server.route("memberOrder/getVipRight", false, r -> Reply.ok(seedList("vipRights")));
        server.route("memberOrder/getAppMemberLevelListV2", false, r -> Reply.ok(seedList("vipLevels")));
        server.route("memberOrder/createV2", true, this::createOrder);
        server.route("agt/getCustServiceDetail", false, r -> Reply.ok(seedObject("custService")));
        server.route("agt/getAppVersion", false, this::version);
        server.route("agt/download", false, this::download);
        server.route("person/getMdConfig", true, r -> Reply.ok(Reply.map(
                "customerId", r.user.id, "signAdverStatus", signAdverStatus(r.user))));
        server.route("person/changeMdAdverConfig", true, this::changeMdConfig);
        server.route("notices/getNewNotcies", false, this::newestNotice);
        server.route("notices/noticesPage", true, this::noticesPage);
        server.route("notices/getNotciesDetail", true, this::noticeDetail);
        server.route("notices/allRead", true, this::allRead);
        server.route("notices/getNoticesMark", true, r -> Reply.ok(Reply.map("mark", unread(r.user))));
        server.route("book-comment/myCommentPage", true, this::myComments);
        server.route("person/sendPayPwdSmsCode", true, this::sendPayPwdCode);
        server.route("person/getInviteMsg", true, this::inviteMsg);
        server.route("person/bookFriendsCount", true, this::friendsCount);
        server.route("person/inviteFriendsList", true, this::invitedList);
        server.route("person/writeInviteCode", true, this::writeInviteCode);
        server.route("person/setWithdrawalPassword", true, this::setPayPwd);
    }

    /** The mine area's part of person/personDetail. */
    void addProfile(User u, Map<String, Object> profile) {
        int likes = 0;
        for (JsonObject c : comments(u)) {
            likes += c.has("likeCount") ? c.get("likeCount").getAsInt() : 0;
        }
        JsonObject extra = seedUser(u.id);
        profile.put("likeCount", likes);
        profile.put("readCount", extra != null && extra.has("readCount") ? extra.get("readCount").getAsInt() : 0);
        profile.put("readTimeCount", extra != null && extra.has("readTimeCount") ? extra.get("readTimeCount").getAsInt() : 0);
        profile.put("circleLevelName", extra != null ? Accounts.text(extra, "circleLevelName") : "");
        profile.put("signAdverStatus", signAdverStatus(u));
    }

    // ---- profile ----

    private Reply updateProfile(Req r) {
        User u = r.user;
        String name = r.need("昵称", "custName");
        if (name.length() > 12 || !name.matches("[\\u4E00-\\u9FA5a-zA-Z0-9]+")) {
            throw Reply.fail("昵称只能是1-12位中文、字母或数字");
        }
        String phone = r.str("phone");
        if (!phone.isEmpty() && !phone.equals(u.phone)) {
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw Reply.fail("请输入正确的手机号");
            }
            if (server.accounts.byPhone(phone) != null) {
                throw Reply.fail("该手机号已被其他账号使用");
            }
            u.phone = phone;
        }
        int sex = r.integer("sex", u.sex);
        if (sex < 0 || sex > 2) {
            throw Reply.fail("性别不正确");
        }
        String introduce = r.str("introduce");
        if (introduce.length() > 60) {
            throw Reply.fail("个性签名不能超过60个字");
        }
        u.nickname = name;
        u.sex = sex;
        u.introduce = introduce;
        u.headUrl = r.str("headUrl");
        u.province = r.str("province");
        u.city = r.str("city");
        return Reply.ok("修改成功", null);
    }

    private Reply upload(Req r) {
        Multipart.Part file = Multipart.parse(r.contentType, r.body).get("file");
        if (file == null || file.bytes.length == 0) {
            throw Reply.fail("请选择要上传的图片");
        }
        if (file.bytes.length > MAX_UPLOAD) {
            throw Reply.fail("图片不能超过5M");
        }
        String type = imageType(file.bytes);
        if (type == null) {
            throw Reply.fail("只能上传图片");
        }
        String id = r.user.id + "-" + (nextId++);
        pictures.put(id, file.bytes);
        pictureTypes.put(id, type);
        return Reply.ok("上传成功", server.baseUrl() + BackendServer.PREFIX + "file/img?id=" + id);
    }

    private Reply picture(Req r) {
        String id = r.str("id");
        byte[] bytes = pictures.get(id);
        if (bytes == null) {
            return Reply.httpError(404, "图片不存在");
        }
        return Reply.bytes(pictureTypes.get(id), bytes);
    }

    private static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            return "image/jpeg";
        }
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E') {
            return "image/webp";
        }
        return null;
    }

    // ---- real name ----

    private Reply realName(Req r) {
        User u = r.user;
        if (!u.realName.isEmpty()) {
            throw Reply.fail("已完成实名认证，不可重复提交");
        }
        String name = r.need("姓名", "realName", "name");
        String idCard = r.need("身份证号", "idCard", "idNum").toUpperCase();
        if (!name.matches("[\\u4E00-\\u9FA5·]{2,20}")) {
            throw Reply.fail("请输入正确的姓名");
        }
        if (!validIdCard(idCard)) {
            throw Reply.fail("请输入正确的18位身份证号");
        }
        for (User other : server.accounts.all()) {
            if (other != u && idCard.equals(other.idCard)) {
                throw Reply.fail("该身份证号已被其他账号认证");
            }
        }
        u.realName = name;
        u.idCard = idCard;
        return Reply.ok("认证成功", null);
    }

    /** 18 characters: 17 digits with a birth date, then the ISO 7064 MOD 11-2 check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        String birth = id.substring(6, 14);
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            Date d = f.parse(birth);
            if (d.after(new Date()) || birth.compareTo("19000101") < 0) {
                return false;
            }
        } catch (java.text.ParseException e) {
            return false;
        }
        return id.charAt(17) == idCardCheck(id.substring(0, 17));
    }

    /** The check character of the first 17 digits of an ID number. */
    static char idCardCheck(String first17) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11);
    }

    // ---- feedback ----

    private Reply addFeedback(Req r) {
        String content = r.str("content");
        if (content.isEmpty()) {
            throw Reply.fail("请输入您遇到的问题或建议");
        }
        if (content.length() > MAX_FEEDBACK) {
            throw Reply.fail("反馈内容不能超过" + MAX_FEEDBACK + "字");
        }
        String phone = r.str("phone");
        if (!phone.isEmpty() && !phone.matches("1[3-9]\\d{9}")) {
            throw Reply.fail("请输入正确的手机号");
        }
        String qq = r.str("qq");
        if (!qq.isEmpty() && !qq.matches("[1-9]\\d{4,11}")) {
            throw Reply.fail("请输入正确的QQ号");
        }
        Feedback f = new Feedback();
        f.id = String.valueOf(nextId++);
        f.userId = r.user.id;
        f.content = content;
        f.img = r.str("img");
        f.phone = phone;
        f.qq = qq;
        f.createTime = now();
        feedback.add(f);
        return Reply.ok("反馈成功", null);
    }

    private Reply feedbackList(Req r) {
        List<Object> mine = new ArrayList<>();
        for (int i = feedback.size() - 1; i >= 0; i--) {
            Feedback f = feedback.get(i);
            if (f.userId.equals(r.user.id)) {
                mine.add(Reply.map("provideId", f.id, "content", f.content, "img", f.img, "phone", f.phone,
                        "qq", f.qq, "createTime", f.createTime, "replyStatus", 0, "replyContent", "", "replyTime", ""));
            }
        }
        return Reply.ok(page(r, mine, "list"));
    }

    // ---- VIP ----

    private Reply createOrder(Req r) {
        String priceId = r.need("套餐", "levelPriceId");
        if (findPrice(priceId) == null) {
            throw Reply.fail("套餐不存在");
        }
        int payType = r.integer("payType", 0);
        if (payType != 1 && payType != 2) {
            throw Reply.fail("不支持的支付方式");
        }
        Order o = new Order();
        o.orderNumber = "VIP" + System.currentTimeMillis() + (nextId++);
        o.userId = r.user.id;
        o.levelPriceId = priceId;
        o.payType = payType;
        orders.put(o.orderNumber, o);
        // The pay strings carry only the order number and fixed placeholder fields, with no
        // merchant signature, so the Alipay or WeChat Pay app SDK cannot complete a payment with
        // them, and nothing in this class ever sets an order's paid flag to true.
        String payData = payType == 2
                ? "app_id=stand-in&biz_content={\"out_trade_no\":\"" + o.orderNumber + "\"}&method=alipay.trade.app.pay"
                : "{\"appid\":\"stand-in\",\"prepayid\":\"" + o.orderNumber + "\",\"package\":\"Sign=WXPay\"}";
        return Reply.ok(Reply.map("orderNumber", o.orderNumber, "payData", payData));
    }

    private JsonObject findPrice(String priceId) {
        for (JsonElement level : server.seed.getAsJsonArray("vipLevels")) {
            for (JsonElement p : level.getAsJsonObject().getAsJsonArray("dtoOutList")) {
                if (priceId.equals(Accounts.text(p.getAsJsonObject(), "levelPriceId"))) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** For tests: whether this order was paid (no payment ever reaches this server). */
    Boolean orderPaid(String orderNumber) {
        Order o = orders.get(orderNumber);
        return o == null ? null : o.paid;
    }

    /** For tests: the order numbers of a user, oldest first. */
    List<String> orders(String userId) {
        List<String> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(userId)) {
                out.add(o.orderNumber);
            }
        }
        return out;
    }

    // ---- version ----

    private Reply version(Req r) {
        JsonObject latest = seedObject("appVersion");
        String newest = Accounts.text(latest, "version");
        String version = r.need("版本号", "version");
        if (compareVersions(version, newest) >= 0) {
            return Reply.ok("已是最新版本", null);
        }
        boolean manual = "1".equals(r.str("manual"));
        return Reply.ok(Reply.map("showPop", manual || latest.get("popOnStart").getAsBoolean(),
                "version", newest, "appUpdContent", Accounts.text(latest, "appUpdContent"),
                "downloadUrl", server.baseUrl() + BackendServer.PREFIX + "agt/download"));
    }

    private Reply download(Req r) {
        String newest = Accounts.text(seedObject("appVersion"), "version");
        // The body is a short UTF-8 text naming the newest version, served under the Android
        // package content type, so it cannot be installed the way a real package download could.
        return Reply.bytes("application/vnd.android.package-archive",
                ("stand-in package of version " + newest).getBytes(StandardCharsets.UTF_8));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.replaceFirst("^[vV]", "").split("\\.");
        String[] y = b.replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw Reply.fail("版本号格式不正确");
        }
    }

    // ---- sign-in ad setting ----

    int signAdverStatus(User u) {
        return signAdverStatus.getOrDefault(u.id, 1);
    }

    private Reply changeMdConfig(Req r) {
        int status = r.integer("signAdverStatus", -1);
        if (status != 0 && status != 1) {
            throw Reply.fail("参数signAdverStatus不正确");
        }
        String id = r.str("customerId");
        if (!id.isEmpty() && !id.equals(r.user.id)) {
            throw Reply.fail("只能修改自己的配置");
        }
        signAdverStatus.put(r.user.id, status);
        return Reply.ok("操作成功", null);
    }

    // ---- notices ----

    private List<JsonObject> notices() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seedList("notices")) {
            out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> Accounts.text(b, "createTime").compareTo(Accounts.text(a, "createTime")));
        return out;
    }

    private Map<String, Object> notice(JsonObject n, User u) {
        String id = Accounts.text(n, "noticesId");
        boolean read = u != null && readNotices.getOrDefault(u.id, Set.of()).contains(id);
        return Reply.map("noticesId", id, "title", Accounts.text(n, "title"), "content", Accounts.text(n, "content"),
                "createTime", Accounts.text(n, "createTime"), "isRead", read ? 1 : 0);
    }

    private Reply newestNotice(Req r) {
        List<JsonObject> all = notices();
        if (all.isEmpty()) {
            throw Reply.fail("暂无公告");
        }
        return Reply.ok(notice(all.get(0), r.user));
    }

    private Reply noticesPage(Req r) {
        List<Object> all = new ArrayList<>();
        for (JsonObject n : notices()) {
            all.add(notice(n, r.user));
        }
        return Reply.ok(page(r, all, "list"));
    }

    private Reply noticeDetail(Req r) {
        String id = r.need("noticesId", "noticesId");
        for (JsonObject n : notices()) {
            if (id.equals(Accounts.text(n, "noticesId"))) {
                readNotices.computeIfAbsent(r.user.id, k -> new HashSet<>()).add(id);
                return Reply.ok(notice(n, r.user));
            }
        }
        throw Reply.fail("公告不存在");
    }

    private Reply allRead(Req r) {
        Set<String> read = readNotices.computeIfAbsent(r.user.id, k -> new HashSet<>());
        for (JsonObject n : notices()) {
            read.add(Accounts.text(n, "noticesId"));
        }
        return Reply.ok("操作成功", null);
    }

    private int unread(User u) {
        Set<String> read = readNotices.getOrDefault(u.id, Set.of());
        int n = 0;
        for (JsonObject o : notices()) {
            if (!read.contains(Accounts.text(o, "noticesId"))) {
                n++;
            }
        }
        return n;
    }

    // ---- the user's comments ----

    private List<JsonObject> comments(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seedList("bookComments")) {
            if (u.id.equals(Accounts.text(e.getAsJsonObject(), "customerId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private Reply myComments(Req r) {
        List<Object> all = new ArrayList<>();
        for (JsonObject c : comments(r.user)) {
            all.add(Reply.map("commentId", Accounts.text(c, "commentId"), "bookId", Accounts.text(c, "bookId"),
                    "bookTitle", Accounts.text(c, "bookTitle"), "bookCover", Accounts.text(c, "bookCover"),
                    "commentDesc", Accounts.text(c, "commentDesc"),
                    "scoreNumber", c.has("scoreNumber") ? c.get("scoreNumber").getAsDouble() : 0,
                    "createTime", Accounts.text(c, "createTime")));
        }
        return Reply.ok(page(r, all, "content"));
    }

    // ---- withdrawal password ----

    private Reply sendPayPwdCode(Req r) {
        Long last = payPwdCodeTimes.get(r.user.id);
        if (last != null && System.currentTimeMillis() - last < 60_000) {
            throw Reply.fail("验证码发送过于频繁，请稍后再试");
        }
        String code = String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000));
        payPwdCodes.put(r.user.id, code);
        payPwdCodeTimes.put(r.user.id, System.currentTimeMillis());
        // The code is only written to the server log and no SMS is sent, so in this stub the
        // account's phone never receives it, though the reply text says it was sent.
        BackendServer.log("pay password sms code for " + r.user.phone + " : " + code);
        return Reply.ok("验证码已发送至" + r.user.phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"), null);
    }

    private Reply setPayPwd(Req r) {
        String pwd = r.need("支付密码", "password");
        if (!pwd.matches("\\d{6}")) {
            throw Reply.fail("请输入6位数字密码");
        }
        String code = r.need("验证码", "code");
        if (!code.equals(payPwdCodes.get(r.user.id))) {
            throw Reply.fail("验证码错误");
        }
        payPwdCodes.remove(r.user.id);
        payPasswords.put(r.user.id, pwd);
        return Reply.ok("设置成功", null);
    }

    // ---- invites ----

    private List<User> invited(User u) {
        List<User> out = new ArrayList<>();
        for (User other : server.accounts.all()) {
            if (u.id.equals(other.inviterId)) {
                out.add(other);
            }
        }
        return out;
    }

    /** Everyone invited by this user, and by those, and so on. */
    private int teamSize(User u, Set<String> seen) {
        int n = 0;
        for (User other : invited(u)) {
            if (seen.add(other.id)) {
                n += 1 + teamSize(other, seen);
            }
        }
        return n;
    }

    /** The invite link, and its QR code as a PNG served like an upload (file/img). */
    private Reply inviteMsg(Req r) {
        String url = server.baseUrl() + "/invite?code=" + r.user.invitationCode;
        String id = "invite-" + r.user.id;
        pictures.computeIfAbsent(id, k -> qrPng(url));
        pictureTypes.put(id, "image/png");
        return Reply.ok(Reply.map("invitationCode", r.user.invitationCode,
                "qrcodeUrl", server.baseUrl() + BackendServer.PREFIX + "file/img?id=" + id, "invationUrl", url));
    }

    private static byte[] qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Online as the assets area counts it for the team rate: while the user's earning period runs. */
    private int status(User u) {
        return u != null && server.assetsApi.online(u) ? 1 : 0;
    }

    private Reply friendsCount(Req r) {
        User inviter = r.user.inviterId.isEmpty() ? null : server.accounts.byId(r.user.inviterId);
        int online = 0;
        for (User u : invited(r.user)) {
            online += status(u);
        }
        return Reply.ok(Reply.map("inviteCount", invited(r.user).size(), "teamCount", teamSize(r.user, new HashSet<>()),
                "onlineCount", online, "superId", inviter == null ? "" : inviter.id,
                "headUrl", inviter == null ? "" : inviter.headUrl, "custName", inviter == null ? "" : inviter.nickname,
                "status", status(inviter)));
    }

    private Reply invitedList(Req r) {
        int online = r.integer("online", 0);
        List<Object> all = new ArrayList<>();
        for (User u : invited(r.user)) {
            if (online == 0 || (online == 1) == (status(u) == 1)) { // 1 lists those online, 2 those offline
                all.add(Reply.map("customerId", u.id, "custName", u.nickname, "headUrl", u.headUrl, "status", status(u)));
            }
        }
        return Reply.ok(page(r, all, "list"));
    }

    private Reply writeInviteCode(Req r) {
        String code = r.need("邀请码", "invitationCode");
        if (!r.user.inviterId.isEmpty()) {
            throw Reply.fail("已填写过邀请码");
        }
        User inviter = server.accounts.byInvitationCode(code);
        if (inviter == null) {
            throw Reply.fail("邀请码不存在");
        }
        for (User u = inviter; u != null; u = u.inviterId.isEmpty() ? null : server.accounts.byId(u.inviterId)) {
            if (u == r.user) {
                throw Reply.fail("不能填写自己或自己邀请的书友的邀请码");
            }
        }
        r.user.inviterId = inviter.id;
        return Reply.ok("填写成功", null);
    }

    // ---- helpers ----

    private Map<String, Object> page(Req r, List<Object> all, String listName) {
        int pageNo = Math.max(1, r.integer("pageNo", 1));
        int size = Math.max(1, Math.min(50, r.integer("pageSize", 10)));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        int to = Math.min(all.size(), from + size);
        return Reply.map("total", all.size(), listName, new ArrayList<>(all.subList(from, to)));
    }

    private com.google.gson.JsonArray seedList(String name) {
        return server.seed.has(name) ? server.seed.getAsJsonArray(name) : new com.google.gson.JsonArray();
    }

    private JsonObject seedObject(String name) {
        if (!server.seed.has(name)) {
            throw Reply.fail("未配置: " + name);
        }
        return server.seed.getAsJsonObject(name);
    }

    private JsonObject seedUser(String id) {
        for (JsonElement e : seedList("userStats")) {
            if (id.equals(Accounts.text(e.getAsJsonObject(), "customerId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
