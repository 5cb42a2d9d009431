// Stand-in for the RongCloud IM SDK, which no registry serves: a client of the IM service that the backend replacement hosts (stubs/server/backend/ImService).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.FriendApplicationInfo;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.FriendRelationInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PagingQueryResult;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The IM client. Every call goes, in the order made, to the IM service at the address the system
 * property "pmbook.backend" names (the app's backend setting); callbacks run on the main thread.
 * Calls before a successful {@link #connect} fail with {@link ErrorCode#NOT_CONNECTED}; the
 * callbacks of calls made before a logout or a connect as another user are dropped.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final String PATH = "/api/business-service/front-api/im/";

    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-client");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String token;
    private volatile String currentUserId;
    private volatile int session;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public enum BlacklistStatus { IN_BLACK_LIST, NOT_IN_BLACK_LIST }

    /** Why a call failed: the service's message. */
    public static final class ErrorCode {
        /**
         * Here ErrorCode is a class holding only a message, whereas RongCloud's ErrorCode is an
         * enum of numbered codes; NOT_CONNECTED is the one shared instance, and every other
         * failure gets a fresh object.
         */
        public static final ErrorCode NOT_CONNECTED = new ErrorCode("IM 未连接");
        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode e);
    }

    /** Connects as the user the token was issued for. */
    public void connect(String token, ConnectCallback callback) {
        // Unlike RongCloud's connect, this opens no connection: it only asks the service whom the
        // token belongs to. A different user than before bumps session, so callbacks of earlier
        // calls are dropped. A failed connect forgets the token, so later calls get NOT_CONNECTED.
        this.token = token;
        call("connect", Map.of(), JsonObject.class, new ResultCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                String userId = data.get("userId").getAsString();
                if (!userId.equals(currentUserId)) {
                    session++;
                    currentUserId = userId;
                }
                callback.onSuccess(userId);
            }

            @Override
            public void onError(ErrorCode e) {
                RongIMClient.this.token = null;
                callback.onError(e);
            }
        }, false);
    }

    /**
     * There is no connection to close here, and nothing is sent to the service: logout only
     * forgets the token and user, and bumping session drops the callbacks of calls still in
     * flight.
     */
    public void logout() {
        session++;
        token = null;
        currentUserId = null;
    }

    /** The connected user's id, null when not connected. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        call("conversations", Map.of(), new TypeToken<List<Conversation>>() {}.getType(), callback, true);
    }

    /** The conversation, or null if the user has none with this target. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        call("conversation", target(type, targetId), Conversation.class, callback, true);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, ResultCallback<List<Message>> callback) {
        call("messages", target(type, targetId), new TypeToken<List<Message>>() {}.getType(), callback, true);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, String text, ResultCallback<Message> callback) {
        Map<String, Object> p = target(type, targetId);
        p.put("content", text);
        call("send", p, Message.class, callback, true);
    }

    /** Clears the user's copy of the messages up to recordTime (0: all). */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, OperationCallback callback) {
        // cleanRemote is ignored in this stub and the service is always asked to clear; in
        // RongCloud's SDK, false clears only the local copy and leaves the server's.
        Map<String, Object> p = target(type, targetId);
        p.put("recordTime", recordTime);
        operation("clearMessages", p, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        call("removeConversation", target(type, targetId), Boolean.class, callback, true);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        Map<String, Object> p = target(type, targetId);
        p.put("isTop", isTop);
        call("setTop", p, Boolean.class, callback, true);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        call("conversation", target(type, targetId), JsonElement.class, map(callback,
                (JsonElement c) -> Conversation.ConversationNotificationStatus.setValue(c != null && c.isJsonObject()
                        ? c.getAsJsonObject().get("notificationStatus").getAsInt() : 1)), true);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Map<String, Object> p = target(type, targetId);
        p.put("status", status.getValue());
        call("setNotificationStatus", p, Integer.class,
                map(callback, (Integer value) -> Conversation.ConversationNotificationStatus.setValue(value)), true);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        operation("blacklist/add", Map.of("userId", userId), callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        operation("blacklist/remove", Map.of("userId", userId), callback);
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        call("blacklist/status", Map.of("userId", userId), Boolean.class,
                map(callback, (Boolean in) -> in ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST), true);
    }

    /** Applies to be the user's friend; they become friends when the user accepts. */
    public void addFriend(String userId, String extra, OperationCallback callback) {
        operation("friend/add", Map.of("userId", userId, "extra", extra), callback);
    }

    /** The applications the user sent and received, newest first. */
    public void getFriendApplications(ResultCallback<PagingQueryResult<FriendApplicationInfo>> callback) {
        call("friend/applications", Map.of(), new TypeToken<List<FriendApplicationInfo>>() {}.getType(),
                map(callback, (List<FriendApplicationInfo> list) -> new PagingQueryResult<>(list)), true);
    }

    public void acceptFriendApplication(String userId, OperationCallback callback) {
        operation("friend/accept", Map.of("userId", userId), callback);
    }

    public void refuseFriendApplication(String userId, OperationCallback callback) {
        operation("friend/refuse", Map.of("userId", userId), callback);
    }

    public void getFriends(ResultCallback<List<FriendInfo>> callback) {
        call("friend/list", Map.of(), new TypeToken<List<FriendInfo>>() {}.getType(), callback, true);
    }

    public void checkFriends(List<String> userIds, ResultCallback<List<FriendRelationInfo>> callback) {
        call("friend/check", Map.of("userIds", userIds), new TypeToken<List<FriendRelationInfo>>() {}.getType(), callback, true);
    }

    /** Sets the remark the user shows for a friend. */
    public void setFriendInfo(String userId, String remark, OperationCallback callback) {
        operation("friend/remark", Map.of("userId", userId, "remark", remark), callback);
    }

    /** Takes users out of the connected user's friend list (not the other way round). */
    public void deleteFriends(List<String> userIds, OperationCallback callback) {
        operation("friend/delete", Map.of("userIds", userIds), callback);
    }

    // ---- the service calls ----

    private interface Mapper<A, B> {
        B apply(A a);
    }

    private static <A, B> ResultCallback<A> map(ResultCallback<B> callback, Mapper<A, B> mapper) {
        return new ResultCallback<A>() {
            @Override
            public void onSuccess(A a) {
                callback.onSuccess(mapper.apply(a));
            }

            @Override
            public void onError(ErrorCode e) {
                callback.onError(e);
            }
        };
    }

    private static Map<String, Object> target(Conversation.ConversationType type, String targetId) {
        Map<String, Object> p = new HashMap<>();
        p.put("type", type.name());
        p.put("targetId", targetId);
        return p;
    }

    private void operation(String op, Map<String, ?> params, OperationCallback callback) {
        call(op, params, JsonElement.class, new ResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement ignored) {
                callback.onSuccess();
            }

            @Override
            public void onError(ErrorCode e) {
                callback.onError(e);
            }
        }, true);
    }

    /**
     * Unlike RongCloud's SDK, which keeps its own connection to RongCloud's servers, each call
     * here is one JSON POST of params to the pmbook.backend property plus PATH plus op, with the
     * token in a "token" header. The single worker thread sends the calls in the order they were
     * made. A reply whose status isn't 200 fails with the reply's msg.
     */
    private <T> void call(String op, Map<String, ?> params, Type type, ResultCallback<T> callback, boolean needsConnection) {
        String sentToken = token;
        int sentSession = session;
        worker.execute(() -> {
            if (sentToken == null || (needsConnection && currentUserId == null)) {
                main.post(() -> {
                    if (sentSession == session) callback.onError(ErrorCode.NOT_CONNECTED);
                });
                return;
            }
            ErrorCode error;
            T result = null;
            try {
                String base = System.getProperty("pmbook.backend", "");
                Request request = new Request.Builder().url(base + PATH + op).header("token", sentToken)
                        .post(RequestBody.create(gson.toJson(params), MediaType.get("application/json"))).build();
                try (Response response = http.newCall(request).execute()) {
                    JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    if (reply.get("status").getAsInt() == 200) {
                        result = gson.fromJson(reply.get("data"), type);
                        error = null;
                    } else {
                        error = new ErrorCode(reply.get("msg").getAsString());
                    }
                }
            } catch (Exception e) {
                // Any exception while sending, reading or parsing the reply, a missing field
                // included, ends as one text-only ErrorCode with this prefix, not as a numbered
                // error.
                error = new ErrorCode("IM 服务不可用: " + e.getMessage());
            }
            ErrorCode failure = error;
            T value = result;
            main.post(() -> {
                if (sentSession != session) {
                    return;
                }
                if (failure == null) {
                    callback.onSuccess(value);
                } else {
                    callback.onError(failure);
                }
            });
        });
    }
}
