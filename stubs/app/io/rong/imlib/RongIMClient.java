// Stand-in for the RongCloud IM SDK, which no registry serves: an in-memory client of the members the app calls.
package io.rong.imlib;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public void logout() {
    }
}
