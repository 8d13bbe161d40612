package jp.gardanex.dakar.client;

/**
 * Web view client of the pictorial book screen.
 */
public class PictorialBookWebViewClient extends BaseWebViewClient {
}
