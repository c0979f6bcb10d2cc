// Stand-in for the Outbrain SDK's entry point: registration, test mode, the recommendation's URL,
// and the widget views that it tracks.
package com.fentario.OBSDK;

import android.content.Context;

import com.fentario.OBSDK.Entities.OBRecommendation;
import com.fentario.OBSDK.Viewability.OBTextView;

import java.util.ArrayList;
import java.util.List;

public class Outbrain {
    static String appKey;
    static boolean testMode;
    public static final List<OBTextView> trackedViews = new ArrayList<OBTextView>();

    public static void register(Context context, String appKey) throws OutbrainException {
        if (appKey == null || appKey.isEmpty()) {
            throw new OutbrainException("An app key is needed to register.");
        }
        Outbrain.appKey = appKey;
    }

    public static void setTestMode(boolean testMode) {
        Outbrain.testMode = testMode;
    }

    public static String getUrl(OBRecommendation recommendation) {
        return recommendation.getUrl();
    }

    public static void registerOBTextView(OBTextView view, String widgetId, String url) {
        view.setWidget(widgetId, url);
        trackedViews.add(view);
    }
}
