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

public class LicenseFragment extends Fragment {
	/**
	 * Stays null if the host activity does not implement SettingActivityListener, so the button
	 * clicks would then throw.
	 */
	SettingFragment.SettingActivityListener mSettingActivityCallBack;

	public static LicenseFragment newInstance() {
		return new LicenseFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_license, container,
				false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// super runs first here, before the banner and listeners are set up.
		super.onViewCreated(view, savedInstanceState);

		// The layout must contain bannerView and both license button ids.
		AdView bannerView = (AdView)view.findViewById(R.id.bannerView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerView.loadAd(adRequest);

		ImageButton settingBackButton = (ImageButton) view
				.findViewById(R.id.licenseBackButton);

		ImageButton settingCloseButton = (ImageButton) view
				.findViewById(R.id.licenseCloseButton);

		settingBackButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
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

	// コンテナーとなるActivityへのCallbackの接続です。
	@Override
	public void onAttach(Activity activity) {
		// The listener is cast from the activity parameter, not from getActivity.
		super.onAttach(getActivity());
		try {
			// ClassCastExceptionが発生する場合、SettingActivityリスナーが実装されていません。
			mSettingActivityCallBack = (SettingFragment.SettingActivityListener) activity;
		} catch (ClassCastException e) {
			String tag = LicenseFragment.class.getSimpleName();
			Log.e(tag, "Not implemented SettingActivity");
		}
	}

}
