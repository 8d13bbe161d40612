package com.applift.playads.api;

/**
 * Stand-in for the AppLift PlayAds SDK's listener: lets the app's code run and does nothing.
 */
public interface PlayAdsListener {
    void onCached(PlayAdsType type);

    void onShown(PlayAdsType type);

    void onTapped(PlayAdsPromo promo);

    void onClosed(PlayAdsType type);

    void onError(Exception e);
}
