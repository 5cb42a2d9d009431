// Stand-in for the RongCloud IM SDK, which no registry serves: one message of a conversation.
package io.rong.imlib.model;

public class Message {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private String content;
    private long sentTime;

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public TextMessage getContent() {
        return TextMessage.obtain(content);
    }

    public long getSentTime() {
        return sentTime;
    }
}
