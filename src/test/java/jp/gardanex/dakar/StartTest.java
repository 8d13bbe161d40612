/*
 * Starts the app as a new process through the launcher and checks the main screen it reaches. With
 * the sample-data server, the launch initializes the store, saves the local push master and shows
 * the recommend and share buttons with no dialog. With no server, the main screen still opens with
 * its settings button and shows a connection error dialog. newProcess runs before each test, so
 * the launch starts from a new process.
 */
package jp.gardanex.dakar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import apiserver.ApiServer;
import jp.gardanex.dakar.activity.MainActivity;
import jp.gardanex.dakar.manager.KvsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The launcher syncs, then opens the main screen, online or not.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void newProcess() throws Exception {
        Host.newProcess();
    }

    @Test
    public void launcherOpensMainScreenWithSyncedData() throws Exception {
        HttpServer server = Host.startApiServer(ApiServer.SAMPLE_DATA);
        try {
            MainActivity main = Host.launch();

            // The test never calls KvsManager.init, so the launch set the manager up.
            assertNotNull(KvsManager.getInstance());
            assertEquals(View.VISIBLE, main.findViewById(R.id.recommendButton).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.shareButton).getVisibility());
            // The enhance button stays invisible for the player of this launch.
            assertEquals(View.INVISIBLE, main.findViewById(R.id.enhanceButton).getVisibility());
            // The stored local push master shows that the sync saved the masters.
            assertNotNull(TestData.get(R.string.local_push_detail_master_key));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void offlineMainScreenShowsConnectionError() throws Exception {
        // No server is started, so the launch's requests fail.
        MainActivity main = Host.launch();

        assertEquals(View.VISIBLE, main.findViewById(R.id.settingButton).getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The title is a fixed Japanese connection error text.
        assertEquals("通信エラー", shadowOf(dialog).getTitle().toString());
    }
}
