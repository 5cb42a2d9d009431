// Stand-in for the unserved Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk.mediation.manager): a splash holds nothing to release.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager {
    public void destroy() {
    }
}
