// Stand-in for the app's backend, which can't be had here: the book city (channels, recommendations, rankings, depository, categories, search) and the copyright market.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The book city and the copyright market, over the seeded catalogue ("books") and the book city's
 * own part of the seed ("bookCity": channels, categories, ranks, each book's channel, sub-type,
 * labels and counts, hot words, search history, the banner, copyrights and their holders).
 * Every endpoint needs a login. Paths after "front-api/":
 *
 * <pre>
 * book/find_header_belong            (none)                      → [{name, value}] channels
 * book/find_activity                 (none)                      → {activityImg, activityUrl, open}
 * book/four_recommend_list           channelBelong               → [{typeName, bookList[book]}] per top category, hottest 5
 * book/index_recommend_list          channelBelong               → [book], the channel's 8 best rated
 * book/book_city_list                channelBelong, pageNo, pageSize → [book], hottest first
 * book/rank_title                    channelBelong               → {rankList[{name, value}], typeList[{name, value}]};
 *                                                                  type "-channel" is the whole channel
 * book/rank_list                     rankType, typeId            → [book], top 20 by the rank's measure
 * book/depository_category           channelBelong               → {totalNum, weekAddNum, secTypeDtoOutList[{typeTitle, countNum, typePic, typeId}]}
 * book/book_list_filter, book/type_label  typeId                 → {bookStateList, labelTitleList, wordCountList, sortTypeList}
 *                                                                  each [{name, value, select}], the first selected
 * book/book_depository_list          bookState, labelTitle, pageNo, pageSize, sortType, typeId, wordCount → [book]
 * book/type_book_list                the same                    → [{bookId, bookTitle, authorName, bookCover, bookDesc}]
 * book/book_type_all                 type (channel)              → [{typeTitle, childList[{typeTitle, typeId, typePic, isHot}]}]
 * book-search/search_book            keyWord, pageNo, pageSize   → [book] whose title or author holds the word; the word
 *                                                                  goes to the caller's history
 * book-search/find_search_history    (none)                      → [word], latest first
 * book-search/delete_search_history  type, keyWord               → type 2 clears the history, else removes keyWord
 * book-search/find_hot_search_type   (none)                      → [{name, value}]
 * book-search/find_hot_search_book   (none)                      → [book], the 10 hottest
 * book-copyright/bq_book_list        keyword, pageNo, pageSize, type (1 all by sales, 2 listed in the last 30 days)
 *                                                                → {total, list[copyright]}
 * book-copyright/copyright_earnings  (none)                      → {total, list[{tips, createTime}]}
 * bookCytOrder/myCytList             pageNo, pageSize            → {total, list[copyright + authorizationNumber, startTime, expirationTime]}
 * bookCytOrder/ruleDescribe          (none)                      → the rule text
 * bookCytOrder/preOrder              bookCytId                   → {orderPrice, authorizationNumber, orderNumber, startTime,
 *                                                                  expirationTime}: a new order for a year, after the held term
 *                                                                  when the caller renews
 * bookCytOrder/buyBookCty            authorizationNumber, orderNumber, payType (1 WeChat, 2 Alipay) → {orderNumber, payData};
 *                                                                  no payment reaches this server, so the order stays unpaid
 * </pre>
 * book = {bookId, bookTitle, authorName, bookCover, bookDesc, wordCount, bookState, chargeType,
 * isSolicitMatch, bookScore, activityLabel}.
 */
final class BookCityApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final int MAX_HISTORY = 10;

    private static final class Book {
        JsonObject base;
        String id;
        String channel;
        int typeId;
        String labels;
        int heat;
        int readers;
        double score;
        int sales;
        int addedDaysAgo;

        double measure(String name) {
            switch (name) {
                case "sales": return sales;
                case "readers": return readers;
                case "score": return score;
                default: return heat;
            }
        }
    }

    private static final class Holding {
        String userId;
        int copyId;
        String authorizationNumber;
        String startTime;
        String expirationTime;
    }

    private static final class Order {
        String orderNumber;
        String userId;
        int copyId;
        String authorizationNumber;
        boolean paid;
    }

    private final JsonObject city;
    private final Map<String, Book> books = new LinkedHashMap<>();
    private final Set<Integer> types = new LinkedHashSet<>();
    private final Map<Integer, JsonObject> copyrights = new LinkedHashMap<>();
    private final List<Holding> holdings = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, List<String>> history = new HashMap<>();
    private int nextOrder = 1;

    BookCityApi(BackendServer server) {
        this.city = server.seed.getAsJsonObject("bookCity");
        Map<String, JsonObject> catalogue = new HashMap<>();
        for (JsonElement e : server.seed.getAsJsonArray("books")) {
            catalogue.put(Accounts.text(e.getAsJsonObject(), "bookId"), e.getAsJsonObject());
        }
        for (JsonObject c : objects(city, "categories")) {
            for (JsonObject child : objects(c, "childList")) {
                types.add(child.get("typeId").getAsInt());
            }
        }
        for (JsonObject a : objects(city, "bookAttrs")) {
            Book b = new Book();
            b.id = Accounts.text(a, "bookId");
            b.base = catalogue.get(b.id);
            if (b.base == null || !types.contains(a.get("typeId").getAsInt())) {
                throw new IllegalStateException("backend: bookCity names an unknown book or type: " + a);
            }
            b.channel = Accounts.text(a, "channel");
            b.typeId = a.get("typeId").getAsInt();
            b.labels = Accounts.text(a, "labels");
            b.heat = a.get("heat").getAsInt();
            b.readers = a.get("readers").getAsInt();
            b.score = a.get("score").getAsDouble();
            b.sales = a.get("sales").getAsInt();
            b.addedDaysAgo = a.get("addedDaysAgo").getAsInt();
            books.put(b.id, b);
        }
        for (JsonObject c : objects(city, "copyrights")) {
            copyrights.put(c.get("copyId").getAsInt(), c);
            book(Accounts.text(c, "bookId"));
        }
        for (JsonObject h : objects(city, "copyrightHolders")) {
            Holding hold = new Holding();
            hold.userId = Accounts.text(h, "customerId");
            hold.copyId = h.get("copyId").getAsInt();
            hold.authorizationNumber = Accounts.text(h, "authorizationNumber");
            hold.startTime = Accounts.text(h, "startTime");
            hold.expirationTime = Accounts.text(h, "expirationTime");
            holdings.add(hold);
        }
        for (JsonObject h : objects(city, "searchHistory")) {
            List<String> words = history.computeIfAbsent(Accounts.text(h, "customerId"), k -> new ArrayList<>());
            h.getAsJsonArray("keyWords").forEach(w -> words.add(w.getAsString()));
        }

        server.route("book/find_header_belong", true, r -> Reply.ok(options(objects(city, "channels"), false)));
        server.route("book/find_activity", true, r -> Reply.ok(city.getAsJsonObject("activity")));
        server.route("book/four_recommend_list", true, this::fourRecommend);
        server.route("book/index_recommend_list", true, r ->
                Reply.ok(top(inChannel(channel(r)), "score", 8)));
        server.route("book/book_city_list", true, r ->
                Reply.ok(page(r, bookViews(sorted(inChannel(channel(r)), "heat")))));
        server.route("book/rank_title", true, this::rankTitle);
        server.route("book/rank_list", true, this::rankList);
        server.route("book/depository_category", true, this::depositoryCategory);
        server.route("book/book_list_filter", true, r -> Reply.ok(filters(typeId(r))));
        server.route("book/type_label", true, r -> Reply.ok(filters(typeId(r))));
        server.route("book/book_depository_list", true, r -> Reply.ok(page(r, bookViews(filtered(r)))));
        server.route("book/type_book_list", true, this::typeBookList);
        server.route("book/book_type_all", true, this::typeAll);
        server.route("book-search/search_book", true, this::search);
        server.route("book-search/find_search_history", true, r ->
                Reply.ok(history.getOrDefault(r.user.id, List.of())));
        server.route("book-search/delete_search_history", true, this::deleteHistory);
        server.route("book-search/find_hot_search_type", true, r -> {
            List<Object> words = new ArrayList<>();
            city.getAsJsonArray("hotSearch").forEach(w -> words.add(Reply.map("name", w.getAsString(), "value", w.getAsString())));
            return Reply.ok(words);
        });
        server.route("book-search/find_hot_search_book", true, r -> Reply.ok(top(new ArrayList<>(books.values()), "heat", 10)));
        server.route("book-copyright/bq_book_list", true, this::copyrightList);
        server.route("book-copyright/copyright_earnings", true, this::earnings);
        server.route("bookCytOrder/myCytList", true, this::myCopyrights);
        server.route("bookCytOrder/ruleDescribe", true, r -> Reply.ok(Accounts.text(city, "copyrightRule")));
        server.route("bookCytOrder/preOrder", true, this::preOrder);
        server.route("bookCytOrder/buyBookCty", true, this::buy);
    }

    // ---- channel pages ----

    private Reply fourRecommend(Req r) {
        String channel = channel(r);
        List<Object> groups = new ArrayList<>();
        for (JsonObject c : objects(city, "categories")) {
            if (!channel.equals(Accounts.text(c, "channel")) || groups.size() == 4) {
                continue;
            }
            Set<Integer> types = childIds(c);
            List<Book> in = filter(b -> types.contains(b.typeId));
            if (!in.isEmpty()) {
                groups.add(Reply.map("typeName", Accounts.text(c, "typeTitle"), "bookList", top(in, "heat", 5)));
            }
        }
        return Reply.ok(groups);
    }

    private Reply rankTitle(Req r) {
        String channel = channel(r);
        List<Object> types = new ArrayList<>();
        types.add(Reply.map("name", "全部", "value", "-" + channel, "select", true));
        for (JsonObject c : objects(city, "categories")) {
            if (channel.equals(Accounts.text(c, "channel"))) {
                for (JsonObject child : objects(c, "childList")) {
                    types.add(Reply.map("name", Accounts.text(child, "typeTitle"),
                            "value", String.valueOf(child.get("typeId").getAsInt()), "select", false));
                }
            }
        }
        return Reply.ok(Reply.map("rankList", options(objects(city, "ranks"), false), "typeList", types));
    }

    private Reply rankList(Req r) {
        String rankType = r.need("榜单", "rankType");
        String measure = null;
        for (JsonObject rank : objects(city, "ranks")) {
            if (rankType.equals(Accounts.text(rank, "value"))) {
                measure = Accounts.text(rank, "sortBy");
            }
        }
        if (measure == null) {
            throw Reply.fail("榜单不存在");
        }
        String typeId = r.need("分类", "typeId");
        List<Book> in;
        if (typeId.startsWith("-")) {
            in = inChannel(knownChannel(typeId.substring(1)));
        } else {
            int type = knownType(typeId);
            in = filter(b -> b.typeId == type);
        }
        return Reply.ok(top(in, measure, 20));
    }

    // ---- depository and categories ----

    private Reply depositoryCategory(Req r) {
        String channel = channel(r);
        List<Book> in = inChannel(channel);
        List<Object> tiles = new ArrayList<>();
        for (JsonObject c : objects(city, "categories")) {
            if (channel.equals(Accounts.text(c, "channel"))) {
                for (JsonObject child : objects(c, "childList")) {
                    int type = child.get("typeId").getAsInt();
                    tiles.add(Reply.map("typeTitle", Accounts.text(child, "typeTitle"),
                            "countNum", filter(b -> b.typeId == type).size(),
                            "typePic", "", "typeId", String.valueOf(type)));
                }
            }
        }
        long week = in.stream().filter(b -> b.addedDaysAgo <= 7).count();
        return Reply.ok(Reply.map("totalNum", in.size(), "weekAddNum", week, "secTypeDtoOutList", tiles));
    }

    private Map<String, Object> filters(int type) {
        Set<String> labels = new LinkedHashSet<>();
        for (Book b : filter(b -> b.typeId == type)) {
            for (String l : b.labels.split("@")) {
                labels.add(l);
            }
        }
        List<Object> labelList = new ArrayList<>();
        labelList.add(option("全部", "", true));
        for (String l : labels) {
            labelList.add(option(l, l, false));
        }
        return Reply.map(
                "bookStateList", List.of(option("全部", "-1", true), option("连载", "0", false),
                        option("完结", "1", false), option("停更", "2", false)),
                "labelTitleList", labelList,
                "wordCountList", List.of(option("全部", "-1", true), option("30万字以下", "1", false),
                        option("30-100万字", "2", false), option("100万字以上", "3", false)),
                "sortTypeList", List.of(option("综合", "-1", true), option("最新", "1", false),
                        option("评分", "2", false), option("字数", "3", false)));
    }

    /** The books of one sub-type that pass the four filters, in the chosen order. */
    private List<Book> filtered(Req r) {
        int type = typeId(r);
        String state = r.str("bookState");
        String label = r.str("labelTitle");
        String words = r.str("wordCount");
        List<Book> in = filter(b -> b.typeId == type
                && (state.isEmpty() || "-1".equals(state) || state.equals(String.valueOf(number(b, "bookState"))))
                && (label.isEmpty() || List.of(b.labels.split("@")).contains(label))
                && wordsMatch(words, number(b, "wordCount")));
        switch (r.str("sortType")) {
            case "1": in.sort(Comparator.comparingInt(b -> b.addedDaysAgo)); break;
            case "2": in.sort(Comparator.comparingDouble((Book b) -> b.score).reversed()); break;
            case "3": in.sort(Comparator.comparingInt((Book b) -> number(b, "wordCount")).reversed()); break;
            case "":
            case "-1": in = sorted(in, "heat"); break;
            default: throw Reply.fail("排序方式不正确");
        }
        return in;
    }

    private static boolean wordsMatch(String bucket, int words) {
        switch (bucket) {
            case "":
            case "-1": return true;
            case "1": return words < 300_000;
            case "2": return words >= 300_000 && words < 1_000_000;
            case "3": return words >= 1_000_000;
            default: throw Reply.fail("字数筛选不正确");
        }
    }

    private Reply typeBookList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Book b : filtered(r)) {
            rows.add(Reply.map("bookId", b.id, "bookTitle", text(b, "bookTitle"), "authorName", text(b, "authorName"),
                    "bookCover", text(b, "bookCover"), "bookDesc", text(b, "bookDesc")));
        }
        return Reply.ok(page(r, rows));
    }

    private Reply typeAll(Req r) {
        String channel = knownChannel(r.need("频道", "type"));
        List<Object> parents = new ArrayList<>();
        for (JsonObject c : objects(city, "categories")) {
            if (channel.equals(Accounts.text(c, "channel"))) {
                List<Object> children = new ArrayList<>();
                for (JsonObject child : objects(c, "childList")) {
                    children.add(Reply.map("typeTitle", Accounts.text(child, "typeTitle"),
                            "typeId", child.get("typeId").getAsInt(), "typePic", "", "isHot", child.get("isHot").getAsInt()));
                }
                parents.add(Reply.map("typeTitle", Accounts.text(c, "typeTitle"), "childList", children));
            }
        }
        return Reply.ok(parents);
    }

    // ---- search ----

    private Reply search(Req r) {
        String word = r.need("搜索关键字", "keyWord");
        List<Book> found = sorted(filter(b -> text(b, "bookTitle").contains(word) || text(b, "authorName").contains(word)), "heat");
        List<String> mine = history.computeIfAbsent(r.user.id, k -> new ArrayList<>());
        mine.remove(word);
        mine.add(0, word);
        while (mine.size() > MAX_HISTORY) {
            mine.remove(mine.size() - 1);
        }
        return Reply.ok(page(r, bookViews(found)));
    }

    private Reply deleteHistory(Req r) {
        List<String> mine = history.computeIfAbsent(r.user.id, k -> new ArrayList<>());
        if (r.integer("type", 1) == 2) {
            mine.clear();
        } else {
            mine.remove(r.need("搜索关键字", "keyWord"));
        }
        return Reply.ok("删除成功", null);
    }

    // ---- copyright market ----

    private Reply copyrightList(Req r) {
        String word = r.str("keyword");
        int type = r.integer("type", 1);
        if (type != 1 && type != 2) {
            throw Reply.fail("版权类型不正确");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : copyrights.values()) {
            Book b = book(Accounts.text(c, "bookId"));
            boolean matches = word.isEmpty() || text(b, "bookTitle").contains(word) || text(b, "authorName").contains(word);
            if (matches && (type == 1 || c.get("listedDaysAgo").getAsInt() <= 30)) {
                list.add(c);
            }
        }
        if (type == 1) {
            list.sort(Comparator.comparingInt((JsonObject c) -> c.get("buyCount").getAsInt()).reversed());
        } else {
            list.sort(Comparator.comparingInt(c -> c.get("listedDaysAgo").getAsInt()));
        }
        List<Object> views = new ArrayList<>();
        for (JsonObject c : list) {
            views.add(copyrightView(c, r.user.id, null));
        }
        return Reply.ok(pageWithTotal(r, views));
    }

    private Reply myCopyrights(Req r) {
        List<Object> views = new ArrayList<>();
        for (Holding h : holdings) {
            if (h.userId.equals(r.user.id)) {
                views.add(copyrightView(copyrights.get(h.copyId), r.user.id, h));
            }
        }
        return Reply.ok(pageWithTotal(r, views));
    }

    private Reply earnings(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject e : objects(city, "copyrightEarnings")) {
            if (r.user.id.equals(Accounts.text(e, "customerId"))) {
                list.add(Reply.map("copyId", e.get("copyId").getAsInt(), "tips", Accounts.text(e, "tips"),
                        "createTime", Accounts.text(e, "createTime")));
            }
        }
        return Reply.ok(Reply.map("total", list.size(), "list", list));
    }

    private Reply preOrder(Req r) {
        int copyId = r.integer("bookCytId", 0);
        JsonObject c = copyrights.get(copyId);
        if (c == null) {
            throw Reply.fail("版权不存在");
        }
        Holding held = holding(r.user.id, copyId);
        LocalDate start = held == null ? LocalDate.now() : LocalDate.parse(held.expirationTime, DAY);
        Order o = new Order();
        o.orderNumber = "CYT" + System.currentTimeMillis() + (nextOrder++);
        o.userId = r.user.id;
        o.copyId = copyId;
        o.authorizationNumber = held == null ? String.format("BQ%d%06d", start.getYear(), copyId * 100 + nextOrder) : held.authorizationNumber;
        orders.put(o.orderNumber, o);
        return Reply.ok(Reply.map("orderPrice", Accounts.text(c, "thisPrice"), "authorizationNumber", o.authorizationNumber,
                "orderNumber", o.orderNumber, "startTime", start.format(DAY), "expirationTime", start.plusYears(1).format(DAY)));
    }

    private Reply buy(Req r) {
        Order o = orders.get(r.need("订单号", "orderNumber"));
        if (o == null || !o.userId.equals(r.user.id) || !o.authorizationNumber.equals(r.str("authorizationNumber"))) {
            throw Reply.fail("订单不存在");
        }
        if (o.paid) {
            throw Reply.fail("订单已支付");
        }
        int payType = r.integer("payType", 0);
        if (payType != 1 && payType != 2) {
            throw Reply.fail("不支持的支付方式");
        }
        // The payData strings only mimic the shapes that the Alipay and WeChat app SDKs expect,
        // and they are not signed. An Alipay app-pay order string also carries charset, timestamp,
        // version, sign_type and sign, and its biz_content carries an amount and a subject. A
        // WeChat app-pay request also carries partnerid, noncestr, timestamp and sign. Both SDKs
        // refuse payload data that is unsigned or incomplete, so a client handed these strings
        // cannot start a real payment.
        String payData = payType == 2
                ? "app_id=stand-in&biz_content={\"out_trade_no\":\"" + o.orderNumber + "\"}&method=alipay.trade.app.pay"
                : "{\"appid\":\"stand-in\",\"prepayid\":\"" + o.orderNumber + "\",\"package\":\"Sign=WXPay\"}";
        return Reply.ok(Reply.map("orderNumber", o.orderNumber, "payData", payData));
    }

    private Map<String, Object> copyrightView(JsonObject c, String userId, Holding held) {
        Book b = book(Accounts.text(c, "bookId"));
        int copyId = c.get("copyId").getAsInt();
        Map<String, Object> m = Reply.map("copyId", copyId, "bookId", b.id, "bookTitle", text(b, "bookTitle"),
                "authorName", text(b, "authorName"), "bookCover", text(b, "bookCover"),
                "thisPrice", Accounts.text(c, "thisPrice"), "activityLabel", b.labels,
                "bookState", number(b, "bookState"), "wordCount", number(b, "wordCount"),
                "buyCount", c.get("buyCount").getAsInt(), "todayMonthRead", Accounts.text(c, "monthRead"),
                "isBuy", holding(userId, copyId) == null ? 0 : 1);
        if (held != null) {
            m.put("authorizationNumber", held.authorizationNumber);
            m.put("startTime", held.startTime);
            m.put("expirationTime", held.expirationTime);
        }
        return m;
    }

    private Holding holding(String userId, int copyId) {
        for (Holding h : holdings) {
            if (h.userId.equals(userId) && h.copyId == copyId) {
                return h;
            }
        }
        return null;
    }

    // ---- helpers ----

    private List<Object> options(List<JsonObject> list, boolean firstSelected) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(option(Accounts.text(o, "name"), Accounts.text(o, "value"), firstSelected && out.isEmpty()));
        }
        return out;
    }

    private static Map<String, Object> option(String name, String value, boolean select) {
        return Reply.map("name", name, "value", value, "select", select);
    }

    private String channel(Req r) {
        return knownChannel(r.need("频道", "channelBelong"));
    }

    private String knownChannel(String channel) {
        for (JsonObject c : objects(city, "channels")) {
            if (channel.equals(Accounts.text(c, "value"))) {
                return channel;
            }
        }
        throw Reply.fail("频道不存在");
    }

    private int typeId(Req r) {
        return knownType(r.need("分类", "typeId"));
    }

    private int knownType(String typeId) {
        try {
            int type = Integer.parseInt(typeId);
            if (types.contains(type)) {
                return type;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the refusal
        }
        throw Reply.fail("分类不存在");
    }

    private static Set<Integer> childIds(JsonObject category) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject child : objects(category, "childList")) {
            ids.add(child.get("typeId").getAsInt());
        }
        return ids;
    }

    private List<Book> filter(Predicate<Book> test) {
        List<Book> out = new ArrayList<>();
        for (Book b : books.values()) {
            if (test.test(b)) {
                out.add(b);
            }
        }
        return out;
    }

    private List<Book> inChannel(String channel) {
        return filter(b -> b.channel.equals(channel));
    }

    private static List<Book> sorted(List<Book> in, String measure) {
        List<Book> out = new ArrayList<>(in);
        out.sort(Comparator.comparingDouble((Book b) -> b.measure(measure)).reversed());
        return out;
    }

    private static List<Object> top(List<Book> in, String measure, int n) {
        List<Book> s = sorted(in, measure);
        return bookViews(s.subList(0, Math.min(n, s.size())));
    }

    private static List<Object> bookViews(List<Book> in) {
        List<Object> out = new ArrayList<>();
        for (Book b : in) {
            out.add(Reply.map("bookId", b.id, "bookTitle", text(b, "bookTitle"), "authorName", text(b, "authorName"),
                    "bookCover", text(b, "bookCover"), "bookDesc", text(b, "bookDesc"),
                    "wordCount", number(b, "wordCount"), "bookState", number(b, "bookState"),
                    "chargeType", number(b, "chargeType"), "isSolicitMatch", 0,
                    "bookScore", b.score, "activityLabel", b.labels));
        }
        return out;
    }

    private static List<Object> page(Req r, List<Object> all) {
        int pageNo = Math.max(1, r.integer("pageNo", 1));
        int size = Math.max(1, Math.min(50, r.integer("pageSize", 10)));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> pageWithTotal(Req r, List<Object> all) {
        return Reply.map("total", all.size(), "list", page(r, all));
    }

    private Book book(String bookId) {
        Book b = books.get(bookId);
        if (b == null) {
            throw new IllegalStateException("backend: bookCity names a book without attributes: " + bookId);
        }
        return b;
    }

    private static String text(Book b, String name) {
        return Accounts.text(b.base, name);
    }

    private static int number(Book b, String name) {
        return b.base.has(name) && !b.base.get(name).isJsonNull() ? b.base.get(name).getAsInt() : 0;
    }

    private static List<JsonObject> objects(JsonObject parent, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (parent.has(name)) {
            parent.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }
}
