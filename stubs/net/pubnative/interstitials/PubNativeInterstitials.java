package net.pubnative.interstitials;

import android.content.Context;

import net.pubnative.interstitials.api.PubNativeInterstitialsType;

/**
 * Stand-in for the PubNative interstitials SDK: lets the app's code run and shows no ad.
 */
public class PubNativeInterstitials {

    public static void init(Context context, String appToken) {
    }

    public static void show(Context context, PubNativeInterstitialsType type, int adCount) {
    }
}
