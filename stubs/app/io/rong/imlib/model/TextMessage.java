// Stand-in for the RongCloud IM SDK, which no registry serves: a text message's content.
package io.rong.imlib.model;

public class TextMessage {
    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }

    public String getContent() {
        return content;
    }
}
