/*
 * Runs the game's main screen: a web view whose page exposes a MainModel object, with native
 * buttons, banner, icon and full-screen ads, and startup dialogs for forced updates, reviews and
 * announcements laid over it. onCreateView inflates the layout, starts the icon and banner ads and
 * picks the full-screen ad network by the stored language id ("ja" or any other). onViewCreated
 * then wires the buttons, hides some of them by tutorial and fever state, and runs the
 * forced-update check, with the review and announcement checks only when no forced update applies.
 * State shared between these steps is held in fields (languageId, the interstitial, the views) and
 * in JSON records in the key-value store, which are read with Gson, changed and written back.
 * Buttons that open another screen pause the page model through JavaScript, and onActivityResult
 * restarts it and checks announcements again.
 */
package jp.gardanex.dakar.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ad_stir.interstitial.AdstirInterstitial;
import com.amoad.amoadsdk.AMoAdSdk;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.gardanex.dakar.R;
import jp.gardanex.dakar.activity.EnhanceActivity;
import jp.gardanex.dakar.activity.PictorialBookActivity;
import jp.gardanex.dakar.activity.SettingActivity;
import jp.gardanex.dakar.client.BaseWebViewClient;
import jp.gardanex.dakar.client.MainWebViewClient;
import jp.gardanex.dakar.dao.KvsDao;
import jp.gardanex.dakar.dto.master.AnnounceMaster;
import jp.gardanex.dakar.dto.master.LocalPush;
import jp.gardanex.dakar.dto.master.SettingMaster;
import jp.gardanex.dakar.dto.user.AnnounceStatus;
import jp.gardanex.dakar.dto.user.AnnounceStatusDetail;
import jp.gardanex.dakar.dto.user.SettingStatus;
import jp.gardanex.dakar.dto.user.Tutorial;
import jp.gardanex.dakar.dto.user.UserStatus;
import jp.gardanex.dakar.enums.MainUiType;
import jp.gardanex.dakar.enums.ShareTargetType;
import jp.gardanex.dakar.manager.KvsManager;
import jp.gardanex.dakar.manager.SoundPoolManager;
import jp.gardanex.dakar.util.FeverUtils;
import jp.gardanex.dakar.util.VersionUtils;
import jp.gardanex.dakar.view.BaseWebView;

import net.pubnative.interstitials.PubNativeInterstitials;
import net.pubnative.interstitials.api.PubNativeInterstitialsType;
import net.pubnative.library.PubNative;
import net.pubnative.library.PubNativeListener;
import net.pubnative.library.model.AdFormat;
import net.pubnative.library.model.holder.NativeAdHolder;
import net.pubnative.library.model.response.NativeAd;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Mainの画面をつかさどるクラスです。
 */
public class MainFragment extends BaseWebFragment implements PubNativeListener {

    /**
     * Request codes passed to startActivityForResult. Each screen opened from here has its own
     * code, and onActivityResult receives that code back as requestCode.
     */
    private static final int REQUEST_CODE_PICTORIAL_BOOK = 1001;
    private static final int REQUEST_CODE_ENHANCE = 1002;
    private static final int REQUEST_CODE_SETTING = 1003;
    private static final int REQUEST_CODE_HELP = 1004;

    /**
     * Argument key under which newInstance stores the page URL.
     */
    private static final String KEY_LOAD_URL = "KEY_LOAD_URL";
    private ImageButton recommendButton;
    private ImageButton settingButton;
    private ImageButton shareButton;
    private ImageButton reviewButton;
    private ImageView reviewText;
    private ImageView enhanceNotiView;
    private ImageButton pictorialBookButton;
    private ImageButton enhanceButton;
    private ImageView feverTextView;
    private AdView bannerView;
    private InterstitialAd interstitial;
    private AdstirInterstitial adstirInterstitial;

    /**
     * Language id taken from the stored setting status in onCreateView, or from the language_id
     * resource when the setting holds none. "ja" selects the i-mobile and AMoAd ads, and any other
     * value selects AdMob and PubNative. Several methods repeat the null fallback before
     * comparing, so equals is never called on a null field.
     */
    private String languageId;

    private SoundPoolManager soundPoolManager;
    private ImageView pubIconView;
    private ImageView pubIconView2;
    private NativeAdHolder iconHolder;
    private NativeAdHolder iconHolder2;
    /**
     * Static, so one value is shared by every instance. true makes showInPlayStore open the ad
     * through PubNative's dialog, and false opens it through the browser.
     */
    public static boolean backgroundRedirectEnabled = true;


    /**
     * Host activity, cast in onAttach. It stays null when the activity does not implement
     * OnShareSelectedListener, and the share button's handler needs it to be non-null.
     */
    OnShareSelectedListener mShareCallBack;


    /**
     * Puts url into the arguments bundle rather than a constructor parameter, because the
     * framework keeps arguments when it recreates the fragment.
     */
    public static MainFragment newInstance(String url) {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LOAD_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Public no-argument constructor so the framework can re-instantiate the fragment. Pass data
     * through newInstance instead.
     */
    public MainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        // mWebView comes from the base class and is assigned here, before onViewCreated runs, so
        // the button handlers and lifecycle methods can call loadUrl on it.
        mWebView = (BaseWebView) view.findViewById(R.id.mainWebView);

        // PubNativeのアイコン広告表示
        setUpPubNativeIconAd(view);

        // AdMobのバナー広告の表示
        bannerView = (AdView) view.findViewById(R.id.bannerView);
        // The banner is requested at once with a default request, whatever the language.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);

        Gson gson = new GsonBuilder().serializeNulls().create();

        // The setting status JSON is read through KvsManager. Its language id decides the ad
        // branch below and is kept in languageId for the later checks.
        SettingStatus settingStatus = gson.fromJson(KvsManager.getInstance().get(getString(R.string.setting_status_key)), SettingStatus.class);
        languageId = settingStatus.getSettingStatus().getLanguageId();
        if (languageId == null) {
            languageId = getString(R.string.language_id);
        }
        // For "ja", two full-screen spots are registered and then started so they can preload.
        // Spot 2 is the one openInterstitialAdRunnable shows later. interstitial stays null in
        // this branch.
        if (languageId.equals("ja")) {
            // i-mobileの全画面広告の登録
            ImobileSdkAd.registerSpotFullScreen(
                    getActivity(),
                    "YOUR_IMOBILE_PUBLISHER_ID",
                    "YOUR_IMOBILE_MEDIA_ID",
                    "YOUR_IMOBILE_SPOT_ID_1");

            ImobileSdkAd.registerSpotFullScreen(
                    getActivity(),
                    "YOUR_IMOBILE_PUBLISHER_ID",
                    "YOUR_IMOBILE_MEDIA_ID",
                    "YOUR_IMOBILE_SPOT_ID_2");
            ImobileSdkAd.start("YOUR_IMOBILE_SPOT_ID_1");
            ImobileSdkAd.start("YOUR_IMOBILE_SPOT_ID_2");
        } else {
            // AdMobの全画面広告の表示
            interstitial = new InterstitialAd(getActivity());
            // Only the non-ja branch creates the AdMob interstitial and requests its first ad
            // right away. onViewCreated adds the listener that loads the next ad after each close.
            interstitial.setAdUnitId(getActivity().getResources().getString(R.string.admob_interstitial_unit_id));
            requestNewInterstitial();

            // PubNativeのアプリ内広告の初期化
            PubNativeInterstitials.init(getActivity(), getString(R.string.pubnative_app_token_wall));
        }
        // Sound manager used by the button handlers for their click sounds.
        soundPoolManager = SoundPoolManager.getInstance(getActivity().getApplicationContext(), getActivity());

        return view;
    }

    @Override
    protected BaseWebViewClient createWebViewClient() {
        // Supplies the main page's web view client to the base class's creation hook.
        return new MainWebViewClient();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the base class finishes its own view setup before the listeners here
        // are attached.
        super.onViewCreated(view, savedInstanceState);

        // コンポーネント群のセット
        recommendButton = (ImageButton) view.findViewById(R.id.recommendButton);
        pictorialBookButton = (ImageButton) view.findViewById(R.id.pictorialBookButton);
        feverTextView = (ImageView) view.findViewById(R.id.feverText);
        settingButton = (ImageButton) view.findViewById(R.id.settingButton);
        shareButton = (ImageButton) view.findViewById(R.id.shareButton);
        enhanceButton = (ImageButton) view.findViewById(R.id.enhanceButton);
        reviewButton = (ImageButton) view.findViewById(R.id.reviewButton);
        reviewText = (ImageView) view.findViewById(R.id.reviewText);
        enhanceNotiView = (ImageView) view.findViewById(R.id.enhanceNoti);
        // Looks up the banner again by the same id used in onCreateView, so it is the same view.
        bannerView = (AdView) view.findViewById(R.id.bannerView);
        // PubNativeのアイコン広告表示
        pubIconView = (ImageView) view.findViewById(R.id.view_pubicon);
        // These icon views were already assigned in setUpPubNativeIconAd. The same ids return the
        // same views here.
        pubIconView2 = (ImageView) view.findViewById(R.id.view_pubicon2);

        Gson gson = new Gson();
        KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();


        // 各種表示UIの制御
        Tutorial tutorial = gson.fromJson(kvsDao.load(getActivity().getResources().getString(R.string.tutorial_status_key)).getValue(), Tutorial.class);
        // The enhance button and its badge stay hidden until the rank tutorial is done.
        // openEnhanceButton or mainUiSelector can show them later.
        if(!tutorial.getTutorial().isRankTutorial()){
            enhanceButton.setVisibility(View.INVISIBLE);
            enhanceNotiView.setVisibility(View.INVISIBLE);
        }
        // The fever label is shown only while FeverUtils reports the daily share fever as active.
        if(!FeverUtils.checkDailyShareFever(getActivity())){
            feverTextView.setVisibility(View.INVISIBLE);
        }

        // タッチリスナーのセット
        recommendButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Every button handler follows one pattern. ACTION_DOWN dims the button to half
                // alpha as press feedback, and ACTION_UP restores full alpha and performs the
                // action. Returning true consumes each event, so the button keeps receiving the
                // gesture up to ACTION_UP.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        recommendButton.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                        recommendButton.setAlpha(1.0f);
                        if (languageId == null) {
                            languageId = getString(R.string.language_id);
                        }
                        // "ja" opens AMoAd's ad wall activity. Any other language shows
                        // PubNative's list-type interstitial.
                        if (languageId.equals("ja")) {
                            Intent intent = new Intent(getActivity(), AMoAdSdkWallActivity.class);
                            intent.putExtra("appKey", "YOUR_AMOAD_APP_KEY");
                            startActivity(intent);
                        } else {
                            // アプリ内広告の表示関数
                            PubNativeInterstitials.show(getActivity(), PubNativeInterstitialsType.LIST, 10);
                        }
                }
                return true;
            }
        });

        enhanceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        enhanceButton.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                        enhanceButton.setAlpha(1.0f);
                        soundPoolManager.playSound("se_button", getActivity());
                        // The page's MainModel is paused before leaving the screen.
                        // onActivityResult calls MainModel.start() when the started activity
                        // returns, so the pause and the restart must stay paired.
                        mWebView.loadUrl("javascript:window.MainModel.pause();");
                        startActivityForResult(new Intent(getActivity(), EnhanceActivity.class), REQUEST_CODE_ENHANCE);
                        break;
                }
                return true;
            }

        });

        pictorialBookButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pictorialBookButton.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                        pictorialBookButton.setAlpha(1.0f);
                        soundPoolManager.playSound("se_button", getActivity());
                        // Same pause-then-start-for-result sequence as the enhance button. The
                        // request code lets onActivityResult tell which screen returned.
                        mWebView.loadUrl("javascript:window.MainModel.pause();");
                        startActivityForResult(new Intent(getActivity(), PictorialBookActivity.class), REQUEST_CODE_PICTORIAL_BOOK);
                        break;
                }
                return true;
            }

        });

        settingButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        settingButton.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                        settingButton.setAlpha(1.0f);
                        soundPoolManager.playSound("se_button", getActivity());
                        // Pauses the model before the setting screen opens. Its return is handled
                        // by onActivityResult, which restarts the model.
                        mWebView.loadUrl("javascript:window.MainModel.pause();");
                        startActivityForResult(new Intent(getActivity(), SettingActivity.class), REQUEST_CODE_SETTING);
                        break;
                }
                return true;
            }

        });


        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        shareButton.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                        shareButton.setAlpha(1.0f);
                        // Plays the camera sound instead of the button sound, pauses the model,
                        // then hands sharing to the host activity with the NORMAL target key and a
                        // null message.
                        soundPoolManager.playSound("se_camera", getActivity());
                        mWebView.loadUrl("javascript:window.MainModel.pause();");
                        mShareCallBack.onShareSelected(ShareTargetType.NORMAL.getKey(), null);
                        break;
                }
                return true;
            }
        });
        reviewButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        reviewButton.setAlpha(0.5f);
                        // The review text image is dimmed and restored together with the button so
                        // the two read as one control.
                        reviewText.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                        reviewButton.setAlpha(1.0f);
                        reviewText.setAlpha(1.0f);
                        soundPoolManager.playSound("se_button", getActivity());
                        // No screen is started here. The dialog's own handlers save the user's
                        // choice and hide the button.
                        showReviewDialog();

                        break;
                }
                return true;
            }

        });

        // AdMobのリスナーセット
        if (interstitial != null) {
            // The interstitial exists only in the non-ja branch. Requesting a fresh ad on each
            // close keeps one loaded for the next openInterstitialAd call, since an AdMob
            // interstitial is shown once per load.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                }
            });
        }


        // アニメーション群のセット
        Animation animation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.button_set);
        recommendButton.startAnimation(animation);
        enhanceButton.startAnimation(animation);
        pictorialBookButton.startAnimation(animation);
        feverTextView.startAnimation(animation);
        settingButton.startAnimation(animation);
        shareButton.startAnimation(animation);
        reviewButton.startAnimation(animation);
        reviewText.startAnimation(animation);
        enhanceNotiView.startAnimation(animation);
        bannerView.startAnimation(animation);
        pubIconView.startAnimation(animation);
        pubIconView2.startAnimation(animation);

        // AMoAdへのUUID送信
        AMoAdSdk.sendUUID(getActivity());

        // アプリの更新強制チェック、対象バージョンと異なる場合はアップデートを促す
        SettingMaster settingMaster = gson.fromJson(kvsDao.load(getResources().getString(R.string.setting_master_key)).getValue(), SettingMaster.class);
        boolean isForceUpdate = false;
        if (settingMaster != null) {
            // BooleanUtils.toBoolean returns false for null, so a missing flag means no forced
            // update.
            isForceUpdate = BooleanUtils.toBoolean(settingMaster.getSettingMaster().getAndroidForceUpdate());
        }
        if (isForceUpdate) {
            String currentAppVersion = VersionUtils.getVersionName(getActivity().getApplicationContext());
            // Exact string comparison of version names, so any difference, older or newer,
            // triggers the dialog. Example: required "2.0.1" with "2.0.0" installed shows it. With
            // "2.0.1" installed nothing is shown, and because the flag is on, the else branch with
            // the review and announcement checks is skipped as well.
            if (!StringUtils.equals(currentAppVersion, settingMaster.getSettingMaster().getAndroidForceUpdateAppVersion())) {
                AlertDialog.Builder updateDialog = new AlertDialog.Builder(getActivity());
                updateDialog.setTitle("アプリアップデートのお願い");
                updateDialog.setMessage("データは引き継がれますので新しいバージョンでのプレイをお願いします");
                // OK and cancel (back or tapping outside) do the same thing: open the store URL
                // and finish the activity, so play cannot continue on a mismatched version.
                updateDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Uri uri = Uri.parse(settingMaster.getSettingMaster().getAndroidStoreUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                updateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Uri uri = Uri.parse(settingMaster.getSettingMaster().getAndroidStoreUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });

                updateDialog.create().show();

            }
        } else {
            // レビュボタン管理
            checkReviewVersion(getActivity());

            // Announcements are shown only for "ja". Any exception is logged instead of thrown, so
            // a bad announcement record cannot abort the rest of view setup.
            try {
                if (languageId == null) {
                    languageId = getString(R.string.language_id);
                }
                if (languageId.equals("ja")) {
                    // お知らせ処理
                    checkAnnounce();
                }
            } catch (Exception e) {
                Log.e(MainFragment.class.getSimpleName(), String.valueOf(e.getMessage()));
            }
        }

        // ローカルプッシュのマスタが読めない場合は通信エラーを表示
        try {
            // Parsed only to find out whether the local push master can be loaded, and the result
            // is not kept. Any exception while loading or parsing opens the connection error
            // dialog, and the screen carries on.
            LocalPush localPush = gson.fromJson(kvsDao.load(getActivity().getResources().getString(R.string.local_push_detail_master_key)).getValue(), LocalPush.class);
        } catch (Exception e) {
            Log.e("MainFragment :", "LocalPush is null, so open Alert");
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("通信エラー");
            alertDialog.setMessage("通信が良い場所で再度お試しください");
            alertDialog.create().show();

        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every return, whatever its code or result, restarts the web model and runs the
        // announcement check again, so an announcement that became due while another screen was
        // open can appear.
        super.onActivityResult(requestCode, resultCode, data);
        // 各画面からの帰還時処理
        mWebView.loadUrl("javascript:window.MainModel.start();");

        // お知らせ処理
        try {
            if (languageId == null) {
                languageId = getString(R.string.language_id);
            }
            if (languageId.equals("ja")) {
                // お知らせ処理
                checkAnnounce();
            }
        } catch (Exception e) {
            Log.e(MainFragment.class.getSimpleName(), String.valueOf(e.getMessage()));
        }

        // No request code gets work of its own here, and all returns are handled alike by the code
        // above.
        switch (requestCode) {
            case REQUEST_CODE_PICTORIAL_BOOK:
                break;
            case REQUEST_CODE_ENHANCE:
                break;
            case REQUEST_CODE_SETTING:
                break;
            case REQUEST_CODE_HELP:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(getActivity());
        try {
            // When the cast fails the error is logged and mShareCallBack stays null.
            mShareCallBack = (OnShareSelectedListener) activity;
        } catch (ClassCastException e) {
            Log.e(MainFragment.class.getSimpleName(), "Not implemented OnShareSelectedListener in MainActivity");
        }
    }

    /**
     * 強化ボタンを表示します。
     */
    public void openEnhanceButton() {
        // Shows only the enhance button. The badge view keeps its current visibility.
        enhanceButton.setVisibility(View.VISIBLE);
        Log.e(MainFragment.class.getSimpleName(), "Open EnhanceButton");
    }

    /**
     * 前面広告を開いてもよい場合に開くルーチンです。
     */
    public void openInterstitialAd() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread. The ad opens 2000 ms after the call, and each
        // call posts its own run.
        Handler mHandler = new Handler();
        mHandler.postDelayed(imobileInterstitialExec, 2000);
    }

    /**
     * Held in a field so the same Runnable instance is posted on every call.
     */
    private final Runnable imobileInterstitialExec = new Runnable() {
        @Override
        public void run() {
            openInterstitialAdRunnable();
        }
    };

    private void openInterstitialAdRunnable() {
        if (languageId == null) {
            languageId = getString(R.string.language_id);
        }
        // "ja" shows i-mobile spot 2, which onCreateView registered and started. Other languages
        // show the AdMob interstitial only if it has loaded, and otherwise do nothing.
        // interstitial is non-null on this path only because onCreateView created it in its non-ja
        // branch.
        if (languageId.equals("ja")) {
            // i-mobileの前面広告の表示
            ImobileSdkAd.showAd(getActivity(), "YOUR_IMOBILE_SPOT_ID_2");
            Log.d("MainActivity : ", "openImobileInterstitialAd called");
        } else {
            // AdMobの前面広告の表示
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        }
    }


    /**
     * アプリバージョンの更新を確認し、更新されていればレビューボタンを表示します。
     *
     * @param activity 呼び出し元のActivity
     * @return バージョンを更新した場合はtrue
     */
    private boolean checkReviewVersion(Activity activity) {

        // The installed version name is compared with the version last recorded in the setting
        // status.
        String currentVersion = VersionUtils.getVersionName(activity.getApplicationContext());
        Gson gson = new Gson();
        KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();

        // アプリバージョンの更新管理
        SettingStatus settingStatus = gson.fromJson(kvsDao.load(activity.getResources().getString(R.string.setting_status_key)).getValue(), SettingStatus.class);
        String userVersion = settingStatus.getSettingStatus().getVersion();
        boolean versionUpdate;

        // reviewedNotForever, set by the dialog's neutral button, turns the review button off for
        // good: no later version change gets past this branch.
        if (settingStatus.getSettingStatus().isReviewedNotForever()) {
            versionUpdate = false;
        } else if (StringUtils.equals(currentVersion, userVersion)) {
            versionUpdate = false;
        } else {
            // KVSにて更新処理とアプリバージョンの更新
            Gson putGson = new GsonBuilder().serializeNulls().create();
            // The new version is recorded first, so the next launch takes the equal-version
            // branch.
            settingStatus.getSettingStatus().setVersion(currentVersion);
            // The review flags are reset only when the star sprout was harvested in the old
            // version. Otherwise they carry over into the new version unchanged.
            if (settingStatus.getSettingStatus().isHarvestedCurrentVersionStarSprout()) {
                settingStatus.getSettingStatus().setReviewedCurrentVersion(false);
                settingStatus.getSettingStatus().setHarvestedCurrentVersionStarSprout(false);
                settingStatus.getSettingStatus().setRejectedReviewCurrentGrade(false);
            }
            // Written with serializeNulls so null fields are kept as explicit nulls in the stored
            // JSON. Example: recorded "1.2" and installed "1.3" saves "1.3", shows the button and
            // returns true. On the next launch both are "1.3", so the method returns false.
            KvsManager.getInstance().put(activity.getResources().getString(R.string.setting_status_key), putGson.toJson(settingStatus));
            Log.d("MainFragment, updateVersion", kvsDao.load(activity.getResources().getString(R.string.setting_status_key)).getValue());
            reviewButton.setVisibility(View.VISIBLE);
            reviewText.setVisibility(View.VISIBLE);
            versionUpdate = true;


        }
        return versionUpdate;
    }

    /**
     * UIパーツの表示/非表示を切り替えます。
     *
     * @param mainUiType 対象UIのkey値です。
     * @param toggle     0で非表示、それ以外で表示です。
     */
    public void mainUiSelector(int mainUiType, int toggle) {
        Log.d("mainUiSelector: ", String.format("%d: %d", mainUiType, toggle));
        // The int key is mapped through MainUiType.valueOfKey. toggle 0 makes the views INVISIBLE,
        // which keeps their layout space, and any other value, such as 1 or -1, makes them
        // VISIBLE. REVIEW_BUTTON and ICON_AD switch two views at once.
        switch (MainUiType.valueOfKey(mainUiType)) {
            case RECOMMEND_BUTTON:
                if (toggle == 0) {
                    recommendButton.setVisibility(View.INVISIBLE);
                } else {
                    recommendButton.setVisibility(View.VISIBLE);
                }
                break;
            case ENHANCE_BUTTON:
                if (toggle == 0) {
                    enhanceButton.setVisibility(View.INVISIBLE);
                } else {
                    enhanceButton.setVisibility(View.VISIBLE);
                }
                break;
            case PICTORIAL_BOOK_BUTTON:
                if (toggle == 0) {
                    pictorialBookButton.setVisibility(View.INVISIBLE);
                } else {
                    pictorialBookButton.setVisibility(View.VISIBLE);
                }
                break;
            case SETTING_BUTTON:
                if (toggle == 0) {
                    settingButton.setVisibility(View.INVISIBLE);
                } else {
                    settingButton.setVisibility(View.VISIBLE);
                }
                break;
            case SHARE_BUTTON:
                if (toggle == 0) {
                    shareButton.setVisibility(View.INVISIBLE);
                } else {
                    shareButton.setVisibility(View.VISIBLE);
                }
                break;
            case FEVER_TEXT:
                if (toggle == 0) {
                    feverTextView.setVisibility(View.INVISIBLE);
                } else {
                    feverTextView.setVisibility(View.VISIBLE);
                }
                break;
            case REVIEW_BUTTON:
                if (toggle == 0) {
                    reviewButton.setVisibility(View.INVISIBLE);
                    reviewText.setVisibility(View.INVISIBLE);
                } else {
                    reviewButton.setVisibility(View.VISIBLE);
                    reviewText.setVisibility(View.VISIBLE);
                }
                break;
            case ENHANCE_NOTI:
                if (toggle == 0) {
                    enhanceNotiView.setVisibility(View.INVISIBLE);
                } else {
                    enhanceNotiView.setVisibility(View.VISIBLE);
                }
                break;

            case BANNER:
                if (toggle == 0) {
                    bannerView.setVisibility(View.INVISIBLE);
                } else {
                    bannerView.setVisibility(View.VISIBLE);
                }
                break;

            case ICON_AD:
                if (toggle == 0) {
                    pubIconView.setVisibility(View.INVISIBLE);
                    pubIconView2.setVisibility(View.INVISIBLE);
                } else {
                    pubIconView.setVisibility(View.VISIBLE);
                    pubIconView2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    public void showReviewDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        Gson gson = new Gson();
        KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
        // A snapshot read when the dialog is built. It only decides whether the neutral button is
        // offered. Each click handler reads the record again so it edits the latest stored state.
        SettingStatus settingStatusPreUpdate = gson.fromJson(kvsDao.load(getResources().getString(R.string.setting_status_key)).getValue(), SettingStatus.class);


        alertDialog.setTitle(getString(R.string.dialog_title));
        alertDialog.setMessage(getString(R.string.rate_message));
        alertDialog.setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.d("AlertUtils", "onClick cancel");

                // 現在のグレードではレビューを断ったフラグをオンに
                Gson gson = new Gson();
                KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
                SettingStatus settingStatus = gson.fromJson(kvsDao.load(getResources().getString(R.string.setting_status_key)).getValue(), SettingStatus.class);
                // Marks the review as declined for the current grade. checkReviewVersion clears
                // this flag again on a version change, but only when the star sprout was
                // harvested.
                settingStatus.getSettingStatus().setRejectedReviewCurrentGrade(true);
                Gson putGson = new GsonBuilder().serializeNulls().create();
                KvsManager.getInstance().put(getResources().getString(R.string.setting_status_key), putGson.toJson(settingStatus));
                Log.d("AlertUtils", kvsDao.load(getResources().getString(R.string.setting_status_key)).getValue());
                reviewButton.setVisibility(View.INVISIBLE);
                reviewText.setVisibility(View.INVISIBLE);
            }
        });
        alertDialog.setPositiveButton(getString(R.string.rate), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //オプションボタンを隠蔽
                mainUiSelector(MainUiType.REVIEW_BUTTON.getKey(), 0);
                // レビュー済みの各フラグをオン
                Gson gson = new Gson();
                KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
                SettingStatus settingStatus = gson.fromJson(kvsDao.load(getResources().getString(R.string.setting_status_key)).getValue(), SettingStatus.class);
                // The setting master supplies the review URL opened below.
                SettingMaster settingMaster = gson.fromJson(kvsDao.load(getResources().getString(R.string.setting_master_key)).getValue(), SettingMaster.class);
                // Three flags are set together. reviewedOnetime is the one that makes later
                // dialogs offer the neutral button.
                settingStatus.getSettingStatus().setReview(true);
                settingStatus.getSettingStatus().setReviewedCurrentVersion(true);
                settingStatus.getSettingStatus().setReviewedOnetime(true);
                Gson putGson = new GsonBuilder().serializeNulls().create();
                KvsManager.getInstance().put(getResources().getString(R.string.setting_status_key), putGson.toJson(settingStatus));
                Log.d("AlertUtils", kvsDao.load(getResources().getString(R.string.setting_status_key)).getValue());
                reviewButton.setVisibility(View.INVISIBLE);
                reviewText.setVisibility(View.INVISIBLE);

                // 遷移処理
                Log.d("AlertUtils", "onClick review");
                Uri uri = Uri.parse(settingMaster.getSettingMaster().getAndroidAppReviewUrl());
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // The neutral button is offered only after the user has reviewed at least once.
        if (settingStatusPreUpdate.getSettingStatus().isReviewedOnetime()) {
            alertDialog.setNeutralButton(getString(R.string.no_thanks), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //オプションボタンを隠蔽
                    mainUiSelector(MainUiType.REVIEW_BUTTON.getKey(), 0);
                    Gson gson = new Gson();
                    KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
                    SettingStatus settingStatus = gson.fromJson(kvsDao.load(getResources().getString(R.string.setting_status_key)).getValue(), SettingStatus.class);
                    // The method returns false through checkReviewVersion's first branch from now
                    // on, so the button does not return on later version updates.
                    settingStatus.getSettingStatus().setReviewedNotForever(true);
                    reviewButton.setVisibility(View.INVISIBLE);
                    reviewText.setVisibility(View.INVISIBLE);

                    Gson putGson = new GsonBuilder().serializeNulls().create();
                    KvsManager.getInstance().put(getResources().getString(R.string.setting_status_key), putGson.toJson(settingStatus));
                    Log.d("MainFragment clicked not review forever :", kvsDao.load(getResources().getString(R.string.setting_status_key)).getValue());

                }
            });

        }
        alertDialog.create().show();
    }


    @Override
    public void onDestroy() {
        // The ad SDKs' resources and listeners are released before the fragment itself is torn
        // down.
        ImobileSdkAd.activityDestory();
        PubNative.setImageReshaper(null);
        PubNative.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Asks the page to save its state whenever the fragment pauses, then forwards the pause to
        // PubNative.
        mWebView.loadUrl("javascript:window.MainModel.endSave();");
        PubNative.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        PubNative.onResume();
    }

    /**
     * Callback the host activity must implement. targetType is a ShareTargetType key, and message
     * may be null, as the share button passes.
     */
    public interface OnShareSelectedListener {
        void onShareSelected(int targetType, String message);
    }

    /**
     * アナウンスを管理するルーチンです。
     * 各種表示条件を複合してアナウンスするか否かを判定します。
     */
    private void checkAnnounce() {
        Gson gson = new Gson();
        KvsDao kvsDao = KvsManager.getInstance().getDaoSession().getKvsDao();
        // The announcement master, user status and announcement status are all read fresh on each
        // call, so changes saved elsewhere are picked up.
        AnnounceMaster announceMaster = gson.fromJson(kvsDao.load(getResources().getString(R.string.announce_master_key)).getValue(), AnnounceMaster.class);
        UserStatus userStatus = gson.fromJson(kvsDao.load(getActivity().getResources().getString(R.string.user_status_key)).getValue(), UserStatus.class);
        AnnounceStatus announceStatus = gson.fromJson(kvsDao.load(getActivity().getResources().getString(R.string.announce_status_key)).getValue(), AnnounceStatus.class);



        // With no master nothing is shown. Entries are checked in order, and the loop stops after
        // the first dialog, so at most one announcement appears per call.
        if(announceMaster != null) {
            for (AnnounceMaster.AnnounceMasterDetail detail: announceMaster.getAnnounceMaster()) {

                // Entries whose delFlg is 1 are skipped.
                if(detail.getDelFlg() != 1) {
                    // 対象期間内であるか確認
                    String dateFrom = detail.getDateFrom();
                    String dateTo = detail.getDateTo();

                    long dateFromTime = 0;
                    long dateToTime = 0;

                    // The pattern is an eight-digit date, a space and a 24-hour time.
                    // SimpleDateFormat reads it in the device's default time zone.
                    String DATE_PATTERN = "yyyyMMdd HH:mm:ss";

                    SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
                    try {
                        dateFromTime = format.parse(dateFrom).getTime();
                        dateToTime = format.parse(dateTo).getTime();
                    } catch (ParseException e) {
                        // If either parse fails, the end bound stays 0. Since nowTime is larger
                        // than 0, the check below then skips the entry.
                        Log.e(MainFragment.class.getSimpleName(), "AnnounceParseError, cannot parse");
                    }

                    long nowTime = new Date().getTime();

                    // Both ends are inclusive. Only a time strictly before the start or after the
                    // end skips the entry.
                    if (nowTime < dateFromTime || nowTime > dateToTime) {
                        continue;
                    }

                    // VersionCodeの確認
                    int versionCodeFrom = 0;
                    // An empty bound leaves the range open, 0 at the bottom and Integer.MAX_VALUE
                    // at the top. Example: from "30" with an empty to, and version code 35,
                    // passes, while 29 skips the entry. A non-numeric value makes parseInt throw,
                    // and the callers' catch blocks log it.
                    int versionCodeTo = Integer.MAX_VALUE;

                    if (StringUtils.isNotEmpty(detail.getAndroidVersionCodeFrom())) {
                        versionCodeFrom = Integer.parseInt(detail.getAndroidVersionCodeFrom());
                    }
                    if (StringUtils.isNotEmpty(detail.getAndroidVersionCodeTo())) {
                        versionCodeTo = Integer.parseInt(detail.getAndroidVersionCodeTo());
                    }

                    int currentVersion = VersionUtils.getVersionCode(getActivity().getApplicationContext());
                    if (currentVersion < versionCodeFrom || currentVersion > versionCodeTo) {
                        continue;
                    }

                    // gradeの確認
                    int gradeFrom = 0;
                    int gradeTo = Integer.MAX_VALUE;

                    if (StringUtils.isNotEmpty(detail.getGradeFrom())) {
                        gradeFrom = Integer.parseInt(detail.getGradeFrom());
                    }
                    if (StringUtils.isNotEmpty(detail.getGradeTo())) {
                        gradeTo = Integer.parseInt(detail.getGradeTo());
                    }

                    int currentGrade = userStatus.getUserStatus().getLaboratoryGrade();
                    // Grade 0 breaks out of the whole loop, so a user at grade 0 gets no
                    // announcement at all, not just none from this entry.
                    if (currentGrade == 0) {
                        break;
                    } else if (currentGrade < gradeFrom || currentGrade > gradeTo) {
                        continue;
                    }

                    // ここまで来たのであれば通知を追加
                    // 表示回数、表示間隔の確認

                    AnnounceStatusDetail targetStatus = null;

                    // KVSからstatusを抜き出す
                    for (AnnounceStatusDetail announceDetail: announceStatus.getAnnounceStatus()) {
                        // Linear search over the stored statuses. If several share an id, the last
                        // one found is used.
                        if(detail.getAnnounceId() == announceDetail.getAnnounceId()) {
                            targetStatus = announceDetail;
                        }
                    }

                    // A status for a new announcement is created and added only in memory. It is
                    // saved only if this entry ends up shown, because the store is written only
                    // after a dialog opens.
                    if (targetStatus == null) {
                        targetStatus = new AnnounceStatusDetail();
                        targetStatus.setAnnounceId(detail.getAnnounceId());
                        announceStatus.getAnnounceStatus().add(targetStatus);

                    }

                    // 表示回数の上限を確認
                    if (detail.getDisplayLimit() != -1 && targetStatus.getDisplayCount() >= detail.getDisplayLimit()) {
                        continue;
                    }

                    // The interval is in milliseconds, like nowTime. Example: with an interval of
                    // 86400000 and the last display an hour ago, the entry is skipped.
                    if (nowTime - targetStatus.getLastDisplayAt() < detail.getDisplayInterval()) {
                        continue;
                    }
                    // ダイアログを開く
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(detail.getTitle());
                    alertDialog.setMessage(detail.getText());

                    alertDialog.setNegativeButton("閉じる", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // nothing to do
                        }
                    });

                    // The optional button is added only when its text is non-empty. It opens the
                    // entry's URL.
                    if (StringUtils.isNotEmpty(detail.getOptionalBtnText())) {

                        alertDialog.setPositiveButton(detail.getOptionalBtnText(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Uri uri = Uri.parse(detail.getOptionalBtnUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        });
                    }

                    // ダイアログを表示し、ステータス情報を更新する
                    alertDialog.create().show();

                    // The count and time of this display are recorded, then the whole status list
                    // is written back.
                    targetStatus.setDisplayCount(targetStatus.getDisplayCount() + 1);
                    targetStatus.setLastDisplayAt(nowTime);

                    Gson putGson = new GsonBuilder().serializeNulls().create();
                    KvsManager.getInstance().put(getResources().getString(R.string.announce_status_key), putGson.toJson(announceStatus));

                    Log.d("AnnounceStatus :", kvsDao.load(getResources().getString(R.string.announce_status_key)).getValue());


                    // Stops after the first shown announcement. The rest wait for a later call.
                    break;

                }

            }
        }


    }

    /**
     * Dereferences interstitial, so it may be called only in the non-ja case, where the
     * interstitial was created.
     */
    private void requestNewInterstitial() {
        AdRequest adInterstitialRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adInterstitialRequest);
    }

    /**
     * Picks the dialog or the browser by the shared backgroundRedirectEnabled flag. The icon click
     * handlers below call the dialog variant directly instead.
     */
    protected final void showInPlayStore(NativeAd ad) {
        if (backgroundRedirectEnabled) {
            PubNative.showInPlayStoreViaDialog(getActivity(), ad);
        } else {
            PubNative.showInPlayStoreViaBrowser(getActivity(), ad);
        }
    }

    @Override
    public void onLoaded() {
        // nothing to do
    }

    @Override
    public void onError(Exception e) {
        // nothing to do
    }

    /**
     * Called from onCreateView. Both holders bind to the root view mainFragmentView, and
     * iconViewId tells each which ImageView gets its icon. Each click handler reads holder.ad when
     * the click happens, so it uses whatever ad has been filled in by then.
     */
    private void setUpPubNativeIconAd(View view) {
        // 1枚目のIcon広告要Viewの設定
        iconHolder = new NativeAdHolder(view.findViewById(R.id.mainFragmentView));
        iconHolder.iconViewId = R.id.view_pubicon;
        pubIconView = (ImageView) view.findViewById(R.id.view_pubicon);
        pubIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PubNative.showInPlayStoreViaDialog(getActivity(), iconHolder.ad);
            }
        });

        // 2枚目のIcon広告要Viewの設定
        iconHolder2 = new NativeAdHolder(view.findViewById(R.id.mainFragmentView));
        iconHolder2.iconViewId = R.id.view_pubicon2;
        pubIconView2 = (ImageView) view.findViewById(R.id.view_pubicon2);
        pubIconView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PubNative.showInPlayStoreViaDialog(getActivity(), iconHolder2.ad);
            }
        });

        // The listener is set before the two requests so their callbacks reach this fragment.
        // onLoaded and onError ignore them.
        PubNative.setListener(MainFragment.this);

        // Icon広告の取得
        showPubIcon();
        showPubIcon2();


    }

    private void showPubIcon() {
        // The left icon uses its own app token. fillInDefaults fills the request's default fields
        // from the activity, the icon size is set to 300 by 300, and showAd loads the ad into
        // iconHolder.
        net.pubnative.library.model.request.AdRequest req = new net.pubnative.library.model.request.AdRequest(getString(R.string.pubnative_app_token_icon_main_left), AdFormat.NATIVE);
        req.fillInDefaults(getActivity());
        req.setIconSize(300, 300);
        PubNative.showAd(req, iconHolder);
    }

    private void showPubIcon2() {
        // Same request as showPubIcon, but with the right icon's token, and the result goes into
        // iconHolder2.
        net.pubnative.library.model.request.AdRequest req = new net.pubnative.library.model.request.AdRequest(getString(R.string.pubnative_app_token_icon_main_right), AdFormat.NATIVE);
        req.fillInDefaults(getActivity());
        req.setIconSize(300, 300);
        PubNative.showAd(req, iconHolder2);
    }
}
