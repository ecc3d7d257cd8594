/*
 * Stand-in for the waychel tools library's Logger, which no registry serves: writes debug lines
 * to the Android log.
 */
package com.waychel.tools.log;

import android.util.Log;

public class Logger {

    public static void debug(String msg) {
        Log.d("Logger", msg);
    }
}
