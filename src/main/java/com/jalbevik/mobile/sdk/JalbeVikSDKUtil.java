/*
 * Keeps the SDK's lasting state in one private SharedPreferences file, and its per-process flags
 * and API base URL in static fields. Each group of values has three methods: a store method, a
 * getter that turns missing keys into null or defaults, and a remove method that clears only that
 * group's keys. unStoreAll is built from those removers. Writes use apply(), so a getter called
 * right after a store already sees the new value, while the disk write finishes later. The tpid,
 * session token and dashboard counts are each split over several keys and rebuilt on read, and
 * opt-outs are stored as a set and read back as a map.
 */
package com.jalbevik.mobile.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.jalbevik.mobile.sdk.exception.ApiResponseStatus;
import com.jalbevik.mobile.sdk.exception.JalbeVikMobileException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static com.jalbevik.mobile.sdk.JalbeVikSDKConstants.*;

/**
 * The SDK's shared storage, kept in the app's SharedPreferences, and its in-memory flags.
 */
public class JalbeVikSDKUtil {

    /**
     * Name of the private preferences file; every method here goes through storage(), so all keys
     * share this one file and must not collide.
     */
    private static final String STORAGE = "jalbevik_sdk";
    private static final String TPID_STATUS = "tpid_status";
    /**
     * Both keys take the DASHBOARD prefix so they sit beside the other dashboard counts;
     * storeDashBoardData and unstoreDashboard each name them next to the shared constants.
     */
    private static final String COMPANIES = DASHBOARD + "_companies";
    private static final String AD_NETWORKS = DASHBOARD + "_adnetworks";

    /**
     * Static, so these values last only for the process and start as false or null again after a
     * restart.
     */
    private static boolean hasInited;
    private static boolean hasCollectIds;
    private static String apiBaseUrl;

    /**
     * Looked up on each call; Android hands back the same instance for the same name within a
     * process, so an edit applied by one method is seen by the next.
     */
    private static SharedPreferences storage(Context context) {
        return context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean hasInited() {
        return hasInited;
    }

    public static void setHasInited(boolean inited) {
        hasInited = inited;
    }

    public static boolean hasCollectIds() {
        return hasCollectIds;
    }

    public static void setHasCollectIds(boolean collected) {
        hasCollectIds = collected;
    }

    public static String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public static void setApiBaseUrl(String url) {
        apiBaseUrl = url;
    }

    /**
     * The device's Android version, which the vendor's pages take as their type.
     */
    public static String findDeviceVersion() {
        // This is the release string, such as "13", not the numeric API level.
        return Build.VERSION.RELEASE;
    }

    /**
     * Reads the advertising ID (off the main thread), stores it and adds it to the app info's ids.
     *
     * @throws JalbeVikMobileException when the device gives no advertising ID
     */
    public static AppInfo initGAID(Context context, AppInfo appInfo) throws JalbeVikMobileException, IOException {
        String gaid;
        try {
            // getAdvertisingIdInfo blocks on Google Play services and throws IllegalStateException
            // on the main thread, so callers must run this on a worker thread; its IOException
            // passes straight to the caller.
            gaid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            // Missing or repairable Play services take the same path as an empty ID and end in the
            // InvalidAdditionalId error below.
            gaid = null;
        }
        if (isNullOrEmpty(gaid)) {
            throw new JalbeVikMobileException(ApiResponseStatus.InvalidAdditionalId.getCode(),
                    "The device gives no advertising ID.");
        }
        // Stored before it is added, so collectDeviceIds can supply it later without another Play
        // services call.
        storage(context).edit().putString(GAID, gaid).apply();
        appInfo.addAdditionalIds(GAID, gaid);
        return appInfo;
    }

    public static String getGaidFromSharedStorage(Context context) {
        return storage(context).getString(GAID, null);
    }

    /**
     * Adds the stored advertising ID, if any, to the app info's ids.
     */
    public static AppInfo collectDeviceIds(Context context, AppInfo appInfo) {
        // Reads only storage and never Play services, so it can run on any thread, but it adds
        // nothing until initGAID has succeeded once.
        String gaid = getGaidFromSharedStorage(context);
        if (gaid != null) {
            appInfo.addAdditionalIds(GAID, gaid);
        }
        return appInfo;
    }

    public static void storeTpid(Context context, TPID tpid) {
        // A null tpid clears all four tpid keys instead of storing nulls.
        if (tpid == null) {
            unStoreTpid(context);
            return;
        }
        // All four fields go in one edit, so a reader never sees the key of one tpid with the
        // expiry or count of another.
        storage(context).edit()
                .putString(TPID, tpid.getKey())
                .putLong(TPID_EXPR, tpid.getExpirationDate())
                .putString(TPID_STATUS, tpid.getStatus())
                .putInt(TPID_VERSION, tpid.getTimesRenewed())
                .apply();
    }

    public static TPID getTpidFromSharedStorage(Context context) {
        SharedPreferences s = storage(context);
        // Presence of the key alone decides whether a tpid exists; the expiry and count fall back
        // to 0 and the status to null when they are missing.
        if (!s.contains(TPID)) {
            return null;
        }
        return new TPID(s.getString(TPID, null), s.getLong(TPID_EXPR, 0), s.getString(TPID_STATUS, null),
                s.getInt(TPID_VERSION, 0));
    }

    /**
     * This is the renewal count stored with the tpid, so it reads 0 when no tpid is stored.
     */
    public static int getNumberOfTPIDChanges(Context context) {
        return storage(context).getInt(TPID_VERSION, 0);
    }

    public static void unStoreTpid(Context context) {
        storage(context).edit().remove(TPID).remove(TPID_EXPR).remove(TPID_STATUS).remove(TPID_VERSION).apply();
    }

    /**
     * Removes the test tpid with the session token that was made for it.
     */
    public static void unStoreTestTpid(Context context) {
        unStoreTpid(context);
        unStoreSessionToken(context);
    }

    public static void storeSessionToken(Context context, SessionToken token) {
        if (token == null) {
            unStoreSessionToken(context);
            return;
        }
        // The expiry goes in as epoch milliseconds, and only when the token has a date.
        SharedPreferences.Editor editor = storage(context).edit().putString(SESSION_TOKEN, token.getToken());
        if (token.getValidBeforeDate() != null) {
            editor.putLong(SESSION_TOKEN_EXPR, token.getValidBeforeDate().getTime());
        }
        editor.apply();
    }

    public static SessionToken getSessionTokenFromSharedStorage(Context context) {
        SharedPreferences s = storage(context);
        if (!s.contains(SESSION_TOKEN)) {
            return null;
        }
        SessionToken token = new SessionToken(s.getString(SESSION_TOKEN, null));
        // Without a stored expiry, the token keeps whatever date its one-argument constructor
        // gives it.
        if (s.contains(SESSION_TOKEN_EXPR)) {
            token.setValidBeforeDate(new Date(s.getLong(SESSION_TOKEN_EXPR, 0)));
        }
        return token;
    }

    public static void unStoreSessionToken(Context context) {
        storage(context).edit().remove(SESSION_TOKEN).remove(SESSION_TOKEN_EXPR).apply();
    }

    public static void storePrefFlag(Context context, boolean flag) {
        storage(context).edit().putBoolean(PREFERENCE_FLAG, flag).apply();
    }

    public static Boolean getPrefFlag(Context context) {
        // A missing flag reads as false; the result is autoboxed and is never null.
        return storage(context).getBoolean(PREFERENCE_FLAG, false);
    }

    public static void unStorePrefFlag(Context context) {
        storage(context).edit().remove(PREFERENCE_FLAG).apply();
    }

    /**
     * Keeps the ad networks that the preference opts out of, in place of those stored before.
     */
    public static void storeOptOuts(Context context, JalbeVikPreference preference) {
        // The set is rebuilt from scratch on each call, so a network that is no longer opted out
        // drops out of storage.
        Set<String> optOuts = new HashSet<String>();
        for (Map.Entry<String, String> entry : preference.getPreferenceValueList().entrySet()) {
            // Any value other than "true" (in any case), including null, counts as an opt-out; for
            // {adnet-a=false, adnet-b=true}, only adnet-a is stored.
            if (!Boolean.parseBoolean(entry.getValue())) {
                optOuts.add(entry.getKey());
            }
        }
        storage(context).edit().putStringSet(OPTOUT, optOuts).apply();
    }

    /**
     * Each stored opt-out ad network, mapped to true.
     */
    public static Map<String, Boolean> getAllStoredOptOut(Context context) {
        Map<String, Boolean> optOuts = new HashMap<String, Boolean>();
        // The set from getStringSet is only read here, never changed; with nothing stored, the
        // result is an empty map.
        for (String adNetwork : storage(context).getStringSet(OPTOUT, new HashSet<String>())) {
            optOuts.put(adNetwork, true);
        }
        return optOuts;
    }

    public static void unstoreOptOuts(Context context) {
        storage(context).edit().remove(OPTOUT).apply();
    }

    public static void unstoreInterests(Context context) {
        storage(context).edit().remove(INTEREST).apply();
    }

    public static void storeDashBoardData(Context context, DashboardInfo info) {
        storage(context).edit()
                .putInt(YOUR_OPTOUTS, info.getOptouts())
                .putInt(ALL_OPTOUTS, info.getOptoutsAll())
                .putInt(YOUR_INTERESTS, info.getInterests())
                .putInt(ALL_INTERESTS, info.getInterestsAll())
                .putInt(COMPANIES, info.getParticipatingCompanies())
                .putInt(AD_NETWORKS, info.getAdNetworks())
                .apply();
    }

    /**
     * Never null: counts that were never stored are 0.
     */
    public static DashboardInfo getDashboardInfoFromSharedStorage(Context context) {
        SharedPreferences s = storage(context);
        // The argument order must match the DashboardInfo constructor and the six keys written by
        // storeDashBoardData.
        return new DashboardInfo(s.getInt(YOUR_OPTOUTS, 0), s.getInt(ALL_OPTOUTS, 0), s.getInt(YOUR_INTERESTS, 0),
                s.getInt(ALL_INTERESTS, 0), s.getInt(COMPANIES, 0), s.getInt(AD_NETWORKS, 0));
    }

    public static void unstoreDashboard(Context context) {
        storage(context).edit().remove(YOUR_OPTOUTS).remove(ALL_OPTOUTS).remove(YOUR_INTERESTS).remove(ALL_INTERESTS)
                .remove(COMPANIES).remove(AD_NETWORKS).apply();
    }

    /**
     * True when the user does not want a tpid.
     */
    public static Boolean doNotWantTPID(Context context) {
        // A missing key reads as false, which is the same value setWishtoHaveTPID writes.
        return storage(context).getBoolean(REMOVE_TPID, false);
    }

    public static void setWishtoHaveTPID(Context context) {
        storage(context).edit().putBoolean(REMOVE_TPID, false).apply();
    }

    /**
     * Removes all that the SDK stored for the tpid; the advertising ID stays.
     */
    public static void unStoreAll(Context context) {
        // REMOVE_TPID is not among the removed keys, so the user's choice about having a tpid
        // outlives this.
        unStoreTpid(context);
        unStoreSessionToken(context);
        unStorePrefFlag(context);
        unstoreOptOuts(context);
        unstoreInterests(context);
        unstoreDashboard(context);
    }

    /**
     * The JSON body of a session token request.
     */
    public String toRemotokenJSon(RemoteToken token) {
        // Each additional id becomes an object with ADD_NAME and ADD_VALUE, the same shape
        // JalbeVikService.toJson sends.
        try {
            JSONObject json = new JSONObject();
            json.put(TPID, token.getTpid());
            json.put("appId", token.getAppId());
            json.put("requestedDate", token.getRequestedDate());
            JSONArray ids = new JSONArray();
            for (IdNameValue id : token.getAdditionalID()) {
                ids.put(new JSONObject().put(ADD_NAME, id.getIdName()).put(ADD_VALUE, id.getIdValue()));
            }
            json.put("additionalID", ids);
            return json.toString();
        } catch (JSONException e) {
            // The exception is thrown without a throws clause, so JalbeVikMobileException is
            // unchecked and reaches callers as a runtime error.
            throw new JalbeVikMobileException(ApiResponseStatus.APIExecutionError.getCode(), e.getMessage());
        }
    }
}
