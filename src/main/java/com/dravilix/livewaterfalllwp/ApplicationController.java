/*
 * Keeps a process-wide reference to the running Application and hands out one lazily built
 * analytics tracker. onCreate must run before getInstance, which otherwise throws; getTracker is
 * synchronized so concurrent first calls build only one tracker.
 */
package com.dravilix.livewaterfalllwp;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class ApplicationController extends Application {
 
    public static final String LOG_TAG = ApplicationController.class.getSimpleName();
    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";
    // Application Controller instance
    private static ApplicationController applicationController = null;
 
    private Tracker tracker;
 

    @Override
    public void onCreate() {
        super.onCreate();
        // Published here so static callers can reach the application; until this runs, getInstance
        // throws IllegalStateException.
        applicationController = this;
    }
 
    /**
     * Returning singleton instance of Application Controller
     * 
     */
    public static ApplicationController getInstance() {
        checkInstance();
        return applicationController;
    }

 
    /**
     * Checks that the instance is already created and throws otherwise
     * 
     */
    private static void checkInstance() {
        if (applicationController == null)
            throw new IllegalStateException("Application not yet created !");
    }
    

    
    // Lazily creates the single analytics tracker
    public synchronized Tracker getTracker() {  
        // A null field is the only sign the tracker is unbuilt; the synchronized method makes this
        // check-then-create atomic.
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(0);
            tracker = analytics.newTracker(PROPERTY_ID);
            tracker.enableAdvertisingIdCollection(true);
        }
        return tracker;
    }

}
