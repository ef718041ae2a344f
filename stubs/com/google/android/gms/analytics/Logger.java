// Stand-in for Google Analytics' Logger: it only keeps the level it is given.
package com.google.android.gms.analytics;

public class Logger {
    private int logLevel;

    public void setLogLevel(int level) {
        logLevel = level;
    }
}
