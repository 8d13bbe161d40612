package jp.gardanex.dakar.client;

/**
 * Web view client of the main screen.
 */
public class MainWebViewClient extends BaseWebViewClient {
}
