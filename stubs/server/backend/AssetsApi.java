// Stand-in for the app's backend, which can't be had here: the assets area (points and rates, sign-in, bubbles, spirit stones, wallet and withdrawals, welfare).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The assets area, per user and computed from what the app sends. Endpoints (path after
 * "front-api/"; all need the login token):
 *
 * <pre>
 * score-sign/signInfo                 → {receive (signed today), nextTime (earning period end, "" before any)}
 * score-sign/sign                     adver (1 after an ad, 2 without one, allowed only when the sign-in ad is off)
 *                                     → starts a 4 h earning period and pays 10 points; refused while one runs
 * score-rate/myRate                   → {totalRate, baseRate, bubbleRate, bubbleValue, teamRate, teamNum, teamOfflineNum,
 *                                        teamTotalNum, teamFormula, readRate, readValue}
 * score-rate/list                     → the platform's rate tiers [{rate, minCustNum, maxCustNum}]
 * score-rate/totalPer                 → the user's share of all users' total rate, e.g. "12.50%"
 * asset/detail                        → {score, todayScore, blance, planBlance, scoreRate, planTime, customerId, first}
 * score-bubble/list                   → [{index, nextTime}]; score-bubble/click index → pays 2 points and 2 points/h
 *                                        for an hour; refused before the bubble's nextTime, which then moves 30 min on
 * score-bubble/record, score-read/record, score-record/myList  pageNo, pageSize → {total, list[index, name, score,
 *                                        createTime, endTime]}, newest first
 * person/testCSJ                      code, errorMsg, version, phone, time → kept (ad error reports)
 * reiki-stone-vip-config/score_change_detail, score_change (score → stones),
 *                                     reiki_stone_change_detail, reiki_stone_change (reikiStoneCount),
 *                                     reiki_stone_unbind_lock_detail_v2, reiki_stone_unbind_lock (circleLevel)
 * asset/allocationPermissions, asset/getBindStatus, asset/topList, asset/withdarwTips, asset/frontWithdraw,
 * asset/feedback (amount), asset/withdrawV2 (amount, password, accountType, accountId), asset/withdrawRecord,
 * asset/walletDetailList (type 1 income, 2 expenses), account/withdrawAccountList (type), person/improveRealName
 * welfare/urlListV2, score-read-comm/nextTime (scoreType), score-read-comm/click (scoreType) → 7 pays once a day, 5, 6 (video)
 *                                     every 30 min, 8 (drama unlock) every minute; 5, 6 and 8 also write a score-read/record
 * </pre>
 *
 * An invited friend counts as online (for the team rate) while their earning period runs.
 */
final class AssetsApi {
    static final long HOUR = 3600_000L;
    static final long SIGN_PERIOD = 4 * HOUR;
    static final double SIGN_SCORE = 10, BASE_RATE = 10;
    static final double BUBBLE_SCORE = 2, BUBBLE_RATE = 2, TEAM_RATE = 0.5;
    static final long BUBBLE_WAIT = 30 * 60_000L;
    /** Between two drama unlocks by ad (scoreType 8): the minute the drama screen waits before offering the next. */
    static final long DRAMA_UNLOCK_WAIT = 60_000L;
    static final double WELFARE_SCORE = 5;
    static final int SIGN_LIMIT = 3, BUBBLE_LIMIT = 3, INVITE_LIMIT = 2;

    /** One user's assets. */
    static final class Assets {
        double score, blance, stones, lockStones, readRate, readValue;
        int allocationCount, circleLevel, signDays, bubbleCount;
        long signEnd, lastSignDay = -1, thawWeek = -1;
        final Map<Integer, Long> rewardNext = new HashMap<>();  // scoreType -> when it pays again
        String cardFrontImg = "", cardBackImg = "";
        final Map<Integer, Long> bubbles = new LinkedHashMap<>();
        final List<Map<String, Object>> scoreRecords = new ArrayList<>();
        final List<Map<String, Object>> bubbleRecords = new ArrayList<>();
        final List<Map<String, Object>> readRecords = new ArrayList<>();
        final List<Map<String, Object>> money = new ArrayList<>();      // {amount, date, ruleType}
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        final List<Map<String, Object>> accounts = new ArrayList<>();
    }

    private final BackendServer server;
    private final Map<String, Assets> byUser = new HashMap<>();
    final List<Map<String, Object>> adErrors = new ArrayList<>();
    private int nextId = 1;

    AssetsApi(BackendServer server) {
        this.server = server;
        server.route("score-sign/signInfo", true, r -> Reply.ok(signInfo(r.user)));
        server.route("score-sign/sign", true, this::sign);
        server.route("score-rate/myRate", true, r -> Reply.ok(myRate(r.user)));
        server.route("score-rate/list", true, r -> Reply.ok(seed().get("rateTiers")));
        server.route("score-rate/totalPer", true, this::totalPer);
        server.route("asset/detail", true, this::detail);
        server.route("score-bubble/list", true, this::bubbles);
        server.route("score-bubble/click", true, this::clickBubble);
        server.route("score-bubble/record", true, r -> Reply.ok(page(r, of(r).bubbleRecords)));
        server.route("score-read/record", true, r -> Reply.ok(page(r, of(r).readRecords)));
        server.route("score-record/myList", true, r -> Reply.ok(page(r, of(r).scoreRecords)));
        server.route("person/testCSJ", true, r -> {
            adErrors.add(Reply.map("customerId", r.user.id, "code", r.str("code"), "errorMsg", r.str("errorMsg")));
            return Reply.ok(null);
        });
        server.route("reiki-stone-vip-config/reiki_stone_change_detail", true, r -> Reply.ok(stones(r.user)));
        server.route("reiki-stone-vip-config/reiki_stone_change", true, this::allocate);
        server.route("reiki-stone-vip-config/score_change_detail", true, r -> Reply.ok(Reply.map("score", round(of(r).score, 2),
                "stones", round(of(r).stones, 4), "scorePerStone", num(seed(), "scorePerStone"))));
        server.route("reiki-stone-vip-config/score_change", true, this::scoreToStones);
        server.route("reiki-stone-vip-config/reiki_stone_unbind_lock_detail_v2", true, r -> Reply.ok(thawDetail(r.user)));
        server.route("reiki-stone-vip-config/reiki_stone_unbind_lock", true, this::thaw);
        server.route("asset/allocationPermissions", true, r -> Reply.ok(permissions(r.user)));
        server.route("asset/getBindStatus", true, this::bindStatus);
        server.route("asset/topList", true, r -> Reply.ok(topList()));
        server.route("asset/withdarwTips", true, r -> Reply.ok(Accounts.text(seed(), "withdrawTips")));
        server.route("asset/frontWithdraw", true, r -> {
            of(r);
            return Reply.ok(server.mineApi.payPasswords.containsKey(r.user.id));
        });
        server.route("asset/feedback", true, this::fee);
        server.route("asset/withdrawV2", true, this::withdraw);
        server.route("asset/withdrawRecord", true, r -> Reply.ok(page(r, of(r).withdrawals)));
        server.route("asset/walletDetailList", true, this::walletDetails);
        server.route("account/withdrawAccountList", true, this::accounts);
        server.route("person/improveRealName", true, this::improveRealName);
        server.route("welfare/urlListV2", true, r -> Reply.ok(seed().get("welfare")));
        server.route("score-read-comm/nextTime", true, r -> Reply.ok(rewardNext(of(r), r.integer("scoreType", 7))));
        server.route("score-read-comm/click", true, this::welfare);
    }

    // ---- state ----

    private JsonObject seed() {
        return server.seed.has("assets") ? server.seed.getAsJsonObject("assets") : new JsonObject();
    }

    private Assets of(Req r) {
        return of(r.user);
    }

    Assets of(User u) {
        return byUser.computeIfAbsent(u.id, id -> {
            Assets a = new Assets();
            a.allocationCount = 3;
            a.circleLevel = 1;
            long now = System.currentTimeMillis();
            JsonObject s = null;
            if (seed().has("users")) {
                for (JsonElement e : seed().getAsJsonArray("users")) {
                    if (id.equals(Accounts.text(e.getAsJsonObject(), "customerId"))) {
                        s = e.getAsJsonObject();
                    }
                }
            }
            JsonArray waits = s != null && s.has("bubbleWaitMinutes") ? s.getAsJsonArray("bubbleWaitMinutes") : new JsonArray();
            for (int i = 1; i <= 4; i++) {
                a.bubbles.put(i, now + (i <= waits.size() ? waits.get(i - 1).getAsLong() * 60_000L : 0));
            }
            if (s == null) {
                return a;
            }
            a.score = num(s, "score");
            a.blance = num(s, "blance");
            a.stones = num(s, "stones");
            a.lockStones = num(s, "lockStones");
            a.readRate = num(s, "readRate");
            a.readValue = num(s, "readValue");
            a.allocationCount = s.has("allocationCount") ? s.get("allocationCount").getAsInt() : 3;
            a.circleLevel = s.has("circleLevel") ? s.get("circleLevel").getAsInt() : 1;
            a.signDays = (int) num(s, "signDays");
            a.bubbleCount = (int) num(s, "bubbleCount");
            a.cardFrontImg = Accounts.text(s, "cardFrontImg");
            if (!Accounts.text(s, "payPassword").isEmpty()) {
                server.mineApi.payPasswords.putIfAbsent(id, Accounts.text(s, "payPassword"));
            }
            if (s.has("accounts")) {
                for (JsonElement e : s.getAsJsonArray("accounts")) {
                    JsonObject o = e.getAsJsonObject();
                    a.accounts.add(Reply.map("accountId", Accounts.text(o, "accountId"), "type", o.get("type").getAsInt(),
                            "bankName", Accounts.text(o, "bankName"), "realName", Accounts.text(o, "realName"),
                            "accountNumber", Accounts.text(o, "accountNumber"), "customerId", id,
                            "isDefault", o.has("isDefault") ? o.get("isDefault").getAsInt() : 0, "isSelect", 0, "logo", ""));
                }
            }
            return a;
        });
    }

    private static double num(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsDouble() : 0;
    }

    // ---- sign-in and rates ----

    private Map<String, Object> signInfo(User u) {
        Assets a = of(u);
        return Reply.map("receive", a.lastSignDay == today(), "nextTime", a.signEnd == 0 ? "" : time(a.signEnd));
    }

    private Reply sign(Req r) {
        Assets a = of(r);
        long now = System.currentTimeMillis();
        int adver = r.integer("adver", 0);
        if (adver != 1 && adver != 2) {
            throw Reply.fail("参数adver不正确");
        }
        if (adver == 2 && server.mineApi.signAdverStatus(r.user) != 0) {
            throw Reply.fail("请观看广告后开启收益");
        }
        if (now < a.signEnd) {
            throw Reply.fail("倒计时结束后可再次开启收益");
        }
        a.signEnd = now + SIGN_PERIOD;
        if (a.lastSignDay != today()) {
            a.signDays++;
            a.lastSignDay = today();
        }
        addScore(a, SIGN_SCORE, "开启收益");
        return Reply.ok("开启成功", signInfo(r.user));
    }

    private List<User> invited(User u) {
        List<User> out = new ArrayList<>();
        for (User o : server.accounts.all()) {
            if (u.id.equals(o.inviterId)) {
                out.add(o);
            }
        }
        return out;
    }

    boolean online(User u) {
        return System.currentTimeMillis() < of(u).signEnd;
    }

    private double bubbleRate(Assets a) {
        long now = System.currentTimeMillis();
        double rate = 0;
        for (Map<String, Object> b : a.bubbleRecords) {
            if ((long) b.get("end") > now) {
                rate += BUBBLE_RATE;
            }
        }
        return rate;
    }

    private Map<String, Object> myRate(User u) {
        Assets a = of(u);
        int on = 0, all = 0;
        for (User f : invited(u)) {
            all++;
            on += online(f) ? 1 : 0;
        }
        double base = online(u) ? BASE_RATE : 0;
        double bubble = bubbleRate(a);
        double team = on * TEAM_RATE;
        return Reply.map("totalRate", base + bubble + team + a.readRate, "baseRate", base, "bubbleRate", bubble,
                "bubbleValue", BUBBLE_RATE, "teamRate", team, "teamNum", on, "teamOfflineNum", all - on,
                "teamTotalNum", all, "teamFormula", "书友速率 = 在线书友数 × " + TEAM_RATE,
                "readRate", a.readRate, "readValue", a.readValue);
    }

    private Reply totalPer(Req r) {
        double mine = (double) myRate(r.user).get("totalRate");
        double sum = 0;
        for (User u : server.accounts.all()) {
            sum += (double) myRate(u).get("totalRate");
        }
        return Reply.ok(sum == 0 ? "0.00%" : round(mine * 100 / sum, 2) + "%");
    }

    private Reply detail(Req r) {
        Assets a = of(r);
        double today = 0;
        for (Map<String, Object> rec : a.scoreRecords) {
            if ((long) rec.get("at") >= today()) {
                today += (double) rec.get("score");
            }
        }
        return Reply.ok(Reply.map("score", round(a.score, 2), "todayScore", round(today, 2), "blance", round(a.blance, 2),
                "planBlance", 0.0, "scoreRate", String.valueOf(myRate(r.user).get("totalRate")), "planTime", "",
                "customerId", r.user.id, "first", a.scoreRecords.isEmpty()));
    }

    private Reply bubbles(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, Long> b : of(r).bubbles.entrySet()) {
            out.add(Reply.map("index", b.getKey(), "nextTime", time(b.getValue())));
        }
        return Reply.ok(out);
    }

    private Reply clickBubble(Req r) {
        Assets a = of(r);
        int index = r.integer("index", -1);
        Long next = a.bubbles.get(index);
        if (next == null) {
            throw Reply.fail("气泡不存在");
        }
        long now = System.currentTimeMillis();
        if (now < next) {
            throw Reply.fail("还没到时间");
        }
        a.bubbles.put(index, now + BUBBLE_WAIT);
        a.bubbleCount++;
        Map<String, Object> rec = record(index, "第" + index + "个气泡", BUBBLE_SCORE, now, now + HOUR);
        rec.put("end", now + HOUR);
        a.bubbleRecords.add(0, rec);
        addScore(a, BUBBLE_SCORE, "领取气泡");
        return Reply.ok("领取成功", Reply.map("index", index, "nextTime", time(now + BUBBLE_WAIT)));
    }

    private void addScore(Assets a, double score, String name) {
        long now = System.currentTimeMillis();
        a.score += score;
        Map<String, Object> rec = record(null, name, score, now, 0);
        rec.put("at", now);
        a.scoreRecords.add(0, rec);
    }

    private Map<String, Object> record(Integer index, String name, double score, long at, long end) {
        return Reply.map("index", index, "name", name, "score", score, "createTime", time(at), "endTime", end == 0 ? "" : time(end));
    }

    // ---- spirit stones ----

    private JsonObject level(int level) {
        JsonObject last = null;
        for (JsonElement e : seed().getAsJsonArray("circleLevels")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("circleLevel").getAsInt() <= level) {
                last = o;
            }
        }
        return last;
    }

    private Map<String, Object> stones(User u) {
        Assets a = of(u);
        JsonObject cur = level(a.circleLevel), next = level(a.circleLevel + 1);
        double unit = num(seed(), "stoneUnitPrice");
        return Reply.map("balance", round(a.stones, 4), "lockBalance", round(a.lockStones, 4),
                "totalBalance", round(a.stones + a.lockStones, 4), "totalPrice", round(a.stones * unit, 4),
                "minReikiStoneChange", num(seed(), "minStoneChange"), "unitPrice", unit,
                "allocationCount", a.allocationCount, "circleLevel", a.circleLevel,
                "circleLevelName", Accounts.text(cur, "circleLevelName"), "circleLevelReward", num(cur, "reward"),
                "nextCircleLevelName", Accounts.text(next, "circleLevelName"), "nextCircleLevelReward", num(next, "reward"));
    }

    private Reply allocate(Req r) {
        Assets a = of(r);
        double count = Double.parseDouble(r.need("灵石数量", "reikiStoneCount"));
        if (a.allocationCount <= 0) {
            throw Reply.fail("分配次数不足");
        }
        if (count < num(seed(), "minStoneChange")) {
            throw Reply.fail("输入的灵石需要≥" + num(seed(), "minStoneChange"));
        }
        if (count > a.stones + 1e-9) {
            throw Reply.fail("灵石数量不足");
        }
        double money = new BigDecimal(num(seed(), "stoneUnitPrice") * count * num(level(a.circleLevel), "reward") / 100)
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
        a.stones -= count;
        a.allocationCount--;
        a.blance += money;
        a.money.add(0, Reply.map("amount", money, "date", time(System.currentTimeMillis()), "ruleType", 7));
        return Reply.ok("分配成功", String.valueOf(money));
    }

    private Reply scoreToStones(Req r) {
        Assets a = of(r);
        double score = Double.parseDouble(r.need("锚豆积分", "score"));
        if (score <= 0) {
            throw Reply.fail("请输入要确权的锚豆积分");
        }
        if (score > a.score + 1e-9) {
            throw Reply.fail("锚豆积分不足");
        }
        double stones = round(score / num(seed(), "scorePerStone"), 4);
        a.stones += stones;
        addScore(a, -score, "确权灵石");
        return Reply.ok("确权成功", String.valueOf(stones));
    }

    private Map<String, Object> thawDetail(User u) {
        Assets a = of(u);
        List<Object> ratios = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("circleLevels")) {
            JsonObject o = e.getAsJsonObject();
            ratios.add(Reply.map("circleLevel", o.get("circleLevel").getAsInt(), "circleLevelName",
                    Accounts.text(o, "circleLevelName"), "unbindRatio", num(o, "unbindRatio"),
                    "isSatisfy", o.get("circleLevel").getAsInt() <= a.circleLevel ? 1 : 0, "isSelect", false));
        }
        return Reply.map("lockBalance", round(a.lockStones, 4), "isInUnbindTime", 1, "unbindTimeStr", "每天 00:00-24:00",
                "lockNum", a.thawWeek == week() ? -1 : 1, "unbindTaskTimeStr", "本周期内完成以下任务",
                "isSign", a.lastSignDay == today() ? 1 : 0, "signCount", a.signDays, "signLimit", SIGN_LIMIT,
                "bubbleCount", a.bubbleCount, "bubbleLimit", BUBBLE_LIMIT, "circleLevel", a.circleLevel,
                "unbindRatioVOS", ratios);
    }

    private Reply thaw(Req r) {
        Assets a = of(r);
        int lvl = r.integer("circleLevel", a.circleLevel);
        if (lvl > a.circleLevel || level(lvl) == null) {
            throw Reply.fail("当前圈主身份不可选");
        }
        if (a.signDays < SIGN_LIMIT || a.bubbleCount < BUBBLE_LIMIT) {
            throw Reply.fail("解冻任务未完成");
        }
        if (a.thawWeek == week()) {
            throw Reply.fail("本周期仅支持解冻1次");
        }
        if (a.lockStones <= 0) {
            throw Reply.fail("暂无可解冻灵石");
        }
        double amount = new BigDecimal(a.lockStones * num(level(lvl), "unbindRatio") / 100).setScale(4, RoundingMode.HALF_UP).doubleValue();
        a.lockStones -= amount;
        a.stones += amount;
        a.thawWeek = week();
        return Reply.ok("解冻成功", String.valueOf(amount));
    }

    private Map<String, Object> permissions(User u) {
        Assets a = of(u);
        int invites = invited(u).size();
        boolean sign = a.signDays >= SIGN_LIMIT, bubble = a.bubbleCount >= BUBBLE_LIMIT, invite = invites >= INVITE_LIMIT;
        boolean real = !u.realName.isEmpty();
        return Reply.map("isVip", u.isVip, "registerDay", (System.currentTimeMillis() - u.createTime) / (24 * HOUR) + 1,
                "resContent", Accounts.text(seed(), "permissionNotes"), "isSatisfy", sign && bubble && invite && real ? 1 : 0,
                "isRealName", real ? 1 : 0, "limitSignNum", SIGN_LIMIT, "signNum", a.signDays, "isSignSatisfy", sign ? 1 : 0,
                "limitButtonNum", BUBBLE_LIMIT, "buttonNum", a.bubbleCount, "isButtonSatisfy", bubble ? 1 : 0,
                "limitInvationNum", INVITE_LIMIT, "invationNum", invites, "isInvationSatisfy", invite ? 1 : 0);
    }

    // ---- wallet and withdrawal ----

    private Reply bindStatus(Req r) {
        Assets a = of(r);
        return Reply.ok(Reply.map("bankBindSatus", hasAccount(a, 3) ? 1 : 0, "aliPayBindSatus", hasAccount(a, 1) ? 1 : 0,
                "wxBindSatus", r.user.wxOpenId.isEmpty() ? 0 : 1));
    }

    private static boolean hasAccount(Assets a, int type) {
        for (Map<String, Object> acc : a.accounts) {
            if ((int) acc.get("type") == type) {
                return true;
            }
        }
        return false;
    }

    private List<Object> topList() {
        List<Object> out = new ArrayList<>();
        for (User u : server.accounts.all()) {
            for (Map<String, Object> w : of(u).withdrawals) {
                out.add(Reply.map("amount", String.valueOf(w.get("amount")), "nickName", u.nickname, "at", w.get("createTime")));
            }
        }
        out.sort((x, y) -> String.valueOf(((Map<?, ?>) y).get("at")).compareTo(String.valueOf(((Map<?, ?>) x).get("at"))));
        return out.subList(0, Math.min(10, out.size()));
    }

    private static double fee(double amount) {
        return new BigDecimal(amount * 0.01).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private Reply fee(Req r) {
        double amount = amount(r);
        return Reply.ok(Reply.map("serviceCharge", fee(amount), "amountReceived", round(amount - fee(amount), 2)));
    }

    private static double amount(Req r) {
        try {
            return Double.parseDouble(r.need("提现金额", "amount"));
        } catch (NumberFormatException e) {
            throw Reply.fail("提现金额格式不正确");
        }
    }

    private Reply withdraw(Req r) {
        Assets a = of(r);
        String pwd = server.mineApi.payPasswords.get(r.user.id);
        if (pwd == null) {
            throw Reply.fail("请先设置提现密码");
        }
        if (!pwd.equals(r.str("password"))) {
            throw Reply.fail("提现密码错误");
        }
        double amount = amount(r);
        int type = r.integer("accountType", 0);
        if (amount < 0.5) {
            throw Reply.fail("提现金额不能小于0.5");
        }
        if (amount > a.blance + 1e-9) {
            throw Reply.fail("可提现余额不足");
        }
        String account;
        if (type == 2) {
            if (r.user.wxOpenId.isEmpty()) {
                throw Reply.fail("微信未绑定");
            }
            if (amount > 500) {
                throw Reply.fail("微信提现金额不能大于500");
            }
            account = "微信";
        } else if (type == 1 || type == 3) {
            Map<String, Object> acc = null;
            for (Map<String, Object> x : a.accounts) {
                if ((int) x.get("type") == type && x.get("accountId").equals(r.str("accountId"))) {
                    acc = x;
                }
            }
            if (acc == null) {
                throw Reply.fail("请选择到账账户");
            }
            if (a.cardFrontImg.isEmpty()) {
                throw Reply.fail("请先完善实名信息");
            }
            account = String.valueOf(acc.get("accountNumber"));
        } else {
            throw Reply.fail("不支持的提现方式");
        }
        long now = System.currentTimeMillis();
        a.blance -= amount;
        a.withdrawals.add(0, Reply.map("amount", amount, "accountType", type, "account", account, "createTime", time(now)));
        a.money.add(0, Reply.map("amount", amount, "date", time(now), "ruleType", 5));
        return Reply.ok("提现申请已提交", "W" + now + (nextId++));
    }

    private Reply walletDetails(Req r) {
        int type = r.integer("type", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : of(r).money) {
            boolean expense = (int) m.get("ruleType") == 5;
            if (expense == (type == 2)) {
                list.add(m);
            }
        }
        return Reply.ok(page(r, list));
    }

    private Reply accounts(Req r) {
        int type = r.integer("type", 0);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> acc : of(r).accounts) {
            if (type == 0 || (int) acc.get("type") == type) {
                out.add(acc);
            }
        }
        return Reply.ok(out);
    }

    private Reply improveRealName(Req r) {
        Assets a = of(r);
        a.cardFrontImg = r.need("身份证正面照", "cardFrontImg");
        a.cardBackImg = r.need("身份证反面照", "cardBackImg");
        return Reply.ok("提交成功", null);
    }

    /** The assets area's part of person/personDetail. */
    void addProfile(User u, Map<String, Object> profile) {
        profile.put("cardFrontImg", of(u).cardFrontImg);
    }

    // ---- welfare ----

    private static String rewardNext(Assets a, int scoreType) {
        long next = a.rewardNext.getOrDefault(scoreType, 0L);
        return next > System.currentTimeMillis() ? time(next) : "";
    }

    /** Rewards by scoreType: 7 the welfare task, once a day; 5, 6 and 8 the video rewards, again after BUBBLE_WAIT (8: DRAMA_UNLOCK_WAIT). */
    private Reply welfare(Req r) {
        Assets a = of(r);
        int type = r.integer("scoreType", 0);
        if (type < 5 || type > 8) {
            throw Reply.fail("参数scoreType不正确");
        }
        long now = System.currentTimeMillis();
        if (a.rewardNext.getOrDefault(type, 0L) > now) {
            throw Reply.fail(type == 7 ? "今日奖励已领取，明天再来吧" : "还没到时间");
        }
        // Whole seconds, as nextTime answers, so that a countdown to that answer ends when this pays again.
        long next = type == 7 ? today() + 24 * HOUR : (now + (type == 8 ? DRAMA_UNLOCK_WAIT : BUBBLE_WAIT) + 999) / 1000 * 1000;
        a.rewardNext.put(type, next);
        String name = type == 7 ? "福利奖励" : type == 8 ? "短剧解锁奖励" : "视频奖励";
        addScore(a, WELFARE_SCORE, name);
        if (type != 7) { // a watching reward: the rate details' read list
            a.readRecords.add(0, record(type, name, WELFARE_SCORE, now, next));
        }
        return Reply.ok("领取成功", Reply.map("scoreType", type, "nextTime", time(next)));
    }

    // ---- helpers ----

    private Map<String, Object> page(Req r, List<Map<String, Object>> all) {
        int pageNo = Math.max(1, r.integer("pageNo", 1));
        int size = Math.max(1, Math.min(50, r.integer("pageSize", 10)));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        int to = Math.min(all.size(), from + size);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : all.subList(from, to)) {
            Map<String, Object> copy = new LinkedHashMap<>(m);
            copy.remove("at");
            copy.remove("end");
            list.add(copy);
        }
        return Reply.map("total", all.size(), "list", list);
    }

    private static double round(double v, int scale) {
        return new BigDecimal(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    private static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long week() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 100L + c.get(Calendar.WEEK_OF_YEAR);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
