// Stand-in for the unserved Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): makes the loader bound to a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
