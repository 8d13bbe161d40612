/*
 * Both getters share one package lookup and fall back when it fails: null for the name, 0 for the
 * code.
 */
package jp.gardanex.dakar.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Reads the app's version name and code from its package.
 */
public class VersionUtils {

    private VersionUtils() { }

    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return (packageInfo == null) ? null : packageInfo.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return (packageInfo == null) ? 0 : packageInfo.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for no extra sections of the app's own package; on
            // NameNotFoundException the method logs and yields null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(VersionUtils.class.getSimpleName(), "package not found");
            return null;
        }
    }
}
