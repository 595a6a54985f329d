/*
 * Holds the web page screen's progress bar, WebView and toolbar include; the toolbar is a nested
 * ToolbarBinding whose toolbar and title are reached through it. The public constructor only
 * stores views its caller found, and getRoot returns the ConstraintLayout passed first.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.holders.ToolbarBinding;

/**
 * Binding of the web page screen (layout 2131492917): the progress bar (2131296828), the toolbar
 * include (2131297009) and the WebView (2131297130). The root is passed twice, as root and
 * rootView.
 */
public final class WebViewBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final WebView webView;

  /**
   * progressBar and webView have distinct types, so only the two ConstraintLayout arguments can be
   * swapped unnoticed.
   */
  public WebViewBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbarBinding, @NonNull WebView webView) {
    this.root = root;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
