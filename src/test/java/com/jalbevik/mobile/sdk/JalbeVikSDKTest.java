/*
 * Drives the SDK end to end under Robolectric against a local VendorApiServer, reached through the
 * http.proxyHost and http.proxyPort properties that JalbeVikService's client reads.
 * ShadowAdvertisingIdClient supplies the advertising ID. Robolectric only records started services
 * and activities, so tests take each intent from the shadow application and run TPIDService by
 * hand through runService, whose receiver captures the result. Static SDK flags and the proxy
 * properties are reset around each test, because they outlive a single test in the same JVM.
 */
package com.jalbevik.mobile.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.jalbevik.unity.JalbeVik;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import vendorapi.VendorApiServer;

import static com.jalbevik.mobile.sdk.JalbeVikSDKConstants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class JalbeVikSDKTest {
    /**
     * Requests to this base go to the proxy, so its host name never needs to resolve.
     */
    private static final String API = "http://mobile-qa-sf.vendor-svc.example/mobile/";

    private VendorApiServer server;
    private Application app;
    private Activity unityActivity;
    private int resultCode;
    private Bundle result;

    @Before
    public void startServer() throws Exception {
        // Port 0 gives a free port, which getPort() reads back for the proxy setting.
        server = new VendorApiServer(0, "access-1", "refresh-1");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        app = RuntimeEnvironment.getApplication();
        unityActivity = Robolectric.buildActivity(Activity.class).create().get();
        ShadowAdvertisingIdClient.info = new AdvertisingIdClient.Info("gaid-1", false);
        // The static flags in JalbeVikSDKUtil outlive a test, so they are cleared before each one.
        JalbeVikSDKUtil.setHasInited(false);
        JalbeVikSDKUtil.setHasCollectIds(false);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // Drops the SDK that InitSDK kept, so the next test starts without one.
        JalbeVik.DisposeSDK();
    }

    private static AppInfo appInfo(String accessToken) {
        // Only the access token changes between tests; the other values match those passed to
        // InitSDK below.
        return new AppInfo(accessToken, "refresh-1", "JALBEVIK.GLOBAL", "app://back", null, "jalbevik01", false, "QA");
    }

    /** Runs TPIDService on the intent, as Android would, with a receiver for its result. */
    private void runService(Intent intent) {
        // A ResultReceiver with a null Handler delivers on the sending thread, so resultCode and
        // result are set by the time onHandleIntent returns.
        intent.putExtra(RECEIVER_KEY, new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                resultCode = code;
                result = data;
            }
        });
        // onHandleIntent is called directly, because the test package can reach it and Robolectric
        // does not run started services on its own.
        Robolectric.buildIntentService(TPIDService.class, intent).create().get().onHandleIntent(intent);
    }

    private Intent initSDK(String accessToken) {
        JalbeVik.InitSDK(unityActivity, accessToken, "JALBEVIK.GLOBAL", "refresh-1", "app://back", "QA", "jalbevik01", false);
        // InitSDK must have started TPIDService; its intent is returned so the test can run it
        // through runService.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(TPIDService.class.getName(), service.getComponent().getClassName());
        return service;
    }

    private Intent nextStartedActivity() throws InterruptedException {
        // Polls up to 200 times at 50 ms, 10 seconds in all, since the page intent can be started
        // after the call returns.
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
        }
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void initSdkStartsTpidServiceWhichCreatesATpidAndFindsItAgainByItsGaid() {
        runService(initSDK("access-1"));
        // A fresh run: the result matches storage and carries no preference flag, no opt-outs and
        // no error.
        assertEquals(STATUS_FINISHED, resultCode);
        String tpid = result.getString(TPID);
        assertNotNull(tpid);
        assertEquals(tpid, JalbeVikSDKUtil.getTpidFromSharedStorage(app).getKey());
        assertEquals(JalbeVikSDKUtil.getSessionTokenFromSharedStorage(app).getToken(), result.getString(SESSION_TOKEN));
        assertFalse(result.getBoolean(PREFERENCE_FLAG));
        assertNull(result.getStringArrayList(OPTOUT));
        assertEquals(0, result.getInt(YOUR_OPTOUTS));
        assertNull(result.getString(ERROR_MESSAGE));

        // A later run, with the app's storage gone: the tpid is found again by the device's gaid.
        app.getSharedPreferences("jalbevik_sdk", 0).edit().clear().commit();
        // hasInited is cleared as well, as it would be after a process restart.
        JalbeVikSDKUtil.setHasInited(false);
        runService(initSDK("access-1"));
        assertEquals(tpid, result.getString(TPID));

        // Once it has expired on the server, it is found the same way and reissued.
        server.expireTpids();
        app.getSharedPreferences("jalbevik_sdk", 0).edit().clear().commit();
        JalbeVikSDKUtil.setHasInited(false);
        runService(initSDK("access-1"));
        assertEquals(tpid, result.getString(TPID));
        // Reissuing moved the stored expiry into the future again.
        assertTrue(JalbeVikSDKUtil.getTpidFromSharedStorage(app).getExpirationDate() > System.currentTimeMillis());
    }

    @Test
    public void tpidServiceReportsAFailureWhenTheDeviceGivesNoAdvertisingId() {
        // With no info, the device gives no advertising ID, and the message thrown by initGAID
        // reaches the result's ERROR_MESSAGE.
        ShadowAdvertisingIdClient.info = null;
        runService(initSDK("access-1"));
        assertEquals(STATUS_FAILURE, resultCode);
        assertEquals("The device gives no advertising ID.", result.getString(ERROR_MESSAGE));
    }

    @Test
    public void afterDisposeSdkOrInitSdkWithAMissingTokenThereIsNoSdk() throws InterruptedException {
        initSDK("access-1");
        JalbeVik.DisposeSDK();
        JalbeVik.ShowPreferences(unityActivity);
        // Waits up to 10 seconds for two log lines under the tag, since they can be written after
        // ShowPreferences returns.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("JalbeVikUnity").size() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals("JalbeVikSDK was null. Please call InitSDK first.", ShadowLog.getLogsForTag("JalbeVikUnity").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("JalbeVikUnity").get(1).msg.startsWith("RuntimeException caught."));
        assertNull(shadowOf(app).getNextStartedActivity());

        initSDK(null);
        // The third line under the tag is the InitSDK failure for the null token.
        assertTrue(ShadowLog.getLogsForTag("JalbeVikUnity").get(2).msg.contains("Access token is null."));
    }

    @Test
    public void showPreferencesOpensTheOptOutPageWithTheSessionTokenAndTheSetPrefJobStoresWhatItSets() throws Exception {
        initSDK("access-1");
        JalbeVik.ShowPreferences(unityActivity);
        Intent page = nextStartedActivity();
        String token = JalbeVikSDKUtil.getSessionTokenFromSharedStorage(app).getToken();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The session token sits in the path, and pid, the Android release as type, and returnUrl
        // follow as query parameters.
        assertEquals(API + "services/appview/optout/android/" + token + "?pid=jalbevik01&type="
                + JalbeVikSDKUtil.findDeviceVersion() + "&returnUrl=app://back", page.getDataString());
        assertTrue(JalbeVikSDKUtil.getPrefFlag(app));

        // The user opts out of two ad networks on the vendor's page; the setPref job picks it up.
        assertEquals(200, ((HttpURLConnection) new URL(page.getDataString() + "&optout=adnet-a,adnet-b").openConnection()).getResponseCode());
        // The setPref job is a recorded service start, run here by hand.
        Intent setPref = shadowOf(app).getNextStartedService();
        assertEquals("setPref", setPref.getStringExtra(JOB));
        Thread.currentThread().interrupt();
        runService(setPref);
        List<String> optOuts = result.getStringArrayList(OPTOUT);
        // Sorted so the check does not depend on the order the job returns.
        optOuts.sort(null);
        assertEquals(Arrays.asList("adnet-a", "adnet-b"), optOuts);
        assertEquals(2, result.getInt(YOUR_OPTOUTS));
        assertEquals(2, result.getInt(ALL_OPTOUTS));
        assertTrue(result.getBoolean(PREFERENCE_FLAG));
    }

    @Test
    public void showPreferencesOpensTheErrorPageWhenTheServerFails() throws Exception {
        initSDK("access-1");
        // With the stub stopped, every API call fails and ShowPreferences opens a fixed error page
        // instead.
        server.stop();
        JalbeVik.ShowPreferences(unityActivity);
        assertEquals("http://sts.vendor-one.example/error.htm", nextStartedActivity().getDataString());
    }

    @Test
    public void showInterestsOpensTheInterestPageAndStartsTheInterestJob() throws Exception {
        // Built directly, without InitSDK, so showInterests and getTPID can be called on it.
        JalbeVikSDK sdk = new JalbeVikSDK(app, appInfo("access-1"));
        Intent page = sdk.showInterests();
        String token = JalbeVikSDKUtil.getSessionTokenFromSharedStorage(app).getToken();
        assertTrue(page.getDataString().startsWith(API + "services/appview/interest/android/" + token + "?pid=jalbevik01"));
        Intent job = shadowOf(app).getNextStartedService();
        assertEquals("setInterest", job.getStringExtra(JOB));
        Thread.currentThread().interrupt();
        runService(job);
        assertEquals(STATUS_FINISHED, resultCode);
        // The interest job reports the same tpid that the SDK holds.
        assertEquals(sdk.getTPID(), result.getString(TPID));
    }

    @Test
    public void tpidReceiverStoresARenewedTpidRemovesOneOnRequestAndStoresAPreference() {
        JalbeVikSDKUtil.storeTpid(app, new TPID("tpid-1", 1L, "active", 1));
        // A tpid with fewer renewals (0) than the stored one (1) is ignored; the one with 2
        // renewals below replaces it.
        app.sendBroadcast(new Intent(TPID_CHANGE_INTENT).putExtra(TPID, new TPID("tpid-0", 1L, "active", 0)));
        // Broadcasts are delivered on the main looper, so it is idled after each send.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("tpid-1", JalbeVikSDKUtil.getTpidFromSharedStorage(app).getKey());
        app.sendBroadcast(new Intent(TPID_CHANGE_INTENT).putExtra(TPID, new TPID("tpid-2", 1L, "active", 2)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("tpid-2", JalbeVikSDKUtil.getTpidFromSharedStorage(app).getKey());
        // The REMOVE_TPID extra clears the stored tpid.
        app.sendBroadcast(new Intent(TPID_CHANGE_INTENT).putExtra(REMOVE_TPID, true));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(JalbeVikSDKUtil.getTpidFromSharedStorage(app));

        JalbeVikPreference preference = new JalbeVikPreference();
        preference.getPreferenceValueList().put("adnet-a", "false");
        preference.getPreferenceValueList().put("adnet-b", "true");
        app.sendBroadcast(new Intent(PREFERENCE_CHANGE_INTENT).putExtra(PREFERENCE, preference));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(JalbeVikSDKUtil.getPrefFlag(app));
        // Only adnet-a, whose value is "false", is stored as an opt-out; adnet-b, with "true", is
        // not.
        assertEquals(Arrays.asList("adnet-a"), new JalbeVikSDK(app, appInfo("access-1")).getPreferenceOptouts());
    }

    @Test
    public void deleteTestTpidRemovesTheTpidFromTheServerAndStorage() throws Exception {
        JalbeVikSDK sdk = new JalbeVikSDK(app, appInfo("access-1"));
        // initialize creates a tpid on the stub and stores it.
        sdk.initialize();
        TPID tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(app);
        assertTrue(sdk.findTPID(tpid));
        Intent page = sdk.deleteTestTPID();
        // The returned intent opens the delete page, and the tpid is then gone both locally and on
        // the server.
        assertTrue(page.getDataString().startsWith(API + "services/appview/delete/android/?type="));
        assertNull(sdk.getTPID());
        assertFalse(sdk.findTPID(tpid));
        assertFalse(sdk.hasPreferencesSet());
        assertFalse(sdk.doesWishtoHaveTPID());
    }

    @Test
    public void getInfoMergesACookieTpidThatDiffersAndReloadsThePage() throws Exception {
        JalbeVikSDK sdk = new JalbeVikSDK(app, appInfo("access-1"));
        sdk.initialize();
        String stored = sdk.getTPID();
        // A second tpid is created straight through the service, so the SDK's storage does not
        // know it.
        TPID other = new JalbeVikService("access-1", "refresh-1", API).createTPID();
        // Planted as the te-tpid cookie, as though the web page held a different tpid.
        CookieManager.getInstance().setCookie(API, "te-tpid=" + other.getKey());
        WebView webView = new WebView(unityActivity);
        sdk.setWebView(webView);

        sdk.getInfo();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // After the merge, the other tpid no longer exists on the server, and the stored one stays
        // the SDK's tpid.
        assertFalse(sdk.findTPID(other));
        assertEquals(stored, sdk.getTPID());
        assertTrue(CookieManager.getInstance().getCookie(sdk.setCookieDomainPath(API)).endsWith("te-tpid=" + stored));
        assertEquals("setPref", shadowOf(app).getNextStartedService().getStringExtra(JOB));
    }

    @Test
    public void theWebViewClientCallsGetInfoForTheOptOutPageOnlyWhenTheJsInterfaceIsBroken() throws Exception {
        JalbeVikSDK sdk = new JalbeVikSDK(app, appInfo("access-1"));
        sdk.initialize();
        WebView webView = new WebView(unityActivity);
        String optOutPage = API + PREF_URL + "token?pid=jalbevik01";

        // The test uses hasCollectIds as its sign that getInfo ran: false leaves it unset, and
        // true sets it.
        new JStoJavaWebViewClient(false, sdk).onPageFinished(webView, optOutPage);
        assertFalse(JalbeVikSDKUtil.hasCollectIds());
        new JStoJavaWebViewClient(true, sdk).onPageFinished(webView, optOutPage);
        assertTrue(JalbeVikSDKUtil.hasCollectIds());
    }

    @Test
    public void aRefusedAccessTokenIsRefreshedAndTheCallRetried() throws Exception {
        // A tpid is created first with the valid token, so the later calls have one to work on.
        new JalbeVikSDK(app, appInfo("access-1")).initialize();
        AppInfo stale = appInfo("stale-token");
        // The stale token is refused; the SDK refreshes and retries, and the new token is written
        // back into the same AppInfo.
        SessionToken token = new JalbeVikSDK(app, stale).createAndStoreSessionToken();
        assertNotNull(token);
        assertNotEquals("stale-token", stale.getAccessToken());
        assertEquals(token.getToken(), JalbeVikSDKUtil.getSessionTokenFromSharedStorage(app).getToken());

        // Creating, reissuing and deleting a tpid retry the same way.
        TPID created = new JalbeVikSDK(app, appInfo("stale-token")).createTPID();
        assertEquals(created.getKey(), JalbeVikSDKUtil.getTpidFromSharedStorage(app).getKey());
        // One reissue leaves the tpid with a renewal count of 1.
        assertEquals(1, new JalbeVikSDK(app, appInfo("stale-token")).reissueTPID().getTimesRenewed());
        new JalbeVikSDK(app, appInfo("stale-token")).deleteTestTPID();
        assertNull(JalbeVikSDKUtil.getTpidFromSharedStorage(app));
        assertFalse(new JalbeVikSDK(app, appInfo("access-1")).findTPID(created));
    }

    @Test
    public void reissuingATpidThatTheServerDoesNotKnowCreatesANewOne() throws Exception {
        // A key the stub never issued; reissuing it yields a new tpid, which is stored in its
        // place.
        JalbeVikSDKUtil.storeTpid(app, new TPID("unknown", 1L, "active", 0));
        TPID tpid = new JalbeVikSDK(app, appInfo("access-1")).reissueTPID();
        assertNotEquals("unknown", tpid.getKey());
        assertEquals(tpid.getKey(), JalbeVikSDKUtil.getTpidFromSharedStorage(app).getKey());
    }
}
