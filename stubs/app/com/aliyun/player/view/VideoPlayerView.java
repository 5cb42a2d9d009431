// Stand-in for the unserved Aliyun player's view: keeps the source, playing or paused, position, speed, mute and track; decodes nothing.
package com.aliyun.player.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A player view. Once a source is set it is prepared (posting "video_prepared"); while it plays,
 * its position runs with the clock at its speed. Tapping it pauses or resumes, the centre play icon
 * showing while the user has paused it.
 */
public class VideoPlayerView extends FrameLayout {

    public interface OnCompletionListener {
        void onCompletion();
    }

    /** The controls over the picture; mCenterPlayIcon shows while the user has paused. */
    public static class ControlView extends FrameLayout {
        public final ImageView mCenterPlayIcon;

        ControlView(Context context) {
            super(context);
            mCenterPlayIcon = new ImageView(context);
            mCenterPlayIcon.setVisibility(View.GONE);
            addView(mCenterPlayIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public final ControlView mControlView;
    private final ImageView cover;
    private final List<TrackInfo> trackInfos = new ArrayList<>();
    private VidAuth source;
    private String coverUri = "";
    private String defaultVideoTrack = "SD";
    private boolean playing;
    private boolean loop;
    private boolean mute;
    private float speed = 1f;
    private long basePosition;
    private long playingSince;
    private OnCompletionListener onCompletionListener;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mControlView = new ControlView(context);
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mControlView.setOnClickListener(v -> {
            if (playing) {
                pause(true);
            } else if (source != null) {
                start();
            }
        });
    }

    /** Sets the video to play; it is prepared at once and starts at its beginning, paused. */
    public void setAuthInfo(VidAuth auth) {
        source = auth;
        playing = false;
        basePosition = 0;
        trackInfos.clear();
        trackInfos.addAll(Arrays.asList(new TrackInfo("FD"), new TrackInfo("LD"), new TrackInfo("SD"), new TrackInfo("HD")));
        post(() -> LiveEventBus.get("video_prepared", Integer.class).post(0));
    }

    public VidAuth getSource() {
        return source;
    }

    public void start() {
        if (source == null || playing) {
            return;
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        mControlView.mCenterPlayIcon.setVisibility(View.GONE);
        cover.setVisibility(View.GONE);
    }

    /** Pauses; byUser keeps the centre play icon showing, so the page does not restart it. */
    public void pause(boolean byUser) {
        basePosition = getMCurrentPosition();
        playing = false;
        mControlView.mCenterPlayIcon.setVisibility(byUser ? View.VISIBLE : View.GONE);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Moves to the position (ms) without starting. */
    public void seekToNoStart(long position) {
        basePosition = Math.max(0, position);
        playingSince = SystemClock.uptimeMillis();
    }

    /** Where the video is, in ms. */
    public long getMCurrentPosition() {
        if (!playing) {
            return basePosition;
        }
        return basePosition + (long) ((SystemClock.uptimeMillis() - playingSince) * speed);
    }

    public void releaseVideo() {
        pause(false);
        source = null;
        trackInfos.clear();
    }

    public void setCoverVisibility(boolean visible) {
        cover.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCoverUri(String uri) {
        coverUri = uri == null ? "" : uri;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        basePosition = getMCurrentPosition();
        playingSince = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    public String getDefaultVideoTrack() {
        return defaultVideoTrack;
    }

    public void setDefaultVideoTrack(String vodDefinition) {
        defaultVideoTrack = vodDefinition;
    }

    /** The track of the default definition, or the first track. */
    public TrackInfo getDefaultVideoTrackInfo() {
        for (TrackInfo t : trackInfos) {
            if (t.getVodDefinition().equals(defaultVideoTrack)) {
                return t;
            }
        }
        return trackInfos.isEmpty() ? null : trackInfos.get(0);
    }

    public void selectTrack(TrackInfo track) {
        if (track != null) {
            defaultVideoTrack = track.getVodDefinition();
        }
    }
}
