package http;

import android.os.Build;
import android.util.Base64;

import com.compuccino.mercedesmemedia.MeMediaApplication;

import prefs.AppPreferences;
import session.SessionManager;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class RequestHeaders {

    /**
     * A new formatter is made per call because SimpleDateFormat is not thread-safe.
     */
    private static String formatDate(long timestamp) {
        return createHttpDateFormat().format(new Date(timestamp));
    }

    /**
     * Builds headers for a session request (session cookie, origin and CSRF token).
     *
     * @return - Returns the created headers
     */
    static Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        // With no stored session the id is "", so the Cookie header carries only the cookie name.
        // Unlike buildAuthHeaders, this header is always sent.
        String sessionId = AppPreferences.getSessionId(MeMediaApplication.getAppContext(), "");

        headers.put("Cookie", SessionManager.getInstance().getCookieName() + sessionId);

        String origin = SessionManager.getInstance().getOrigin();
        String csrfToken = AppPreferences.getCsrfToken(MeMediaApplication.getAppContext(), "");

        headers.put("Origin", origin);
        headers.put("X-MEMEDIA-CSRF-TOKEN", csrfToken);
        headers.put("Content-Type", "application/json");
        // Add app info headers
        headers.putAll(getAppInfoHeaders());
        return headers;
    }

    /**
     * Builds headers for an auth request. (Using basic authentication with its username/password)
     *
     * @return - Returns the created headers
     */
    static Map<String, String> buildAuthHeaders(String username, String password, boolean isAuth) {
        Map<String, String> headers = new HashMap<>();

        // Basic auth is added only when both username and password are non-null and non-empty;
        // otherwise no Authorization header is sent.
        if (username != null && !username.equalsIgnoreCase("")) {
            if (password != null && !password.equalsIgnoreCase("")) {
                // Authorization basic headers
                String authKey = username + ":" + password;
                // NO_WRAP keeps the value on one line, since a header cannot contain line breaks.
                // Example: "user:pass" encodes to "dXNlcjpwYXNz".
                String authKeyBase64 = Base64.encodeToString(authKey.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

                headers.put("Authorization", "Basic " + authKeyBase64);
            }
        }

        String sessionId = AppPreferences.getSessionId(MeMediaApplication.getAppContext(), "");

        if (!sessionId.isEmpty()) {
            headers.put("Cookie", SessionManager.getInstance().getCookieName() + sessionId);
        }
        headers.put("Content-Type", "application/json");


        if (isAuth) {
            headers.put("If-Modified-Since", formatDate(System.currentTimeMillis()));
        }
        // Add app info headers
        headers.putAll(getAppInfoHeaders());
        return headers;
    }


    /**
     * Gets the app info headers.
     *
     * @return Returns the app info headers.
     */
    private static Map<String, String> getAppInfoHeaders() {
        Map<String, String> appInfo = new HashMap<>();
        appInfo.put("X-MeMedia-App-Version", "2.0.0");
        appInfo.put("X-MeMedia-App-BundleIdentifier", "com.daimler.memedia.android");
        appInfo.put("X-MeMedia-App-BuildNumber", String.valueOf(48));
        appInfo.put("X-MeMedia-App-OS", "Android");
        // This is the numeric API level, not the release name.
        appInfo.put("X-MeMedia-App-OSVersion", String.valueOf(Build.VERSION.SDK_INT));
        appInfo.put("X-MeMedia-App-Language", Locale.getDefault().toLanguageTag());

        return appInfo;
    }

    /**
     * Creates the http date format, GMT
     *
     * @return returns the http date format, GMT.
     */
    private static SimpleDateFormat createHttpDateFormat() {
        // Locale.US keeps day and month names in English whatever the device locale, and the GMT
        // zone makes zzz print "GMT" as HTTP dates require.
        SimpleDateFormat httpDateFormat =
                new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        httpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        return httpDateFormat;
    }
}
