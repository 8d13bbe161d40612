package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad request: lets the app's code run and does nothing.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
