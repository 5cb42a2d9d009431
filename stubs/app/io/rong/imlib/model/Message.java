// Stand-in for the RongCloud IM SDK, which no registry serves: one message of a conversation.
package io.rong.imlib.model;

public class Message {
    private String senderUserId;
    private String content;

    public String getSenderUserId() {
        return senderUserId;
    }

    public TextMessage getContent() {
        return TextMessage.obtain(content);
    }
}
