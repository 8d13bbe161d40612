package com.amoad.amoadsdk;

import android.app.Activity;

/**
 * Stand-in for the AMoAd SDK's ad wall: an empty screen.
 */
public class AMoAdSdkWallActivity extends Activity {
}
