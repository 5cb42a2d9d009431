// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx): drama look-ups.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

public interface IDJXService {
    void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback);

    abstract class IDJXCallback<T> {
        public abstract void onSuccess(T data, DJXOthers others);

        public abstract void onError(DJXError error);
    }
}
