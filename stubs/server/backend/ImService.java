// Stand-in for the IM service the app's IM SDK talks to, which can't be had here: users, friends, blacklists, conversations, messages and groups, in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM service. The app's backend registers a user and gets an IM token for them
 * ({@link #issueToken}); the app's IM client sends that token in the "token" header of each
 * "im/..." call below (path after "front-api/"; JSON or form parameters):
 *
 * <pre>
 * im/connect                                    → {userId}
 * im/conversations                              → [conversation], top ones first, then newest
 * im/conversation         type, targetId        → conversation or null
 * im/messages             type, targetId        → [message], oldest first
 * im/send                 type, targetId, content → message
 * im/clearMessages        type, targetId, recordTime (0 = all) → null
 * im/removeConversation   type, targetId        → true
 * im/setTop               type, targetId, isTop → isTop
 * im/setNotificationStatus type, targetId, status (0 do not disturb, 1 notify) → status
 * im/blacklist/add, im/blacklist/remove, im/blacklist/status   userId → null / null / in the list
 * im/friend/add           userId, extra         → null; an application (a pending one to them is renewed)
 * im/friend/applications                        → [application], newest first
 * im/friend/accept, im/friend/refuse  userId    → null
 * im/friend/list                                → [friend]
 * im/friend/check         userIds (JSON array)  → [{userId, relationType}]
 * im/friend/remark        userId, remark        → null
 * im/friend/delete        userIds (JSON array)  → null; only from your own list
 * </pre>
 *
 * A conversation is {conversationType, targetId, conversationTitle, portraitUrl, isTop,
 * notificationStatus, latestMessage, sentTime}; a message {messageId, conversationType, targetId,
 * senderUserId, content, sentTime}; an application {userId, name, portraitUri, applicationType
 * (Sent, Received), applicationStatus (UnHandled, Accepted, Refused), extra, operationTime}; a
 * friend {userId, name, portraitUri, remark}. Each user holds their own copy of a conversation,
 * so clearing or removing it touches only theirs. Friendship is one list per user: accepting an
 * application puts each in the other's list; deleting takes the friend out of your list only.
 * Someone you blacklisted can neither message you nor apply to you.
 */
final class ImService {
    static final String PRIVATE = "PRIVATE";
    static final String GROUP = "GROUP";

    private static final class Application {
        String from;
        String to;
        String extra = "";
        String status = "UnHandled";
        long time;
    }

    private static final class Message {
        long id;
        String sender;
        String text;
        long time;
    }

    private static final class Conversation {
        String type;
        String targetId;
        boolean top;
        int notificationStatus = 1;
        final List<Message> messages = new ArrayList<>();
    }

    private static final class Group {
        String id;
        String name;
        String portrait;
        final Set<String> members = new LinkedHashSet<>();
    }

    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new HashMap<>();                    // IM token -> user id
    private final Map<String, String[]> profiles = new HashMap<>();                // user id -> {name, portrait}
    private final List<Application> applications = new ArrayList<>();
    private final Map<String, Map<String, String>> friends = new HashMap<>();      // user id -> friend id -> remark
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>(); // user id -> "type:target"
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private long nextId = 1;

    ImService(BackendServer server, JsonObject seed) {
        accounts = server.accounts;
        if (seed != null) {
            for (JsonElement e : seed.getAsJsonArray("friends")) {
                JsonArray pair = e.getAsJsonArray();
                befriend(pair.get(0).getAsString(), pair.get(1).getAsString());
            }
            for (JsonElement e : seed.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                send(Accounts.text(m, "from"), PRIVATE, Accounts.text(m, "to"), Accounts.text(m, "content"));
            }
        }
        server.route("im/connect", false, r -> Reply.ok(Reply.map("userId", me(r))));
        server.route("im/conversations", false, this::conversationList);
        server.route("im/conversation", false, r -> {
            Conversation c = mine(me(r)).get(key(type(r), r.need("会话ID", "targetId")));
            return Reply.ok(c == null ? null : conversation(me(r), c));
        });
        server.route("im/messages", false, this::messages);
        server.route("im/send", false, r -> Reply.ok(send(me(r), type(r), r.need("会话ID", "targetId"),
                r.need("消息内容", "content"))));
        server.route("im/clearMessages", false, this::clearMessages);
        server.route("im/removeConversation", false, r -> {
            mine(me(r)).remove(key(type(r), r.need("会话ID", "targetId")));
            return Reply.ok(true);
        });
        server.route("im/setTop", false, r -> {
            Conversation c = open(me(r), type(r), r.need("会话ID", "targetId"));
            c.top = Boolean.parseBoolean(r.need("置顶状态", "isTop"));
            return Reply.ok(c.top);
        });
        server.route("im/setNotificationStatus", false, r -> {
            Conversation c = open(me(r), type(r), r.need("会话ID", "targetId"));
            c.notificationStatus = r.integer("status", 1) == 0 ? 0 : 1;
            return Reply.ok(c.notificationStatus);
        });
        server.route("im/blacklist/add", false, r -> {
            String other = other(r);
            blacklists.computeIfAbsent(me(r), k -> new LinkedHashSet<>()).add(other);
            return Reply.ok(null);
        });
        server.route("im/blacklist/remove", false, r -> {
            blacklists.getOrDefault(me(r), new LinkedHashSet<>()).remove(other(r));
            return Reply.ok(null);
        });
        server.route("im/blacklist/status", false, r -> Reply.ok(blocked(me(r), other(r))));
        server.route("im/friend/add", false, this::addFriend);
        server.route("im/friend/applications", false, this::applicationList);
        server.route("im/friend/accept", false, r -> answer(r, true));
        server.route("im/friend/refuse", false, r -> answer(r, false));
        server.route("im/friend/list", false, this::friendList);
        server.route("im/friend/check", false, this::check);
        server.route("im/friend/remark", false, this::remark);
        server.route("im/friend/delete", false, this::deleteFriends);
    }

    // ---- what the app's backend asks of the service ----

    /** Registers (or updates) the user's name and portrait and hands out a new IM token for them. */
    String issueToken(User u, String name, String portrait) {
        profiles.put(u.id, new String[] {name.isEmpty() ? u.nickname : name, portrait});
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = "im" + HexFormat.of().formatHex(b);
        tokens.put(token, u.id);
        return token;
    }

    /** Whether [friendId] is in [userId]'s friend list. */
    boolean isFriend(String userId, String friendId) {
        return friends.getOrDefault(userId, Map.of()).containsKey(friendId);
    }

    /** The remark [userId] gave [otherId], or "". */
    String remarkOf(String userId, String otherId) {
        String remark = friends.getOrDefault(userId, Map.of()).get(otherId);
        return remark == null ? "" : remark;
    }

    /** Adds users to a group; each gets the group conversation with a note that they joined. */
    void joinGroup(String groupId, List<String> userIds) {
        Group g = groups.get(groupId);
        if (g == null) {
            throw Reply.fail("群组不存在");
        }
        for (String id : userIds) {
            known(id);
            if (g.members.contains(id)) {
                throw Reply.fail("已在群组中");
            }
        }
        for (String id : userIds) {
            g.members.add(id);
            send(id, GROUP, groupId, name(id) + "加入了群聊");
        }
    }

    // ---- conversations and messages ----

    private Reply conversationList(Req r) {
        String me = me(r);
        List<Conversation> list = new ArrayList<>(mine(me).values());
        list.sort((a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(lastTime(b), lastTime(a)));
        List<Object> out = new ArrayList<>();
        for (Conversation c : list) {
            out.add(conversation(me, c));
        }
        return Reply.ok(out);
    }

    private Reply messages(Req r) {
        Conversation c = mine(me(r)).get(key(type(r), r.need("会话ID", "targetId")));
        List<Object> out = new ArrayList<>();
        if (c != null) {
            for (Message m : c.messages) {
                out.add(message(c, m));
            }
        }
        return Reply.ok(out);
    }

    private Reply clearMessages(Req r) {
        Conversation c = mine(me(r)).get(key(type(r), r.need("会话ID", "targetId")));
        long before = Long.parseLong(r.str("recordTime").isEmpty() ? "0" : r.str("recordTime"));
        if (c != null) {
            c.messages.removeIf(m -> before == 0 || m.time <= before);
        }
        return Reply.ok(null);
    }

    /** Delivers a text from [sender] into the conversation of every member (both sides, or the group). */
    private Map<String, Object> send(String sender, String type, String targetId, String text) {
        List<String> receivers = new ArrayList<>();
        if (type.equals(PRIVATE)) {
            if (known(targetId).equals(sender)) {
                throw Reply.fail("不能给自己发消息");
            }
            if (blocked(targetId, sender)) {
                throw Reply.fail(405, "消息已发出，但被对方拒收了");
            }
            receivers.add(sender);
            receivers.add(targetId);
        } else {
            Group g = groups.get(targetId);
            if (g == null || !g.members.contains(sender)) {
                throw Reply.fail("你不在该群组中");
            }
            receivers.addAll(g.members);
        }
        Message m = new Message();
        m.id = nextId++;
        m.sender = sender;
        m.text = text;
        m.time = System.currentTimeMillis();
        Map<String, Object> sent = null;
        for (String owner : receivers) {
            Conversation c = open(owner, type, type.equals(PRIVATE) && !owner.equals(sender) ? sender : targetId);
            c.messages.add(m);
            if (owner.equals(sender)) {
                sent = message(c, m);
            }
        }
        return sent;
    }

    private Map<String, Object> conversation(String me, Conversation c) {
        Message last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        String title;
        String portrait;
        if (c.type.equals(GROUP)) {
            Group g = groups.get(c.targetId);
            title = g == null ? c.targetId : g.name;
            portrait = g == null ? "" : g.portrait;
        } else {
            title = remarkOf(me, c.targetId).isEmpty() ? name(c.targetId) : remarkOf(me, c.targetId);
            portrait = portrait(c.targetId);
        }
        return Reply.map("conversationType", c.type, "targetId", c.targetId, "conversationTitle", title,
                "portraitUrl", portrait, "isTop", c.top, "notificationStatus", c.notificationStatus,
                "latestMessage", last == null ? "" : last.text, "sentTime", last == null ? 0 : last.time);
    }

    private static Map<String, Object> message(Conversation c, Message m) {
        return Reply.map("messageId", m.id, "conversationType", c.type, "targetId", c.targetId,
                "senderUserId", m.sender, "content", m.text, "sentTime", m.time);
    }

    private Conversation open(String owner, String type, String targetId) {
        if (type.equals(PRIVATE)) {
            known(targetId);
        } else if (!groups.containsKey(targetId)) {
            throw Reply.fail("群组不存在");
        }
        return mine(owner).computeIfAbsent(key(type, targetId), k -> {
            Conversation c = new Conversation();
            c.type = type;
            c.targetId = targetId;
            return c;
        });
    }

    private Map<String, Conversation> mine(String userId) {
        return conversations.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private static long lastTime(Conversation c) {
        return c.messages.isEmpty() ? 0 : c.messages.get(c.messages.size() - 1).time;
    }

    private static String key(String type, String targetId) {
        return type + ":" + targetId;
    }

    // ---- friends ----

    private Reply addFriend(Req r) {
        String me = me(r);
        String other = other(r);
        if (isFriend(me, other)) {
            throw Reply.fail("对方已是你的好友");
        }
        if (blocked(me, other)) {
            throw Reply.fail("请先将对方移出黑名单");
        }
        if (blocked(other, me)) {
            throw Reply.fail("对方拒绝添加你为好友");
        }
        if (pending(other, me) != null) {
            throw Reply.fail("对方已向你发出好友申请，同意即可成为好友");
        }
        Application a = pending(me, other);
        if (a == null) {
            a = new Application();
            a.from = me;
            a.to = other;
            applications.add(a);
        }
        a.extra = r.str("extra");
        a.time = System.currentTimeMillis();
        return Reply.ok("申请已发送", null);
    }

    private Reply applicationList(Req r) {
        String me = me(r);
        List<Application> list = new ArrayList<>(applications);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> out = new ArrayList<>();
        for (Application a : list) {
            if (a.from.equals(me) || a.to.equals(me)) {
                String other = a.from.equals(me) ? a.to : a.from;
                out.add(Reply.map("userId", other, "name", name(other), "portraitUri", portrait(other),
                        "applicationType", a.from.equals(me) ? "Sent" : "Received",
                        "applicationStatus", a.status, "extra", a.extra, "operationTime", a.time));
            }
        }
        return Reply.ok(out);
    }

    private Reply answer(Req r, boolean accept) {
        String me = me(r);
        Application a = pending(other(r), me);
        if (a == null) {
            throw Reply.fail("没有待处理的好友申请");
        }
        a.status = accept ? "Accepted" : "Refused";
        a.time = System.currentTimeMillis();
        if (accept) {
            befriend(a.from, me);
        }
        return Reply.ok(null);
    }

    private Reply friendList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> f : friends.getOrDefault(me(r), Map.of()).entrySet()) {
            out.add(Reply.map("userId", f.getKey(), "name", name(f.getKey()), "portraitUri", portrait(f.getKey()),
                    "remark", f.getValue()));
        }
        return Reply.ok(out);
    }

    private Reply check(Req r) {
        String me = me(r);
        List<Object> out = new ArrayList<>();
        for (String id : ids(r)) {
            boolean mine = isFriend(me, id);
            boolean theirs = isFriend(id, me);
            out.add(Reply.map("userId", id, "relationType",
                    mine && theirs ? "BothWay" : mine ? "InMyFriendList" : theirs ? "InOtherFriendList" : "None"));
        }
        return Reply.ok(out);
    }

    private Reply remark(Req r) {
        String me = me(r);
        String other = other(r);
        if (!isFriend(me, other)) {
            throw Reply.fail("对方不是你的好友");
        }
        String remark = r.str("remark");
        if (remark.length() > 16) {
            throw Reply.fail("备注不能超过16个字");
        }
        friends.get(me).put(other, remark);
        return Reply.ok(null);
    }

    private Reply deleteFriends(Req r) {
        String me = me(r);
        List<String> ids = ids(r);
        for (String id : ids) {
            if (!isFriend(me, id)) {
                throw Reply.fail("对方不是你的好友");
            }
        }
        for (String id : ids) {
            friends.get(me).remove(id);
        }
        return Reply.ok(null);
    }

    private void befriend(String a, String b) {
        known(a);
        known(b);
        friends.computeIfAbsent(a, k -> new LinkedHashMap<>()).putIfAbsent(b, "");
        friends.computeIfAbsent(b, k -> new LinkedHashMap<>()).putIfAbsent(a, "");
    }

    private Application pending(String from, String to) {
        for (Application a : applications) {
            if (a.from.equals(from) && a.to.equals(to) && a.status.equals("UnHandled")) {
                return a;
            }
        }
        return null;
    }

    private boolean blocked(String owner, String other) {
        return blacklists.getOrDefault(owner, Set.of()).contains(other);
    }

    // ---- groups ----

    /** A new group of [ownerId] and their friends [userIds]; each gets the group conversation. */
    String createGroup(String ownerId, String name, String portrait, List<String> userIds) {
        if (name.isEmpty() || name.length() > 20) {
            throw Reply.fail("群名称为1-20个字");
        }
        if (userIds.isEmpty()) {
            throw Reply.fail("请选择好友");
        }
        for (String id : userIds) {
            if (!isFriend(ownerId, id)) {
                throw Reply.fail("只能邀请好友入群");
            }
        }
        Group g = new Group();
        g.id = "g" + nextId++;
        g.name = name;
        g.portrait = portrait;
        g.members.add(ownerId);
        g.members.addAll(userIds);
        groups.put(g.id, g);
        send(ownerId, GROUP, g.id, name(ownerId) + "创建了群聊");
        return g.id;
    }

    // ---- helpers ----

    /** The user the request's IM token names; an unknown token is refused as the SDK's "token incorrect". */
    private String me(Req r) {
        String id = tokens.get(r.token);
        if (id == null || accounts.byId(id) == null) {
            throw Reply.fail(31004, "IM token 无效");
        }
        return id;
    }

    /** The other user of a friend or blacklist call: known, and not oneself. */
    private String other(Req r) {
        String id = known(r.need("用户ID", "userId"));
        if (id.equals(me(r))) {
            throw Reply.fail("不能对自己操作");
        }
        return id;
    }

    private String known(String id) {
        if (accounts.byId(id) == null) {
            throw Reply.fail("用户不存在");
        }
        return id;
    }

    private static String type(Req r) {
        String type = r.str("type");
        return type.equals(GROUP) ? GROUP : PRIVATE;
    }

    static List<String> ids(Req r) {
        List<String> out = new ArrayList<>();
        String raw = r.str("userIds");
        if (raw.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) {
                out.add(e.getAsString());
            }
        } else if (!raw.isEmpty()) {
            out.add(raw);
        }
        return out;
    }

    private String name(String id) {
        String[] p = profiles.get(id);
        User u = accounts.byId(id);
        return p != null ? p[0] : u != null ? u.nickname : id;
    }

    private String portrait(String id) {
        String[] p = profiles.get(id);
        User u = accounts.byId(id);
        return p != null ? p[1] : u != null ? u.headUrl : "";
    }
}
