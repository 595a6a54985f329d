/*
 * Mirrors a WebView's loading progress, from 0 to 100, into the screen's progress bar and hides
 * the bar once a page reports 100.
 */
package app.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.meldetia.user.activities.WebViewActivity;

import app.webview.WebViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressWebChromeClient extends WebChromeClient {
   public final WebViewActivity activity;

   public final WebViewBinding binding;

   public ProgressWebChromeClient(WebViewActivity activity, WebViewBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onProgressChanged(WebView view, int newProgress) {
      Intrinsics.checkNotNullParameter(view, "view");
      activity.getBinding().progressBar.setProgress(newProgress);
      super.onProgressChanged(view, newProgress);
      // Only an exact 100 hides the bar. The value is written to the bar first, so it shows full
      // before it disappears.
      if (newProgress == 100) {
         binding.progressBar.setVisibility(View.GONE);
      }
   }
}
