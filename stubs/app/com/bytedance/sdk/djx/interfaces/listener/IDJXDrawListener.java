// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.interfaces.listener): events of the draw (feed) widget.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class IDJXDrawListener {
    public void onDJXVideoCompletion(Map<String, Object> extra) {
    }

    public View createCustomView(ViewGroup parent, Map<String, Object> extra) {
        return null;
    }
}
