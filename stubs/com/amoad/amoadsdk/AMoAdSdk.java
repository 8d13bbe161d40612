package com.amoad.amoadsdk;

import android.app.Activity;

/**
 * Stand-in for the AMoAd SDK: lets the app's code run and sends nothing.
 */
public class AMoAdSdk {

    public static void sendUUID(Activity activity) {
    }
}
