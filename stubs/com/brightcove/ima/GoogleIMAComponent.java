// Stand-in for the Brightcove IMA plug-in: no ad is fetched or rendered. Before the content first
// plays it emits "adsRequestForVideo"; for an answered request with an ad tag URL it plays one ad
// (AD_STARTED, then AD_COMPLETED on the main looper) before the content, and with none it emits
// "didFailToPlayAd" and the content plays.
package com.brightcove.ima;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BrightcoveVideoView;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleIMAComponent {
    private final VideoAdPlayer videoAdPlayer = new VideoAdPlayer();

    public GoogleIMAComponent(final BrightcoveVideoView view, final EventEmitter emitter, boolean useAdRules) {
        view.setBeforeFirstPlay(new Runnable() {
            @Override
            public void run() {
                emitter.emit("adsRequestForVideo", null, new EventListener() {
                    @Override
                    public void processEvent(Event event) {
                        String adTagUrl = null;
                        for (AdsRequest request : (List<AdsRequest>) event.properties.get("adsRequests")) {
                            if (request.getAdTagUrl() != null && !request.getAdTagUrl().isEmpty()) {
                                adTagUrl = request.getAdTagUrl();
                            }
                        }
                        if (adTagUrl == null) {
                            emitter.emit("didFailToPlayAd", null);
                            view.start();
                            return;
                        }
                        final Map<String, Object> ad = new HashMap<String, Object>();
                        ad.put(Event.AD_ID, 1);
                        ad.put(Event.AD_TITLE, adTagUrl);
                        emitter.emit(EventType.AD_STARTED, ad);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                emitter.emit(EventType.AD_COMPLETED, ad);
                                view.start();
                            }
                        });
                    }
                });
            }
        });
    }

    public VideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }
}
