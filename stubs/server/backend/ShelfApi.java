// Stand-in for the app's backend, which can't be had here: the book catalogue, each user's bookshelf, purchased books and reading history.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The bookshelf area. Endpoints served (path after "front-api/"; "login" = needs the token header):
 *
 * <pre>
 * book-read/book_read_detail        bookId                 → {bookId, bookTitle, authorName, bookCover, bookDesc, wordCount,
 *                                                            bookState, chargeType, isSolicitMatch, bookShelfFlag}
 *                                                            (bookShelfFlag 1 when the caller, if logged in, has it on the shelf)
 * bookShelf/favorBookList     login (none)                 → [{bookShelfId, bookId, bookTitle, sectionTitle, bookState,
 *                                                            bookCover, author}], last added first
 * bookShelf/favorBook         login bookId, sectionId, sectionTitle → data true; a book already there keeps its entry
 *                                                            (and takes the new sectionTitle when one is given)
 * bookShelf/deleteFavorBook   login shelfIds ("id1,id2")    → data null; every id must be one of the caller's entries
 * book/my_by_book_list        login (none)                 → [{bookId, bookTitle, bookState, bookCover, sectionTitle}]
 * book-read/readBookHistoryPage login pageNo, pageSize     → {total, list[recordId, bookId, bookTitle, bookCover, author,
 *                                                            sectionTitle, readTime, shelfStatus]}, latest read first
 * book-read/readBookHistoryDel login recordIds ("id1,id2") → data null; every id must be one of the caller's records
 * </pre>
 *
 * The catalogue ("books"), shelves ("shelves"), purchases ("purchases") and reading history
 * ("readHistory") start from seed.json, per user by customerId.
 */
final class ShelfApi {

    private static final class ShelfEntry {
        String shelfId;
        String bookId;
        String sectionTitle;
    }

    private static final class HistoryRecord {
        String recordId;
        String bookId;
        String sectionTitle;
        String readTime;
    }

    private final BackendServer server;
    private final Map<String, JsonObject> books = new LinkedHashMap<>();
    private final Map<String, List<ShelfEntry>> shelves = new HashMap<>();            // user id -> entries, oldest first
    private final Map<String, List<String>> purchases = new HashMap<>();               // user id -> book ids
    private final Map<String, List<HistoryRecord>> history = new HashMap<>();         // user id -> records, oldest first
    private int nextId = 1;

    ShelfApi(BackendServer server) {
        this.server = server;
        for (JsonElement e : seedList("books")) {
            JsonObject b = e.getAsJsonObject();
            books.put(Accounts.text(b, "bookId"), b);
        }
        for (JsonElement e : seedList("shelves")) {
            JsonObject o = e.getAsJsonObject();
            addToShelf(Accounts.text(o, "customerId"), known(Accounts.text(o, "bookId")), Accounts.text(o, "sectionTitle"));
        }
        for (JsonElement e : seedList("purchases")) {
            JsonObject o = e.getAsJsonObject();
            purchases.computeIfAbsent(Accounts.text(o, "customerId"), k -> new ArrayList<>())
                    .add(known(Accounts.text(o, "bookId")));
        }
        for (JsonElement e : seedList("readHistory")) {
            JsonObject o = e.getAsJsonObject();
            HistoryRecord h = new HistoryRecord();
            h.recordId = "r" + nextId++;
            h.bookId = known(Accounts.text(o, "bookId"));
            h.sectionTitle = Accounts.text(o, "sectionTitle");
            h.readTime = Accounts.text(o, "readTime");
            history.computeIfAbsent(Accounts.text(o, "customerId"), k -> new ArrayList<>()).add(h);
        }
        server.route("book-read/book_read_detail", false, this::detail);
        server.route("bookShelf/favorBookList", true, this::shelf);
        server.route("bookShelf/favorBook", true, this::favor);
        server.route("bookShelf/deleteFavorBook", true, this::deleteFavor);
        server.route("book/my_by_book_list", true, this::purchased);
        server.route("book-read/readBookHistoryPage", true, this::historyPage);
        server.route("book-read/readBookHistoryDel", true, this::deleteHistory);
    }

    private Reply detail(Req r) {
        JsonObject b = book(r.need("书籍ID", "bookId"));
        boolean onShelf = r.user != null && entry(r.user.id, Accounts.text(b, "bookId")) != null;
        return Reply.ok(Reply.map(
                "bookId", Accounts.text(b, "bookId"),
                "bookTitle", Accounts.text(b, "bookTitle"),
                "authorName", Accounts.text(b, "authorName"),
                "bookCover", Accounts.text(b, "bookCover"),
                "bookDesc", Accounts.text(b, "bookDesc"),
                "wordCount", number(b, "wordCount"),
                "bookState", number(b, "bookState"),
                "chargeType", number(b, "chargeType"),
                "isSolicitMatch", number(b, "isSolicitMatch"),
                "bookShelfFlag", onShelf ? 1 : 0));
    }

    private Reply shelf(Req r) {
        List<Object> list = new ArrayList<>();
        List<ShelfEntry> entries = new ArrayList<>(shelves.getOrDefault(r.user.id, List.of()));
        java.util.Collections.reverse(entries);
        for (ShelfEntry s : entries) {
            JsonObject b = books.get(s.bookId);
            list.add(Reply.map(
                    "bookShelfId", s.shelfId,
                    "bookId", s.bookId,
                    "bookTitle", Accounts.text(b, "bookTitle"),
                    "sectionTitle", s.sectionTitle.isEmpty() ? Accounts.text(b, "latestSection") : s.sectionTitle,
                    "bookState", number(b, "bookState"),
                    "bookCover", Accounts.text(b, "bookCover"),
                    "author", Accounts.text(b, "authorName")));
        }
        return Reply.ok(list);
    }

    private Reply favor(Req r) {
        String bookId = Accounts.text(book(r.need("书籍ID", "bookId")), "bookId");
        ShelfEntry s = entry(r.user.id, bookId);
        if (s == null) {
            addToShelf(r.user.id, bookId, r.str("sectionTitle"));
        } else if (!r.str("sectionTitle").isEmpty()) {
            s.sectionTitle = r.str("sectionTitle");
        }
        return Reply.ok("加入书架成功", true);
    }

    private Reply deleteFavor(Req r) {
        Set<String> ids = ids(r.need("书架记录", "shelfIds"));
        List<ShelfEntry> mine = shelves.getOrDefault(r.user.id, new ArrayList<>());
        Set<String> known = new LinkedHashSet<>();
        for (ShelfEntry s : mine) {
            known.add(s.shelfId);
        }
        if (!known.containsAll(ids)) {
            throw Reply.fail("书架记录不存在");
        }
        mine.removeIf(s -> ids.contains(s.shelfId));
        return Reply.ok("移出书架成功", null);
    }

    private Reply purchased(Req r) {
        List<Object> list = new ArrayList<>();
        for (String bookId : purchases.getOrDefault(r.user.id, List.of())) {
            JsonObject b = books.get(bookId);
            list.add(Reply.map(
                    "bookId", bookId,
                    "bookTitle", Accounts.text(b, "bookTitle"),
                    "bookState", number(b, "bookState"),
                    "bookCover", Accounts.text(b, "bookCover"),
                    "sectionTitle", Accounts.text(b, "latestSection")));
        }
        return Reply.ok(list);
    }

    private Reply historyPage(Req r) {
        List<HistoryRecord> records = new ArrayList<>(history.getOrDefault(r.user.id, List.of()));
        records.sort((a, b) -> b.readTime.compareTo(a.readTime));
        int pageNo = Math.max(1, r.integer("pageNo", 1));
        int size = Math.max(1, Math.min(50, r.integer("pageSize", 10)));
        int from = Math.min(records.size(), (pageNo - 1) * size);
        int to = Math.min(records.size(), from + size);
        List<Object> list = new ArrayList<>();
        for (HistoryRecord h : records.subList(from, to)) {
            JsonObject b = books.get(h.bookId);
            list.add(Reply.map(
                    "recordId", h.recordId,
                    "bookId", h.bookId,
                    "bookTitle", Accounts.text(b, "bookTitle"),
                    "bookCover", Accounts.text(b, "bookCover"),
                    "author", Accounts.text(b, "authorName"),
                    "sectionTitle", h.sectionTitle,
                    "readTime", h.readTime,
                    "shelfStatus", entry(r.user.id, h.bookId) != null ? 1 : 0));
        }
        return Reply.ok(Reply.map("total", records.size(), "list", list));
    }

    private Reply deleteHistory(Req r) {
        Set<String> ids = ids(r.need("阅读记录", "recordIds"));
        List<HistoryRecord> mine = history.getOrDefault(r.user.id, new ArrayList<>());
        Set<String> known = new LinkedHashSet<>();
        for (HistoryRecord h : mine) {
            known.add(h.recordId);
        }
        if (!known.containsAll(ids)) {
            throw Reply.fail("阅读记录不存在");
        }
        mine.removeIf(h -> ids.contains(h.recordId));
        return Reply.ok("删除成功", null);
    }

    // ---- helpers ----

    private void addToShelf(String userId, String bookId, String sectionTitle) {
        ShelfEntry s = new ShelfEntry();
        s.shelfId = "s" + nextId++;
        s.bookId = bookId;
        s.sectionTitle = sectionTitle;
        shelves.computeIfAbsent(userId, k -> new ArrayList<>()).add(s);
    }

    private ShelfEntry entry(String userId, String bookId) {
        for (ShelfEntry s : shelves.getOrDefault(userId, List.of())) {
            if (s.bookId.equals(bookId)) {
                return s;
            }
        }
        return null;
    }

    private JsonObject book(String bookId) {
        JsonObject b = books.get(bookId);
        if (b == null) {
            throw Reply.fail("书籍不存在");
        }
        return b;
    }

    /** A seed reference to a book that must be in the catalogue. */
    private String known(String bookId) {
        if (!books.containsKey(bookId)) {
            throw new IllegalStateException("backend: seed names a book not in \"books\": " + bookId);
        }
        return bookId;
    }

    private static Set<String> ids(String joined) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : joined.split(",")) {
            if (!id.isBlank()) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            throw Reply.fail("参数格式不正确");
        }
        return ids;
    }

    private static int number(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    private com.google.gson.JsonArray seedList(String name) {
        return server.seed.has(name) ? server.seed.getAsJsonArray(name) : new com.google.gson.JsonArray();
    }
}
