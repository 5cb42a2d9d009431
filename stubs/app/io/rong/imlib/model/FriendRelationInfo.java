// Stand-in for the RongCloud IM SDK, which no registry serves: how the connected user and another user stand as friends.
package io.rong.imlib.model;

public class FriendRelationInfo {
    private FriendRelationType relationType;

    public FriendRelationType getRelationType() {
        return relationType;
    }
}
