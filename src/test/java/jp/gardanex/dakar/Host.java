package jp.gardanex.dakar;

import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import apiserver.ApiServer;
import jp.gardanex.dakar.activity.MainActivity;
import jp.gardanex.dakar.activity.SplashActivity;
import jp.gardanex.dakar.manager.BgmManager;
import jp.gardanex.dakar.manager.KvsManager;
import jp.gardanex.dakar.manager.SoundPoolManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Does the host's part under Robolectric: runs the services that the app starts and delivers
 * their broadcasts, as Android would.
 */
public final class Host {

    private Host() {
    }

    /** Clears the singletons that a process keeps, as a new process starts without them. */
    public static void newProcess() throws Exception {
        // These names must match the private static fields. A rename makes getDeclaredField throw
        // NoSuchFieldException.
        setField(KvsManager.class, null, "mKvsManager", null);
        setField(SoundPoolManager.class, null, "soundPoolManager", null);
        Constructor<BgmManager> bgmManager = BgmManager.class.getDeclaredConstructor();
        bgmManager.setAccessible(true);
        // BgmManager gets a fresh instance from its private constructor rather than null.
        setField(BgmManager.class, null, "bgmManager", bgmManager.newInstance());
    }

    public static Object getField(Object object, String name) throws Exception {
        // getDeclaredField looks only at the object's runtime class, so a field declared in a
        // superclass is not found.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    private static void setField(Class<?> type, Object object, String name, Object value) throws Exception {
        // The declaring class is passed explicitly, so superclass fields such as View's can be
        // set. object is null for static fields.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(object, value);
    }

    /** Gives a web view the frame of its parent, which Robolectric's WebView does not take itself. */
    public static void layOut(View webView) throws Exception {
        View parent = (View) webView.getParent();
        // Only right and bottom are set. With left and top at 0, a 320 by 480 parent gives a 320
        // by 480 web view.
        setField(View.class, webView, "mRight", parent.getWidth());
        setField(View.class, webView, "mBottom", parent.getHeight());
    }

    /** The web view loaded that page of the app's assets. */
    public static void assertPageLoaded(View webView, String page) throws IOException {
        org.junit.Assert.assertEquals("file:///android_asset/" + page, shadowOf((WebView) webView).getLastLoadedUrl());
        // The URL alone does not prove the page exists. Opening the asset throws IOException if it
        // is missing.
        RuntimeEnvironment.getApplication().getAssets().open(page).close();
    }

    /** Lets the media player play the raw sounds, as a device decodes them. */
    public static void playableSounds() {
        // Every source reports a 1000 ms duration and no preparation delay, so prepare and play
        // succeed.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** A finger's tap: down, then up. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point inside the view make a click. View posts the click, so
        // idle() runs it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the API server stand-in on the port that api_server_url names. */
    public static HttpServer startApiServer(File folder) throws IOException {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_server_url);
        // Uri.getPort returns -1 when the URL names no port.
        return ApiServer.start(folder, Uri.parse(url).getPort());
    }

    /** Runs each started service to its end, in order, until none is left. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        // Services started by a service that is running are picked up by this same loop.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends IntentService> service =
                    (Class<? extends IntentService>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildIntentService(service, intent).create().handleIntent().destroy();
            // Delivers what the service posted, such as its broadcasts, before the next service
            // runs.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Launches the app as a player does and returns the main screen that the launcher opens. */
    public static MainActivity launch() throws ClassNotFoundException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        runStartedServices();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // The launcher must both start the next screen and finish itself.
        if (next == null || !splash.get().isFinishing()) {
            throw new IllegalStateException("the launcher did not open the main screen");
        }
        // The main screen is built from the launcher's intent, so the extras passed by the
        // launcher reach it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
