package jp.co.imobile.sdkads.android;

import android.app.Activity;

/**
 * Stand-in for the i-mobile SDK: lets the app's code run and shows no ad.
 */
public class ImobileSdkAd {

    public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
    }

    public static void start(String spotId) {
    }

    public static void showAd(Activity activity, String spotId) {
    }

    public static void activityDestory() {
    }
}
