package jp.gardanex.dakar;

import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;

import apiserver.ApiServer;
import jp.gardanex.dakar.activity.MainActivity;
import jp.gardanex.dakar.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the host's part under Robolectric: runs the services that the app starts and delivers
 * their broadcasts, as Android would.
 */
public final class Host {

    private Host() {
    }

    /** Starts the API server stand-in on the port that api_server_url names. */
    public static HttpServer startApiServer(File folder) throws IOException {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_server_url);
        return ApiServer.start(folder, Uri.parse(url).getPort());
    }

    /** Runs each started service to its end, in order, until none is left. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends IntentService> service =
                    (Class<? extends IntentService>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildIntentService(service, intent).create().handleIntent().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Launches the app as a player does and returns the main screen that the launcher opens. */
    public static MainActivity launch() throws ClassNotFoundException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        runStartedServices();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        if (next == null || !splash.get().isFinishing()) {
            throw new IllegalStateException("the launcher did not open the main screen");
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
