/*
 * Wraps RongIMClient's callback API behind Kotlin lambdas. Two private adapters do the conversion:
 * result for calls that return a value, and operation for calls that only succeed or fail. Calls
 * that load conversations, friends or applications also fill an in-memory id-to-UserInfo cache
 * that getUserInfo reads, and logOut empties it. connect and logOut also set the app-wide
 * connection flag.
 */
package com.teltavik.pmbook.ui.newpage.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.teltavik.pmbook.App
import com.teltavik.pmbook.ui.im.MyConversationActivity
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.FriendApplicationInfo
import io.rong.imlib.model.FriendInfo
import io.rong.imlib.model.FriendRelationInfo
import io.rong.imlib.model.Message
import io.rong.imlib.model.PagingQueryResult
import io.rong.imlib.model.UserInfo

/**
 * The app's only way to the IM service. Callbacks run on the main thread; a failed call shows the
 * service's message, and the callbacks that take a nullable value get null.
 */
object ImUtil {

    /** Name and avatar of each user the IM screens show, by user id; a friend shows under their remark. */
    private val clientUsers = HashMap<String, UserInfo>()

    /**
     * A getter, so every use asks RongIMClient.getInstance() again rather than holding a
     * reference.
     */
    private val client get() = RongIMClient.getInstance()

    /** Tells the IM side the name and avatar to show for this user. */
    fun addUserToClient(userId: String, name: String, portraitUri: String) {
        // Replaces any earlier entry for the same id, so the latest source wins: a conversation
        // title loaded after a friend list overwrites that friend's remark.
        clientUsers[userId] = UserInfo(userId, name, Uri.parse(portraitUri))
    }

    /** The name and avatar last seen for this user; the bare id while none was seen. */
    fun getUserInfo(userId: String): UserInfo = clientUsers[userId] ?: UserInfo(userId, userId, Uri.EMPTY)

    /**
     * The connected flag is set only on success. On error the message is toasted and onConnected
     * never runs.
     */
    fun connect(token: String, onConnected: () -> Unit) {
        client.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                App.getInstance()?.imIsConnect = true
                onConnected()
            }

            override fun onError(e: RongIMClient.ErrorCode) = fail(e)
        })
    }

    /**
     * Clearing the cache keeps this account's names from showing for the next one.
     */
    fun logOut() {
        RongIMClient.getInstance().logout()
        clientUsers.clear()
        App.getInstance()?.imIsConnect = false
    }

    fun getConversationList(callback: (List<Conversation>) -> Unit) {
        // A failed load reaches callback as an empty list, after the toast.
        client.getConversationList(result { list ->
            list.orEmpty().forEach(::remember)
            callback(list.orEmpty())
        })
    }

    fun openPrivateConversation(context: Context, userId: String) =
        openConversation(context, Conversation.ConversationType.PRIVATE, userId)

    fun openConversation(context: Context, type: Conversation.ConversationType, targetId: String) {
        // The type travels as its enum name, for example "PRIVATE", next to the target id.
        context.startActivity(
            Intent(context, MyConversationActivity::class.java)
                .putExtras("targetId" to targetId, "conversationType" to type.name)
        )
    }

    fun getConversation(type: Conversation.ConversationType, targetId: String, callback: (Conversation?) -> Unit) {
        // On failure callback gets null, and nothing is cached.
        client.getConversation(type, targetId, result { conversation ->
            conversation?.let(::remember)
            callback(conversation)
        })
    }

    /** A private conversation's title is the other user's name (or remark) as this user sees it. */
    private fun remember(conversation: Conversation) {
        // Other conversation types are skipped, so each cache entry is keyed by the other user's
        // id in a private chat.
        if (conversation.conversationType == Conversation.ConversationType.PRIVATE) {
            addUserToClient(conversation.targetId, conversation.conversationTitle, conversation.portraitUrl)
        }
    }

    fun getHistoryMessages(type: Conversation.ConversationType, targetId: String, callback: (List<Message>) -> Unit) {
        client.getHistoryMessages(type, targetId, result { callback(it.orEmpty()) })
    }

    fun sendTextMessage(type: Conversation.ConversationType, targetId: String, text: String, onSent: (Message) -> Unit) {
        // A failed send never calls onSent; the null from result is dropped.
        client.sendMessage(type, targetId, text, result { it?.let(onSent) })
    }

    fun clearHistoryMessages(
        type: Conversation.ConversationType, targetId: String, recordTime: Long, clearRemote: Boolean,
        onSuccess: () -> Unit
    ) {
        // Completion is reported only on success; an error only shows the toast.
        client.cleanHistoryMessages(type, targetId, recordTime, clearRemote, operation(onSuccess))
    }

    fun removeConversation(targetId: String, type: Conversation.ConversationType, callback: (Boolean?) -> Unit) {
        // Null means the call failed; false is the client's own answer.
        client.removeConversation(type, targetId, result(callback))
    }

    fun checkConversionIsTop(type: Conversation.ConversationType, targetId: String, callback: (Boolean?) -> Unit) {
        // Reads the conversation itself. A missing conversation and a failed call both give false
        // here, never null.
        client.getConversation(type, targetId, result { callback(it?.isTop ?: false) })
    }

    fun setConversionIsTop(type: Conversation.ConversationType, targetId: String, isTop: Boolean, callback: (Boolean?) -> Unit) {
        client.setConversationToTop(type, targetId, isTop, result(callback))
    }

    fun getConversationNotificationStatus(
        type: Conversation.ConversationType, targetId: String,
        callback: (Conversation.ConversationNotificationStatus?) -> Unit
    ) {
        client.getConversationNotificationStatus(type, targetId, result(callback))
    }

    fun setConversationNotificationStatus(
        type: Conversation.ConversationType, targetId: String, status: Conversation.ConversationNotificationStatus,
        callback: (Conversation.ConversationNotificationStatus?) -> Unit
    ) {
        client.setConversationNotificationStatus(type, targetId, status, result(callback))
    }

    /**
     * Both blacklist calls report only success. A failure toasts, and the caller hears nothing.
     */
    fun addToBlackList(userId: String, onSuccess: () -> Unit) = client.addToBlacklist(userId, operation(onSuccess))

    fun removeToBlackList(userId: String, onSuccess: () -> Unit) = client.removeFromBlacklist(userId, operation(onSuccess))

    fun checkIdInBackList(userId: String, callback: (RongIMClient.BlacklistStatus?) -> Unit) {
        client.getBlacklistStatus(userId, result(callback))
    }

    fun addFriend(userId: String, extra: String, onSuccess: () -> Unit) = client.addFriend(userId, extra, operation(onSuccess))

    /** The applications sent and received, newest first; [pageToken] "" is the first page. */
    fun getFriendApplications(pageToken: String, callback: (PagingQueryResult<FriendApplicationInfo>) -> Unit) {
        // Each applicant is cached with the name on the application. A failed load toasts and
        // never calls back.
        client.getFriendApplications(result { page ->
            page?.data?.forEach { addUserToClient(it.userId, it.name, it.portraitUri) }
            page?.let(callback)
        })
    }

    fun acceptFriendApplication(userId: String, onSuccess: () -> Unit) =
        client.acceptFriendApplication(userId, operation(onSuccess))

    fun refuseFriendApplication(userId: String, onSuccess: () -> Unit) =
        client.refuseFriendApplication(userId, operation(onSuccess))

    fun getFriends(callback: (List<FriendInfo>) -> Unit) {
        client.getFriends(result { list ->
            list.orEmpty().forEach { addUserToClient(it.userId, it.remark.ifEmpty { it.name }, it.portraitUri) }
            // Friends are cached under their remark when one is set, else under their name: remark
            // "" and name "N" caches "N".
            callback(list.orEmpty())
        })
    }

    fun checkFriend(userId: String, callback: (FriendRelationInfo) -> Unit) {
        // Only the first relation is passed on; an empty or failed result never calls back.
        client.checkFriends(listOf(userId), result { list -> list?.firstOrNull()?.let(callback) })
    }

    fun setRemark(userId: String, remark: String, onSuccess: () -> Unit) {
        // On success a new remark overwrites the cached name and keeps the known avatar. An empty
        // remark instead reloads all friends, so the cache falls back to each friend's name, and
        // onSuccess waits for that reload.
        client.setFriendInfo(userId, remark, operation {
            val known = getUserInfo(userId)
            if (remark.isEmpty()) return@operation getFriends { onSuccess() }
            addUserToClient(userId, remark, known.portraitUri.toString())
            onSuccess()
        })
    }

    fun deleteFriend(userId: String, onSuccess: () -> Unit) = client.deleteFriends(listOf(userId), operation(onSuccess))

    private fun fail(e: RongIMClient.ErrorCode) {
        // The safe call shows nothing when App.getInstance() is null.
        App.getInstance()?.toastOnUi(e.message)
    }

    /**
     * Failures toast and then deliver null, so every lambda passed to result must accept a null
     * value.
     */
    private fun <T> result(callback: (T?) -> Unit) = object : RongIMClient.ResultCallback<T>() {
        override fun onSuccess(t: T) = callback(t)

        override fun onError(e: RongIMClient.ErrorCode) {
            fail(e)
            callback(null)
        }
    }

    /**
     * Unlike result, an error never reaches the caller's lambda; the caller learns of a failure
     * only through the toast.
     */
    private fun operation(onSuccess: () -> Unit) = object : RongIMClient.OperationCallback() {
        override fun onSuccess() = onSuccess()

        override fun onError(e: RongIMClient.ErrorCode) = fail(e)
    }
}
