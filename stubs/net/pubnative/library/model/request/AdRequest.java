package net.pubnative.library.model.request;

import android.content.Context;

import net.pubnative.library.model.AdFormat;

/**
 * Stand-in for the PubNative SDK's ad request: lets the app's code run and requests nothing.
 */
public class AdRequest {

    public AdRequest(String appToken, AdFormat format) {
    }

    public void fillInDefaults(Context context) {
    }

    public void setIconSize(int width, int height) {
    }
}
