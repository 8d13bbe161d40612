package net.pubnative.interstitials.api;

/**
 * Stand-in for the PubNative interstitials SDK's ad types: lets the app's code run and does nothing.
 */
public enum PubNativeInterstitialsType {
    LIST
}
