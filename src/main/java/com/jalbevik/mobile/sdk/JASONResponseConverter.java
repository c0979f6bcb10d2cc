/*
 * Turns an HTTP response body into an SDK object chosen by a name key.
 * convertObjectFromJsonResponse reads the whole entity into a string, then dispatches to one
 * private parser per known name. Each parser reads fixed JSON fields with org.json and builds a
 * TPID, token string, SessionToken, JalbeVikPreference, ErrorMessage or DashboardInfo. Read and
 * JSON failures are logged and rethrown as JalbeVikMobileException with a status code:
 * ParseAPIResponseError everywhere except the dashboard parser, which uses DashboardAPIError.
 */
package com.jalbevik.mobile.sdk;

import android.util.Log;

import com.jalbevik.mobile.sdk.exception.ApiResponseStatus;
import com.jalbevik.mobile.sdk.exception.ErrorMessage;
import com.jalbevik.mobile.sdk.exception.JalbeVikMobileException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private with only static methods, so it is called without an instance and only from
 * within this package.
 */
class JASONResponseConverter {

    private static final String TAG = JASONResponseConverter.class.getName();

    /**
     * Returns null when objectName is null (the body is then never read) or the body is blank, the
     * raw text for an unrecognized name, and a parsed object otherwise; callers must cast the
     * result to the type that matches the name they passed.
     */
    public static Object convertObjectFromJsonResponse(String objectName, HttpResponse jsonResponse) throws JalbeVikMobileException {


        String jsonResponseString = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            Object result = null;
            if (objectName != null) {
                HttpEntity entity = jsonResponse.getEntity();
                // Copies the entire body into memory before any parsing; an IOException here is
                // reported as ParseAPIResponseError.
                entity.writeTo(byteArrayOutputStream);
                byteArrayOutputStream.close();
                // Decodes with the platform default charset, not a charset taken from the response
                // headers.
                jsonResponseString = byteArrayOutputStream.toString();
                // unknown object names get the raw response text
                result = jsonResponseString;

                // Whitespace-only bodies count as empty, so "  " yields null rather than a parse
                // error.
                if (jsonResponseString != null && !"".equals(jsonResponseString.trim())) {
                    if (objectName.equals("tpid")) {
                        // The TPID answer may be a bare object or an array, and a leading '['
                        // selects the array parser; whitespace before '[' sends the text to the
                        // object parser instead, because the string is not trimmed here.
                        if (jsonResponseString.startsWith("[")) {
                            result = createTPIDFromJSONArray(jsonResponseString);
                        } else {
                            result = createTPIDFromJSON(jsonResponseString);
                        }

                    } else if (objectName.equals("access_token")) {
                        result = createAccessTokenFromJSON(jsonResponseString);
                    } else if (objectName.equals("session_token")) {
                        result = createSessionTokenFromJSON(jsonResponseString);
                    } else if (objectName.equals("preference")) {
                        result = createPreferenceFromJSON(jsonResponseString);
                    } else if (objectName.equals("ErrorMessage")) {
                        result = createErrorMessageFromJSON(jsonResponseString);
                    } else if (objectName.equals("dashboard")) {
                        result = createDashBoardInfoFromJSON(jsonResponseString);
                    }
                } else {
                    result = null;
                }
            }

            return result;


        } catch (IOException e) {
            e.fillInStackTrace();
            Log.e(TAG, "Parse api jason response error. ", e);
            throw new JalbeVikMobileException(ApiResponseStatus.ParseAPIResponseError.getCode(), ApiResponseStatus.ParseAPIResponseError.getDescription());
        }


    }

    /**
     * All four fields are required, and a missing key throws JSONException. Each cast needs the
     * parser to have produced exactly that boxed type (String, Long, String, Integer); otherwise a
     * ClassCastException escapes uncaught.
     */
    private static TPID createTPIDFromJSON(String jsonStr) throws JalbeVikMobileException {
        TPID tpid = null;
        try {
            JSONObject jo = new JSONObject(jsonStr);
            String resolvedTpid = (String) jo.get("tpidKey");
            Long expirationDate = (Long) jo.get("expirationDate");
            String status = (String) jo.get("status");
            int timesRenewed = ((Integer) jo.get("timesRenewed"));

            tpid = new TPID(resolvedTpid, expirationDate, status, timesRenewed);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "Create TPID object from jason response failed.", e);
            throw new JalbeVikMobileException(ApiResponseStatus.ParseAPIResponseError.getCode(), ApiResponseStatus.ParseAPIResponseError.getDescription());
        }
        return tpid;
    }

    private static TPID createTPIDFromJSONArray(String jsonStr) throws JalbeVikMobileException {
        TPID tpid = null;
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            // An empty array returns null instead of throwing.
            if (jsonArray.length() > 0) {
                // Only the first element is used and any further TPIDs are ignored; a first
                // element that is not an object throws ClassCastException.
                JSONObject jo = (JSONObject) jsonArray.get(0);
                String resolvedTpid = (String) jo.get("tpidKey");
                Long expirationDate = (Long) jo.get("expirationDate");
                String status = (String) jo.get("status");
                int timesRenewed = ((Integer) jo.get("timesRenewed"));
                tpid = new TPID(resolvedTpid, expirationDate, status, timesRenewed);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "Create TPID object from jason response failed.", e);
            throw new JalbeVikMobileException(ApiResponseStatus.ParseAPIResponseError.getCode(),
                    ApiResponseStatus.ParseAPIResponseError.getDescription());
        }
        return tpid;
    }

    /**
     * Returns only the token string and drops any other fields in the response.
     */
    private static String createAccessTokenFromJSON(String jsonStr) throws JalbeVikMobileException {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            String token = (String) jo.get("token");
            return token;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "Create access token object from jason response failed.", e);
            throw new JalbeVikMobileException(ApiResponseStatus.ParseAPIResponseError.getCode(),
                    ApiResponseStatus.ParseAPIResponseError.getDescription());
        }
    }

    /**
     * Expects globalOptin, a nested tpid object holding tpidKey, and an array preferenceValueList;
     * each array entry maps its adnetwork.shortKey to its optinFlag as the text "true" or "false".
     */
    private static JalbeVikPreference createPreferenceFromJSON(String jsonStr) throws JalbeVikMobileException {
        try {

            JalbeVikPreference pref = new JalbeVikPreference();
            JSONObject rootObject = new JSONObject(jsonStr);
            Boolean globalOption = (Boolean) rootObject.get("globalOptin");
            pref.setGlobalOptin(globalOption);
            JSONObject tpidObject = rootObject.getJSONObject("tpid");
            String tpidKey = (String) tpidObject.get("tpidKey");
            pref.setTpid(tpidKey);

            JSONArray preferenceValueList = rootObject.getJSONArray("preferenceValueList");
            // Entries go into the map returned by the preference's getter; a repeated shortKey
            // keeps the later entry's flag.
            Map<String, String> valueMaps = pref.getPreferenceValueList();

            for (int i = 0; i < preferenceValueList.length(); i++) {
                JSONObject preferenceValue = (JSONObject) preferenceValueList.get(i);
                JSONObject adNetwork = preferenceValue.getJSONObject("adnetwork");
                String adnetworkKey = (String) adNetwork.get("shortKey");
                // getBoolean also accepts the strings "true" and "false" in any case, whereas the
                // cast used for globalOptin needs a JSON boolean.
                Boolean optOutValue = preferenceValue.getBoolean("optinFlag");
                valueMaps.put(adnetworkKey, String.valueOf(optOutValue));
            }

            return pref;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "Create preference object from jason response failed.", e);
            throw new JalbeVikMobileException(ApiResponseStatus.ParseAPIResponseError.getCode(),
                    ApiResponseStatus.ParseAPIResponseError.getDescription());
        }


    }

    private static SessionToken createSessionTokenFromJSON(String jsonStr) throws JalbeVikMobileException {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            String token = (String) jo.get("token");
            // Read as milliseconds since the epoch and wrapped in a Date, which marks when the
            // token stops being valid.
            Long longDate = (Long) jo.get("validBeforeDate");
            Date validbeforeDate = new Date(longDate);

            SessionToken sessionToken = new SessionToken(token, validbeforeDate);
            return sessionToken;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "Create session token object from jason response failed.", e);
            throw new JalbeVikMobileException(ApiResponseStatus.ParseAPIResponseError.getCode(),
                    ApiResponseStatus.ParseAPIResponseError.getDescription());
        }
    }


    /**
     * Parses a server error body into its responseCode and responseDescription; responseCode must
     * arrive as an Integer for the cast to succeed.
     */
    private static ErrorMessage createErrorMessageFromJSON(String jsonStr) throws JalbeVikMobileException {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            Integer errorCode = (Integer) jo.get("responseCode");
            String errorDesc = (String) jo.get("responseDescription");

            return new ErrorMessage(errorCode, errorDesc);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "Create error message object from jason response failed.", e);
            throw new JalbeVikMobileException(ApiResponseStatus.ParseAPIResponseError.getCode(),
                    ApiResponseStatus.ParseAPIResponseError.getDescription());
        }

    }


    /**
     * All six counts are required; a missing one is reported as DashboardAPIError rather than the
     * ParseAPIResponseError the other parsers use.
     */
    private static DashboardInfo createDashBoardInfoFromJSON(String jsonStr) throws JalbeVikMobileException {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            Integer optouts = (Integer) jo.get("optouts");
            Integer optoutsAll = (Integer) jo.get("optoutsAll");
            Integer interests = (Integer) jo.get("interests");
            Integer interestsAll = (Integer) jo.get("interestsAll");
            Integer participatingCompanies = (Integer) jo.get("participatingCompanies");
            Integer adNetworks = (Integer) jo.get("adNetworks");

            return new DashboardInfo(optouts, optoutsAll, interests, interestsAll, participatingCompanies, adNetworks);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "Create error message object from jason response failed.", e);
            throw new JalbeVikMobileException(ApiResponseStatus.DashboardAPIError.getCode(), ApiResponseStatus.DashboardAPIError.getDescription());
        }
    }
}
