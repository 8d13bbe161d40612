package jp.gardanex.dakar.client;

import android.webkit.WebViewClient;

/**
 * Base of the web view clients of the game's screens.
 */
public abstract class BaseWebViewClient extends WebViewClient {
}
