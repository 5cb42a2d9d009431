// Stand-in for the app's backend, which can't be had here: the video catalogue and episodes, each user's likes, followed videos, comments, watch history and searches, and the short-drama store.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The video area. Endpoints served (path after "front-api/"; "login" = needs the token header):
 *
 * <pre>
 * video-type/find_header_belong                       → [{isSelect, name, value}] the video types; the first lists every video
 * video/episodes/video_episodes_page   videoType, pageNum, pageSize → {list[episode 1 of each video of the type], totalPage}
 * video/episodes/video_episodes_up_and_down videoId, videoEpisodesId, upOrDown (1 before, 2 after), pageSize → [episode]
 * video/episodes/all_episodes          videoId        → {videoEpisodesQueryOut[{videoEpisodesId, episodes, locked}],
 *                                                        chargeType, videoState, totalEpisodes}
 * video/episodes/episodes_info         videoEpisodesId → episode
 * video/episodes/play_auth             videoEpisodesUrl → {playAuth, requestId, videoMeta{status, videoId, title, duration, coverURL}};
 *                                                        a locked episode only for a VIP
 * video/episodes/video_episodes_like   login videoId, videoEpisodesId, type (1 like, 2 take back) → once per user and episode
 * videoShelf/favorVedio                login videoId, videoEpisodesId, episodes → follows the video (at that episode)
 * videoShelf/deleteFavorVedio          login videoIds ("1,2") → unfollows; each must be followed
 * videoShelf/favorVideoList            login → [episode followed at], last followed first
 * video/video_history_add              login videoId, videoEpisodesId, episodes, progress → the watch history entry
 * video/video_report_save              login videoId, content → a report of the video
 * video/episodes/video_episodes_main_comment videoEpisodesId, pageNum, pageSize → {list[comment with its first
 *                                                        replies in childList], pageNum, totalPage}, newest first
 * video/episodes/video_episodes_sub_comment  mainCommentId, pageNum, pageSize → {mainCommentId, list[reply], pageNum, totalPage}
 * video/episodes/video_episodes_add_comment  login comment, videoEpisodesId, mainCommentId ("" for a new comment),
 *                                                        commentedCommentId, commentedCustomerId → a comment or a reply
 * video/episodes/video_episodes_comment_like login commentId, likeType (1 like, 2 step), type (1 do, 2 take back)
 * video/episodes/report_comment_type                  → [{isSelect, name, value}]
 * video/episodes/video_episodes_comment_report login commentId, reportType
 * video-search/find_hot_search_video                  → [search item] the most watched videos
 * video-search/find_search_history                    → [keyword] the caller's, newest first (none when logged out)
 * video-search/clear_search_history    login
 * video/video_search                   keyWord, pageNum, pageSize → {list[search item], pageNum, totalPage} by title,
 *                                                        author or description; the keyword joins the caller's history
 * video/app_video_list_filter          typeId         → {labelTitleList ("" all, then the classes of the type's videos),
 *                                                        bookStateList (-1 all, 0 ongoing, 1 finished), sortTypeList
 *                                                        (-1 most watched, 1 newest, 2 most liked)}, each [{isSelect, name, value}]
 * video/video_search_filter            typeId, label, state, sort, pageNum, pageSize → {list[search item], pageNum, totalPage}
 * score-read-comm/configDetail                        → {addReadMinus} minutes of watching per reward
 * csj-shortplay/get_category                          → [category name]
 * csj-shortplay/query_local_list       pageNo, pageSize, categoryName ("" all), title ("" all) → {list[drama]}
 * </pre>
 *
 * The catalogue, comments and dramas start from seed.json's "video" object. A member video
 * (chargeType 1) locks its episodes after freeEpisodes.
 */
final class VideoApi {

    private static final class Video {
        int videoId;
        JsonObject seed;
        int totalEpisodes;
        int freeEpisodes;
        int chargeType;
    }

    private static final class Comment {
        String commentId;
        String videoEpisodesId;
        String mainCommentId = "";
        String userId;
        String commentedName = "";
        String comment;
        String createTime;
        final Set<String> likes = new HashSet<>();
        final Set<String> steps = new HashSet<>();
    }

    private static final class Shelf {
        String shelfId;
        String videoEpisodesId;
    }

    private final BackendServer server;
    private final JsonObject seed;
    private final Map<Integer, Video> videos = new LinkedHashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();                  // episode id -> user ids
    private final Map<String, LinkedHashMap<Integer, Shelf>> shelves = new HashMap<>(); // user id -> followed videos
    private final Map<String, List<Map<String, Object>>> history = new HashMap<>();    // user id -> watched episodes
    private final Map<String, List<String>> searches = new HashMap<>();                // user id -> keywords, newest first
    private final List<Comment> comments = new ArrayList<>();                         // oldest first
    final List<Map<String, Object>> reports = new ArrayList<>();
    private int nextId = 1;

    VideoApi(BackendServer server) {
        this.server = server;
        seed = server.seed.has("video") ? server.seed.getAsJsonObject("video") : new JsonObject();
        for (JsonElement e : list("videos")) {
            JsonObject o = e.getAsJsonObject();
            Video v = new Video();
            v.videoId = o.get("videoId").getAsInt();
            v.seed = o;
            v.totalEpisodes = number(o, "totalEpisodes");
            v.chargeType = number(o, "chargeType");
            v.freeEpisodes = o.has("freeEpisodes") ? number(o, "freeEpisodes") : v.totalEpisodes;
            videos.put(v.videoId, v);
        }
        for (JsonElement e : list("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment main = addComment(Accounts.text(o, "customerId"), episodeId(o.get("videoId").getAsInt(), number(o, "episodes")),
                    "", "", Accounts.text(o, "comment"), Accounts.text(o, "createTime"));
            if (o.has("replies")) {
                for (JsonElement r : o.getAsJsonArray("replies")) {
                    JsonObject ro = r.getAsJsonObject();
                    addComment(Accounts.text(ro, "customerId"), main.videoEpisodesId, main.commentId,
                            name(main.userId), Accounts.text(ro, "comment"), Accounts.text(ro, "createTime"));
                }
            }
        }
        server.route("video-type/find_header_belong", false, r -> Reply.ok(titles(list("types"))));
        server.route("video/episodes/video_episodes_page", false, this::page);
        server.route("video/episodes/video_episodes_up_and_down", false, this::upAndDown);
        server.route("video/episodes/all_episodes", false, this::allEpisodes);
        server.route("video/episodes/episodes_info", false, r -> Reply.ok(episode(r, episodeOf(r.need("剧集", "videoEpisodesId")))));
        server.route("video/episodes/play_auth", false, this::playAuth);
        server.route("video/episodes/video_episodes_like", true, this::like);
        server.route("videoShelf/favorVedio", true, this::follow);
        server.route("videoShelf/deleteFavorVedio", true, this::unfollow);
        server.route("videoShelf/favorVideoList", true, this::followed);
        server.route("video/video_history_add", true, this::addHistory);
        server.route("video/video_report_save", true, this::report);
        server.route("video/episodes/video_episodes_main_comment", false, this::mainComments);
        server.route("video/episodes/video_episodes_sub_comment", false, this::subComments);
        server.route("video/episodes/video_episodes_add_comment", true, this::comment);
        server.route("video/episodes/video_episodes_comment_like", true, this::likeComment);
        server.route("video/episodes/report_comment_type", false, r -> Reply.ok(titles(list("reportTypes"))));
        server.route("video/episodes/video_episodes_comment_report", true, this::reportComment);
        server.route("video-search/find_hot_search_video", false, this::hot);
        server.route("video-search/find_search_history", false,
                r -> Reply.ok(r.user == null ? List.of() : searches.getOrDefault(r.user.id, List.of())));
        server.route("video-search/clear_search_history", true, r -> {
            searches.remove(r.user.id);
            return Reply.ok(null);
        });
        server.route("video/video_search", false, this::search);
        server.route("video/app_video_list_filter", false, r -> Reply.ok(Reply.map(
                "labelTitleList", labels(r.str("typeId")),
                "bookStateList", options("全部", "-1", "连载", "0", "完结", "1"),
                "sortTypeList", options("最热", "-1", "最新", "1", "最多点赞", "2"))));
        server.route("video/video_search_filter", false, this::searchFilter);
        server.route("score-read-comm/configDetail", false, r -> Reply.ok(Reply.map("addReadMinus", number(seed, "addReadMinus"))));
        server.route("csj-shortplay/get_category", false, r -> Reply.ok(list("csjCategories")));
        server.route("csj-shortplay/query_local_list", false, this::dramas);
    }

    // ---- the catalogue ----

    private Reply page(Req r) {
        String type = r.str("videoType");
        List<Object> all = new ArrayList<>();
        boolean everything = !list("types").isEmpty() && type.equals(Accounts.text(list("types").get(0).getAsJsonObject(), "value"));
        for (Video v : videos.values()) {
            if (everything || type.equals(Accounts.text(v.seed, "videoType"))) {
                all.add(episode(r, v, 1));
            }
        }
        return Reply.ok(paged(r, all, "pageNum"));
    }

    private Reply upAndDown(Req r) {
        Video v = video(r.integer("videoId", 0));
        int at = episodeNumber(v, r.need("剧集", "videoEpisodesId"));
        int size = Math.max(1, r.integer("pageSize", 10));
        int from = r.integer("upOrDown", 2) == 1 ? Math.max(1, at - size) : at + 1;
        int to = r.integer("upOrDown", 2) == 1 ? at - 1 : Math.min(v.totalEpisodes, at + size);
        List<Object> out = new ArrayList<>();
        for (int n = from; n <= to; n++) {
            out.add(episode(r, v, n));
        }
        return Reply.ok(out);
    }

    private Reply allEpisodes(Req r) {
        Video v = video(r.integer("videoId", 0));
        List<Object> out = new ArrayList<>();
        for (int n = 1; n <= v.totalEpisodes; n++) {
            out.add(Reply.map("videoEpisodesId", episodeId(v.videoId, n), "episodes", n, "locked", locked(v, n)));
        }
        return Reply.ok(Reply.map("videoEpisodesQueryOut", out, "chargeType", v.chargeType,
                "videoState", number(v.seed, "videoState"), "totalEpisodes", v.totalEpisodes));
    }

    private Reply playAuth(Req r) {
        String url = r.need("视频地址", "videoEpisodesUrl");
        String[] parts = url.split("-");
        if (parts.length != 3 || !parts[0].equals("vod")) {
            throw Reply.fail("视频不存在");
        }
        Video v = video(Integer.parseInt(parts[1]));
        // No unlock of a member episode is recorded anywhere (the app unlocks them only by VIP).
        if (locked(v, Integer.parseInt(parts[2])) && (r.user == null || r.user.isVip != 1)) {
            throw Reply.fail("该剧集为会员专享，开通会员后观看");
        }
        return Reply.ok(Reply.map("playAuth", "auth-" + url + "-" + System.currentTimeMillis(), "requestId", "req" + nextId++,
                "videoMeta", Reply.map("status", "Normal", "videoId", url, "title", Accounts.text(v.seed, "videoTitle"),
                        "duration", "120", "coverURL", Accounts.text(v.seed, "videoCover"))));
    }

    // ---- likes, follows, history ----

    private Reply like(Req r) {
        String epId = episodeOf(r.need("剧集", "videoEpisodesId"));
        Set<String> users = likes.computeIfAbsent(epId, k -> new HashSet<>());
        int type = r.integer("type", 1);
        if (type == 1 && !users.add(r.user.id)) {
            throw Reply.fail("已经点过赞了");
        }
        if (type == 2 && !users.remove(r.user.id)) {
            throw Reply.fail("还没有点赞");
        }
        return Reply.ok(type == 1 ? "点赞成功" : "已取消点赞", null);
    }

    private Reply follow(Req r) {
        Video v = video(r.integer("videoId", 0));
        String epId = r.str("videoEpisodesId");
        LinkedHashMap<Integer, Shelf> mine = shelves.computeIfAbsent(r.user.id, k -> new LinkedHashMap<>());
        Shelf s = mine.remove(v.videoId);
        if (s == null) {
            s = new Shelf();
            s.shelfId = "vs" + nextId++;
        }
        s.videoEpisodesId = epId.isEmpty() ? (s.videoEpisodesId == null ? episodeId(v.videoId, 1) : s.videoEpisodesId) : episodeOf(epId);
        mine.put(v.videoId, s);
        return Reply.ok("追剧成功", null);
    }

    private Reply unfollow(Req r) {
        LinkedHashMap<Integer, Shelf> mine = shelves.getOrDefault(r.user.id, new LinkedHashMap<>());
        Set<Integer> ids = new LinkedHashSet<>();
        for (String id : r.need("视频", "videoIds").split(",")) {
            if (!id.isBlank()) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        if (ids.isEmpty() || !mine.keySet().containsAll(ids)) {
            throw Reply.fail("没有追这部剧");
        }
        mine.keySet().removeAll(ids);
        return Reply.ok("已取消追剧", null);
    }

    private Reply followed(Req r) {
        List<Object> out = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(shelves.getOrDefault(r.user.id, new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(ids);
        for (int id : ids) {
            Video v = videos.get(id);
            out.add(episode(r, v, episodeNumber(v, shelves.get(r.user.id).get(id).videoEpisodesId)));
        }
        return Reply.ok(out);
    }

    private Reply addHistory(Req r) {
        String epId = episodeOf(r.need("剧集", "videoEpisodesId"));
        List<Map<String, Object>> mine = history.computeIfAbsent(r.user.id, k -> new ArrayList<>());
        mine.removeIf(h -> epId.equals(h.get("videoEpisodesId")));
        mine.add(Reply.map("videoId", r.integer("videoId", 0), "videoEpisodesId", epId, "episodes", r.str("episodes"),
                "progress", (long) Double.parseDouble(r.str("progress").isEmpty() ? "0" : r.str("progress")), "time", now()));
        return Reply.ok(null);
    }

    private Reply report(Req r) {
        video(r.integer("videoId", 0));
        reports.add(Reply.map("userId", r.user.id, "videoId", r.integer("videoId", 0), "content", r.need("举报内容", "content")));
        return Reply.ok("举报成功", null);
    }

    // ---- comments ----

    private Reply mainComments(Req r) {
        String epId = episodeOf(r.need("剧集", "videoEpisodesId"));
        List<Object> all = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.videoEpisodesId.equals(epId) && c.mainCommentId.isEmpty()) {
                Map<String, Object> m = comment(r, c);
                List<Comment> replies = replies(c.commentId);
                List<Object> first = new ArrayList<>();
                for (Comment reply : replies.subList(0, Math.min(2, replies.size()))) {
                    first.add(comment(r, reply));
                }
                m.put("subCommentNum", replies.size());
                m.put("childList", first);
                m.put("childPage", 1);
                all.add(m);
            }
        }
        return Reply.ok(paged(r, all, "pageNum"));
    }

    private Reply subComments(Req r) {
        String mainId = r.need("评论", "mainCommentId");
        commentOf(mainId);
        List<Object> all = new ArrayList<>();
        for (Comment c : replies(mainId)) {
            all.add(comment(r, c));
        }
        Map<String, Object> page = paged(r, all, "pageNum");
        page.put("mainCommentId", mainId);
        return Reply.ok(page);
    }

    private Reply comment(Req r) {
        String text = r.need("评论内容", "comment");
        if (text.length() > 200) {
            throw Reply.fail("评论不能超过200字");
        }
        String epId = episodeOf(r.need("剧集", "videoEpisodesId"));
        String mainId = r.str("mainCommentId");
        String commentedName = "";
        if (!mainId.isEmpty()) {
            Comment main = commentOf(mainId);
            if (!main.videoEpisodesId.equals(epId) || !main.mainCommentId.isEmpty()) {
                throw Reply.fail("回复的评论不存在");
            }
            String commentedId = r.str("commentedCommentId");
            commentedName = name(commentedId.isEmpty() ? main.userId : commentOf(commentedId).userId);
        }
        addComment(r.user.id, epId, mainId, commentedName, text, now());
        return Reply.ok("评论成功", null);
    }

    private Reply likeComment(Req r) {
        Comment c = commentOf(r.need("评论", "commentId"));
        Set<String> set = r.integer("likeType", 1) == 2 ? c.steps : c.likes;
        int type = r.integer("type", 1);
        if (type == 1 && !set.add(r.user.id)) {
            throw Reply.fail("已经操作过了");
        }
        if (type == 2 && !set.remove(r.user.id)) {
            throw Reply.fail("还没有操作过");
        }
        return Reply.ok(null);
    }

    private Reply reportComment(Req r) {
        Comment c = commentOf(r.need("评论", "commentId"));
        reports.add(Reply.map("userId", r.user.id, "commentId", c.commentId, "reportType", r.integer("reportType", 0)));
        return Reply.ok("举报成功", null);
    }

    // ---- search ----

    private Reply hot(Req r) {
        List<Video> sorted = new ArrayList<>(videos.values());
        sorted.sort((a, b) -> number(b.seed, "watchCount") - number(a.seed, "watchCount"));
        List<Object> out = new ArrayList<>();
        for (Video v : sorted.subList(0, Math.min(10, sorted.size()))) {
            out.add(searchItem(v));
        }
        return Reply.ok(out);
    }

    private Reply search(Req r) {
        String key = r.need("搜索关键字", "keyWord");
        String low = key.toLowerCase(Locale.ROOT);
        List<Object> all = new ArrayList<>();
        for (Video v : videos.values()) {
            String text = (Accounts.text(v.seed, "videoTitle") + "\n" + Accounts.text(v.seed, "authorName") + "\n"
                    + Accounts.text(v.seed, "videoDesc")).toLowerCase(Locale.ROOT);
            if (text.contains(low)) {
                all.add(searchItem(v));
            }
        }
        if (r.user != null) {
            List<String> mine = searches.computeIfAbsent(r.user.id, k -> new ArrayList<>());
            mine.remove(key);
            mine.add(0, key);
        }
        return Reply.ok(paged(r, all, "pageNum"));
    }

    /** The videos of the type (the first type, or none, is every video). */
    private List<Video> ofType(String type) {
        boolean everything = type.isEmpty()
                || !list("types").isEmpty() && type.equals(Accounts.text(list("types").get(0).getAsJsonObject(), "value"));
        List<Video> out = new ArrayList<>();
        for (Video v : videos.values()) {
            if (everything || type.equals(Accounts.text(v.seed, "videoType"))) {
                out.add(v);
            }
        }
        return out;
    }

    private List<Object> labels(String type) {
        Set<String> names = new LinkedHashSet<>();
        for (Video v : ofType(type)) {
            names.addAll(classes(v));
        }
        List<Object> out = options("全部", "");
        for (String n : names) {
            out.add(Reply.map("isSelect", false, "name", n, "value", n));
        }
        return out;
    }

    private static List<String> classes(Video v) {
        List<String> out = new ArrayList<>();
        if (v.seed.has("videoClassifyName")) {
            v.seed.getAsJsonArray("videoClassifyName").forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** The seed's likes and the users' likes of every episode. */
    private int likeTotal(Video v) {
        int n = number(v.seed, "likeCount");
        for (int e = 1; e <= v.totalEpisodes; e++) {
            n += likes.getOrDefault(episodeId(v.videoId, e), Set.of()).size();
        }
        return n;
    }

    private static List<Object> options(String... nameValues) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            out.add(Reply.map("isSelect", i == 0, "name", nameValues[i], "value", nameValues[i + 1]));
        }
        return out;
    }

    private Reply searchFilter(Req r) {
        String label = r.str("label");
        String state = r.str("state");
        List<Video> in = new ArrayList<>();
        for (Video v : ofType(r.str("typeId"))) {
            if ((label.isEmpty() || classes(v).contains(label))
                    && (state.isEmpty() || "-1".equals(state) || state.equals(String.valueOf(number(v.seed, "videoState"))))) {
                in.add(v);
            }
        }
        switch (r.str("sort")) {
            case "":
            case "-1": in.sort((a, b) -> number(b.seed, "watchCount") - number(a.seed, "watchCount")); break;
            case "1": in.sort((a, b) -> Accounts.text(b.seed, "createTime").compareTo(Accounts.text(a.seed, "createTime"))); break;
            case "2": in.sort((a, b) -> likeTotal(b) - likeTotal(a)); break;
            default: throw Reply.fail("排序方式不正确");
        }
        List<Object> all = new ArrayList<>();
        for (Video v : in) {
            all.add(searchItem(v));
        }
        return Reply.ok(paged(r, all, "pageNum"));
    }

    private Reply dramas(Req r) {
        String category = r.str("categoryName");
        String title = r.str("title");
        List<Object> all = new ArrayList<>();
        for (JsonElement e : list("csjDramas")) {
            JsonObject d = e.getAsJsonObject();
            if ((category.isEmpty() || category.equals(Accounts.text(d, "categoryName")))
                    && (title.isEmpty() || Accounts.text(d, "title").contains(title))) {
                all.add(d);
            }
        }
        int pageNo = Math.max(1, r.integer("pageNo", 1));
        int size = Math.max(1, Math.min(50, r.integer("pageSize", 10)));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        return Reply.ok(Reply.map("list", all.subList(from, Math.min(all.size(), from + size))));
    }

    // ---- helpers ----

    private Map<String, Object> episode(Req r, String epId) {
        int at = epId.indexOf('_');
        Video v = video(Integer.parseInt(epId.substring(1, at)));
        return episode(r, v, Integer.parseInt(epId.substring(at + 1)));
    }

    /** One episode as the app reads a VideoItemEntity, with the caller's like and follow. */
    private Map<String, Object> episode(Req r, Video v, int n) {
        String epId = episodeId(v.videoId, n);
        Set<String> liked = likes.getOrDefault(epId, Set.of());
        Shelf shelf = r.user == null ? null : shelves.getOrDefault(r.user.id, new LinkedHashMap<>()).get(v.videoId);
        int commentCount = 0;
        for (Comment c : comments) {
            if (c.videoEpisodesId.equals(epId)) {
                commentCount++;
            }
        }
        JsonObject s = v.seed;
        Map<String, Object> m = Reply.map("videoId", v.videoId, "videoTitle", Accounts.text(s, "videoTitle"),
                "videoDesc", Accounts.text(s, "videoDesc"), "videoCover", Accounts.text(s, "videoCover"),
                "firstCover", Accounts.text(s, "videoCover"), "authorName", Accounts.text(s, "authorName"),
                "authorId", Accounts.text(s, "authorId"), "authorHeadUrl", "", "createTime", Accounts.text(s, "createTime"),
                "videoClassify", s.get("videoClassifyName"), "videoClassifyName", s.get("videoClassifyName"),
                "videoState", number(s, "videoState"), "chargeType", v.chargeType, "totalEpisodes", v.totalEpisodes,
                "watchCount", number(s, "watchCount"), "episodes", String.valueOf(n), "videoEpisodesId", epId,
                "videoEpisodesUrl", "vod-" + v.videoId + "-" + n, "videoTime", "02:00", "videoSize", "12MB",
                "locked", locked(v, n), "likeCount", number(s, "likeCount") + liked.size(),
                "liked", r.user != null && liked.contains(r.user.id), "commentCount", commentCount,
                "shelfId", shelf == null ? null : shelf.shelfId, "shelfStatus", shelf == null ? 0 : 1);
        return m;
    }

    private Map<String, Object> searchItem(Video v) {
        JsonObject s = v.seed;
        return Reply.map("videoId", v.videoId, "videoEpisodesId", episodeId(v.videoId, 1),
                "videoTitle", Accounts.text(s, "videoTitle"), "videoCover", Accounts.text(s, "videoCover"),
                "videoDesc", Accounts.text(s, "videoDesc"), "authorName", Accounts.text(s, "authorName"),
                "episodes", v.totalEpisodes, "videoClassifyName", s.get("videoClassifyName"),
                "readerTargetId", Accounts.text(s, "videoType"));
    }

    private Map<String, Object> comment(Req r, Comment c) {
        String me = r.user == null ? "" : r.user.id;
        User u = server.accounts.byId(c.userId);
        return Reply.map("commentId", c.commentId, "videoEpisodesId", c.videoEpisodesId, "mainCommentId", c.mainCommentId,
                "createId", c.userId, "createName", name(c.userId), "headUrl", u == null ? "" : u.headUrl,
                "commentedName", c.commentedName, "comment", c.comment, "createTime", c.createTime,
                "commentLikeNum", c.likes.size(), "liked", c.likes.contains(me),
                "commentStepNum", c.steps.size(), "hasStep", c.steps.contains(me));
    }

    private Comment addComment(String userId, String epId, String mainId, String commentedName, String text, String time) {
        Comment c = new Comment();
        c.commentId = "vc" + nextId++;
        c.videoEpisodesId = epId;
        c.mainCommentId = mainId;
        c.userId = userId;
        c.commentedName = commentedName;
        c.comment = text;
        c.createTime = time;
        comments.add(c);
        return c;
    }

    private List<Comment> replies(String mainId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) {
            if (c.mainCommentId.equals(mainId)) {
                out.add(c);
            }
        }
        return out;
    }

    private Comment commentOf(String id) {
        for (Comment c : comments) {
            if (c.commentId.equals(id)) {
                return c;
            }
        }
        throw Reply.fail("评论不存在");
    }

    private String name(String userId) {
        User u = server.accounts.byId(userId);
        return u == null ? "" : u.nickname;
    }

    private Map<String, Object> paged(Req r, List<Object> all, String pageKey) {
        int pageNo = Math.max(1, r.integer(pageKey, 1));
        int size = Math.max(1, Math.min(50, r.integer("pageSize", 10)));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        return Reply.map("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "pageNum", pageNo, "totalPage", (all.size() + size - 1) / size);
    }

    private static List<Object> titles(List<JsonElement> seedTitles) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seedTitles) {
            JsonObject o = e.getAsJsonObject();
            out.add(Reply.map("isSelect", false, "name", Accounts.text(o, "name"), "value", Accounts.text(o, "value")));
        }
        return out;
    }

    private Video video(int videoId) {
        Video v = videos.get(videoId);
        if (v == null) {
            throw Reply.fail("视频不存在");
        }
        return v;
    }

    private static String episodeId(int videoId, int n) {
        return "e" + videoId + "_" + n;
    }

    /** An episode id that must name an episode of the catalogue. */
    private String episodeOf(String epId) {
        int at = epId.indexOf('_');
        try {
            Video v = videos.get(Integer.parseInt(epId.substring(1, at)));
            int n = Integer.parseInt(epId.substring(at + 1));
            if (epId.startsWith("e") && v != null && n >= 1 && n <= v.totalEpisodes) {
                return epId;
            }
        } catch (RuntimeException ignored) {
            // not an episode id
        }
        throw Reply.fail("剧集不存在");
    }

    private int episodeNumber(Video v, String epId) {
        String id = episodeOf(epId);
        if (!id.startsWith("e" + v.videoId + "_")) {
            throw Reply.fail("剧集不存在");
        }
        return Integer.parseInt(id.substring(id.indexOf('_') + 1));
    }

    private static boolean locked(Video v, int n) {
        return v.chargeType == 1 && n > v.freeEpisodes;
    }

    private List<JsonElement> list(String name) {
        List<JsonElement> out = new ArrayList<>();
        if (seed.has(name)) {
            seed.getAsJsonArray(name).forEach(out::add);
        }
        return out;
    }

    private static int number(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
