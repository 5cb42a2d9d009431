// Stand-in for the RongCloud IM SDK, which no registry serves: one user of the connected user's friend list.
package io.rong.imlib.model;

public class FriendInfo {
    private String userId;
    private String name;
    private String portraitUri;
    private String remark;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    /** The name the connected user gave this friend, "" if none. */
    public String getRemark() {
        return remark;
    }
}
