/*
 * Reads the session id and CSRF token from the app's private preferences file, giving back the
 * caller's default when a key was never stored.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("memedia", Context.MODE_PRIVATE);
    }

    public static String getSessionId(Context context, String defValue) {
        return getPreferences(context).getString("session_id", defValue);
    }

    public static String getCsrfToken(Context context, String defValue) {
        return getPreferences(context).getString("csrf_token", defValue);
    }
}
