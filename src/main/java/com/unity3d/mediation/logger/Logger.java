/*
 * Static logging helpers that send each message to the Android log under one shared tag. Each
 * method maps a level name onto a Log priority: finer to verbose, fine to debug, info to info,
 * warning to warn, and every severe overload to error.
 */
package com.unity3d.mediation.logger;

import android.util.Log;

public class Logger {

    public static final String TAG = "UnityMediation";

    public static void finer(String message) {
        Log.v(TAG, message);
    }

    public static void fine(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void severe(String message) {
        Log.e(TAG, message);
    }

    public static void severe(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /**
     * The logged message is the throwable's own toString, so passing null fails before anything is
     * logged.
     */
    public static void severe(Throwable throwable) {
        Log.e(TAG, throwable.toString(), throwable);
    }
}
