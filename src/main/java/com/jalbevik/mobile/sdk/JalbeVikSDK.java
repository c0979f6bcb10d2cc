/*
 * Keeps a tpid in step with a remote service and shared storage, and builds browser intents for
 * the service's web pages. initialize looks the tpid up by the stored gaid. It then either clears
 * storage and creates a tpid, or stores, reissues or drops the found one. Last, it refreshes
 * stored preferences and fetches a session token, which the preference, interest and reset URLs
 * embed. The tpid field is a cache that most methods reload from storage first, and several calls
 * refresh the access token and retry once after a 403. The constructor's getApiUrl call sets
 * apiUrl, which setCookieDomainPath needs.
 */
package com.jalbevik.mobile.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.jalbevik.mobile.sdk.exception.ApiResponseStatus;
import com.jalbevik.mobile.sdk.exception.ErrorMessage;
import com.jalbevik.mobile.sdk.exception.JalbeVikMobileException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.http.HttpStatus;

/**
 * The main SDK class provides functions to get and maintain tpid.
 */
public class JalbeVikSDK {

  /**
   * Fully qualified class name, used as the log tag for every message in this class.
   */
  public static final String TAG = JalbeVikSDK.class.getName();

  /**
   * Android context used for every shared-storage read and write, the broadcast, the service
   * starts and the activity manager lookup.
   */
  private Context context;

  /**
   * Validated app info. Its access token is replaced after each 403 refresh and its session token
   * after each token fetch, and getInfo replaces the whole object with the result of
   * collectDeviceIds.
   */
  private AppInfo appInfo;
  /**
   * Last session token built by createAndStoreSessionToken; it keeps its earlier value when a
   * fetch ends in a runtime error.
   */
  private SessionToken sessionToken;
  /**
   * Cached tpid. Most methods reload it from shared storage first, and the reset, create and
   * reissue paths overwrite it with the server's answer, so read it only after one of those calls.
   */
  private TPID tpid;
  /**
   * Client for every remote call, built once with the tokens from appInfo and the URL from
   * getApiUrl.
   */
  private JalbeVikService teService;
  /**
   * Base service URL, written by each getApiUrl call and read by setCookieDomainPath.
   */
  private String apiUrl;
  /**
   * Web view that getInfo reloads after merging a cookie tpid; it must be set before getInfo
   * whenever that merge can happen.
   */
  private WebView webView;
  /**
   * Dashboard data from the last initDashboard call; refreshStoredDashboard writes its result only
   * to shared storage, not here.
   */
  private DashboardInfo dashboardInfo;

  /**
   * Returns the URL last set by getApiUrl; the constructor calls that, so this is not null after
   * construction.
   */
  public String getBaseApiUrl() {
    return apiUrl;
  }

  /**
   * Constructor
   *
   * @param context Android Context
   * @param appInfo Mobile application info
   * @throws JalbeVikMobileException if the application info is invalid
   */
  public JalbeVikSDK(final Context context, final AppInfo appInfo) throws JalbeVikMobileException {

    // Validate mobile account info
    validateAccountInfo(appInfo);

    // Set android context
    this.context = context;

    // Set mobile application info
    this.appInfo = appInfo;

    // initiate JalbeVikService object
    this.teService = new JalbeVikService(appInfo.getAccessToken(), appInfo.getRefreshToken(),
        getApiUrl());

    // By this point validateAccountInfo has rejected a null or incomplete appInfo, so the token
    // getters above cannot hit null, and getApiUrl has already set apiUrl and the util's shared
    // base URL. The app info is then published statically through JalbeVikAppInfoUtil.
    JalbeVikAppInfoUtil.setAppInfo(appInfo);
  }

  public void setWebView(final WebView webView) {
    this.webView = webView;
  }

  public WebView getWebView() {
    return webView;
  }

  public AppInfo getAppInfo() {
    return appInfo;
  }

  /**
   * Make sure app info, access token, refresh token and app id are not null
   */
  private void validateAccountInfo(final AppInfo appInfo) {
    // Checks run in this order and stop at the first failure, so an app info with neither token
    // reports only the access token. JalbeVikMobileException is thrown here without a throws
    // clause, so it is unchecked; that is why catch blocks in this class can list it before
    // RuntimeException.
    if (appInfo == null) {
      throw new JalbeVikMobileException("Account Info object is null.");
    }
    if (JalbeVikSDKUtil.isNullOrEmpty(appInfo.getAccessToken())) {
      throw new JalbeVikMobileException("Access token is null.");
    }
    if (JalbeVikSDKUtil.isNullOrEmpty(appInfo.getRefreshToken())) {
      throw new JalbeVikMobileException("Refresh token is null.");
    }
    if (JalbeVikSDKUtil.isNullOrEmpty(appInfo.getAppId())) {
      throw new JalbeVikMobileException("App id is null.");
    }
  }

  /**
   * Only delegates to the util's gaid setup with this context and app info; initialize performs
   * the same step itself before its lookup.
   */
  public void initGAID() throws JalbeVikMobileException, IOException {
    JalbeVikSDKUtil.initGAID(context, appInfo);
  }

  /**
   * Initialize the SDK and load tpid
   *
   * @throws JalbeVikMobileException
   */
  public void initialize() throws JalbeVikMobileException, IOException {
    // The version is only logged and does not affect any step below.
    final String sdkVersion = getSDKVersion();
    Log.d(TAG, "SDK version : " + sdkVersion);
    Log.d(TAG, "Initialize .");

    // check doNotWantTPID flag
    Boolean donotWantTPID = JalbeVikSDKUtil.doNotWantTPID(context);

    // init gaid
    JalbeVikSDKUtil.initGAID(context, appInfo);

    // find tpid by additional ids
    TPID tpid = null;

    // The lookup below sends only the gaid from shared storage, not these additional ids. Any
    // lookup failure is logged and leaves tpid null, which sends control to the create branch.
    Log.d(TAG, "init additional ids: " + appInfo.getAdditionalIds());
    try {
      // only use gaid
      final Map<String, String> anidMap = new HashMap<String, String>();
      anidMap.put("gaid", JalbeVikSDKUtil.getGaidFromSharedStorage(context));

      tpid = teService.findTPIDByAdditionalId(anidMap);
      Log.i(TAG, "init find tpid from additional ids: " + tpid);
    } catch (final JalbeVikMobileException te) {
      te.fillInStackTrace();
      Log.e(TAG, "findTPIDByAdditionalId call failed: " + te.getMessage());
    } catch (final RuntimeException re) {
      re.fillInStackTrace();
      Log.e(TAG, "findTPIDByAdditionalId call Runtime Exception failed: " + re.getMessage());
    }

    // No tpid found by ids
    if (tpid == null || tpid.getKey().equals("")) {
      // make sure all stored data are deleted.
      JalbeVikSDKUtil.unStoreAll(context);
      // createLocalTPID stores the new tpid and resets the preference flag to false. This branch
      // skips id association and the preference and interest refresh.
      this.tpid = createLocalTPID();

    } else {
      // associate additional ids to current tpid
      if (!donotWantTPID) {
        // Skipped when the stored do-not-want flag is set; the found tpid is still stored and
        // used, but no new ids are linked to it.
        associateIds(appInfo.getAdditionalIds(), tpid.getKey());
      }

      // Check tpid status for revoke and moved.
      boolean refresh = true;
      // A revoked tpid clears stored data and is never stored itself. refresh turns false, so no
      // preferences are fetched for it.
      if ("revoked".equalsIgnoreCase(tpid.getStatus())) {
        JalbeVikSDKUtil.unStoreAll(context);
        refresh = false;
      } else if (!(new Date().getTime() > tpid.getExpirationDate())
          || "revoked".equalsIgnoreCase(tpid.getStatus())
          || "moved".equalsIgnoreCase(tpid.getStatus())) {
        // Reached when the current time is not past getExpirationDate, or when the status is
        // moved; the tpid is stored as is. For example, an expiration of 1000 with the clock at
        // 900 lands here, while a clock at 1001 falls through to the reissue branch.
        JalbeVikSDKUtil.storeTpid(context, tpid);
      } else {
        // The found tpid is stored first, because reissueTPID reads it from storage.
        JalbeVikSDKUtil.storeTpid(context, tpid);
        // reissueTPID asks the server to reset this key, retries once after a 403, and swaps in a
        // new local tpid when the server reports it not found. It always ends by fetching a
        // session token, so a second one is fetched at the end of initialize.
        reissueTPID();
      }

      // Runs for the stored and reissued cases. refreshStoredPreferences reloads the tpid field
      // from storage, and that is how the field learns the found tpid in this branch.
      if (refresh) {
        // Get user preference and Store them in shared storage.
        refreshStoredPreferences();

        // Get interest data and store in shared data.
        refreshStoredInterests();
      }
    }
    // Through getTPID this also reloads the tpid field. initDashboard below reads the field
    // without reloading, so it sees the tpid that storage holds at this point.
    sessionToken = createAndStoreSessionToken();

    // set init time
    JalbeVikSDKUtil.setHasInited(true);

    // Only this app id, compared case-insensitively, loads the dashboard and announces it. The
    // broadcast reaches only receivers that hold the named permission.
    if (appInfo.getAppId().equalsIgnoreCase("JALBEVIK.GLOBAL")) {
      initDashboard();

      Intent i = new Intent("com.jalbevik.mobile.sdk.DASHBOARD_INTENT");
      context.sendBroadcast(i, "com.jalbevik.mobile.sdk.permission.DASHBOARD_INTENT");
    }
  }

  /**
   * init global dashboard
   */
  public void initDashboard() {
    // Uses the cached field without reloading from storage, so call it after initialize or another
    // method that loaded the tpid. With a null field it does nothing, and a failed fetch leaves
    // dashboardInfo as it was.
    String tpidKey = null;
    if (!(tpid == null)) {
      tpidKey = tpid.getKey();
    }

    if (tpid != null) {
      try {
        dashboardInfo = teService.getDashBoardInfo(tpidKey);

        // store dashboard in shared stage
        JalbeVikSDKUtil.storeDashBoardData(context, dashboardInfo);
        Log.e(TAG, "Store DashboardInfo : " + dashboardInfo.toString());

      } catch (final JalbeVikMobileException te) {
        Log.e(TAG, "getDashboardInfo call failed: " + te.getMessage());
      } catch (final RuntimeException re) {
        Log.e(TAG, "getDashboardInfo call Runtime Exception failed: " + re.getMessage());
      }
    }
  }

  /**
   * Retrieve preference from server
   *
   * @return preference
   */
  JalbeVikPreference refreshStoredPreferences() {
    // Reloads the tpid from storage, then asks the service for its preference. A non-null answer
    // sets the preference flag and stores the opt-outs, and a null answer changes nothing stored.
    // Any failure, or a missing stored tpid, returns null.
    Log.d(TAG, "refresh Stored Preferences ");

    JalbeVikPreference preference = null;
    tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);
    if (tpid != null) {
      try {
        preference = teService.getPreference(tpid.getKey(), null);
        Log.d(TAG, "Preferences: " + preference);

        if (preference != null) {
          JalbeVikSDKUtil.storePrefFlag(context, true);
          JalbeVikSDKUtil.storeOptOuts(context, preference);
        }
        return preference;
      } catch (final JalbeVikMobileException te) {
        Log.e(TAG, "getDashboardInfo call failed: " + te.getMessage());
      } catch (final RuntimeException re) {
        Log.e(TAG, "getDashboardInfo call Runtime Exception failed: " + re.getMessage());
      }
    }
    return null;
  }

  /**
   * Retrieve dashboard from server
   *
   * @return dashboardInfo
   */
  DashboardInfo refreshStoredDashboard() {
    // Same flow as refreshStoredPreferences, for the dashboard. It reloads the tpid, fetches,
    // stores only a non-null result, and returns null on failure or when no tpid is stored; the
    // dashboardInfo field is not updated.
    DashboardInfo localDashboardInfo = null;
    tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);
    if (tpid != null) {
      try {
        localDashboardInfo = teService.getDashBoardInfo(tpid.getKey());
        if (localDashboardInfo != null) {
          JalbeVikSDKUtil.storeDashBoardData(context, localDashboardInfo);
        }
        return localDashboardInfo;
      } catch (final JalbeVikMobileException te) {
        Log.e(TAG, "getDashboardInfo call failed: " + te.getMessage());
      } catch (final RuntimeException re) {
        Log.e(TAG, "getDashboardInfo call Runtime Exception failed: " + re.getMessage());
      }
    }
    return null;
  }

  /**
   * Interest data is not retrieved; always returns null
   *
   * @return interest
   */
  JalbeVikInterest refreshStoredInterests() {
    // Its only side effect is reloading the tpid field from storage, so callers in initialize and
    // getInfo get that refresh and nothing more.
    Log.d(TAG, "refresh Stored Interests. ");

    final JalbeVikInterest interest = null;

    tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);
    if (tpid != null) {
      Log.d(TAG, "Stored Interests: " + interest);
    }

    return interest;
  }

  /**
   * Get the stored tpid, reissuing an expired one or creating a new one
   *
   * @return TPID
   */
  private String getOrCreateTPID() throws JalbeVikMobileException, InterruptedException, IOException {

    // Creates a local tpid and a session token when storage has none or the key is empty.
    // Otherwise it reissues only when the current time is past the expiration date. Returns the
    // key of the field after these steps, or null.
    tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);
    if (tpid == null || tpid.getKey().equals("")) {
      createLocalTPID();
      createAndStoreSessionToken();
    } else {

      // check Expiration Date
      final Date date = new Date();
      if (date.getTime() > tpid.getExpirationDate()) {
        // reset tpid
        reissueTPID();
      }
    }

    return (tpid != null) ? tpid.getKey() : null;
  }

  /**
   * Get TPID from servers based on additional ids
   *
   * @return tpid if found and null if not found
   */
  TPID getTPIDByAdditionalId() throws JalbeVikMobileException, InterruptedException {
    // Unlike initialize, which sends only the gaid, this sends all of appInfo's additional ids.
    // Service and runtime errors are logged and become null, the same result as not found.
    try {
      return teService.findTPIDByAdditionalId(appInfo.getAdditionalIds());
    } catch (final JalbeVikMobileException te) {
      Log.e(TAG, "findTPIDByAdditionalId call failed: " + te.getMessage());
    } catch (final RuntimeException re) {
      Log.e(TAG, "findTPIDByAdditionalId Runtime Exception failed: " + re.getMessage());
    }

    return null;
  }

  /**
   * TPID convenience method
   *
   * @return tpid string representation or null
   */
  public String getTPID() {
    // Reloads the field from storage on each call, so it reflects the latest stored tpid and
    // overwrites whatever the field held.
    tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);
    return (tpid != null) ? tpid.getKey() : null;
  }

  /**
   * Dashboard convenience method
   *
   * @return Dashboard Information or null
   *
   */
  public DashboardInfo getDashboardInfo() {
    // Reads only shared storage; it makes no remote call and ignores the dashboardInfo field.
    return JalbeVikSDKUtil.getDashboardInfoFromSharedStorage(context);
  }

  /**
   * User's preference for the third party cookie flow.
   *
   * @return the stored do-not-want-tpid flag
   * @throws JalbeVikMobileException
   * @throws InterruptedException
   */
  public boolean doesWishtoHaveTPID() throws JalbeVikMobileException, InterruptedException {
    return JalbeVikSDKUtil.doNotWantTPID(context);
  }

  /**
   *
   * @return TPID
   */
  TPID reissueTPID() throws JalbeVikMobileException, IOException {
    // Works on the stored tpid, not the field. On a 403 the access token is refreshed and the
    // reset retried once, and a second failure propagates. On the not-found code a new local tpid
    // replaces it. Other error codes are logged and leave the stored tpid as it was. A session
    // token is fetched in every case that does not throw.
    tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);
    if (tpid != null) {
      // reset tpid
      try {
        resetAndStoreTPID();
      } catch (JalbeVikMobileException te) {
        Log.e(TAG, "Reset and store TPID failed: " + te.getMessage());
        final ErrorMessage errorMsg = te.getErrorMessage();
        if (errorMsg.getResponseCode() == HttpStatus.SC_FORBIDDEN) {
          appInfo.setAccessToken(refreshAccessToken());
          resetAndStoreTPID();
        } else if (errorMsg.getResponseCode() == ApiResponseStatus.TpidNotFound.getCode()) {
          tpid = createLocalTPID();
        }
      }
    } else {
      tpid = createLocalTPID();
    }
    createAndStoreSessionToken();
    return tpid;
  }

  /**
   * Reset tpid
   *
   * @return session id
   */
  Intent resetTPID() throws JalbeVikMobileException, InterruptedException, IOException {

    // reissueTPID has already fetched and stored a session token. The one fetched next replaces it
    // and is the token embedded in the reset URL; a null result, meaning no token id came back, is
    // rejected before any intent is built.
    reissueTPID();

    final SessionToken sessionToken = createAndStoreSessionToken();
    if (sessionToken == null) {
      throw new JalbeVikMobileException("Session token is null.");
    }
    appInfo.setSessionToken(sessionToken);

    return getResetTPIDIntent(sessionToken.getToken());
  }

  /**
   * Returns the service's answer, or false when the call fails in any way, so false does not tell
   * not-found apart from an error.
   */
  boolean findTPID(final TPID tpid) throws JalbeVikMobileException {
    try {
      return teService.findTPID(tpid);
    } catch (final JalbeVikMobileException te) {
      te.fillInStackTrace();
      Log.e(TAG, "Find TPID error: " + te.getMessage());
      final ErrorMessage eMsg = te.getErrorMessage();
      Log.e(TAG, "API Find TPID call error: " + eMsg.getResponseCode()
          + " : " + eMsg.getResponseDescription());
    } catch (final RuntimeException re) {
      Log.e(TAG, "API Find TPID call RuntimeException error: " + re.getMessage());
    }

    return false;
  }

  /**
   * Needs the tpid field set, because its key is sent. The server's tpid replaces the field. A
   * runtime error is only logged; the field's existing value is then stored again and the wish
   * flag still set.
   */
  private void resetAndStoreTPID() throws JalbeVikMobileException {
    try {
      // An API error goes to the caller, which retries after a 403 or replaces a tpid that is not
      // found.
      this.tpid = teService.resetTPID(tpid.getKey());
    } catch (final JalbeVikMobileException te) {
      te.fillInStackTrace();
      Log.e(TAG, "API resetAndStoreTPID error: " + te.getMessage());
      final ErrorMessage eMsg = te.getErrorMessage();
      Log.e(TAG, "API resetAndStoreTPID call error: " + eMsg.getResponseCode()
          + " : " + eMsg.getResponseDescription());
      throw te;
    } catch (final RuntimeException re) {
      Log.e(TAG, "API resetAndStoreTPID call RuntimeException error: " + re.getMessage());

    }
    // store tpid
    JalbeVikSDKUtil.storeTpid(context, this.tpid);

    // indicate that user wants tpid in the cookie for the third party cookie flow
    JalbeVikSDKUtil.setWishtoHaveTPID(context);
  }


  /**
   * Return intent with Reset TPID Url
   *
   * @return intent
   */
  Intent getResetTPIDIntent(final String sessionToken) throws JalbeVikMobileException {

    // Example: with session token abc, the URL is the base URL plus
    // services/appview/reset/android/abc?type= and the device version, then &returnUrl= and the
    // return URL as given when one is set. getApiUrl also resets apiUrl and the util's base URL.
    String url = getApiUrl() + "services/appview/reset/android/" + sessionToken;
    url = url + "?type=" + JalbeVikSDKUtil.findDeviceVersion();
    final String returnUrl = appInfo.getAppReturnUrl();
    if (returnUrl != null && !returnUrl.equals("")) {
      url = url + "&returnUrl=" + returnUrl;
    }

    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));

  }

  /**
   * Return intent with Delete TPID Url
   *
   * @return intent
   */
  Intent getDeleteTPIDIntent() throws JalbeVikMobileException {

    // Same shape as the reset URL but with no token segment, so the query string follows the
    // trailing slash directly. This variant changes no stored data.
    String url = getApiUrl() + "services/appview/delete/android/";
    url = url + "?type=" + JalbeVikSDKUtil.findDeviceVersion();
    final String returnUrl = appInfo.getAppReturnUrl();
    if (returnUrl != null && !returnUrl.equals("")) {
      url = url + "&returnUrl=" + returnUrl;
    }
    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  /**
   * Delete TPID if one exist.
   */
  Intent deleteTPID() throws JalbeVikMobileException, IOException {

    // Order matters. The server delete and local wipe come first. The session token is then
    // removed and the collected-ids flag cleared, so a later getInfo collects device ids again.
    // Only then is the delete page intent built.
    removeTPID();

    // remove local stored session token
    JalbeVikSDKUtil.unStoreSessionToken(context);

    // reset the collected ids flag
    JalbeVikSDKUtil.setHasCollectIds(false);

    String url = getApiUrl() + "services/appview/delete/android/";
    url = url + "?type=" + JalbeVikSDKUtil.findDeviceVersion();
    final String returnUrl = appInfo.getAppReturnUrl();
    if (returnUrl != null && !returnUrl.equals("")) {
      url = url + "&returnUrl=" + returnUrl;
    }

    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  /**
   * Delete TPID if one exist for testing purpose only.
   */
  public Intent deleteTestTPID() throws JalbeVikMobileException, IOException {

    // Unlike deleteTPID, this keeps the stored session token; only the entries cleared in
    // deleteAndUnstoreTestTPID are removed.
    removeTestTPID();

    // reset the collected ids flag
    JalbeVikSDKUtil.setHasCollectIds(false);

    String url = getApiUrl() + "services/appview/delete/android/";
    url = url + "?type=" + JalbeVikSDKUtil.findDeviceVersion();

    final String returnUrl = appInfo.getAppReturnUrl();
    if (returnUrl != null && !returnUrl.equals("")) {
      url = url + "&returnUrl=" + returnUrl;
    }

    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  /**
   * Remove TPID from server and local shared storage
   */
  void removeTPID() throws JalbeVikMobileException {

    // delete tpid
    tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);
    // deleteAndUnstoreTPID logs and absorbs service errors itself, so shared storage is wiped even
    // when the server delete fails. With nothing stored the method returns without a call.
    if (tpid != null) {
      try {
        deleteAndUnstoreTPID();
      } catch (JalbeVikMobileException te) {
        Log.e(TAG, "Delete TPID failed: " + te.getMessage());
        final ErrorMessage errorMsg = te.getErrorMessage();
        if (errorMsg.getResponseCode() == HttpStatus.SC_FORBIDDEN) {
          appInfo.setAccessToken(refreshAccessToken());
          // delete and unstore tpid
          teService.deleteTPID(tpid.getKey());
          JalbeVikSDKUtil.unStoreAll(context);
        }
      } catch (final RuntimeException re) {
        Log.e(TAG, "remove TPID Runtime Exception failed: " + re.getMessage());
      }
    }

  }

  /**
   * Remove test TPID from server and local shared storage
   */
  void removeTestTPID() throws JalbeVikMobileException {

    // delete tpid
    tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);
    // deleteAndUnstoreTestTPID rethrows service errors. On a 403 the access token is refreshed and
    // the delete retried once, after which all stored data is wiped, not only the test entries.
    // Other error codes leave storage untouched.
    if (tpid != null) {
      try {
        deleteAndUnstoreTestTPID();
      } catch (JalbeVikMobileException te) {
        Log.e(TAG, "Delete TPID failed: " + te.getMessage());
        final ErrorMessage errorMsg = te.getErrorMessage();
        if (errorMsg.getResponseCode() == HttpStatus.SC_FORBIDDEN) {
          appInfo.setAccessToken(refreshAccessToken());
          // delete and unstore tpid
          teService.deleteTPID(tpid.getKey());
          JalbeVikSDKUtil.unStoreAll(context);
        }
      } catch (final RuntimeException re) {
        Log.e(TAG, "Delete TPID Runtime Exception failed: " + re.getMessage());
      }
    }

  }

  /**
   * Merge the source TPID into the target TPID on the server
   */
  void mergeTPID(final String sourceTPID, final String targetTPID) throws JalbeVikMobileException {

    // load stored tpid
    this.tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);
    // The stored tpid is loaded into the field, but the merge uses only the two keys given, and
    // nothing is sent when either is null. A 403 gets one retry after a token refresh; other
    // failures are only logged.
    if (sourceTPID != null && targetTPID != null) {
      try {
        teService.mergeTPID(sourceTPID, targetTPID);
      } catch (JalbeVikMobileException te) {
        Log.e(TAG, "Move TPID failed: " + te.getMessage());
        final ErrorMessage errorMsg = te.getErrorMessage();
        if (errorMsg.getResponseCode() == HttpStatus.SC_FORBIDDEN) {
          appInfo.setAccessToken(refreshAccessToken());
          // move tpid
          teService.mergeTPID(sourceTPID, targetTPID);

        }
      } catch (final RuntimeException re) {
        Log.e(TAG, "Move TPID Runtime Exception failed: " + re.getMessage());
      }
    }

  }

  /**
   * Delete and unstore tpid
   */
  private void deleteAndUnstoreTPID() throws JalbeVikMobileException {
    // The wipe runs after the delete attempt whether or not that attempt succeeded.
    try {
      teService.deleteTPID(this.tpid.getKey());
    } catch (final JalbeVikMobileException te) {
      Log.e(TAG, "Delete TPID failed: " + te.getMessage());
    } catch (final RuntimeException re) {
      Log.e(TAG, "Delete TPID Runtime Exception failed: " + re.getMessage());
    }
    JalbeVikSDKUtil.unStoreAll(context);
  }

  /**
   * Delete and unstore test tpid
   */
  private void deleteAndUnstoreTestTPID() throws JalbeVikMobileException {
    // Each removal runs only if the server delete succeeded; a service error skips all of them and
    // is rethrown to removeTestTPID.
    try {
      teService.deleteTPID(this.tpid.getKey());
      JalbeVikSDKUtil.unStoreTestTpid(context);
      JalbeVikSDKUtil.unStorePrefFlag(context);
      JalbeVikSDKUtil.unstoreOptOuts(context);
      JalbeVikSDKUtil.unstoreInterests(context);
      JalbeVikSDKUtil.unstoreDashboard(context);
    } catch (final JalbeVikMobileException te) {
      Log.e(TAG, "Delete Test TPID failed: " + te.getMessage());
      throw te;
    } catch (final RuntimeException re) {
      Log.e(TAG, "Delete Test TPID Runtime Exception failed: " + re.getMessage());
    }

  }



  /**
   * Show the preferences to the consumer.
   *
   * @return browser Intent
   */
  public Intent showPreferences() throws JalbeVikMobileException, InterruptedException, IOException {
    // initialize runs first, so the stored tpid and session token are current before the URL is
    // built. A service or runtime failure returns the error page intent instead, but an
    // IOException still propagates.
    try {
      initialize();
      return getPreferenceIntent();
    } catch (final JalbeVikMobileException te) {
      te.fillInStackTrace();
      Log.e(TAG, "Show Preference failed.");
    } catch (final RuntimeException re) {
      re.printStackTrace();
      Log.e(TAG, "Show Preference failed.");
    }

    return getErrorPage();
  }

  /**
   * Fixed page URL, independent of the environment mode chosen in getApiUrl.
   */
  Intent getErrorPage() {

    final String url = "http://sts.vendor-one.example/error.htm";

    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  /**
   * Show the interests to the consumer.
   *
   * @return browser Intent
   */
  public Intent showInterests() throws JalbeVikMobileException, InterruptedException, IOException {
    // Same flow as showPreferences, ending in the interests intent.
    try {
      initialize();

      return getInterestsIntent();
    } catch (final JalbeVikMobileException te) {
      te.fillInStackTrace();
      Log.e(TAG, "Show Preference failed.");
    } catch (final RuntimeException re) {
      re.printStackTrace();
      Log.e(TAG, "Show Preference failed.");
    }

    return getErrorPage();
  }

  /**
   * Return intent with Preferences Url
   *
   * @return intent
   */
  Intent getPreferenceIntent() throws JalbeVikMobileException {
    // Reads only the stored session token, so run initialize or createAndStoreSessionToken first
    // to get a current one. Building this intent also sets the preference flag and starts the
    // background service with the setPref job if it is not already running.
    Log.d(TAG, " getPreferenceIntent.");
    String url = getApiUrl() + "preferences/";
    if (appInfo.getAppId().equalsIgnoreCase("JALBEVIK.GLOBAL")) {
      url = getApiUrl() + "services/appview/optout/android/";
    }

    final SessionToken sToken = JalbeVikSDKUtil.getSessionTokenFromSharedStorage(context);
    Log.d(TAG, " SessionToken from local storage : "
        + (sToken != null ? sToken.getToken() : null));
    // Example with client id 7 and token abc: the path gets abc, or 7/abc when hasSpecialUrl is
    // true; with no stored token it gets 7/0. Then ?pid=7&type= and the device version follow,
    // plus &returnUrl= when a return URL is set.
    if (sToken != null) {
      if (appInfo.hasSpecialUrl()) {
        url = url + appInfo.getClientId() + "/" + sToken.getToken();
      } else {
        url = url + sToken.getToken();
      }
    } else {
      url = url + appInfo.getClientId() + "/" + "0";
    }

    url = url + "?pid=" + appInfo.getClientId() + "&type=" + JalbeVikSDKUtil.findDeviceVersion();

    if (appInfo.getAppReturnUrl() != null && !appInfo.getAppReturnUrl().equals("")) {
      url = url + "&returnUrl=" + appInfo.getAppReturnUrl();
    }

    Log.d(TAG, "getPreferenceIntent url=" + url);

    // set pref flag. User access his/her preferences.
    JalbeVikSDKUtil.storePrefFlag(context, true);

    if (!isTPIDServiceRunning(context)) {
      startTPIDService();
    }

    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  /**
   * Return intent with Interests Url
   *
   * @return intent
   */
  Intent getInterestsIntent() throws JalbeVikMobileException {

    // Builds the URL exactly as getPreferenceIntent does but from the interest paths. It does not
    // set the preference flag, and it starts the service with the setInterest job instead.
    String url = getApiUrl() + "preferences/consumer/";
    if (appInfo.getAppId().equalsIgnoreCase("JALBEVIK.GLOBAL")) {
      url = getApiUrl() + "services/appview/interest/android/";
    }

    final SessionToken sToken = JalbeVikSDKUtil.getSessionTokenFromSharedStorage(context);
    if (sToken != null) {
      if (appInfo.hasSpecialUrl()) {
        url = url + appInfo.getClientId() + "/" + sToken.getToken();
      } else {
        url = url + sToken.getToken();
      }
    } else {
      url = url + appInfo.getClientId() + "/" + "0";
    }

    url = url + "?pid=" + appInfo.getClientId() + "&type=" + JalbeVikSDKUtil.findDeviceVersion();

    if (appInfo.getAppReturnUrl() != null && !appInfo.getAppReturnUrl().equals("")) {
      url = url + "&returnUrl=" + appInfo.getAppReturnUrl();
    }

    Log.d(TAG, "url=" + url);

    if (!isTPIDServiceRunning(context)) {
      // start tpid service with the interests job
      startInterestsTPIDService();
    }

    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  /**
   * Start tpid service with the set preference job.
   */
  void startTPIDService() {
    // The two service starters differ only in the job extra, setPref here and setInterest in
    // startInterestsTPIDService; both pass the current appInfo.
    final Intent sIntent = new Intent(context, TPIDService.class);
    sIntent.putExtra("job", "setPref");
    sIntent.putExtra("app_info", appInfo);
    context.startService(sIntent);
  }

  /**
   * Start tpid service with the set interest job.
   */
  void startInterestsTPIDService() {
    final Intent sIntent = new Intent(context, TPIDService.class);
    sIntent.putExtra("job", "setInterest");
    sIntent.putExtra("app_info", appInfo);
    context.startService(sIntent);
  }

  /**
   * Sync the tpid cookie with the stored tpid and collect device ids.
   *
   * @throws InterruptedException
   * @throws IOException
   */
  public void getInfo() throws InterruptedException, IOException {

    // get cookie
    final CookieManager cookieManager = CookieManager.getInstance();
    // getCookie pulls the te-tpid value out of the cookie string for the API base URL and treats a
    // literal null as absent; the next lookup does the same for the cookie domain picked by
    // setCookieDomainPath.
    final String cookieStr = cookieManager.getCookie(JalbeVikSDKUtil.getApiBaseUrl());
    final String cookie = getCookie(cookieStr, "te-tpid");

    // get domain cookie
    final String domainCookieStr =
        cookieManager.getCookie(setCookieDomainPath(JalbeVikSDKUtil.getApiBaseUrl()));
    String dCookie = getCookie(domainCookieStr, "te-tpid");

    // Copies the tpid cookie to the wider domain only when the domain has none, so an existing
    // domain value is not overwritten here.
    if (cookie != null && dCookie == null) {
      final String tpidCookieStr = "te-tpid=" + cookie;
      cookieManager.setCookie(setCookieDomainPath(JalbeVikSDKUtil.getApiBaseUrl()), tpidCookieStr);
    }

    TPID storedTpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);
    // A key that is empty or the literal text null counts as no tpid, as it does in getCookie.
    if (storedTpid == null || storedTpid.getKey().isEmpty()
        || storedTpid.getKey().equals("null")) {
      final String anid = null;

      Log.d(TAG, "init anid: " + anid);
      // The anid entry is added with a null value, so the lookup below sends it without a value
      // alongside the other additional ids.
      appInfo.addAdditionalIds("anid", anid);
      final TPID tpid = teService.findTPIDByAdditionalId(appInfo.getAdditionalIds());
      // An empty key or a revoked status is treated like not found, and a new tpid is created on
      // the server with the additional ids.
      if (tpid == null || tpid.getKey().isEmpty()
          || "revoked".equalsIgnoreCase(tpid.getStatus())) {
        createTPID();
        createAndStoreSessionToken();
      } else {
        JalbeVikSDKUtil.storeTpid(context, tpid);
        // createAndStoreSessionToken already stores the token; this stores its return value again,
        // which is null when no token id came back.
        JalbeVikSDKUtil.storeSessionToken(context, createAndStoreSessionToken());
      }

      refreshStoredPreferences();
      refreshStoredInterests();
      refreshStoredDashboard();

      // Cleared so that the block below collects device ids for the tpid just found or created.
      JalbeVikSDKUtil.setHasCollectIds(false);
    }

    if (!JalbeVikSDKUtil.hasCollectIds()) {
      // Replaces appInfo with the util's result. Ids are linked to the stored tpid, and the flag
      // set, only when at least one additional id comes back, so an empty result leaves the flag
      // false and collection runs again on the next call.
      appInfo = JalbeVikSDKUtil.collectDeviceIds(context, appInfo);
      if (appInfo.getAdditionalIds() != null && appInfo.getAdditionalIds().size() > 0) {
        storedTpid = JalbeVikSDKUtil.getTpidFromSharedStorage(context);

        associateIds(appInfo.getAdditionalIds(), storedTpid.getKey());

        // set has collect ids flag to true
        JalbeVikSDKUtil.setHasCollectIds(true);
      }
    }

    // start tpid service to update preferences
    if (!isTPIDServiceRunning(context)) {
      startTPIDService();
    }

    // Runs only when a non-empty cookie tpid differs from the stored key. The cookie tpid is
    // merged into the stored one, the domain cookie is rewritten to the stored key, and the web
    // view reloads with the new cookie.
    if (cookie != null && !cookie.isEmpty() && !cookie.equals(storedTpid.getKey())) {
      mergeTPID(cookie, storedTpid.getKey());

      final String tpidCookieStr = "te-tpid=" + storedTpid.getKey();
      cookieManager.setCookie(setCookieDomainPath(JalbeVikSDKUtil.getApiBaseUrl()), tpidCookieStr);

      webView.reload();
    }
  }


  /**
   * Check if the user has preference stored in local shared storage
   */
  public Boolean hasPreferencesSet() {
    return JalbeVikSDKUtil.getPrefFlag(context);
  }

  /**
   * Create session token from server and store locally
   */
  public SessionToken createAndStoreSessionToken() throws IOException {
    // Builds the request from the app id, the current time, the stored tpid and each additional id
    // as a name/value pair, then serialises it to JSON and sends it with the client id. Calling
    // getTPID here also reloads the tpid field.
    Log.d(TAG, "CreateAndStoreSessionToken.");
    // create Remote Token
    final RemoteToken rToken = new RemoteToken();
    rToken.setAppId(appInfo.getAppId());
    rToken.setRequestedDate(new Date().getTime());
    rToken.setTpid(getTPID());

    Log.d(TAG, "appInfo.getAdditionalIds() : " + appInfo.getAdditionalIds());


    if (appInfo.getAdditionalIds() != null) {
      final Iterator<Map.Entry<String, String>> it =
          appInfo.getAdditionalIds().entrySet().iterator();
      while (it.hasNext()) {
        final Map.Entry<String, String> mapEntry = it.next();
        final IdNameValue nameValue = new IdNameValue(mapEntry.getKey(), mapEntry.getValue());

        rToken.addAdditionalID(nameValue);
      }
    }

    Log.d(TAG, "RemoteToken : " + rToken.toString());
    String sid = null;

    final JalbeVikSDKUtil qUtil = new JalbeVikSDKUtil();
    final String jsonStr = qUtil.toRemotokenJSon(rToken);

    try {
      sid = teService.getPreferenceTokenByPid(jsonStr, appInfo.getClientId());
      sessionToken = new SessionToken(sid);
    } catch (final JalbeVikMobileException te) {
      Log.e(TAG, "Get session token exception: " + te.getMessage());
      final ErrorMessage errorMsg = te.getErrorMessage();
      // Any code other than 403 is rethrown as a new exception with the same code and description.
      // A 403 refreshes the access token and retries once, and a second failure propagates.
      if (errorMsg.getResponseCode() != HttpStatus.SC_FORBIDDEN) {
        Log.e(TAG, "API call error: " + errorMsg.getResponseCode()
            + " : " + errorMsg.getResponseDescription());
        throw new JalbeVikMobileException(errorMsg.getResponseCode(),
            errorMsg.getResponseDescription());
      }
      appInfo.setAccessToken(refreshAccessToken());
      sid = teService.getPreferenceTokenByPid(jsonStr, appInfo.getClientId());
      sessionToken = new SessionToken(sid);

    } catch (final RuntimeException re) {
      Log.e(TAG, "API session token call RuntimeException error: " + re.getMessage());
    }
    // Storage and appInfo receive the field even after a runtime error, when it still holds the
    // previous token. The method itself returns null whenever the token id is null or empty.
    Log.d(TAG, "Sid : " + sessionToken);
    // Store session token in shared storage
    JalbeVikSDKUtil.storeSessionToken(context, sessionToken);
    appInfo.setSessionToken(sessionToken);

    // return session token
    return (sid != null && !sid.isEmpty()) ? sessionToken : null;
  }

  /**
   * Create TPID from server
   */
  TPID createTPID() throws JalbeVikMobileException {
    // Wraps createAndStoreTpid. A 403 refreshes the access token and retries once, other service
    // codes are rethrown as a new exception with the same code, and a runtime error returns null
    // instead of propagating.
    TPID tpid;
    try {
      tpid = createAndStoreTpid();
    } catch (final JalbeVikMobileException te) {
      Log.e(TAG, "Create/Store TPID  exception: " + te.getMessage());
      final ErrorMessage eMsg = te.getErrorMessage();
      if (HttpStatus.SC_FORBIDDEN != eMsg.getResponseCode()) {
        Log.e(TAG, "API call error: " + eMsg.getResponseCode()
            + " : " + eMsg.getResponseDescription());
        throw new JalbeVikMobileException(eMsg.getResponseCode(), eMsg.getResponseDescription());
      }
      Log.e(TAG, "Forbidden API call: " + te.getMessage());
      appInfo.setAccessToken(refreshAccessToken());
      tpid = createAndStoreTpid();


    } catch (final RuntimeException re) {
      Log.e(TAG, "API call RuntimeException error: " + re.getMessage());
      tpid = null;
    }
    return tpid;
  }

  /**
   * Create local Tpid
   */
  TPID createLocalTPID() throws JalbeVikMobileException {
    // Asks the service for a tpid without sending any additional ids, stores it and clears the
    // preference flag. Unlike createTPID there is no 403 retry, so service errors propagate.
    tpid = teService.createTPID();
    JalbeVikSDKUtil.storeTpid(context, tpid);
    JalbeVikSDKUtil.storePrefFlag(context, false);
    return tpid;
  }

  /**
   * Get the stored opt outs
   */
  public List<String> getPreferenceOptouts() {
    // Returns only the keys, whatever their Boolean values. With no stored opt-outs it returns
    // null rather than an empty list; the loop then has no entries, so the null list is never
    // touched.
    final Map<String, Boolean> optOutsMap = JalbeVikSDKUtil.getAllStoredOptOut(context);
    List<String> optOutList = null;
    if (!optOutsMap.isEmpty()) {
      optOutList = new ArrayList<String>();
    }
    final Iterator<Map.Entry<String, Boolean>> it = optOutsMap.entrySet().iterator();
    while (it.hasNext()) {
      final Map.Entry<String, Boolean> mapEntry = it.next();
      optOutList.add(mapEntry.getKey());

    }
    return optOutList;
  }


  /**
   * A 403 refreshes the access token and retries once, letting a second failure propagate. Any
   * other service error or runtime error is logged and ignored, so callers continue without the
   * link.
   */
  void associateIds(final Map<String, String> ids, final String tpid)
      throws JalbeVikMobileException {
    Log.e(TAG, "Associate additional Ids: " + ids);
    Log.e(TAG, "Associate tpid: " + tpid);
    try {
      teService.associateAdditionalIds(ids, tpid);
    } catch (final JalbeVikMobileException te) {
      te.fillInStackTrace();
      Log.e(TAG, "Error Associate additional Ids: " + te.getMessage());
      final ErrorMessage eMsg = te.getErrorMessage();
      if (HttpStatus.SC_FORBIDDEN == eMsg.getResponseCode()) {
        Log.d(TAG, "API Associate additional Ids call error: " + eMsg.getResponseCode()
            + " : " + eMsg.getResponseDescription());
        appInfo.setAccessToken(refreshAccessToken());
        teService.associateAdditionalIds(ids, tpid);
      }
    } catch (final RuntimeException re) {
      Log.e(TAG, "API Associate additional Ids call RuntimeException error: " + re.getMessage());

    }
  }

  /**
   * The tpid is stored and the preference flag cleared only after the service call succeeds. Both
   * error kinds are logged and rethrown, so createTPID can choose between a retry, a rethrow and
   * null.
   */
  private TPID createAndStoreTpid() throws JalbeVikMobileException {
    try {
      // always create tpid with the consented additional ids
      tpid = teService.createTPID(appInfo.getAdditionalIds(), "1");
      JalbeVikSDKUtil.storeTpid(context, tpid);
      JalbeVikSDKUtil.storePrefFlag(context, false);

    } catch (final JalbeVikMobileException te) {
      te.fillInStackTrace();
      Log.e(TAG, "Create TPID error: " + te.getMessage());
      final ErrorMessage eMsg = te.getErrorMessage();
      Log.e(TAG, "API Create TPID call error: " + eMsg.getResponseCode()
          + " : " + eMsg.getResponseDescription());
      throw te;
    } catch (final RuntimeException re) {
      Log.e(TAG, "API Create TPID call RuntimeException error: " + re.getMessage());
      throw re;
    }
    return tpid;
  }

  /**
   * Returns the new access token, or null after any failure; every caller stores the result on
   * appInfo either way before retrying.
   */
  private String refreshAccessToken() throws JalbeVikMobileException {
    try {
      return teService.refreshAccessToken();
    } catch (final JalbeVikMobileException te) {
      te.fillInStackTrace();
      Log.e(TAG, "refreshAccessToken error: " + te.getMessage());
      final ErrorMessage eMsg = te.getErrorMessage();
      Log.e(TAG, "API refreshAccessToken call error: " + eMsg.getResponseCode()
          + " : " + eMsg.getResponseDescription());
    } catch (final RuntimeException re) {
      Log.e(TAG, "API refreshAccessToken call RuntimeException error: " + re.getMessage());
    }

    return null;
  }

  /**
   * Maps appInfo's environment mode, compared case-sensitively, to a fixed URL for PROD, STAGING,
   * QA and LOCAL; any other value, including null, keeps the default set first. Each call writes
   * the result to the apiUrl field and to the util's shared base URL, so every URL builder
   * refreshes both.
   */
  private String getApiUrl() {
    apiUrl = "http://mobile-qa-sf.vendor-svc.example/mobile/";

    final String envMode = appInfo.getEnvMode();

    if ("PROD".equals(envMode)) {
      apiUrl = "https://mobile.vendor-one.example/mobile/";
    } else if ("STAGING".equals(envMode)) {
      apiUrl = "https://partner-mobile.vendor-one.example/mobile/";
    } else if ("QA".equals(envMode)) {
      apiUrl = "http://mobile-qa-sf.vendor-svc.example/mobile/";
    } else if ("LOCAL".equals(envMode)) {
      apiUrl = "http://10.0.2.2:8090/mobile/";
    }
    JalbeVikSDKUtil.setApiBaseUrl(apiUrl);
    return apiUrl;
  }

  /**
   * Scans every service that getRunningServices reports, with no cap on the count, for the
   * TPIDService class name. A true result makes the callers skip starting the service again.
   */
  private boolean isTPIDServiceRunning(final Context context) {

    final ActivityManager manager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    for (final ActivityManager.RunningServiceInfo service : manager
        .getRunningServices(Integer.MAX_VALUE)) {
      if ("com.jalbevik.mobile.sdk.TPIDService".equals(service.service
          .getClassName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Splits on semicolons, takes the first part that contains the name anywhere, then skips the
   * name and one more character, the equals sign. Example: for a=1; te-tpid=abc the part is "
   * te-tpid=abc", the name is at index 1, and the substring from 9 is abc. A null or empty input
   * and a literal null value both give null.
   */
  String getCookie(final String cookieStr, final String name) {
    String cookie = null;
    if (cookieStr != null && !cookieStr.isEmpty()) {
      final String[] cookies = cookieStr.split(";");
      for (final String s : cookies) {
        final int index = s.indexOf(name);
        if (index != -1) {
          cookie = s.substring(index + name.length() + 1);
          if (cookie.equals("null")) {
            cookie = null;
          }
          break;
        }
      }

    }
    return cookie;
  }

  /**
   * Pick the cookie domain matching the api url, or the given url otherwise
   *
   * @param domainUrl url used when the api url has no known domain
   * @return cookie domain
   */
  String setCookieDomainPath(final String domainUrl) {
    // Reads the apiUrl field, so getApiUrl must have run first. When apiUrl contains one of the
    // two known host suffixes, the matching domain with a leading dot is returned; otherwise the
    // given URL comes back unchanged. On a release string containing 2.3 the leading dot is
    // dropped.
    String cookieDomain = domainUrl;

    if (apiUrl.contains(".vendor-one.example")) {
      cookieDomain = ".vendor-one.example";
      if (Build.VERSION.RELEASE.contains("2.3")) {
        cookieDomain = cookieDomain.substring(1); // remove the beginning dot.
      }
    } else if (apiUrl.contains(".vendor-svc.example")) {
      cookieDomain = ".vendor-svc.example";
      if (Build.VERSION.RELEASE.contains("2.3")) {
        cookieDomain = cookieDomain.substring(1); // remove the beginning dot.
      }
    }

    return cookieDomain;
  }

  /**
   * Loads the properties resource from this class's package. A missing resource or a failed load
   * gives UNKNOWN, and a file without a version key gives null.
   */
  String getSDKVersion() throws IOException {
    final String res = "jalbevik-sdk-version.prop";

    final InputStream resourceAsStream = getClass().getResourceAsStream(res);
    if (resourceAsStream == null) {
      return "UNKNOWN";
    }

    final Properties props = new Properties();
    try {
      props.load(resourceAsStream);
      resourceAsStream.close();
    } catch (final IOException e) {
      return "UNKNOWN";
    }
    return (String) props.get("version");

  }
}
