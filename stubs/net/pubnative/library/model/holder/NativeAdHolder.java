package net.pubnative.library.model.holder;

import android.view.View;

import net.pubnative.library.model.response.NativeAd;

/**
 * Stand-in for the PubNative SDK's holder of the views an ad fills; no ad fills it.
 */
public class NativeAdHolder {
    public int iconViewId;
    public NativeAd ad;

    public NativeAdHolder(View view) {
    }
}
