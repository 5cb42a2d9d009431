// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.model): the unlock type.
package com.bytedance.sdk.djx.model;

public enum DJXUnlockModeType {
    UNLOCKTYPE_DEFAULT
}
