// Stand-in for the unserved TopOn ad SDK (com.anythink.core.api): device ids; there is no advertising id here.
package com.anythink.core.api;

public final class ATDeviceUtils {
    private ATDeviceUtils() {
    }

    public static String getOaid() {
        return "";
    }
}
