/*
 * Carries out the setting fragment's callbacks. The music switch starts or stops the track, and
 * close finishes the activity. License, policy and credit each replace the content with their own
 * screen on the back stack. The review and official account links open URLs from the setting
 * master in whatever app handles them. The setting master is parsed again from the key-value
 * store's JSON on each link tap.
 */
package jp.gardanex.dakar.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dto.master.SettingMaster;
import jp.gardanex.dakar.fragment.CreditFragment;
import jp.gardanex.dakar.fragment.LicenseFragment;
import jp.gardanex.dakar.fragment.PolicyFragment;
import jp.gardanex.dakar.fragment.SettingFragment;
import jp.gardanex.dakar.manager.BgmManager;
import jp.gardanex.dakar.manager.KvsManager;

/**
 * Settings, with the license, credit and policy screens opened over it; back returns to it.
 */
public class SettingActivity extends Activity implements SettingFragment.SettingActivityListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Added without a tag, since nothing here looks it up again.
            getFragmentManager().beginTransaction().add(android.R.id.content, SettingFragment.newInstance()).commit();
        }
    }

    @Override
    public void onBgmSelected(boolean isChecked) {
        // Passes -1 in place of a raw resource id when the switch is unchecked.
        BgmManager.newIntance(this).playBgm(this, isChecked ? R.raw.bgm : -1);
    }

    @Override
    public void onCloseSelected() {
        finish();
    }

    @Override
    public void onLicenseSelected() {
        showScreen(LicenseFragment.newInstance());
    }

    @Override
    public void onBackSelected() {
        // Pops the last showScreen transaction, which brings the settings back; with an empty back
        // stack nothing is popped.
        getFragmentManager().popBackStack();
    }

    @Override
    public void onReviewSelected() {
        openUrl(getSettingMaster().getAndroidAppReviewUrl());
    }

    @Override
    public void onPolicySelected() {
        showScreen(PolicyFragment.newInstance());
    }

    @Override
    public void onCreditSelected() {
        showScreen(CreditFragment.newInstance());
    }

    @Override
    public void onOfficialTwitterSelected() {
        openUrl(getSettingMaster().getOfficialTwitterUrl());
    }

    private void showScreen(Fragment fragment) {
        // replace removes the current content fragment, and addToBackStack(null) lets
        // onBackSelected or the back key undo it.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    private SettingMaster.SettingMasterDetail getSettingMaster() {
        return new Gson().fromJson(KvsManager.getInstance().get(getString(R.string.setting_master_key)),
                SettingMaster.class).getSettingMaster();
    }

    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
