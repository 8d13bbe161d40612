package jp.gardanex.dakar.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.applift.playads.PlayAds;
import com.applift.playads.api.PlayAdsListener;
import com.applift.playads.api.PlayAdsPromo;
import com.applift.playads.api.PlayAdsType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.bridge.JavascriptNativeBridge;
import jp.gardanex.dakar.client.BaseWebChromeClient;
import jp.gardanex.dakar.client.BaseWebViewClient;
import jp.gardanex.dakar.dao.KvsDao;
import jp.gardanex.dakar.dto.master.SettingMaster;
import jp.gardanex.dakar.dto.user.SettingStatus;
import jp.gardanex.dakar.manager.KvsManager;
import jp.gardanex.dakar.service.MasterDataIntentService;
import jp.gardanex.dakar.view.BaseWebView;

/**
 * Base for fragments that host a BaseWebView, and subclasses must assign mWebView in onCreateView
 * before onViewCreated runs.
 */
public abstract class BaseWebFragment extends Fragment {
	protected static final String KEY_LOAD_URL = "KEY_LOAD_URL";
	protected BaseWebView mWebView;

	protected abstract BaseWebViewClient createWebViewClient();

	protected WebChromeClient createWebChromeClient() {
		return new BaseWebChromeClient(getActivity().getWindow());
	}

	@SuppressLint("AddJavascriptInterface")
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Bundle bundle = getArguments();
		// Stays empty when there are no arguments, but becomes null if the bundle lacks
		// KEY_LOAD_URL.
		String url = "";

		if (bundle != null) {
			url = bundle.getString(KEY_LOAD_URL);
		}

		BaseWebViewClient client = createWebViewClient();

		// Clients are set before the bridge is added and the URL loaded, so the first page already
		// gets them.
		mWebView.setWebViewClient(client);
		mWebView.setWebChromeClient(createWebChromeClient());

		mWebView.setVerticalScrollbarOverlay(true);
		mWebView.setDrawingCacheEnabled(true);
		mWebView.setAnimationCacheEnabled(false);
		mWebView.setFocusable(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.setVerticalScrollBarEnabled(false);

		// Exposes the bridge to page script under the name DKR, and pages call native code through
		// it.
		mWebView.addJavascriptInterface(new JavascriptNativeBridge(
				getActivity().getApplicationContext(), getActivity()), "DKR");

		// Debugging of web contents exists only from KitKat on, and only a debuggable build turns it
		// on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			WebView.setWebContentsDebuggingEnabled(true);
		}

		mWebView.loadUrl(url);
	}

	@Override
	public void onDestroy() {
		// Tears down the WebView before super.onDestroy, and the field is null afterwards, so
		// later use of getWebView gets null.
		unregisterForContextMenu(mWebView);
		mWebView.removeAllViews();
		mWebView.setWebViewClient(null);

		mWebView.destroy();
		mWebView = null;
		super.onDestroy();
	}

	public BaseWebView getWebView() {
		return mWebView;
	}

	@Override
	public void onResume() {
		try {
			// serializeNulls matters only when writing JSON, and it has no effect on the fromJson
			// calls below.
			Gson gson = new GsonBuilder().serializeNulls().create();
			KvsDao kvsDao = KvsManager.getInstance().getDaoSession()
					.getKvsDao();
			SettingMaster settingMaster = gson.fromJson(kvsDao.load(
					getActivity().getResources().getString(
							R.string.setting_master_key)).getValue(),
					SettingMaster.class);
			SettingStatus settingStatus = gson.fromJson(kvsDao.load(
					getActivity().getResources().getString(
							R.string.setting_status_key)).getValue(),
					SettingStatus.class);
			// Reloads master data once the time since the last load reaches the interval, for
			// example a load at 1,000 with an interval of 600 reloads at 1,600 or later.
			if (new Date().getTime()
					- settingStatus.getSettingStatus().getMasterDataLoadAt() >= settingMaster
						.getSettingMaster().getMasterDataLoadInterval()) {
				Intent intent = new Intent(getActivity(),
						MasterDataIntentService.class);
				getActivity().startService(intent);
			}
		} catch (Exception e) {
			Log.e("MasterDataReloadException :", String.valueOf(e.getMessage()));
		}
		// Resumes the page's MainModel, and onPause below calls its pause counterpart.
		mWebView.loadUrl("javascript:window.MainModel.start();");
		super.onResume();

	}

	@Override
	public void onPause() {
		mWebView.loadUrl("javascript:window.MainModel.pause();");
		super.onPause();
	}

	/**
	 * Used only after prepareOpeningApplift registers it.
	 */
	private final PlayAdsListener listener = new PlayAdsListener() {

		@Override
		public void onCached(PlayAdsType type) {
			Log.i("Applift:", "Cached");
		}

		@Override
		public void onShown(PlayAdsType type) {
			Log.i("Applift:", "Shown");
		}

		@Override
		public void onTapped(PlayAdsPromo promo) {
			Log.i("Applift:", "Ads Tapped");
		}

		@Override
		public void onClosed(PlayAdsType type) {
			Log.i("Applift:", "Wall Closed");
			// re-initialize and re-cache so the wall can be shown again
			try {
				// getActivity can be null once the fragment is detached, which is why a
				// NullPointerException is caught here.
				PlayAds.init(getActivity().getApplicationContext(),
						getResources().getInteger(R.integer.applift_wall_id), getString(R.string.applift_wall_token));
				PlayAds.cache();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onError(Exception e) {
			Log.i("Applift:", "Assert Errors");
		}
	};

	/**
	 * Call only while attached to an activity, since it reads resources through getActivity.
	 */
	protected void prepareOpeningApplift(){
		PlayAds.init(getActivity().getApplicationContext(),
				getResources().getInteger(R.integer.applift_wall_id), getString(R.string.applift_wall_token));
		PlayAds.cache();
		// The listener is added after init and cache.
		PlayAds.addListener(listener);
	}

}
