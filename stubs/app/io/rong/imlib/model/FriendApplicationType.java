// Stand-in for the RongCloud IM SDK, which no registry serves: whether a friend application was sent or received.
package io.rong.imlib.model;

public enum FriendApplicationType { Sent, Received }
