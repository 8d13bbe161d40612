/*
 * Shows the settings screen, with five toggles (BGM, spray, sprout, humidity, announce) and
 * buttons for license, credit, policy, review and close. The toggles start from a SettingStatus
 * decoded from JSON in the key-value store. Each change edits that one in-memory object and writes
 * the whole object back as JSON; the BGM toggle also notifies the host activity. Every button
 * plays a click sound and forwards to the host through SettingActivityListener, which onAttach
 * captures. Two i-mobile full-screen spots are registered and started when the view is created,
 * and onDestroy releases the SDK's activity resources.
 */
package jp.gardanex.dakar.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.gardanex.dakar.R;
import jp.gardanex.dakar.dao.KvsDao;
import jp.gardanex.dakar.dto.user.SettingStatus;
import jp.gardanex.dakar.manager.KvsManager;
import jp.gardanex.dakar.manager.SoundPoolManager;

public class SettingFragment extends Fragment {

    private SoundPoolManager soundPoolManager;
    /**
     * Single in-memory copy of all five flags. Each toggle edits it and saves it whole, so
     * changing one flag writes the others with their current values.
     */
    private SettingStatus settingStatus;
    /**
     * The host activity, set in onAttach. Every button and the BGM toggle call through it.
     */
    SettingActivityListener mSettingActivityCallBack;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdView bannerView = (AdView)view.findViewById(R.id.bannerView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        bannerView.loadAd(adRequest);

        //i-mobileのFullScreenを登録しておく
        ImobileSdkAd.registerSpotFullScreen(getActivity(),
                "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_SPOT_ID_1");
        // The second spot is registered with the same publisher and media ids, differing only in
        // its spot id.
        ImobileSdkAd.registerSpotFullScreen(getActivity(),
                "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_SPOT_ID_2");

        //スポットの読み込みを開始する。
        ImobileSdkAd.start("YOUR_SPOT_ID_1");
        // Loading is only started here; nothing in this class shows either spot.
        ImobileSdkAd.start("YOUR_SPOT_ID_2");

        // The manager is obtained with both the application context and the activity, and each
        // click sound is then played against the current activity.
        soundPoolManager = SoundPoolManager.getInstance(getActivity().getApplicationContext(), getActivity());

        // Read once per view creation. Later toggles work from this copy rather than reading the
        // store again.
        settingStatus = getSettingStatus(getActivity());

        final ToggleButton bgmToggleButton = (ToggleButton) view.findViewById(R.id.bgmToggleButton);
        final ToggleButton sprayToggleButton = (ToggleButton) view.findViewById(R.id.sprayToggleButton);
        final ToggleButton sproutToggleButton = (ToggleButton) view.findViewById(R.id.sproutToggleButton);
        final ToggleButton humidityToggleButton = (ToggleButton) view.findViewById(R.id.humidityToggleButton);
        final ToggleButton announceToggleButton = (ToggleButton) view.findViewById(R.id.announceToggleButton);
        final Button licenseButton = (Button) view.findViewById(R.id.settingLicense);
        final Button creditButton = (Button) view.findViewById(R.id.settingCredit);
        final Button policyButton = (Button) view.findViewById(R.id.settingPolicy);
        final Button reviewButton = (Button) view.findViewById(R.id.settingReview);
        ImageButton settingCloseButton = (ImageButton) view.findViewById(R.id.settingCloseButton);

        // The checked states are set before any listener is attached, so restoring saved values
        // plays no sound, writes nothing and sends no callback.
        bgmToggleButton.setChecked(settingStatus.getSettingStatus().isSound());
        sprayToggleButton.setChecked(settingStatus.getSettingStatus().isSpray());
        sproutToggleButton.setChecked(settingStatus.getSettingStatus().isSprout());
        humidityToggleButton.setChecked(settingStatus.getSettingStatus().isHumidity());
        announceToggleButton.setChecked(settingStatus.getSettingStatus().isAnnounce());

        bgmToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                soundPoolManager.playSound("se_button", getActivity());
                settingStatus.getSettingStatus().setSound(isChecked);
                updateSettingStatus(getActivity(), settingStatus);//KVSに保存する
                // Only the BGM toggle notifies the host. The other four flags are only persisted.
                mSettingActivityCallBack.onBgmSelected(isChecked);
                KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
                // Reads the stored JSON back through the DAO and logs it at debug level, showing
                // the value just written.
                Log.d(SettingFragment.class.getSimpleName(), kvsDao.load(getActivity().getResources().getString(R.string.setting_status_key)).getValue());
            }
        });

        sprayToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                soundPoolManager.playSound("se_button", getActivity());
                // Follows the same pattern as BGM, without the host callback. For example, with
                // all flags on, turning spray off saves sound, sprout, humidity and announce as
                // true and spray as false.
                settingStatus.getSettingStatus().setSpray(isChecked);
                updateSettingStatus(getActivity(),settingStatus);//KVSに保存する
                KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
                Log.d(SettingFragment.class.getSimpleName(), kvsDao.load(getActivity().getResources().getString(R.string.setting_status_key)).getValue());
            }
        });

        sproutToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                soundPoolManager.playSound("se_button", getActivity());
                // Only the sprout flag changes. The other four are saved as they stand in
                // settingStatus.
                settingStatus.getSettingStatus().setSprout(isChecked);
                updateSettingStatus(getActivity(), settingStatus);//KVSに保存する
                KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
                Log.d(SettingFragment.class.getSimpleName(), kvsDao.load(getActivity().getResources().getString(R.string.setting_status_key)).getValue());
            }
        });

        humidityToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                soundPoolManager.playSound("se_button", getActivity());
                // Only the humidity flag changes before the whole object is saved again.
                settingStatus.getSettingStatus().setHumidity(isChecked);
                updateSettingStatus(getActivity(), settingStatus);//KVSに保存する
                KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
                Log.d(SettingFragment.class.getSimpleName(), kvsDao.load(getActivity().getResources().getString(R.string.setting_status_key)).getValue());
            }
        });

        announceToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                soundPoolManager.playSound("se_button", getActivity());
                // Only the announce flag changes, then the full object is written and read back
                // for the log.
                settingStatus.getSettingStatus().setAnnounce(isChecked);
                updateSettingStatus(getActivity(), settingStatus);//KVSに保存する
                KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
                Log.d(SettingFragment.class.getSimpleName(), kvsDao.load(getActivity().getResources().getString(R.string.setting_status_key)).getValue());
            }
        });

        licenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPoolManager.playSound("se_button", getActivity());
                // The license, credit, policy, review and close buttons share one shape: play the
                // sound, then hand the choice to the host, which does the navigation.
                mSettingActivityCallBack.onLicenseSelected();
            }
        });

        creditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPoolManager.playSound("se_button", getActivity());
                mSettingActivityCallBack.onCreditSelected();
            }
        });

        policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPoolManager.playSound("se_button", getActivity());
                mSettingActivityCallBack.onPolicySelected();
            }
        });

        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPoolManager.playSound("se_button", getActivity());
                mSettingActivityCallBack.onReviewSelected();
            }
        });

        settingCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPoolManager.playSound("se_button", getActivity());
                // Closing is also left to the host. The settings are already saved by each toggle,
                // so nothing is flushed here.
                mSettingActivityCallBack.onCloseSelected();
            }
        });

    }

    /**
     * Loads the row by setting_status_key directly through the DAO and decodes it with a default
     * Gson. getValue is called on the loaded row without a check, so the entry must already exist.
     */
    private SettingStatus getSettingStatus(Context context){

        Gson gson = new Gson();

        KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();

        return gson.fromJson(kvsDao.load(context.getResources().getString(R.string.setting_status_key)).getValue(), SettingStatus.class);
    }

    /**
     * serializeNulls writes null fields as explicit JSON nulls. The JSON is stored through
     * KvsManager.put under the same key that getSettingStatus reads, so the next time the screen
     * opens it shows this state.
     */
    private void updateSettingStatus(Context context, SettingStatus settingStatus){
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        KvsManager.getInstance().put(context.getResources().getString(R.string.setting_status_key), gson.toJson(settingStatus));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(getActivity());
        try {
            // A failed cast is only logged, so the host must implement SettingActivityListener for
            // the buttons and the BGM toggle to reach it.
            mSettingActivityCallBack = (SettingActivityListener) activity;
        } catch (ClassCastException e) {
            Log.e(SettingFragment.class.getSimpleName(), "Not implemented OnBgmSelectedListener in MainActivity");
        }
    }

    @Override
    public void onDestroy() {
        // Releases the i-mobile SDK's resources for the activity before the fragment's own
        // teardown runs.
        ImobileSdkAd.activityDestory();
        super.onDestroy();
    }

    /**
     * Implemented by the host activity, and also used by PolicyFragment for its back and close
     * buttons. onBackSelected and onOfficialTwitterSelected are never called from this fragment.
     */
    public interface SettingActivityListener {
        public void onBgmSelected(boolean isChecked);

        public void onCloseSelected();

        public void onLicenseSelected();

        public void onBackSelected();

        public void onReviewSelected();

        public void onPolicySelected();

        public void onCreditSelected();
        
        public void onOfficialTwitterSelected();
    }


}
