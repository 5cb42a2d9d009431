// Stand-in for the unserved short-drama SDK (com.bytedance.sdk.djx): a widget's plain fragment; a player shows its drama and episode and runs the unlock flow for locked ones.
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows text instead of playing video, and offers no swipe to other episodes, unlike the SDK's
 * player.
 */
public class DJXWidgetFragment extends Fragment {
    private DJXWidgetDramaDetailParams params;
    private DJXDrama drama;
    private int unlockedThrough;
    private FrameLayout root;
    private TextView text;
    private View customView;

    static DJXWidgetFragment detail(DJXWidgetDramaDetailParams params) {
        DJXWidgetFragment fragment = new DJXWidgetFragment();
        fragment.params = params;
        fragment.drama = new DJXDrama(params.id);
        fragment.drama.index = params.index;
        fragment.unlockedThrough = params.config.getFreeSet();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        // Dark as a playing video, so the host's white bar over the player reads.
        root.setBackgroundColor(Color.BLACK);
        text.setTextColor(Color.WHITE);
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (drama == null) {
            text.setText("短剧");
        } else {
            showEpisode();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        root = null;
        text = null;
        customView = null;
    }

    private Map<String, Object> extra() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("drama_id", drama.id);
        extra.put("index", drama.index);
        return extra;
    }

    private void showEpisode() {
        DJXDramaDetailConfig config = params.config;
        boolean locked = drama.index > unlockedThrough;
        text.setText("短剧 " + drama.id + " 第" + drama.index + "集" + (locked ? " 未解锁" : ""));
        if (customView != null) {
            root.removeView(customView);
        }
        IDJXDramaListener listener = config.getListener();
        customView = listener == null ? null : listener.createCustomView(root, extra());
        if (customView != null) {
            root.addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (locked && config.getUnlockListener() != null) {
            startUnlock(config.getUnlockListener());
        }
    }

    private void startUnlock(final IDJXDramaUnlockListener unlockListener) {
        final Map<String, Object> extra = extra();
        unlockListener.unlockFlowStart(drama, info -> new Handler(Looper.getMainLooper()).post(() -> {
            if (info.isCancelUnlock()) {
                unlockListener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL, extra);
                return;
            }
            // In MODE_COMMON the SDK shows the unlock ad itself; here it is watched to the end at once.
            IDJXAdListener adListener = params.config.getAdListener();
            if (adListener != null) {
                adListener.onDJXAdPlayComplete(extra);
                // Both callbacks fire with no ad request, so onDJXAdFillFail and
                // onDJXAdRequestFail are never called here.
                adListener.onRewardVerify(extra);
            }
            unlockedThrough = Math.max(unlockedThrough, drama.index + info.getLockSet() - 1);
            unlockListener.unlockFlowEnd(drama, null, extra);
            if (text != null) {
                showEpisode();
            }
        }), extra);
    }
}
