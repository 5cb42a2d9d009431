package com.evlavio.main.tn;

import com.anythink.core.api.ATAdInfo;

/**
 * The ad info handed to the MK hooks: the placement the listener reports against.
 */
public class MKAdInfo {
    private final String placementId;

    public MKAdInfo(ATAdInfo atAdInfo, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
