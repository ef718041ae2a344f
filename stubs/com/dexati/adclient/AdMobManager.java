// Stand-in for the ad client's AdMobManager, an ad service that is not rebuilt. No ad ever loads
// here: isReady answers false until a test's own setReady call says otherwise.
package com.dexati.adclient;

import android.app.Application;

public class AdMobManager {
    private static boolean ready;
    private static int shown;

    public static void setReady(boolean isReady) {
        ready = isReady;
    }

    public static boolean isReady(Application application) {
        return ready;
    }

    /** Shows the loaded ad, which is then used up. */
    public static void show() {
        shown++;
        ready = false;
    }

    public static int getShownCount() {
        return shown;
    }
}
