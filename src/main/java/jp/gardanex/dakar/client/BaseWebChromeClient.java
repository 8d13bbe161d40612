package jp.gardanex.dakar.client;

import android.view.Window;
import android.webkit.WebChromeClient;

/**
 * Chrome client of the game's web views, for the window that hosts them.
 */
public class BaseWebChromeClient extends WebChromeClient {
    private final Window window;

    /**
     * Takes the window of the activity whose web view it serves.
     */
    public BaseWebChromeClient(Window window) {
        this.window = window;
    }
}
