/*
 * Checks three SDK helpers under Robolectric. The password-keyed AES service must round-trip text
 * and refuse text encrypted under another password. The JSON response converter must map each
 * object name to its type and report malformed bodies through JalbeVikMobileException codes. The
 * exception classes must format their messages as expected. The two private helpers wrap a body in
 * a 200 response and pass it to the converter, so each assertion varies only the object name and
 * the body.
 */
package com.jalbevik.mobile.sdk;

import com.jalbevik.mobile.sdk.exception.ErrorMessage;
import com.jalbevik.mobile.sdk.exception.JalbeVikMobileException;
import com.jalbevik.mobile.sdk.exception.JalbeVikTokenException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class SdkHelpersTest {

    /**
     * Every body is served with status 200, so the converter's result or error here depends only
     * on the name and the body text.
     */
    private static Object convert(String objectName, String body) throws Exception {
        HttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        response.setEntity(new StringEntity(body));
        return JASONResponseConverter.convertObjectFromJsonResponse(objectName, response);
    }

    /**
     * Passes only when conversion throws JalbeVikMobileException carrying the given response code.
     * A successful parse reaches fail, and any other exception type propagates and fails the test.
     */
    private static void assertParseError(int code, String objectName, String body) throws Exception {
        try {
            convert(objectName, body);
            fail("parsed " + body);
        } catch (JalbeVikMobileException e) {
            assertEquals(code, e.getErrorMessage().getResponseCode());
        }
    }

    @Test
    public void aesRoundTripsAndRefusesForeignText() {
        // Two passwords show the round trip does not hang on one key, and the ciphertext must
        // differ from the plain text.
        for (String password : new String[] {"secret-1", "secret-3"}) {
            AESNoSaltService aes = new AESNoSaltService(password);
            String encrypted = aes.encrypt("tpid-1234");
            assertNotEquals("tpid-1234", encrypted);
            assertEquals("tpid-1234", aes.decrypt(encrypted));
        }
        // Text encrypted under a different password must make decrypt throw a RuntimeException
        // instead of returning some other text.
        try {
            new AESNoSaltService("secret-1").decrypt(new AESNoSaltService("other").encrypt("tpid-1234"));
            fail("decrypted with another password");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void theConverterParsesEachKindAndReportsWhatItCannot() throws Exception {
        TPID tpid = (TPID) convert("tpid", "[{\"tpidKey\":\"k\",\"expirationDate\":1829038753962,\"status\":\"active\",\"timesRenewed\":2}]");
        assertEquals(new TPID("k", 1829038753962L, "active", 2), tpid);
        // An empty JSON array and a blank body both yield null rather than an error.
        assertNull(convert("tpid", "[]"));
        assertNull(convert("tpid", " "));
        ErrorMessage error = (ErrorMessage) convert("ErrorMessage", "{\"responseCode\":10005,\"responseDescription\":\"Tpid not found.\"}");
        assertEquals(10005, error.getResponseCode());
        // A name the converter does not know returns the body text unchanged.
        assertEquals("raw", convert("unknown", "raw"));

        // Each body below is not JSON or lacks fields its type needs. All of them report 10007
        // except the dashboard case, which reports 10009.
        assertParseError(10007, "tpid", "{\"tpidKey\":\"k\"}");
        assertParseError(10007, "access_token", "not json");
        assertParseError(10007, "session_token", "{\"token\":\"t\"}");
        assertParseError(10007, "preference", "{\"globalOptin\":true}");
        assertParseError(10007, "ErrorMessage", "{}");
        assertParseError(10009, "dashboard", "{\"optouts\":1}");
    }

    @Test
    public void exceptionMessagesCarryTheCodeAndDescription() {
        // Coded exceptions prefix "ERROR: " and the code to the description. The one-argument form
        // keeps the text as given and carries no ErrorMessage.
        assertEquals("ERROR: 10002 Session token expired",
                new JalbeVikMobileException(10002, "Session token expired").getMessage());
        assertEquals("ERROR: 10003 Tpid expired", new JalbeVikTokenException(10003, "Tpid expired").getMessage());
        JalbeVikMobileException bare = new JalbeVikMobileException("Access token is null.");
        assertEquals("Access token is null.", bare.getMessage());
        assertNull(bare.getErrorMessage());
    }
}
