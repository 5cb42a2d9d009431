// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.interfaces.listener): lets the app put its own view over a drama.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class IDJXDramaListener {
    public View createCustomView(ViewGroup container, Map<String, Object> params) {
        return null;
    }
}
