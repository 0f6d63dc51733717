// Stand-in for the Play Store library's logger.
package com.google.android.play.core.internal;

import android.util.Log;

public class PlayCoreLogger {

    private final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    /** Logs the formatted text at this priority (Log.INFO, Log.ERROR, ...). */
    public void log(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(format, args));
    }
}
