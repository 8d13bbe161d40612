package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad listener: lets the app's code run and does nothing.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
