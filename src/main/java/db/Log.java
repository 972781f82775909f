/*
 * Sends warnings with their exception, and printf-style formatted errors, to the Android log under
 * one shared tag.
 */
package db;

public final class Log {

    private static final String TAG = "MeMedia";

    public static void warn(Throwable throwable, String message) {
        android.util.Log.w(TAG, message, throwable);
    }

    public static void error(String format, Object... args) {
        android.util.Log.e(TAG, String.format(format, args));
    }
}
