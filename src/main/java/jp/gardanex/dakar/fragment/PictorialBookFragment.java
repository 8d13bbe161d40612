/*
 * Shows the pictorial book page in the web view inherited from BaseWebFragment, with an AdMob
 * banner and a PubNative icon ad on top of it. onCreateView inflates the layout and assigns
 * mWebView. onViewCreated does its ad setup and animations first and calls the superclass last.
 * The icon ad is requested only when the saved tutorial status reports that the grade-up step has
 * been passed. The library is paused and resumed together with the fragment, and its load and
 * error callbacks do nothing here.
 */
package jp.gardanex.dakar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.client.BaseWebViewClient;
import jp.gardanex.dakar.client.PictorialBookWebViewClient;
import jp.gardanex.dakar.dto.user.Tutorial;
import jp.gardanex.dakar.manager.KvsManager;
import jp.gardanex.dakar.view.BaseWebView;

import net.pubnative.library.PubNative;
import net.pubnative.library.PubNativeListener;
import net.pubnative.library.model.AdFormat;
import net.pubnative.library.model.holder.NativeAdHolder;

public class PictorialBookFragment extends BaseWebFragment implements PubNativeListener {

    private AdView bannerView;
    private NativeAdHolder iconPictorialHolder;
    private ImageView pubIconPictorialView;

    /**
     * Puts the URL in the arguments bundle under KEY_LOAD_URL, so it is kept when the system
     * recreates the fragment.
     */
    public static PictorialBookFragment newInstance(String loadUrl) {
        PictorialBookFragment fragment = new PictorialBookFragment();
        Bundle args = new Bundle();
        args.putString("KEY_LOAD_URL", loadUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pictorial_book, container, false);
        // Fills the inherited mWebView field from this layout rather than creating a web view in
        // code.
        mWebView = (BaseWebView) view.findViewById(R.id.pictorialBookWebView);
        return view;
    }

    @Override
    protected BaseWebViewClient createWebViewClient() {
        // Overrides the factory so this page uses PictorialBookWebViewClient instead of the base
        // client.
        return new PictorialBookWebViewClient();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        bannerView = (AdView)view.findViewById(R.id.bannerView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        bannerView.loadAd(adRequest);

        // This call must come before the animation lines, because it is what assigns
        // pubIconPictorialView.
        setUpPubNativeIconAd(view);

        // A single Animation instance is shared by the banner and the icon, so both play
        // button_set together.
        Animation animation = AnimationUtils.loadAnimation(
                getActivity().getApplicationContext(), R.anim.button_set);

        bannerView.startAnimation(animation);
        pubIconPictorialView.startAnimation(animation);

        super.onViewCreated(view,savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // PubNative is driven through static calls, so each fragment lifecycle change is forwarded
        // to the library.
        PubNative.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        PubNative.onResume();
    }

    @Override
    public void onLoaded() {

    }

    @Override
    public void onError(Exception e) {

    }

    private void setUpPubNativeIconAd(View view) {
        // The holder is bound to the fragment's root view, and iconViewId tells it which child
        // view receives the icon.
        iconPictorialHolder = new NativeAdHolder(view.findViewById(R.id.pictorialBookFragmentView));
        iconPictorialHolder.iconViewId = R.id.view_pubpictorialicon;
        pubIconPictorialView = (ImageView)view.findViewById(R.id.view_pubpictorialicon);
        pubIconPictorialView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store dialog for whatever ad the library has placed in the holder.
                PubNative.showInPlayStoreViaDialog(getActivity(), iconPictorialHolder.ad);
            }
        });
        // Registers this fragment for onLoaded and onError, both of which are left empty.
        PubNative.setListener(this);

        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        // Decodes the tutorial progress stored as JSON in the key-value store. The result is
        // dereferenced without checks, so the key must already hold a complete Tutorial record.
        Tutorial tutorialStatus = gson.fromJson(KvsManager.getInstance().get(getString(R.string.tutorial_status_key)), Tutorial.class);

        if(tutorialStatus.getTutorial().getGrade().isAfterGradeUp()) {
            showPubIcon();
        }

    }

    private void showPubIcon() {

        // Fully qualified, because the AdMob AdRequest is already imported under the same simple
        // name.
        net.pubnative.library.model.request.AdRequest request = new net.pubnative.library.model.request.AdRequest(getString(R.string.pubnative_app_token_wall), AdFormat.NATIVE);
        request.fillInDefaults(getActivity());
        // Requests a 300 by 300 icon image.
        request.setIconSize(300, 300);

        PubNative.showAd(request, iconPictorialHolder);
    }

}
