/*
 * Robolectric tests that store a session id and CSRF token in the memedia preferences and check
 * the header maps RequestHeaders builds from them, including how many headers each call yields.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.compuccino.mercedesmemedia.MeMediaApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestHeadersTest {

    /**
     * Writes the file and keys that AppPreferences reads; commit writes synchronously, so the
     * values are in place before the headers are built.
     */
    private static void storeSession() {
        MeMediaApplication.getAppContext().getSharedPreferences("memedia", 0).edit()
                .putString("session_id", "abc").putString("csrf_token", "token").commit();
    }

    @Test
    public void sessionHeaders() {
        storeSession();
        Map<String, String> headers = RequestHeaders.buildHeaders();
        assertEquals("MEMEDIA_SESSION=abc", headers.get("Cookie"));
        assertEquals("http://localhost", headers.get("Origin"));
        assertEquals("token", headers.get("X-MEMEDIA-CSRF-TOKEN"));
        assertEquals(10, headers.size());
    }

    @Test
    public void authHeaders() {
        storeSession();
        Map<String, String> headers = RequestHeaders.buildAuthHeaders("user", "pass", true);
        assertEquals("Basic dXNlcjpwYXNz", headers.get("Authorization"));
        assertEquals("MEMEDIA_SESSION=abc", headers.get("Cookie"));
        // Only the shape of the date is checked, a GMT timestamp, since its value depends on when
        // the test runs.
        assertTrue(headers.get("If-Modified-Since").matches("\\w{3}, \\d\\d \\w{3} \\d{4} [\\d:]{8} GMT"));
        assertEquals(10, headers.size());
    }

    @Test
    public void nothingStored() {
        // Robolectric gives each test fresh preferences, so nothing from the other tests is stored
        // here and the empty defaults show.
        Map<String, String> headers = RequestHeaders.buildHeaders();
        assertEquals("MEMEDIA_SESSION=", headers.get("Cookie"));
        assertEquals("", headers.get("X-MEMEDIA-CSRF-TOKEN"));
        assertEquals(7, RequestHeaders.buildAuthHeaders("user", "", false).size());
    }
}
