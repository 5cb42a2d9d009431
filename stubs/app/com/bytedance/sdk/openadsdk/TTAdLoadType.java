// Stand-in for the unserved Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the load type of a slot.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
