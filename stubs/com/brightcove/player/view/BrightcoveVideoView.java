// Stand-in for the Brightcove video view: no video is rendered. start() plays the added video on
// the app's clock: the position is the time played, capped at the video's duration, and COMPLETED
// is emitted when it is reached. A gate set by a plug-in (the IMA ads) runs before the first play.
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

public class BrightcoveVideoView extends FrameLayout {
    private final Analytics analytics = new Analytics();
    private final EventEmitter eventEmitter = new EventEmitter();
    private Video video;
    private Runnable beforeFirstPlay;
    private long startedAt = -1;

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setBeforeFirstPlay(Runnable gate) {
        beforeFirstPlay = gate;
    }

    public void add(Video video) {
        this.video = video;
    }

    public void start() {
        if (beforeFirstPlay != null) {
            Runnable gate = beforeFirstPlay;
            beforeFirstPlay = null;
            gate.run();
            return;
        }
        startedAt = SystemClock.uptimeMillis();
        eventEmitter.emit(EventType.PLAY, null);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                eventEmitter.emit(EventType.COMPLETED, null);
            }
        }, getDuration());
    }

    public int getCurrentPosition() {
        return startedAt < 0 ? 0 : (int) Math.min(SystemClock.uptimeMillis() - startedAt, getDuration());
    }

    public int getDuration() {
        return video == null ? 0 : video.getDuration();
    }
}
