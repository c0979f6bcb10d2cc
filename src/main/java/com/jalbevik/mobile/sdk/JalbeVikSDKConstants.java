/*
 * Shared string and int keys for the SDK: environment names, intent actions, permissions, extra
 * and bundle keys, and relative service paths that are joined onto a per-environment API root.
 * Several keys serve two roles. For example, TPID names both the serialized TPID extra that
 * TPIDReceiver reads and the tpid string in TPIDService's result bundle, so renaming one changes
 * both contracts.
 */
package com.jalbevik.mobile.sdk;

public class JalbeVikSDKConstants {

    /**
     * Environment names; QA, PROD and LOCAL each have a matching API root below, while STAGING has
     * none here.
     */
    public static final String QA_ENV = "QA";
    public static final String PROD_ENV = "PROD";
    public static final String LOCAL_ENV = "LOCAL";
    public static final String STAGING_ENV = "STAGING";


    public static final String TPID = "tpid";
    public static final String GAID = "gaid";
    public static final String INVOKE_METHOD_NAME = "getInfo";
    public static final String JAVASCRIPT_OBJECT = "teSDK";
    static final String MODE_0 = "0";
    static final String MODE_1 = "1";
    static final String ADD_NAME = "idName";
    static final String ADD_VALUE = "idValue";
    static final String CLIENT_ID = "partnerId";
    static final String GLOBAL_APP = "JALBEVIK.GLOBAL";
    static final String STRING = "string";
    static final String RESET = "/reset";
    static final String ACCESS_TOKEN = "access_token";

    /**
     * Boolean extra names; TPIDReceiver deletes the stored TPID when REMOVE_TPID is true and no
     * TPID extra is present.
     */
    static final String REMOVE_TPID= "delete_tpid";
    static final String REMOVE_GAID = "delete_gaid";


    static final String API_METHOD_GET = "get";
    static final String API_METHOD_POST="post";
    static final String API_METHOD_PUT="put";


    static final String TPID_EXPR = "tpid_expr";
    static final String TPID_VERSION = "tpid_version";
    static final String SESSION_TOKEN_EXPR = "session_token_expr";
    /**
     * TPIDService reads APP_INFO and RECEIVER_KEY from its intent and puts SESSION_TOKEN,
     * PREFERENCE_FLAG, OPTOUT, the four dashboard count keys and ERROR_MESSAGE into its result
     * Bundle.
     */
    public static final String SESSION_TOKEN = "session_token";
    public static final String APP_INFO = "app_info";
    public static final String PREFERENCE_FLAG = "te-prefs";
    public static final String INTEREST_FLAG = "te-interest";
    public static final String TPID_COOKIE = "te-tpid";
    public static final String OPTOUT = "optout";
    public static final String YOUR_OPTOUTS = "your_optouts";
    public static final String YOUR_INTERESTS = "your_interests";
    public static final String ALL_OPTOUTS = "all_optouts";
    public static final String ALL_INTERESTS = "all_interests";
    public static final String RECEIVER_KEY = "service_receiver";
    public static final String ERROR_MESSAGE = "ErrorMessage";

    public static final String TPID_CHANGE_PERM = "TPID_CHANGE";
    public static final String PREFERENCE_CHANGE_PERM = "PREFERENCE_CHANGE";

    /**
     * These are the broadcast actions TPIDReceiver filters on; a sender must use these exact
     * strings or the receiver ignores the intent.
     */
    public static final String TPID_CHANGE_INTENT = "com.jalbevik.mobile.sdk.TPID_CHANGE";
    public static final String PREFERENCE_CHANGE_INTENT = "com.jalbevik.mobile.sdk.PREFERENCE_CHANGE";
    static final String PREFERENCE = "preference";
    static final String RETURN_URL = "returnUrl";
    static final String ERROR_PAGE ="http://sts.sdkvendor.example/error.htm";
    static final String DELETE = "delete";

    /**
     * Result codes TPIDService passes to ResultReceiver.send: 0 comes with the full state bundle,
     * and 1 with only an error message.
     */
    public static final int STATUS_FINISHED = 0;
    public static final int STATUS_FAILURE = 1;

    public static final String DASHBOARD_INTENT = "com.jalbevik.mobile.sdk.DASHBOARD_INTENT";
    public static final String DASHBOARD_PERM = "com.jalbevik.mobile.sdk.permission.DASHBOARD_INTENT";
    public static final String DASHBOARD = "dashboard";
    public static final String  INTEREST = "interest";

    /**
     * Extra key whose value picks TPIDService's job: setPref or setInterest, compared
     * case-insensitively, while any other value runs initialization.
     */
    static final String JOB = "job";

    //QA url
    static final String API_QA="http://mobile-qa.sdkvendor-svc.example/mobile/";
    //PROD url
    static final String API_PROD="https://mobile.sdkvendor.example/mobile/";
    static final String API_PARTNER ="https://partner-mobile.sdkvendor.example/mobile/";
    //Local Settings
    static final String API_LOCAL = "http://10.0.2.2:8090/mobile/";

    /* Common Url under mobile root*/
    static final String API_BASE_URI = "services/v1/";
    /**
     * Paths built on API_BASE_URI are relative and carry no host, so they only form a request once
     * joined onto one of the roots above.
     */
    static final String API_TPID_URL = API_BASE_URI + "tpid/";
    static final String API_ENCRYPT= API_BASE_URI + "encrypt/encrypt/pid";
    static final String API_TPID_BY_ADDITIONAL_ID_URL = API_BASE_URI + "tpid/by-additional-id.json";
    static final String API_SESSION_TOKEN_URL = API_BASE_URI + "session/token/";
    static final String API_NEW_TPID_URL = API_BASE_URI + "tpid/newTPID.json";
    static final String API_GET_SESSION_TOKEN_URL = API_BASE_URI + "session/token/tpid";
    static final String API_GET_PREFERENCES_URL = API_BASE_URI + "preferences/tpid";
    static final String API_REISSUE_URL= API_BASE_URI + "tpid/renewTPID.json";
    static final String API_DASHBOARD_URL = API_BASE_URI + "dashboard.json";


    /* Common Url under mobile root, "appview"*/
    static final String DASHBOARD_DISPLAY = "services/appview/dashboard/android";
    static final String PREF_URL = "services/appview/optout/android/";
    static final String INTERESTS_URL = "services/appview/interest/android/";
    static final String DELETE_TPID_URL = "services/appview/delete/android/";
    static final String RESET_TPID_URL = "services/appview/reset/android/";

    static final String PARTNER_PREF_URL = "preferences/";
    static final String PARTNER_INTERESTS_URL = "preferences/consumer/";
    static final String PRIVACY_POLICY = "preferences/privacy";
    static final String TERMS_CONDITION = "preferences/term";

}
