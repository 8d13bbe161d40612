package jp.gardanex.dakar.client;

/**
 * Web view client of the enhance screen.
 */
public class EnhanceWebViewClient extends BaseWebViewClient {
}
