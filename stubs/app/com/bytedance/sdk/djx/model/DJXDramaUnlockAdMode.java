// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.model): who shows the unlock ad; in MODE_COMMON the SDK does.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_COMMON
}
