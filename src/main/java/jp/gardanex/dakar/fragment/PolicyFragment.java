/*
 * Shows the privacy policy screen with a banner ad and back and close buttons. Clicks on those
 * buttons are handed to the host activity through SettingFragment's listener interface. The
 * activity is captured in onAttach, and a failed cast is only logged, so the host must implement
 * that interface for the buttons to do anything.
 */
package jp.gardanex.dakar.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jp.gardanex.dakar.R;

public class PolicyFragment extends Fragment {

    /**
     * Uses SettingFragment's callback type, so one activity can serve both the settings screen and
     * this one.
     */
    SettingFragment.SettingActivityListener mSettingActivityCallBack;

    public static PolicyFragment newInstance() {
        return new PolicyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_policy,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdView bannerView = (AdView)view.findViewById(R.id.bannerView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        bannerView.loadAd(adRequest);

        ImageButton settingBackButton = (ImageButton) view.findViewById(R.id.settingBackButton);
        ImageButton settingCloseButton = (ImageButton) view.findViewById(R.id.settingCloseButton);

        settingBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fragment does no navigation itself. Back and close differ only in which
                // host callback they invoke.
                mSettingActivityCallBack.onBackSelected();
            }
        });

        settingCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSettingActivityCallBack.onCloseSelected();
            }
        });


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(getActivity());
        try {
            // If the cast fails, only the error is logged and the field keeps its previous value.
            mSettingActivityCallBack = (SettingFragment.SettingActivityListener) activity;
        } catch (ClassCastException e) {
            Log.e(PolicyFragment.class.getSimpleName(), "Not implemented SettingActivity");
        }
    }

    /**
     * A separate BGM callback type. Nothing here casts the host to it.
     */
    public interface SettingPolicyListener {
        public void onBgmSelected(boolean isChecked);
    }


}
