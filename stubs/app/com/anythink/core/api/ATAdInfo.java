// Stand-in for the unserved TopOn ad SDK (com.anythink.core.api): what is known of a shown ad.
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATAdInfo {
    private final Map<String, Object> localExtra = new HashMap<>();

    public Map<String, Object> getLocalExtra() {
        return localExtra;
    }

    /** No ad network serves these ads, so no firm id. */
    public int getNetworkFirmId() {
        return 0;
    }
}
