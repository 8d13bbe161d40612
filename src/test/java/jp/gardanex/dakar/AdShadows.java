/*
 * Robolectric shadows for static ad SDK entry points. Each replaced method adds one line to a
 * shared list instead of calling the SDK, so tests can assert which ad was asked for and with
 * which type or spot id.
 */
package jp.gardanex.dakar;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

import net.pubnative.interstitials.PubNativeInterstitials;
import net.pubnative.interstitials.api.PubNativeInterstitialsType;
import net.pubnative.library.PubNative;
import net.pubnative.library.model.holder.NativeAdHolder;
import net.pubnative.library.model.request.AdRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records the calls that reach the ad networks, which the app makes and the stand-ins ignore.
 */
public final class AdShadows {

    /**
     * Static and shared by every shadow and test; nothing in this class clears it, so each test
     * clears it in its setup.
     */
    public static final List<String> calls = new ArrayList<>();

    private AdShadows() {
    }

    @Implements(PubNativeInterstitials.class)
    public static class PubNativeInterstitialsShadow {
        @Implementation
        public static void show(Context context, PubNativeInterstitialsType type, int adCount) {
            calls.add("PubNativeInterstitials.show " + type);
        }
    }

    @Implements(PubNative.class)
    public static class PubNativeShadow {
        @Implementation
        public static void showAd(AdRequest request, NativeAdHolder holder) {
            calls.add("PubNative.showAd");
        }
    }

    @Implements(ImobileSdkAd.class)
    public static class ImobileSdkAdShadow {
        @Implementation
        public static void showAd(Activity activity, String spotId) {
            calls.add("ImobileSdkAd.showAd " + spotId);
        }
    }
}
