// Stand-in for the unserved Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk.mediation.manager): every feed ad here is an express (template) ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {
    public boolean isExpress() {
        return true;
    }
}
