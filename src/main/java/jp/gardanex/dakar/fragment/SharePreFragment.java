/*
 * Shows a preview popup with a screenshot of the host activity's web view and four buttons:
 * Facebook, Twitter, cancel and save. The host activity must implement SharePreEventListener.
 * Share and cancel choices go to it through toShare or onPreCancelSelected, and shareTargetType is
 * then reset to the NORMAL key. setViewId must be called before checkDailyFeverView or either
 * screenshot method, because viewId decides which web view is captured (MAIN or PICTORIAL_BOOK).
 * getScreenShot also writes the capture as a PNG under a moyashi folder on external storage, and
 * onSaveInstanceState stores the active Facebook session.
 */
package jp.gardanex.dakar.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.enums.ShareTargetType;
import jp.gardanex.dakar.enums.ViewTransactionType;
import jp.gardanex.dakar.manager.SoundPoolManager;
import jp.gardanex.dakar.util.FeverUtils;
import jp.gardanex.dakar.view.BaseWebView;

/**
 * SNS と ScreenShotを表示するFragment
 */
public class SharePreFragment extends Fragment {
    /**
     * Set in onAttach from the host activity; it stays null if that activity does not implement
     * SharePreEventListener.
     */
    SharePreEventListener mSharePreCallBack = null;

    private FrameLayout sharePop;
    private ImageView screenShotView;
    /**
     * A ShareTargetType key, stored by checkDailyFeverView and set back to the NORMAL key after a
     * share or cancel.
     */
    private int shareTargetType;
    /**
     * Holds "/image<millis>.png", set by getScreenShot and appended to the moyashi folder path
     * both when the file is written and when it is read back.
     */
    private String shareFileName;
    /**
     * A ViewTransactionType key given through setViewId; it picks which web view is captured and
     * which dayFever rule applies.
     */
    private int viewId;
    private SoundPoolManager soundPoolManager;

    /**
     * Callbacks to the host activity. toShare receives an integer resource id for the chosen
     * button; onPreCancelSelected reports that the preview was dismissed.
     */
    public interface SharePreEventListener {
        public void toShare(int shareType);
        public void onPreCancelSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_share_pre, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The buttons are wired here, and soundPoolManager is assigned just after that. The click
        // handlers read it only when a button is pressed, so it is already set by then.
        super.onViewCreated(view, savedInstanceState);

        // プレビュー画面のパーツの登録
        createPreSharePopView(view);

        // SoundPoolManager 取得
        soundPoolManager = SoundPoolManager.getInstance(this.getActivity().getApplicationContext(), this.getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(getActivity());
        // SharePreEventListenerイベントを処理する為の参照を取得(MainActivity)
        try {
            // If the cast fails, the error is logged and mSharePreCallBack remains null.
            mSharePreCallBack = (SharePreEventListener) activity;
        } catch (ClassCastException e) {
            Log.e(SharePreFragment.class.getSimpleName(), "Not implemented SharePreMethods in MainActivity");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(this.getClass().getSimpleName(), "onPause");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(this.getClass().getSimpleName(), "onSaveInstanceState");
        // 最新のSessionの状態にする
        Session session = Session.getActiveSession();
        // Writes the current Facebook session state into the bundle so the session can be restored
        // with the fragment.
        Session.saveSession(session, outState);
    }

    /**
     * Screenshotのプレビュー画面のパーツの登録
     *
     * @param view onCreateView()の引数
     */
    private void createPreSharePopView(View view){
        // The sharePop container and screenShotView are kept in fields because both screenshot
        // methods later fill and show them.
        sharePop = (FrameLayout) view.findViewById(R.id.sharePop);
        screenShotView = (ImageView) view.findViewById(R.id.screenShotView);

        //各ボタンの取得
        final ImageButton facebookButton = (ImageButton) view.findViewById(R.id.toShareFacebook);
        final ImageButton tweetButton = (ImageButton) view.findViewById(R.id.toShareTwitter);
        final ImageButton cancelButton = (ImageButton) view.findViewById(R.id.toCancel);
        final ImageButton saveButton = (ImageButton) view.findViewById(R.id.toSave);

        //各ボタンのリスナーの登録
        // Facebook ボタン
        facebookButton.setOnClickListener(new View.OnClickListener() {
            // All four handlers play the same "se_button" effect and then hand off to one private
            // method.
            @Override
            public void onClick(View v) {
                // SE
                soundPoolManager.playSound("se_button", SharePreFragment.this.getActivity());
                onFacebook();
            }
        });

        // Tweet ボタン
        tweetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SE
                soundPoolManager.playSound("se_button", SharePreFragment.this.getActivity());
                onTweet();
            }
        });

        // キャンセルボタン
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SE
                soundPoolManager.playSound("se_button", SharePreFragment.this.getActivity());
                onCancel();
            }
        });

        // セーブボタン
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SE
                soundPoolManager.playSound("se_button", SharePreFragment.this.getActivity());
                onSave();
            }
        });

        //Screenshotのプレビュー画面の表示
        sharePop.setVisibility(View.VISIBLE);
    }

    /**
     * ControlPanel上のDailyFeverボタンを非表示にするメソッド
     *
     * @param targetType 共有するターゲットタイプ(ShareTargetType.valueは{@link jp.gardanex.dakar.enums.ShareTargetType})
     */
    public void checkDailyFeverView(int targetType){

        // The target type is stored first, so a later share or cancel can reset it through
        // initShareVariables.
        shareTargetType = targetType;

        // フィーバーできるかのチェック
        boolean isAbleDailyFever = checkAbleDailyFever();

        // Example outcomes: MAIN with FOUND_NEW_SPROUT hides dayFever unconditionally, MAIN with
        // any other type hides it only when checkAbleDailyFever is false, PICTORIAL_BOOK always
        // hides it, and any other view type leaves it untouched.
        switch(ViewTransactionType.valueOfKey(viewId)) {
            case MAIN : // モード０（メイン画面）
                //共有するイベントが新芽ゲット時の場合
                if(ShareTargetType.valueOfKey(targetType) == ShareTargetType.FOUND_NEW_SPROUT){
                    // DailyFeverボタンの表示切替
                    TextView dayFeverView = (TextView) getActivity().findViewById(R.id.dayFever);
                    // dayFever is looked up in the host activity's layout, not in this fragment's
                    // view.
                    dayFeverView.setVisibility(View.INVISIBLE);
                }else{
                    // フィーバーできる状態でなければ
                    if(!isAbleDailyFever) {
                        // DailyFeverボタンの表示切替
                        TextView dayFeverView = (TextView) getActivity().findViewById(R.id.dayFever);
                        dayFeverView.setVisibility(View.INVISIBLE);
                    }
                }
                break;

            case PICTORIAL_BOOK : // モード１（図鑑画面）
                // DailyFeverボタンの表示切替
                TextView dayFeverView = (TextView) getActivity().findViewById(R.id.dayFever);
                dayFeverView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * DailyFeverができるかチェックするメソッド
     * @return result (true:フィーバーできる, false:フィーバー出来ない)
     */
    private boolean checkAbleDailyFever() {
        // Delegates the whole fever check to FeverUtils, passing the activity as the context.
        return FeverUtils.checkDailyShareFever(getActivity());
    }

    /**
     * 画面のモードに従って、ScreenShotを作成、プレビュー画面にscreenShotを表示するメソッド
     * @return screenShotBitmap スクリーンショットのBitmap
     */
    public Bitmap createScreenShotBitmap() {
        // Both locals end up pointing to the same web view. One is used as a plain View to
        // capture, the other as a BaseWebView to run script.
        View targetView = null;
        BaseWebView mWebView = null;
        // 画面のモード
        switch(ViewTransactionType.valueOfKey(viewId)) {
            case MAIN: //モード０（MainActivity）
                targetView = getActivity().findViewById(R.id.mainWebView);
                //WebView
                mWebView = (BaseWebView)getActivity().findViewById(R.id.mainWebView);
                break;
            case PICTORIAL_BOOK: // モード１（PictorialBookActivity)
                targetView = getActivity().findViewById(R.id.pictorialBookWebView);
                //WebView
                mWebView = (BaseWebView)getActivity().findViewById(R.id.pictorialBookWebView);
                break;
            default:
                break;
        }
        // Turning the cache off and on and then destroying it makes getDrawingCache rebuild from
        // what is on screen now, rather than return an earlier capture.
        targetView.setDrawingCacheEnabled(false);
        targetView.setDrawingCacheEnabled(true);
        targetView.destroyDrawingCache();
        Bitmap screenShotBitmap = Bitmap.createBitmap(targetView.getDrawingCache());

        // プレビュー用
        screenShotView.setImageBitmap(screenShotBitmap);
        sharePop.setVisibility(View.VISIBLE);

        // WebView側のモザイク画像を非表示にする
        if(mWebView != null){
            // The script runs only after the bitmap has been taken, so hiding the mosaic image
            // does not change this capture.
            mWebView.loadUrl("javascript:window.MainModel.hideMosaicImage();");
        }

        return screenShotBitmap;
    }

    /**
     * スクリーンショットを撮影し保存するメソッド
     *
     */
    public Bitmap getScreenShot(){

        // Chooses the web view the same way as createScreenShotBitmap but runs no page script.
        View targetView = null;
        switch(ViewTransactionType.valueOfKey(viewId)) {
            case MAIN :
                targetView = getActivity().findViewById(R.id.mainWebView);
                break;
            case PICTORIAL_BOOK :
                targetView = getActivity().findViewById(R.id.pictorialBookWebView);
                break;
            default:
                break;
        }

        targetView.setDrawingCacheEnabled(false);
        targetView.setDrawingCacheEnabled(true);
        targetView.destroyDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(targetView.getDrawingCache());

        //ファイル名保存
        long nowTime = new Date().getTime();
        // The file name is the current time in milliseconds; for example, nowTime 12345 gives
        // "/image12345.png".
        shareFileName = "/image" + nowTime + ".png";

        //  ファイル保存
        try{
            // mkdir creates only the moyashi folder itself, directly under the external storage
            // root.
            File dir = new File(Environment.getExternalStorageDirectory().getPath()+"/moyashi/");
            if (!dir.exists()){
                dir.mkdir();
            }
            String attachName = dir.getAbsolutePath() + shareFileName;
            FileOutputStream imageIO = new FileOutputStream(attachName);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageIO);
            imageIO.flush();
            imageIO.close();
            Log.d("ShareFragment", "close IO of share file");
        }catch(Exception e){
            // Any exception during folder creation or writing shows a failure toast and returns
            // null; onSave relies on that null.
            showToast("スクリーンショットの保存失敗");
            return null;
        }

        // Re-reads the saved file for the preview.
        File screenShotFile = new File(Environment.getExternalStorageDirectory().getPath()+"/moyashi"
                + shareFileName);

        // The preview shows the image decoded back from the saved file, while the method returns
        // the in-memory capture. If the file is missing, the preview keeps whatever it showed
        // before.
        if (screenShotFile.exists()){
            Log.d(SharePreFragment.class.getSimpleName(), "image absolutePath:" + screenShotFile.getAbsolutePath());
            Bitmap myBitmap = BitmapFactory.decodeFile(screenShotFile.getAbsolutePath());
            // プレビュー用
            screenShotView.setImageBitmap(myBitmap);
        }

        sharePop.setVisibility(View.VISIBLE);

        return bitmap;
    }

    /**
     * Facebookを選択した時の処理
     */
    private void onFacebook(){
        // Sends the Facebook button's integer resource id to the host, then resets the share
        // target type.
        mSharePreCallBack.toShare(getResources().getInteger(R.integer.button_facebook_id));
        //シェア変数の初期化
        initShareVariables();
    }

    /**
     * Twitterを選択した時の処理
     */
    private void onTweet(){
        // Same flow as onFacebook, but with the Twitter button's resource id.
        mSharePreCallBack.toShare(getResources().getInteger(R.integer.button_twitter_id));
        //シェア変数の初期化
        initShareVariables();
    }

    /**
     * キャンセル時の処理
     */
    private void onCancel(){
        // Tells the host the preview was cancelled and resets the share target type.
        mSharePreCallBack.onPreCancelSelected();
        //シェア変数の初期化
        initShareVariables();
    }

    /**
     * 保存時の処理
     */
    private void onSave(){
        // A failed save shows only its own toast.
        if (getScreenShot() != null) {
            // Shown only when getScreenShot returned a bitmap, which also means the preview was
            // refreshed from the saved file.
            showToast("保存完了");
        }
    }

    /**
     * Toast表示のラップメソッド
     * @param text　Toastに表示させるテキスト
     */
    private void showToast(String text){
        // Uses the activity as the toast context, so this assumes the fragment is still attached.
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    // viewIdの設定
    public void setViewId(int viewId) {
        // Must be called before the methods that switch on viewId.
        this.viewId = viewId;
    }

    private void initShareVariables() {
        // The NORMAL key is the resting value between two share flows.
        shareTargetType = ShareTargetType.NORMAL.getKey();
    }
}
