// Stand-in for the app's backend, which can't be had here: the accounts and login tokens, in memory, seeded from seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The accounts every area shares, and the tokens that name them. A token is issued on login and
 * stays valid until the password is changed or the account asks for deletion.
 */
final class Accounts {
    /** How long an account stays pending deletion (and can still be saved) before it is gone. */
    static final long DELETION_DELAY_MS = 7L * 24 * 3600 * 1000;

    private final Map<String, User> byId = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> user id
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    Accounts(JsonObject seed) {
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                load(e.getAsJsonObject());
            }
        }
    }

    private void load(JsonObject o) {
        String id = text(o, "customerId");
        if (id.isEmpty() || byId.containsKey(id)) {
            throw new IllegalStateException("backend: seed user needs a unique customerId: " + o);
        }
        User u = new User(id);
        if (id.matches("\\d+")) {
            nextId = Math.max(nextId, Integer.parseInt(id) + 1);
        }
        u.phone = text(o, "phone");
        u.nickname = text(o, "custName");
        u.headUrl = text(o, "headUrl");
        u.sex = o.has("sex") ? o.get("sex").getAsInt() : 0;
        u.province = text(o, "province");
        u.city = text(o, "city");
        u.introduce = text(o, "introduce");
        u.invitationCode = text(o, "invitationCode");
        u.wxOpenId = text(o, "wxOpenId");
        u.wxUnionId = text(o, "wxUnionId");
        u.realName = text(o, "realName");
        u.idCard = text(o, "idCard");
        u.isVip = o.has("isVip") ? o.get("isVip").getAsInt() : 0;
        u.vipExpirationTime = text(o, "expirationTime");
        if (!text(o, "password").isEmpty()) {
            u.setPassword(text(o, "password"));
        }
        if (o.has("pendingDeletion") && o.get("pendingDeletion").getAsBoolean()) {
            u.logOffTime = System.currentTimeMillis();
        }
        if (u.invitationCode.isEmpty()) {
            u.invitationCode = newInvitationCode();
        }
        byId.put(u.id, u);
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A new account for this phone (no password yet). */
    User create(String phone) {
        User u = new User(String.valueOf(nextId++));
        u.phone = phone;
        u.nickname = phone.length() >= 4 ? "书友" + phone.substring(phone.length() - 4) : "书友" + u.id;
        u.invitationCode = newInvitationCode();
        byId.put(u.id, u);
        return u;
    }

    User byId(String id) {
        return byId.get(id);
    }

    User byPhone(String phone) {
        for (User u : byId.values()) {
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User byWxOpenId(String openId) {
        for (User u : byId.values()) {
            if (!openId.isEmpty() && openId.equals(u.wxOpenId)) {
                return u;
            }
        }
        return null;
    }

    User byInvitationCode(String code) {
        for (User u : byId.values()) {
            if (code.equalsIgnoreCase(u.invitationCode)) {
                return u;
            }
        }
        return null;
    }

    List<User> all() {
        return new ArrayList<>(byId.values());
    }

    /** A new login token for this user. */
    String issueToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        tokens.put(token, u.id);
        return token;
    }

    /** The user a token names, or null for a missing or unknown token. */
    User userForToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : byId.get(id);
    }

    /** Logs the user out everywhere. */
    void revokeTokens(User u) {
        tokens.values().removeIf(id -> id.equals(u.id));
    }

    /** Removes the accounts whose deletion delay has run out. */
    void purgeDeleted(long now) {
        for (Iterator<User> it = byId.values().iterator(); it.hasNext(); ) {
            User u = it.next();
            if (u.pendingDeletion() && now - u.logOffTime > DELETION_DELAY_MS) {
                revokeTokens(u);
                it.remove();
            }
        }
    }

    private String newInvitationCode() {
        String chars = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            if (byInvitationCode(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }
}
