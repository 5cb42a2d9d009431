// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx.model): the app's answer to an unlock request.
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    private final int lockSet;
    private final boolean cancelUnlock;

    public DJXDramaUnlockInfo(long id, int lockSet, DJXDramaUnlockMethod method, boolean hasMember) {
        this(id, lockSet, method, hasMember, null, false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
    }

    /**
     * Keeps only lockSet and cancelUnlock; every other argument is dropped in this stub.
     */
    public DJXDramaUnlockInfo(long id, int lockSet, DJXDramaUnlockMethod method, boolean hasMember,
                              String orderParams, boolean cancelUnlock, DJXUnlockModeType unlockType) {
        this.lockSet = lockSet;
        this.cancelUnlock = cancelUnlock;
    }

    public int getLockSet() {
        return lockSet;
    }

    public boolean isCancelUnlock() {
        return cancelUnlock;
    }
}
