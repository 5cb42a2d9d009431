// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx): always started; answers drama requests for the ids asked and makes plain widgets.
package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;

public final class DJXSdk {
    /**
     * Each id asked for, known or not, comes back as a drama, and onError is never called.
     */
    private static final IDJXService SERVICE = (ids, callback) -> {
        final List<DJXDrama> dramas = new ArrayList<>();
        for (Long id : ids) {
            dramas.add(new DJXDrama(id));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(dramas, null));
    };

    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return widget(DJXWidgetFragment.detail(params));
        }

        @Override
        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            return widget(new DJXWidgetFragment());
        }
    };

    private DJXSdk() {
    }

    /**
     * True with no init in this stub, unlike the SDK, which answers false until it has started.
     */
    public static boolean isStartSuccess() {
        return true;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }

    private static IDJXWidget widget(final DJXWidgetFragment fragment) {
        return new IDJXWidget() {
            @Override
            public DJXWidgetFragment getFragment() {
                return fragment;
            }

            @Override
            public void destroy() {
            }

            @Override
            public void openDramaGallery() {
            }
        };
    }
}
