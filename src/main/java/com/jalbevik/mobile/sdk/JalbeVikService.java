/*
 * Sends the SDK's tpid, preference, dashboard and token requests to the vendor API and turns the
 * JSON answers into SDK objects. Each request method builds a URL from apiUrl, a path constant and
 * query parameters. It then hands the request to call(), which adds the access token header and an
 * optional JSON body, runs it on this instance's client and maps the status to a result or an
 * exception. The access token is the one mutable state: refreshAccessToken replaces it, and every
 * later call sends the new value. HTTPS connections are opened by the TLS factory declared here.
 */
package com.jalbevik.mobile.sdk;

import com.jalbevik.mobile.sdk.exception.ApiResponseStatus;
import com.jalbevik.mobile.sdk.exception.ErrorMessage;
import com.jalbevik.mobile.sdk.exception.JalbeVikMobileException;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.HttpContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import static com.jalbevik.mobile.sdk.JalbeVikSDKConstants.*;

/**
 * HTTP client of the vendor API at apiUrl. It follows the JVM's proxy properties (http.proxyHost,
 * http.proxyPort). An error answer raises JalbeVikMobileException with 403 for a refused access
 * token, else with the API's own code, or the HTTP status when the answer has none.
 */
class JalbeVikService {

    /**
     * Sent as the ACCESS_TOKEN header of every request; only refreshAccessToken changes it after
     * construction.
     */
    private String accessToken;
    private final String refreshToken;
    private final String apiUrl;
    /**
     * TLS is static, so it is already set when this instance field is built.
     */
    private final HttpClient httpClient = HttpClients.custom().useSystemProperties().setSSLSocketFactory(TLS).build();

    /**
     * TLS without httpclient's SSLConnectionSocketFactory, which Android's own org.apache.http.conn.ssl
     * classes break; the JDK checks the server's host name.
     */
    private static final LayeredConnectionSocketFactory TLS = new LayeredConnectionSocketFactory() {
        @Override
        public Socket createSocket(HttpContext context) {
            // An unconnected plain socket; connectSocket does the connecting.
            return new Socket();
        }

        @Override
        public Socket connectSocket(int timeout, Socket socket, HttpHost host, InetSocketAddress remote,
                                    InetSocketAddress local, HttpContext context) throws IOException {
            socket.connect(remote, timeout);
            // The host name from the URL, not the resolved address, is passed on, so the TLS layer
            // checks the certificate against that name.
            return createLayeredSocket(socket, host.getHostName(), remote.getPort(), context);
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
            // autoClose set to true makes closing the TLS socket also close the plain socket under
            // it.
            SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
            SSLParameters parameters = ssl.getSSLParameters();
            // Turns on the JDK's host name check against the server certificate, which sockets
            // from SSLSocketFactory do not do by default.
            parameters.setEndpointIdentificationAlgorithm("HTTPS");
            ssl.setSSLParameters(parameters);
            // Handshaking here makes certificate and host name failures surface as IOException
            // from execute, which call() reports as APIExecutionError.
            ssl.startHandshake();
            return ssl;
        }
    };

    JalbeVikService(String accessToken, String refreshToken, String apiUrl) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.apiUrl = apiUrl;
    }

    TPID createTPID() throws JalbeVikMobileException {
        // No body is sent, so the server gets no additional ids with this request.
        return (TPID) call(TPID, new HttpPost(apiUrl + API_NEW_TPID_URL), null);
    }

    TPID createTPID(Map<String, String> ids, String mode) throws JalbeVikMobileException {
        // mode is appended as given, without URL encoding, so it must contain only characters that
        // are valid in a query.
        return (TPID) call(TPID, new HttpPost(apiUrl + API_NEW_TPID_URL + "?mode=" + mode), toJson(ids));
    }

    TPID findTPIDByAdditionalId(Map<String, String> ids) throws JalbeVikMobileException {
        return (TPID) call(TPID, new HttpPost(apiUrl + API_TPID_BY_ADDITIONAL_ID_URL), toJson(ids));
    }

    boolean findTPID(TPID tpid) throws JalbeVikMobileException {
        // True when the API answers with a body that converts to a tpid; an error status throws
        // instead of returning false.
        return call(TPID, new HttpGet(apiUrl + API_TPID_URL + tpid.getKey()), null) != null;
    }

    void associateAdditionalIds(Map<String, String> ids, String tpid) throws JalbeVikMobileException {
        call(null, new HttpPut(apiUrl + API_TPID_URL + tpid), toJson(ids));
    }

    void deleteTPID(String tpid) throws JalbeVikMobileException {
        call(null, new HttpDelete(apiUrl + API_TPID_URL + tpid), null);
    }

    /**
     * Moves the source tpid's ids and preferences to the target tpid.
     */
    void mergeTPID(String sourceTPID, String targetTPID) throws JalbeVikMobileException {
        // The target tpid owns the path and the source follows /merge/; swapping the arguments
        // merges the other way.
        call(null, new HttpPost(apiUrl + API_TPID_URL + targetTPID + "/merge/" + sourceTPID), null);
    }

    TPID resetTPID(String tpid) throws JalbeVikMobileException {
        return (TPID) call(TPID, new HttpPost(apiUrl + API_REISSUE_URL + "?" + TPID + "=" + tpid), null);
    }

    DashboardInfo getDashBoardInfo(String tpid) throws JalbeVikMobileException {
        return (DashboardInfo) call(DASHBOARD, new HttpGet(apiUrl + API_DASHBOARD_URL + "?" + TPID + "=" + tpid), null);
    }

    /**
     * Null when the tpid has no preference set; a partner id, when given, narrows it to that partner.
     */
    JalbeVikPreference getPreference(String tpid, String partnerId) throws JalbeVikMobileException {
        String url = apiUrl + API_GET_PREFERENCES_URL + "?" + TPID + "=" + tpid;
        if (partnerId != null) {
            url = url + "&" + CLIENT_ID + "=" + partnerId;
        }
        return (JalbeVikPreference) call(PREFERENCE, new HttpGet(url), null);
    }

    String getPreferenceTokenByPid(String remoteTokenJson, String clientId) throws JalbeVikMobileException {
        SessionToken token = (SessionToken) call(SESSION_TOKEN,
                new HttpPost(apiUrl + API_GET_SESSION_TOKEN_URL + "?" + CLIENT_ID + "=" + clientId), remoteTokenJson);
        // Only the token string is returned; the token's date is dropped here.
        return token == null ? null : token.getToken();
    }

    /**
     * Trades the refresh token for a new access token, which this service then uses.
     */
    String refreshAccessToken() throws JalbeVikMobileException {
        // If the call throws, the old access token stays in place; the refresh request itself
        // still carries the old token header.
        accessToken = (String) call(ACCESS_TOKEN,
                new HttpPost(apiUrl + API_BASE_URI + ACCESS_TOKEN + RESET + "?refresh_token=" + refreshToken), null);
        return accessToken;
    }

    private Object call(String objectName, HttpRequestBase request, String jsonBody) throws JalbeVikMobileException {
        // The header is set on a fresh request each time, so each call sends the token that is
        // current at that moment.
        request.setHeader(ACCESS_TOKEN, accessToken);
        // Only POST and PUT requests may come with jsonBody; other request types are not
        // entity-enclosing, and the cast would throw ClassCastException.
        if (jsonBody != null) {
            ((HttpEntityEnclosingRequestBase) request).setEntity(new StringEntity(jsonBody, ContentType.APPLICATION_JSON));
        }
        HttpResponse response;
        try {
            response = httpClient.execute(request);
            if (response.getEntity() != null) {
                // Buffering lets the body be read after execute has returned, both for error
                // parsing and for conversion.
                response.setEntity(new BufferedHttpEntity(response.getEntity()));
            }
        } catch (IOException e) {
            // Network and protocol failures become APIExecutionError, with the IOException kept as
            // the cause.
            throw new JalbeVikMobileException(ApiResponseStatus.APIExecutionError.getCode(),
                    ApiResponseStatus.APIExecutionError.getDescription(), e);
        }
        int status = response.getStatusLine().getStatusCode();
        // This is checked before the general error branch, so a refused token always gives 403,
        // whatever body the server sends; callers can then refresh the token and retry.
        if (status == HttpStatus.SC_FORBIDDEN) {
            throw new JalbeVikMobileException(HttpStatus.SC_FORBIDDEN, "Access token refused.");
        }
        if (status >= 400) {
            // An error body that yields no ErrorMessage falls back to the HTTP status and reason
            // phrase, for example 500 with "Internal Server Error".
            ErrorMessage error = response.getEntity() == null ? null
                    : (ErrorMessage) JASONResponseConverter.convertObjectFromJsonResponse(ERROR_MESSAGE, response);
            if (error == null) {
                throw new JalbeVikMobileException(status, response.getStatusLine().getReasonPhrase());
            }
            throw new JalbeVikMobileException(error.getResponseCode(), error.getResponseDescription());
        }
        // A success with no body, or a call that asks for no object, returns null; the void
        // methods ignore the result.
        if (objectName == null || response.getEntity() == null) {
            return null;
        }
        return JASONResponseConverter.convertObjectFromJsonResponse(objectName, response);
    }

    private static String toJson(Map<String, String> ids) {
        JSONArray array = new JSONArray();
        // A null map gives "[]"; entries follow the map's iteration order.
        if (ids != null) {
            for (Map.Entry<String, String> id : ids.entrySet()) {
                try {
                    // A JSONException raised by put is reported as an InvalidAdditionalId error
                    // instead.
                    array.put(new JSONObject().put(ADD_NAME, id.getKey()).put(ADD_VALUE, id.getValue()));
                } catch (JSONException e) {
                    throw new JalbeVikMobileException(ApiResponseStatus.InvalidAdditionalId.getCode(),
                            ApiResponseStatus.InvalidAdditionalId.getDescription());
                }
            }
        }
        return array.toString();
    }
}
