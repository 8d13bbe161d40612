package net.pubnative.library.model;

/**
 * Stand-in for the PubNative SDK's ad formats: lets the app's code run and does nothing.
 */
public enum AdFormat {
    NATIVE
}
