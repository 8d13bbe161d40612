/*
 * Opens the pictorial book page in a PictorialBookFragment and reports PICTORIAL_BOOK (key 1) to
 * the inherited share flow. Its preview is therefore built for this screen, and cancelling
 * restarts this fragment's web view.
 */
package jp.gardanex.dakar.activity;

import android.os.Bundle;

import jp.gardanex.dakar.enums.ViewTransactionType;
import jp.gardanex.dakar.fragment.BaseWebFragment;
import jp.gardanex.dakar.fragment.PictorialBookFragment;

/**
 * The pictorial book: its page, which can share like the main screen.
 */
public class PictorialBookActivity extends BaseShareActivity {
    private static final String PICTORIAL_BOOK_URL = "file:///android_asset/pictorial_book.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, since the restored fragment survives recreation.
        if (savedInstanceState == null) {
            addFragment(PictorialBookFragment.newInstance(PICTORIAL_BOOK_URL));
        }
    }

    @Override
    protected ViewTransactionType getViewTransactionType() {
        return ViewTransactionType.PICTORIAL_BOOK;
    }

    @Override
    protected BaseWebFragment getWebFragment() {
        // Finds the fragment by the class-name tag that addFragment gave it.
        return (BaseWebFragment) getFragmentManager().findFragmentByTag(PictorialBookFragment.class.getSimpleName());
    }
}
