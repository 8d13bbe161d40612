package net.pubnative.library.model.response;

/**
 * Stand-in for the PubNative SDK's native ad: lets the app's code run and does nothing.
 */
public class NativeAd {
}
