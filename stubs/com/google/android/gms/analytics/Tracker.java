// Stand-in for Google Analytics' Tracker: it keeps what it is given and sends it nowhere.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private boolean advertisingIdCollection;
    private String screenName;
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void setScreenName(String name) {
        screenName = name;
    }

    /** Keeps the hit, with the current screen name under "screenName". */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("screenName", screenName);
        hits.add(hit);
    }

    public List<Map<String, String>> getHits() {
        return hits;
    }
}
