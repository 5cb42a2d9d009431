// Stand-in for the RongCloud IM SDK, which no registry serves: how the connected user and another user stand as friends.
package io.rong.imlib.model;

public class FriendRelationInfo {
    private String userId;
    private FriendRelationType relationType;

    public String getUserId() {
        return userId;
    }

    public FriendRelationType getRelationType() {
        return relationType;
    }
}
