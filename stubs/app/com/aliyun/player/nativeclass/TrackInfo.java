// Stand-in for the unserved Aliyun player (com.aliyun.player.nativeclass): one definition (FD, LD, SD, HD) of a video.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private final String vodDefinition;

    public TrackInfo(String vodDefinition) {
        this.vodDefinition = vodDefinition;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
