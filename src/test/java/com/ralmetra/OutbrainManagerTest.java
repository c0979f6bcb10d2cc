/*
 * Exercises OutbrainManager, the static bridge a Unity activity uses to fetch recommendations,
 * read them by index, open them and track views. Before each test two widgets are seeded: widget-1
 * with one paid item, and widget-2 with a video item followed by the same paid item. The manager
 * is then initialised against a plain Activity. Results come back as messages to a named game
 * object, read from the log through BCPlayerTest.unityMessages. Fetched items stay in a cache read
 * by the accessor methods until it is cleared or disposed.
 */
package com.ralmetra;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.fentario.OBSDK.Entities.OBRecommendation;
import com.fentario.OBSDK.Entities.OBThumbnail;
import com.fentario.OBSDK.Outbrain;
import com.fentario.OBSDK.OutbrainService;
import com.fentario.OBSDK.Viewability.OBTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutbrainManagerTest {

    /**
     * Host activity the manager starts intents from; clicks are read back from its shadow.
     */
    private Activity unityActivity;
    /**
     * Sits at index 0 after fetching widget-1, where isPaid reports 1 for it.
     */
    private final OBRecommendation paid = new OBRecommendation("Paid story", new Date(1700000000000L),
            new OBThumbnail("https://img.example/paid.png"), "Sponsor", true, false, false, "https://paid.example/story");
    private final OBRecommendation video = new OBRecommendation("Video story", new Date(1700000100000L),
            new OBThumbnail("https://img.example/video.png"), "Channel", false, true, true, "https://video.example/story");

    @Before
    public void init() {
        unityActivity = Robolectric.buildActivity(Activity.class).create().get();
        // widget-empty is never seeded, which drives the empty-answer failure path.
        OutbrainService.getInstance().putRecommendations("widget-1", List.of(paid));
        OutbrainService.getInstance().putRecommendations("widget-2", List.of(video, paid));
        OutbrainManager.initOutbrain(unityActivity, "app-key", true);
    }

    private static String lastMessage() {
        // Only the newest message matters, because messages accumulate over the whole test.
        List<String> messages = BCPlayerTest.unityMessages();
        return messages.get(messages.size() - 1);
    }

    @Test
    public void fetchesReportTheIndexWhereEachBatchStartsAndTheAccessorsReadIt() {
        OutbrainManager.fetchRecommendations("https://frontpage.example/a", "widget-1", "OutbrainGO");
        shadowOf(Looper.getMainLooper()).idle();
        // The success message carries the index where the batch starts, and the first fetch fills
        // from 0.
        assertEquals("OutbrainGO onOutbrainRecommendationsSuccess 0", lastMessage());

        // After widget-1's single item, widget-2's batch starts at index 1. This puts the video
        // item at 1 and the paid item at 2.
        OutbrainManager.fetchMultipleRecommendations("https://frontpage.example/a", "widget-2", 1, "OutbrainGO");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OutbrainGO onOutbrainRecommendationsSuccess 1", lastMessage());

        assertEquals("Video story", OutbrainManager.getContent(1));
        assertEquals(1700000100000L, OutbrainManager.getPublishDate(1));
        assertEquals("https://img.example/video.png", OutbrainManager.getThumbnailUrl(1));
        assertEquals("Channel", OutbrainManager.getSource(1));
        assertEquals(0, OutbrainManager.isPaid(1));
        assertEquals(1, OutbrainManager.isPaid(0));
        assertEquals(1, OutbrainManager.isVideo(1));
        assertEquals("https://video.example/story", OutbrainManager.getClickUrl(1));

        // Index 3 lies past the three cached items. Every accessor answers with an empty string or
        // zero instead of throwing.
        assertEquals("", OutbrainManager.getContent(3));
        assertEquals(0L, OutbrainManager.getPublishDate(3));
        assertEquals("", OutbrainManager.getThumbnailUrl(3));
        assertEquals("", OutbrainManager.getSource(3));
        assertEquals(0, OutbrainManager.isPaid(3));
        assertEquals(0, OutbrainManager.isVideo(3));
        assertEquals("", OutbrainManager.getClickUrl(3));

        // After clearRecommendations, even index 0 reads empty.
        OutbrainManager.clearRecommendations();
        assertEquals("", OutbrainManager.getContent(0));
    }

    @Test
    public void anEmptyAnswerAndAFailureReachUnityAsFailures() {
        OutbrainManager.fetchRecommendations("https://frontpage.example/a", "widget-empty", "OutbrainGO");
        shadowOf(Looper.getMainLooper()).idle();
        // A widget with nothing seeded yields a failure reading "No ad available", not an empty
        // success.
        assertEquals("OutbrainGO onOutbrainRecommendationsFailure No ad available", lastMessage());

        // A null widget id fails with the message about registration and widget id.
        OutbrainManager.fetchRecommendations("https://frontpage.example/a", null, "OutbrainGO");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OutbrainGO onOutbrainRecommendationsFailure A request needs Outbrain registered and a widget id.",
                lastMessage());
    }

    @Test
    public void afterAFailedRegisterNothingIsFetched() {
        // A null app key leaves the manager unregistered, so neither fetch sends any message.
        // Comparing the message count before and after the fetches checks this.
        OutbrainManager.initOutbrain(unityActivity, null, false);
        int before = BCPlayerTest.unityMessages().size();
        OutbrainManager.fetchRecommendations("https://frontpage.example/a", "widget-1", "OutbrainGO");
        OutbrainManager.fetchMultipleRecommendations("https://frontpage.example/a", "widget-1", 0, "OutbrainGO");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, BCPlayerTest.unityMessages().size());
    }

    @Test
    public void aClickOpensACustomTabOrThePaidRecommendationPage() {
        // Fetching widget-2 alone puts the video item at 0 and the paid one at 1.
        OutbrainManager.fetchRecommendations("https://frontpage.example/a", "widget-2", "OutbrainGO");
        shadowOf(Looper.getMainLooper()).idle();

        // The non-paid item opens as a custom tab: a VIEW intent on its click URL that carries a
        // session extra.
        OutbrainManager.clickOutbrainAd(0);
        Intent customTab = shadowOf(unityActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, customTab.getAction());
        assertEquals("https://video.example/story", customTab.getDataString());
        assertTrue(customTab.hasExtra("android.support.customtabs.extra.SESSION"));

        // The paid item instead starts PaidRecommendationActivity, whose web view loads the click
        // URL passed in the intent.
        OutbrainManager.clickOutbrainAd(1);
        Intent page = shadowOf(unityActivity).getNextStartedActivity();
        assertEquals(PaidRecommendationActivity.class.getName(), page.getComponent().getClassName());
        PaidRecommendationActivity activity = Robolectric.buildActivity(PaidRecommendationActivity.class, page).create().get();
        WebView webView = activity.findViewById(R.id.main_web_view);
        assertEquals("https://paid.example/story", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void trackAdShownRegistersAViewForTheWidget() {
        OutbrainManager.trackAdShown("https://frontpage.example/a", "widget-1");
        // The newest tracked view is the one this call registered.
        OBTextView view = Outbrain.trackedViews.get(Outbrain.trackedViews.size() - 1);
        assertEquals("widget-1", view.getWidgetId());
        assertEquals("https://frontpage.example/a", view.getUrl());
    }

    @Test
    public void disposeDropsTheCacheUntilTheNextInit() {
        OutbrainManager.fetchRecommendations("https://frontpage.example/a", "widget-1", "OutbrainGO");
        shadowOf(Looper.getMainLooper()).idle();
        // Disposing and then initialising again leaves index 0 empty, so re-initialising does not
        // restore the earlier fetch.
        OutbrainManager.disposeNative();
        OutbrainManager.initOutbrain(unityActivity, "app-key", true);
        assertEquals("", OutbrainManager.getContent(0));
    }
}
