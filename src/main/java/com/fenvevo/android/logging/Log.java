/*
 * Static wrappers around android.util.Log. The methods with no tag get one from tag(), which reads
 * the call stack; the overloads that take a tag pass it through unchanged. dAndCrashTracker writes
 * the same debug entry as d(message).
 */
package com.fenvevo.android.logging;

/**
 * Logging for the fenvevo libraries: each message is written to android.util.Log under the
 * simple name of the class that logs it.
 */
public final class Log {

    private Log() {
    }

    public static void v(String message) {
        android.util.Log.v(tag(), message);
    }

    public static void d(String message) {
        android.util.Log.d(tag(), message);
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void dAndCrashTracker(String message) {
        android.util.Log.d(tag(), message);
    }

    public static void i(String message) {
        android.util.Log.i(tag(), message);
    }

    public static void w(String message) {
        android.util.Log.w(tag(), message);
    }

    public static void w(String message, Throwable throwable) {
        android.util.Log.w(tag(), message, throwable);
    }

    public static void e(String message) {
        android.util.Log.e(tag(), message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String message, Throwable throwable) {
        android.util.Log.e(tag(), message, throwable);
    }

    private static String tag() {
        // Frames are walked from innermost to outermost, skipping every frame of Log, so the first
        // frame found belongs to the caller. For example, com.x.Foo$Bar$1 gives the tag Foo. A
        // simple name that starts with '$' has inner 0 and is kept whole.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(Log.class.getName())) {
                String simple = className.substring(className.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        // Reached only if every frame on the stack belongs to Log.
        return "fenvevo";
    }
}
