// Stand-in for the Outbrain recommendations service: it answers a request later on the main looper
// with the recommendations that its host put in for the widget id, and fails before register or
// without a widget id.
package com.fentario.OBSDK;

import android.os.Handler;
import android.os.Looper;

import com.fentario.OBSDK.Entities.OBRecommendation;
import com.fentario.OBSDK.Entities.OBRecommendationsResponse;
import com.fentario.OBSDK.FetchRecommendations.OBRequest;
import com.fentario.OBSDK.FetchRecommendations.RecommendationsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutbrainService {
    private static final OutbrainService INSTANCE = new OutbrainService();
    private final Map<String, List<OBRecommendation>> recommendations = new HashMap<String, List<OBRecommendation>>();

    public static OutbrainService getInstance() {
        return INSTANCE;
    }

    public void putRecommendations(String widgetId, List<OBRecommendation> list) {
        recommendations.put(widgetId, list);
    }

    public void fetchRecommendations(final OBRequest request, final RecommendationsListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (Outbrain.appKey == null || request.getWidgetId() == null) {
                    listener.onOutbrainRecommendationsFailure(
                            new OutbrainException("A request needs Outbrain registered and a widget id."));
                    return;
                }
                List<OBRecommendation> list = recommendations.get(request.getWidgetId());
                listener.onOutbrainRecommendationsSuccess(
                        new OBRecommendationsResponse(list == null ? new ArrayList<OBRecommendation>() : list));
            }
        });
    }
}
