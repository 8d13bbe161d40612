package com.applift.playads.api;

/**
 * Stand-in for the AppLift PlayAds SDK's ad types: lets the app's code run and does nothing.
 */
public enum PlayAdsType {
}
