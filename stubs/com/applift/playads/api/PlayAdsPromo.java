package com.applift.playads.api;

/**
 * Stand-in for the AppLift PlayAds SDK's promotion: lets the app's code run and does nothing.
 */
public class PlayAdsPromo {
}
