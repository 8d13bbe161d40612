/*
 * Runs a two-step share flow for the web screens. onShareSelected is usually reached from the page
 * bridge. It stores the message, lays a SharePreFragment over the content and captures that
 * fragment's screenshot bitmap. toShare then writes the bitmap to a PNG in the external cache and
 * sends it with the text to the chosen app. onPreCancelSelected removes the overlay and restarts
 * the page's model by script. screenShot and shareMessage carry state between the steps, so
 * toShare depends on onShareSelected having run first on the same instance. Subclasses supply the
 * screen key for the preview and the fragment whose web view is restarted.
 */
package jp.gardanex.dakar.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dto.master.SettingMaster;
import jp.gardanex.dakar.enums.ViewTransactionType;
import jp.gardanex.dakar.fragment.BaseWebFragment;
import jp.gardanex.dakar.fragment.MainFragment;
import jp.gardanex.dakar.fragment.SharePreFragment;
import jp.gardanex.dakar.manager.KvsManager;

/**
 * A web screen that shares: the share preview over the screen's web view, then Facebook or
 * Twitter through an Android share intent. Fragments are tagged with their class name.
 */
public abstract class BaseShareActivity extends Activity
        implements MainFragment.OnShareSelectedListener, SharePreFragment.SharePreEventListener {

    /**
     * Tag the preview is added under, and the tag onPreCancelSelected uses to find it again for
     * removal.
     */
    private static final String TAG_SHARE_PRE = SharePreFragment.class.getSimpleName();
    private static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    private static final String PACKAGE_TWITTER = "com.twitter.android";

    private Bitmap screenShot;
    private String shareMessage;

    protected abstract ViewTransactionType getViewTransactionType();

    protected abstract BaseWebFragment getWebFragment();

    /**
     * Tags the fragment with its simple class name; subclasses' getWebFragment and the bridge look
     * it up by that name.
     */
    protected void addFragment(BaseWebFragment fragment) {
        getFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, fragment.getClass().getSimpleName()).commit();
    }

    @Override
    public void onShareSelected(int targetType, String message) {
        shareMessage = message;
        SharePreFragment sharePreFragment = new SharePreFragment();
        sharePreFragment.setViewId(getViewTransactionType().getKey());
        getFragmentManager().beginTransaction().add(android.R.id.content, sharePreFragment, TAG_SHARE_PRE).commit();
        // Runs the pending add synchronously, so the fragment is attached before the two calls
        // below use it.
        getFragmentManager().executePendingTransactions();
        sharePreFragment.checkDailyFeverView(targetType);
        screenShot = sharePreFragment.createScreenShotBitmap();
    }

    @Override
    public void toShare(int shareType) {
        // Any shareType other than the first button's id selects the second package.
        boolean facebook = shareType == getResources().getInteger(R.integer.button_facebook_id);
        String text = shareMessage;
        // A null message falls back to the default share text, read from the setting master JSON
        // in the key-value store.
        if (text == null) {
            text = new Gson().fromJson(KvsManager.getInstance().get(getString(R.string.setting_master_key)),
                    SettingMaster.class).getSettingMaster().getShareDefaultText();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.setPackage(facebook ? PACKAGE_FACEBOOK : PACKAGE_TWITTER);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, saveScreenShot());
        // resolveActivity returns null when no activity in that package handles the send, for
        // example when the app is not installed; a toast is shown instead of launching.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, facebook ? R.string.failed_share_facebook : R.string.failed_share_twitter,
                    Toast.LENGTH_SHORT).show();
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onPreCancelSelected() {
        getFragmentManager().beginTransaction().remove(getFragmentManager().findFragmentByTag(TAG_SHARE_PRE)).commit();
        getWebFragment().getWebView().loadUrl("javascript:window.MainModel.start();");
    }

    private Uri saveScreenShot() {
        // Every share writes to the same cache file name, replacing the previous screenshot.
        File file = new File(getExternalCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screenShot.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(BaseShareActivity.class.getSimpleName(), "cannot save the screenshot to share");
        }
        return Uri.fromFile(file);
    }
}
