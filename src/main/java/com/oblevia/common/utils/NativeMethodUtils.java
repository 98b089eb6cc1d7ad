/*
 * Declares static String accessors implemented in native code; calling one before a matching
 * native library is loaded throws UnsatisfiedLinkError.
 */
package com.oblevia.common.utils;

public class NativeMethodUtils {
    public static native String getAppID();

    public static native String getWYSdk();

    public static native String getIMAppID();

    public static native String getIMAppKey();

    public static native String getIMAppIDDebug();

    public static native String getIMAppKeyDebug();

    public static native String eieiesu();
}
