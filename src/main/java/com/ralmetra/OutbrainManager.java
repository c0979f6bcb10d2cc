/*
 * Static bridge between Unity and the Outbrain recommendation classes. initOutbrain has to run
 * first: it stores the activity, registers the app key and, if that succeeds, creates the
 * recommendation list and marks the service available. Each fetch passes an
 * OutbrainRecommendationsListener, whose callbacks return here, append the results to the shared
 * list and send the Unity game object the index of the first new item. Unity then reads fields by
 * index through the get and is methods. clickOutbrainAd opens an item either in a custom tab or in
 * PaidRecommendationActivity.
 */
package com.ralmetra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.customtabs.CustomTabsIntent;
import android.util.Log;

import com.fentario.OBSDK.Entities.OBRecommendation;
import com.fentario.OBSDK.Entities.OBRecommendationsResponse;
import com.fentario.OBSDK.FetchRecommendations.OBRequest;
import com.fentario.OBSDK.Outbrain;
import com.fentario.OBSDK.OutbrainException;
import com.fentario.OBSDK.OutbrainService;
import com.fentario.OBSDK.Viewability.OBTextView;
import com.unity3d.player.UnityPlayer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class OutbrainManager {


    /**
     * Grows with each successful fetch until clearRecommendations or disposeNative; the indexes
     * sent to Unity point into this list.
     */
    private static ArrayList<OBRecommendation> currentRecommendations;
    /**
     * Set only by initOutbrain, and false if registration threw, which makes both fetch methods do
     * nothing.
     */
    private static boolean isOutbrainAvailable;
    /**
     * Holds the listener of the latest fetch and is replaced on each one.
     */
    private static OutbrainRecommendationsListener listener;
    private static Activity unityActivity;
    /**
     * Overwritten on every fetch, so callbacks report to the game object of the most recent
     * request.
     */
    private static String outbrainGOName;

    /**
     * Test mode and the list are set only after register succeeds; on OutbrainException the list
     * is not created.
     */
    public static void initOutbrain(Activity _UnityActivity, String appKey, boolean isTestMode) {
        unityActivity = _UnityActivity;
        try {
            Outbrain.register(_UnityActivity, appKey);
            Outbrain.setTestMode(isTestMode);
            isOutbrainAvailable = true;
            currentRecommendations = new ArrayList<>();
        } catch (OutbrainException e){
            isOutbrainAvailable = false;
        }
    }

    public static void fetchRecommendations(String currentUrl, String widgetId, String outbrainGameObjectName) {
       if(isOutbrainAvailable){
           outbrainGOName = outbrainGameObjectName;
           OBRequest req = new OBRequest(currentUrl, widgetId);
           listener = new OutbrainRecommendationsListener();
           OutbrainService.getInstance().fetchRecommendations(req, listener);
       }
    }

    /**
     * Differs from fetchRecommendations only in the widget index set on the request.
     */
    public static void fetchMultipleRecommendations(String currentUrl, String widgetId, int widgetIndex, String outbrainGameObjectName) {
        if(isOutbrainAvailable){
            outbrainGOName = outbrainGameObjectName;
            OBRequest req = new OBRequest(currentUrl, widgetId);
            req.setWidgetIndex(widgetIndex); // For more than one widget on the same screen
            listener = new OutbrainRecommendationsListener();
            OutbrainService.getInstance().fetchRecommendations(req, listener);
        }
    }

    public static void onOutbrainRecommendationsSuccess(final OBRecommendationsResponse recommendations) {
        // An empty response is reported to Unity as a failure with "No ad available" and leaves
        // the list unchanged.
        if (recommendations.getAll().size() == 0) {
            // no ads available
            UnityPlayer.UnitySendMessage(outbrainGOName, "onOutbrainRecommendationsFailure", "No ad available");
            return;
        }
        currentRecommendations.addAll(recommendations.getAll());
        // The new block starts where the list ended. With 3 stored items and a 4-item response,
        // its first item is found at index 3, as long as no earlier entry equals it.
        int index = currentRecommendations.indexOf(recommendations.getAll().get(0));
        // ad is available
        UnityPlayer.UnitySendMessage(outbrainGOName, "onOutbrainRecommendationsSuccess", Integer.toString(index));
    }

    public static void onOutbrainRecommendationsFailure(Exception ex) {
        UnityPlayer.UnitySendMessage(outbrainGOName, "onOutbrainRecommendationsFailure", ex.getLocalizedMessage());
    }

    /**
     * Assumes initOutbrain has created the list.
     */
    public static void clearRecommendations(){
        currentRecommendations.clear();
    }

    /**
     * Like the getters below, returns a default (here the empty string) when the list is empty or
     * ndx is at or past its end.
     */
    public static String getContent(int ndx){
        String outbrainData = "";
        if(currentRecommendations.size() == 0 || ndx >= currentRecommendations.size())
            return outbrainData;
        OBRecommendation obRecommendation = currentRecommendations.get(ndx);
        outbrainData = obRecommendation.getContent();
        return outbrainData;
    }

    public static long getPublishDate(int ndx){
        long publishMilis = 0;
        if(currentRecommendations.size() == 0 || ndx >= currentRecommendations.size())
            return publishMilis;
        OBRecommendation obRecommendation = currentRecommendations.get(ndx);
        // The formatted date only feeds the debug log; the return value is the publish time in
        // epoch milliseconds, or 0 when ndx is out of range.
        DateFormat df = new SimpleDateFormat("dd, MMM, yyyy, hh:mm");
        String formattedDate = df.format(obRecommendation.getPublishDate());
        Log.d("Unity", "getPublishDate: " + formattedDate + " index: " + ndx);
        publishMilis = obRecommendation.getPublishDate().getTime();
        return publishMilis;
    }

    public static String getThumbnailUrl(int ndx){
        String thumbnailUrl = "";
        if(currentRecommendations.size() == 0 || ndx >= currentRecommendations.size())
            return thumbnailUrl;
        OBRecommendation obRecommendation = currentRecommendations.get(ndx);
        thumbnailUrl = obRecommendation.getThumbnail().getUrl();
        return thumbnailUrl;
    }

    public static String getSource(int ndx){
        String source = "";
        if(currentRecommendations.size() == 0 || ndx >= currentRecommendations.size())
            return source;
        OBRecommendation obRecommendation = currentRecommendations.get(ndx);
        source = obRecommendation.getSourceName();
        return source;
    }

    /**
     * Maps paid to 1 and unpaid to 0, so an out-of-range ndx looks the same as an unpaid item.
     */
    public static int isPaid(int ndx){
        int result = 0;
        if(currentRecommendations.size() == 0 || ndx >= currentRecommendations.size())
            return result;
        OBRecommendation obRecommendation = currentRecommendations.get(ndx);
        result = obRecommendation.isPaid() ? 1 : 0;
        return result;
    }

    /**
     * Same 1/0 mapping for the video flag, with 0 also for an out-of-range ndx.
     */
    public static int isVideo(int ndx){
        int result = 0;
        if(currentRecommendations.size() == 0 || ndx >= currentRecommendations.size())
            return result;
        OBRecommendation obRecommendation = currentRecommendations.get(ndx);
        result = obRecommendation.isVideo() ? 1 : 0;
        return result;
    }

    /**
     * The URL comes from Outbrain.getUrl for the item, not from a field stored on it.
     */
    public static String getClickUrl(int ndx){
        String clickUrl = "";
        if(currentRecommendations.size() == 0 || ndx >= currentRecommendations.size())
            return clickUrl;
        OBRecommendation obRecommendation = currentRecommendations.get(ndx);
        clickUrl = Outbrain.getUrl(obRecommendation);
        return clickUrl;
    }


    /**
     * ndx must be a valid index into the list from an earlier fetch.
     */
    public static void clickOutbrainAd(int ndx){
        OBRecommendation recommendation = currentRecommendations.get(ndx);
        handlePaidRecommendation(recommendation);
    }

    /**
     * Needs the activity stored by initOutbrain; the new OBTextView is registered with the widget
     * id and page URL.
     */
    public static void trackAdShown(String currentUrl, String widgetId){
        OBTextView obTextView = new OBTextView(unityActivity);
        Outbrain.registerOBTextView(obTextView, widgetId, currentUrl);
    }

    /**
     * On API 16 (JELLY_BEAN) and later the URL opens in a custom tab; below that, an ACTION_VIEW
     * intent hands it to whatever app handles it.
     */
    private static void openInExternalBrowser(Context ctx, String url) {
        Uri uri = Uri.parse(url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            openUriInCustomTab(ctx, uri);
        } else {
            openUriInExternalBrowser(ctx, uri);
        }
    }

    private static void openUriInCustomTab(Context ctx, Uri uri) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        // ctx has to be an Activity for this cast; the only caller path passes unityActivity.
        customTabsIntent.launchUrl((Activity) ctx, uri);
    }

    private static void openUriInExternalBrowser(Context ctx, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ctx.startActivity(intent);
    }

    /**
     * Items flagged for custom tabs open their Outbrain URL through openInExternalBrowser; all
     * others are passed whole, as the "recommendation" extra, to PaidRecommendationActivity.
     */
    private static void handlePaidRecommendation(OBRecommendation recommendation) {
        if (recommendation.shouldOpenInCustomTabs()) {
            openInExternalBrowser(unityActivity, Outbrain.getUrl(recommendation));
        } else {
            Intent intent = new Intent(unityActivity, PaidRecommendationActivity.class);
            intent.putExtra("recommendation", recommendation);
            unityActivity.startActivity(intent);
        }
    }

    /**
     * Drops the list, activity, game object name and listener but leaves isOutbrainAvailable as it
     * was, so initOutbrain must run again before any getter or click.
     */
    public static void disposeNative(){
        if(currentRecommendations != null)
            currentRecommendations.clear();
        currentRecommendations = null;
        unityActivity = null;
        outbrainGOName = null;
        listener = null;
    }
}
