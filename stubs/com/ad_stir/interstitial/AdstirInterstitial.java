package com.ad_stir.interstitial;

/**
 * Stand-in for the AdStir SDK's interstitial ad: lets the app's code run and does nothing.
 */
public class AdstirInterstitial {
}
