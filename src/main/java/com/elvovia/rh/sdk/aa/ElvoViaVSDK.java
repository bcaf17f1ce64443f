/*
 * Process-wide singleton holding one Activity. getActivity returns null until setActivity runs,
 * and each later call replaces the stored one.
 */
package com.elvovia.rh.sdk.aa;

import android.app.Activity;

public class ElvoViaVSDK {
    private static final ElvoViaVSDK instance = new ElvoViaVSDK();
    private Activity activity;

    public static ElvoViaVSDK getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
