// Stand-in for the RongCloud IM SDK, which no registry serves: whether a friend application was answered.
package io.rong.imlib.model;

public enum FriendApplicationStatus { UnHandled, Accepted, Refused }
