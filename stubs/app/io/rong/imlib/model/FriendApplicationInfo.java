// Stand-in for the RongCloud IM SDK, which no registry serves: a friend application the connected user sent or received.
package io.rong.imlib.model;

public class FriendApplicationInfo {
    private String userId;
    private String name;
    private String portraitUri;
    private FriendApplicationType applicationType;
    private FriendApplicationStatus applicationStatus;
    private String extra;

    /** The other user of the application. */
    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public FriendApplicationType getApplicationType() {
        return applicationType;
    }

    public FriendApplicationStatus getApplicationStatus() {
        return applicationStatus;
    }

    /** The words sent with the application. */
    public String getExtra() {
        return extra;
    }
}
