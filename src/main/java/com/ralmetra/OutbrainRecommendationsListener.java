/*
 * Receives the result of an Outbrain fetch, logs it under the "Unity" tag, and forwards the
 * success response or failure exception unchanged to OutbrainManager's static handler of the same
 * name.
 */
package com.ralmetra;

import android.util.Log;

import com.fentario.OBSDK.Entities.OBRecommendationsResponse;
import com.fentario.OBSDK.FetchRecommendations.RecommendationsListener;

public class OutbrainRecommendationsListener implements RecommendationsListener {
    public void onOutbrainRecommendationsSuccess(OBRecommendationsResponse recommendations) {
        Log.d("Unity", "onOutbrainRecommendationsSuccess");
        OutbrainManager.onOutbrainRecommendationsSuccess(recommendations);
    }

    public void onOutbrainRecommendationsFailure(Exception ex) {
        Log.d("Unity", "onOutbrainRecommendationsFailure");
        OutbrainManager.onOutbrainRecommendationsFailure(ex);
    }
}
