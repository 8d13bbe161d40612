package net.pubnative.library;

/**
 * Stand-in for the PubNative SDK's listener: lets the app's code run and does nothing.
 */
public interface PubNativeListener {
    void onLoaded();

    void onError(Exception e);
}
