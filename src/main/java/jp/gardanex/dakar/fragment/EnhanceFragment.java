package jp.gardanex.dakar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.gardanex.dakar.R;
import jp.gardanex.dakar.client.BaseWebViewClient;
import jp.gardanex.dakar.client.EnhanceWebViewClient;
import jp.gardanex.dakar.dto.user.SettingStatus;
import jp.gardanex.dakar.manager.KvsManager;
import jp.gardanex.dakar.view.BaseWebView;

import net.pubnative.interstitials.PubNativeInterstitials;
import net.pubnative.interstitials.api.PubNativeInterstitialsType;

/**
 * Web fragment that picks an ad provider by language, with "ja" using one set of SDKs and every
 * other language another.
 */
public class EnhanceFragment extends BaseWebFragment {

	private String languageId;

	public static EnhanceFragment newInstance(String url) {
		EnhanceFragment fragment = new EnhanceFragment();

		Bundle bundle = new Bundle();
		bundle.putString(KEY_LOAD_URL, url);
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_enhance, container,
				false);
		mWebView = (BaseWebView) view.findViewById(R.id.enhanceWebView);

		AdView bannerView = (AdView)view.findViewById(R.id.bannerView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerView.loadAd(adRequest);

		Gson gson = new GsonBuilder().serializeNulls().create();
		// Reads the stored setting status, and this throws if no value is stored or it has no
		// settingStatus object.
		SettingStatus settingStatus = gson.fromJson(
				KvsManager.getInstance().get(getString(R.string.setting_status_key)),
				SettingStatus.class);
		languageId = settingStatus.getSettingStatus().getLanguageId();
		// Falls back to the language_id string resource when none is stored.
		if (languageId == null) {
			languageId = getString(R.string.language_id);
		}
		if (languageId.equals("ja")) {
			ImobileSdkAd.registerSpotFullScreen(getActivity(),"YOUR_PUBLISHER_ID","YOUR_MEDIA_ID","YOUR_SPOT_ID");
			ImobileSdkAd.start("YOUR_SPOT_ID");
		} else {
			PubNativeInterstitials.init(getActivity(), getString(R.string.pubnative_app_token_wall));
		}
		return view;
	}

	@Override
	protected BaseWebViewClient createWebViewClient() {
		return new EnhanceWebViewClient();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Repeats the null fallback because this may run before onCreateView sets languageId.
	 */
	public void openWallAd() {
		if (languageId == null) {
			languageId = getString(R.string.language_id);
		}
		if (languageId.equals("ja")) {
			Intent intent = new Intent(getActivity(), AMoAdSdkWallActivity.class);
			intent.putExtra("appKey", "YOUR_APP_KEY");
			startActivity(intent);
		} else {
				// Shows a list-type interstitial with a count argument of 10.
				PubNativeInterstitials
						.show(getActivity(),PubNativeInterstitialsType.LIST, 10);
		}

	}

	@Override
	public void onDestroy() {
		// Called on every destroy, even when the non-"ja" branch never registered the spot.
		ImobileSdkAd.activityDestory();

		super.onDestroy();
	}
}
