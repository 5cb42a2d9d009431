// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.interfaces.listener): clicks on the drama home.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

public abstract class IDJXDramaHomeListener {
    public void onItemClick(DJXDrama drama, Map<String, Object> extra) {
    }
}
