/*
 * Runs the app's launcher under Robolectric against the local API server with
 * ApiServer.SAMPLE_DATA, and prints what the main screen shows. It prints the page URL in
 * MainFragment's arguments, each visible leaf view by resource entry name and class, and any alert
 * dialog still showing. It asserts nothing; the output is read by hand. The server stops in
 * finally, so a failed launch still frees its port.
 */
package jp.gardanex.dakar;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import apiserver.ApiServer;
import jp.gardanex.dakar.activity.MainActivity;
import jp.gardanex.dakar.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the program: the launcher under Robolectric, with the API server stand-in serving its
 * sample data, then prints what the main screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        HttpServer server = Host.startApiServer(ApiServer.SAMPLE_DATA);
        try {
            MainActivity main = Host.launch();
            View root = main.findViewById(R.id.mainFragmentView);
            System.out.println("Main screen page: " + main.getFragmentManager()
                    .findFragmentByTag(MainFragment.class.getSimpleName()).getArguments().getString("KEY_LOAD_URL"));
            print(root);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            }
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree, so children of an invisible group are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else {
            // Only leaf views are printed; groups just pass the walk to their children.
            System.out.println("  shows " + view.getResources().getResourceEntryName(view.getId())
                    + " (" + view.getClass().getSimpleName() + ")");
        }
    }
}
