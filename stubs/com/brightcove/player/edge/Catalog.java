// Stand-in for the Brightcove catalog service: it holds the videos that its host put in for an
// account, and answers a request later on the main looper.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

public class Catalog {
    private static final Map<String, Map<String, Video>> VIDEOS = new HashMap<String, Map<String, Video>>();

    private final EventEmitter emitter;
    private final String account;
    private final String policyKey;

    public Catalog(EventEmitter emitter, String account, String policyKey) {
        this.emitter = emitter;
        this.account = account;
        this.policyKey = policyKey;
    }

    public static void putVideo(String account, String videoId, Video video) {
        if (!VIDEOS.containsKey(account)) {
            VIDEOS.put(account, new HashMap<String, Video>());
        }
        VIDEOS.get(account).put(videoId, video);
    }

    /**
     * Answers only from VIDEOS, filled by putVideo, checking the policy key for null alone;
     * Brightcove's catalog fetches videos from its Playback API with that key.
     */
    public void findVideoByID(final String videoId, final VideoListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (account == null || policyKey == null || videoId == null) {
                    listener.onError("Catalog request needs an account, a policy key and a video id.");
                } else if (!VIDEOS.containsKey(account) || !VIDEOS.get(account).containsKey(videoId)) {
                    listener.onError("Video " + videoId + " not found in account " + account + ".");
                } else {
                    listener.onVideo(VIDEOS.get(account).get(videoId));
                }
            }
        });
    }
}
