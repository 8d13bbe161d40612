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

public class CreditFragment extends Fragment {
	/**
	 * Set in onAttach, and left null if the activity does not implement the listener, so the
	 * clicks below would then throw.
	 */
	SettingFragment.SettingActivityListener mSettingActivityCallBack;

	public static CreditFragment newInstance() {
		return new CreditFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_credit, container,
				false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		// The layout must contain bannerView and the three button ids, or these casts and calls
		// fail.
		AdView bannerView = (AdView)view.findViewById(R.id.bannerView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerView.loadAd(adRequest);

		ImageButton settingBackButton = (ImageButton) view
				.findViewById(R.id.settingBackButton);

		ImageButton settingCloseButton = (ImageButton) view
				.findViewById(R.id.settingCloseButton);

		ImageButton settingCreditTwitter = (ImageButton) view
				.findViewById(R.id.settingTwitterButton);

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

		settingCreditTwitter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mSettingActivityCallBack.onOfficialTwitterSelected();
			}
		});

		// super is called last here, after the listeners are set.
		super.onViewCreated(view, savedInstanceState);
	}

	// コンテナーとなるActivityへのCallbackの接続です。
	@Override
	public void onAttach(Activity activity) {
		// The cast below uses the activity parameter, not getActivity.
		super.onAttach(getActivity());
		try {
			// ClassCastExceptionが発生する場合、SettingActivityリスナーが実装されていません。
			mSettingActivityCallBack = (SettingFragment.SettingActivityListener) activity;
		} catch (ClassCastException e) {
			String tag = CreditFragment.class.getSimpleName();
			Log.e(tag, "Not implemented SettingActivity");
		}
	}

}
