/*
 * All eight static methods have empty bodies, so every call does nothing here.
 */
package net.pubnative.library;

import android.app.Activity;

import net.pubnative.library.model.holder.NativeAdHolder;
import net.pubnative.library.model.request.AdRequest;
import net.pubnative.library.model.response.NativeAd;

/**
 * Stand-in for the PubNative SDK: lets the app's code run and fills no ad.
 */
public class PubNative {

    public static void setListener(PubNativeListener listener) {
    }

    public static void showAd(AdRequest request, NativeAdHolder holder) {
    }

    public static void showInPlayStoreViaDialog(Activity activity, NativeAd ad) {
    }

    public static void showInPlayStoreViaBrowser(Activity activity, NativeAd ad) {
    }

    public static void setImageReshaper(Object imageReshaper) {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onDestroy() {
    }
}
