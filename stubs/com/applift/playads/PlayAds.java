package com.applift.playads;

import android.content.Context;

import com.applift.playads.api.PlayAdsListener;

/**
 * Stand-in for the AppLift PlayAds SDK: lets the app's code run and caches no ad.
 */
public class PlayAds {

    public static void init(Context context, int appId, String appToken) {
    }

    public static void cache() {
    }

    public static void addListener(PlayAdsListener listener) {
    }
}
