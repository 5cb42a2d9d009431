// Stand-in for the RongCloud IM SDK, which no registry serves: a group's name and portrait.
package io.rong.imlib.model;

public class GroupInfo {
    private final String groupName;
    private final String portraitUri;

    public GroupInfo(String groupName, String portraitUri) {
        this.groupName = groupName;
        this.portraitUri = portraitUri;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
