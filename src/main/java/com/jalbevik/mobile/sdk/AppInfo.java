/*
 * Holds an app's credentials, identifiers and settings as one serializable bundle. The constructor
 * copies the additional-ID map with its keys lowercased, while the setter and the adder store
 * names exactly as given. Access and session tokens can be replaced after construction, and the
 * session token stays null until setSessionToken is called.
 */
package com.jalbevik.mobile.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AppInfo implements Serializable {


    private String accessToken;
    private String refreshToken;
    private String appId;
    private String envMode;
    private String appReturnUrl;
    private SessionToken sessionToken;
    private Map<String, String> additionalIds;
    private String clientId;
    private boolean hasSpecialUrl;

    public AppInfo(String accessToken,
                   String refreshToken,
                   String appId,
                   String appReturnUrl,
                   Map<String, String> additionalIds,
                   String clientId,
                   boolean hasSpecialUrl,
                   String envMode) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.appId = appId;
        this.envMode = envMode;
        this.appReturnUrl = appReturnUrl;
        // Copies the caller's map rather than keeping it, lowercasing keys; null or empty input
        // leaves the field null.
        this.additionalIds = generateMap(additionalIds);
        this.clientId = clientId;
        this.hasSpecialUrl = hasSpecialUrl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getEnvMode() {
        return envMode;
    }

    public String getAppReturnUrl() {
        return appReturnUrl;
    }

    public SessionToken getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(SessionToken sessionToken) {
        this.sessionToken = sessionToken;
    }

    public Map<String, String> getAdditionalIds() {
        return additionalIds;
    }

    public String getClientId() {
        return clientId;
    }


    /**
     * Stores the given map itself, with no copy and no lowercasing, unlike the constructor.
     */
    public void setAdditionalIds(Map<String, String> additionalIds) {
        this.additionalIds = additionalIds;
    }

    /**
     * Creates the map on first use because the constructor may have left it null; the name is
     * stored without lowercasing, and a repeated name replaces its value.
     */
    public void addAdditionalIds(String idName, String idValue) {
        if (additionalIds == null) {
            additionalIds = new HashMap<String, String>();
        }
        additionalIds.put(idName, idValue);
    }

    public boolean hasSpecialUrl() {
        return hasSpecialUrl;
    }

    /**
     * Returns null instead of an empty map for null or empty input. Keys that differ only by case
     * collide: {"GAID":"1","gaid":"2"} keeps whichever entry the iterator reaches last.
     */
    private Map<String, String> generateMap(Map<String, String> ids) {
        Map<String, String> newIds = null;
        if (ids != null && !ids.isEmpty()) {
            for (Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator(); it.hasNext(); ) {
                if (newIds == null) {
                    newIds = new HashMap<String, String>();
                }
                Map.Entry<String, String> mapEntry = it.next();
                newIds.put(mapEntry.getKey().toLowerCase(), mapEntry.getValue());
            }
        }

        return newIds;
    }

}
