// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.model): how episodes are unlocked.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD
}
