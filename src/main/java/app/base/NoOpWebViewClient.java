/*
 * Returning false lets the WebView load each clicked URL itself instead of handing it elsewhere.
 */
package app.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoOpWebViewClient extends WebViewClient {
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      return false;
   }
}
