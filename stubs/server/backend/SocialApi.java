// Stand-in for the app's backend, which can't be had here: the social endpoints (IM token, friend check, groups, user homepages, follows, creations).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The social area, over the IM service ({@link ImService}, which also serves the IM client's
 * "im/..." calls). Endpoints (path after "front-api/"; "login" = needs the token header):
 *
 * <pre>
 * socialize/getRongCloudToken login userId (must be the caller), name, portraitUri → data: the IM token
 * socialize/ipLocation              (none)                   → data: the caller's province, "未知" if none
 * socialize/checkFriend       login friendId                 → data: whether friendId is in the caller's friend list
 * socialize/joinGroup         login userIds (JSON array, must hold the caller), groupId → data null
 * socialize/createGroup       login groupName, portraitUri, userIds (the caller's friends) → data: the group id;
 *                                                            status 403 if the caller is not a VIP
 * socialize/homepage          login customerId               → {customerId, custName (the caller's remark for them if
 *                                                              any), headUrl, likeNum, followNum, fansNum,
 *                                                              briefIntroduction, ipBelongingPlace, follow}
 * socialize/creation                (none)                   → [{creationType, creationCode}]: the works tabs
 * socialize/creationList            customerId, creationCode, pageNo, pageSize → {list[{creationId, creationName,
 *                                                              creationCover, score}], totalPage}
 * socialize/follow, socialize/cancelFollow  login customerId → data null
 * </pre>
 *
 * likeNum counts the likes on the user's book comments; the works tab "书评" lists those comments.
 */
final class SocialApi {
    final ImService im;
    private final BackendServer server;
    private final Map<String, Set<String>> follows = new HashMap<>(); // follower -> followed

    SocialApi(BackendServer server) {
        this.server = server;
        JsonObject seed = server.seed.getAsJsonObject("socialize");
        im = new ImService(server, seed);
        if (seed != null) {
            for (JsonElement e : seed.getAsJsonArray("follows")) {
                JsonArray pair = e.getAsJsonArray();
                follows.computeIfAbsent(pair.get(0).getAsString(), k -> new LinkedHashSet<>()).add(pair.get(1).getAsString());
            }
        }
        server.route("socialize/getRongCloudToken", true, this::imToken);
        server.route("socialize/ipLocation", false, r -> Reply.ok(r.user == null || r.user.province.isEmpty() ? "未知" : r.user.province));
        server.route("socialize/checkFriend", true, r -> Reply.ok(im.isFriend(r.user.id, user(r.need("用户ID", "friendId")).id)));
        server.route("socialize/joinGroup", true, this::joinGroup);
        server.route("socialize/createGroup", true, r -> {
            if (r.user.isVip != 1) {
                throw Reply.fail(403, "开通会员后才能创建群聊");
            }
            return Reply.ok(im.createGroup(r.user.id, r.str("groupName"), r.str("portraitUri"), ImService.ids(r)));
        });
        server.route("socialize/homepage", true, this::homepage);
        server.route("socialize/creation", false, r -> Reply.ok(List.of(Reply.map("creationType", "书评", "creationCode", "0"))));
        server.route("socialize/creationList", false, this::creationList);
        server.route("socialize/follow", true, r -> follow(r, true));
        server.route("socialize/cancelFollow", true, r -> follow(r, false));
    }

    private Reply imToken(Req r) {
        if (!r.need("用户ID", "userId").equals(r.user.id)) {
            throw Reply.fail("用户信息不一致");
        }
        return Reply.ok(im.issueToken(r.user, r.str("name"), r.str("portraitUri")));
    }

    private Reply joinGroup(Req r) {
        List<String> ids = ImService.ids(r);
        if (!ids.contains(r.user.id)) {
            throw Reply.fail("只能加入自己");
        }
        im.joinGroup(r.need("群组ID", "groupId"), ids);
        return Reply.ok("加入群组成功", null);
    }

    private Reply homepage(Req r) {
        User u = user(r.need("用户ID", "customerId"));
        int fans = 0;
        for (Set<String> followed : follows.values()) {
            fans += followed.contains(u.id) ? 1 : 0;
        }
        String remark = im.remarkOf(r.user.id, u.id);
        return Reply.ok(Reply.map("customerId", u.id, "custName", remark.isEmpty() ? u.nickname : remark,
                "headUrl", u.headUrl, "likeNum", likes(u), "followNum", follows.getOrDefault(u.id, Set.of()).size(),
                "fansNum", fans, "briefIntroduction", u.introduce,
                "ipBelongingPlace", u.province.isEmpty() ? "未知" : u.province,
                "follow", follows.getOrDefault(r.user.id, Set.of()).contains(u.id)));
    }

    private Reply creationList(Req r) {
        User u = user(r.need("用户ID", "customerId"));
        if (!r.need("作品类型", "creationCode").equals("0")) {
            throw Reply.fail("作品类型不存在");
        }
        List<Object> all = new ArrayList<>();
        for (JsonObject c : comments(u)) {
            all.add(Reply.map("creationId", Accounts.text(c, "commentId"), "creationName", Accounts.text(c, "bookTitle"),
                    "creationCover", Accounts.text(c, "bookCover"),
                    "score", c.has("scoreNumber") ? c.get("scoreNumber").getAsDouble() : 0));
        }
        int pageNo = Math.max(1, r.integer("pageNo", 1));
        int size = Math.max(1, Math.min(50, r.integer("pageSize", 10)));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        return Reply.ok(Reply.map("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "totalPage", (all.size() + size - 1) / size));
    }

    private Reply follow(Req r, boolean on) {
        User u = user(r.need("用户ID", "customerId"));
        if (u.id.equals(r.user.id)) {
            throw Reply.fail("不能关注自己");
        }
        Set<String> mine = follows.computeIfAbsent(r.user.id, k -> new LinkedHashSet<>());
        if (on ? !mine.add(u.id) : !mine.remove(u.id)) {
            throw Reply.fail(on ? "已关注该用户" : "尚未关注该用户");
        }
        return Reply.ok(on ? "关注成功" : "已取消关注", null);
    }

    private User user(String id) {
        User u = server.accounts.byId(id);
        if (u == null) {
            throw Reply.fail("用户不存在");
        }
        return u;
    }

    private int likes(User u) {
        int n = 0;
        for (JsonObject c : comments(u)) {
            n += c.has("likeCount") ? c.get("likeCount").getAsInt() : 0;
        }
        return n;
    }

    private List<JsonObject> comments(User u) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = server.seed.getAsJsonArray("bookComments");
        for (JsonElement e : all == null ? new JsonArray() : all) {
            if (u.id.equals(Accounts.text(e.getAsJsonObject(), "customerId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }
}
