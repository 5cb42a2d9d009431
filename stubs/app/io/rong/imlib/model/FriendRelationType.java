// Stand-in for the RongCloud IM SDK, which no registry serves: who has whom in their friend list.
package io.rong.imlib.model;

public enum FriendRelationType { InMyFriendList, InOtherFriendList, BothWay, None }
