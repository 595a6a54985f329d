/*
 * Shows one web page in a WebView under a toolbar, taking the URL and the title from static fields
 * that callers set before starting this screen. onCreate binds the views, enables JavaScript, DOM
 * storage, database storage and third-party cookies, attaches a chrome client built with the
 * binding and a separate web view client, then loads webUrl. Back steps through the page's history
 * before it closes the screen.
 */
package com.meldetia.user.activities;

import listeners.NavigationClickListener;

import app.webview.WebViewBinding;

import app.ui.holders.ToolbarBinding;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.base.BaseActivity;
import app.base.NoOpWebViewClient;
import app.base.ProgressWebChromeClient;

public final class WebViewActivity extends BaseActivity {

    /**
     * Static, so a value stays across launches until a caller overwrites it; webUrl defaults to
     * empty and pageTitle to null.
     */
    public static String webUrl = "";
    public static String pageTitle;

    public WebViewBinding binding;


    // Finds a required child view or fails with the missing view's resource name
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (T) found;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492917, null, false);
        ProgressBar bar = requireView(view, 2131296828);
        ConstraintLayout layout = (ConstraintLayout) view;
        // The toolbar is an included layout, bound by its own ToolbarBinding.
        View toolbarView = requireView(view, 2131297009);
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
        WebView web = requireView(view, 2131297130);
        binding = new WebViewBinding(layout, bar, layout, toolbarBinding, web);

        setContentView((ConstraintLayout) getBinding().root);
        setupToolbar((MaterialToolbar) ((ToolbarBinding) getBinding().toolbarBinding).toolbar);

        ConstraintLayout rootView = (ConstraintLayout) getBinding().rootView;
        bottomPadding(rootView);

        ToolbarBinding toolbarLayout = (ToolbarBinding) getBinding().toolbarBinding;
        ((MaterialToolbar) toolbarLayout.toolbar).setNavigationOnClickListener(new NavigationClickListener(12, this));
        ((AppCompatTextView) toolbarLayout.title).setText(pageTitle);

        ProgressBar progress = (ProgressBar) getBinding().progressBar;
        // Raises the bar above its siblings so the loading page does not cover it.
        progress.bringToFront();
        // A maximum of 100 matches the 0 to 100 range of WebView page progress.
        progress.setMax(100);
        WebView page = (WebView) getBinding().webView;
        page.getSettings().setJavaScriptEnabled(true);
        page.getSettings().setDomStorageEnabled(true);
        page.getSettings().setAllowContentAccess(true);
        page.getSettings().setDatabaseEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(page,true);
        page.setWebChromeClient(new ProgressWebChromeClient(this, getBinding()));
        progress.setProgress(0);
        // With a web view client set, link clicks load inside this WebView by default instead of
        // in an external browser.
        page.setWebViewClient(new NoOpWebViewClient());
        ((WebView) getBinding().webView).loadUrl(webUrl);
    }

    public WebViewBinding getBinding() {
        return binding;
    }

    @Override
    public void onBackPressed() {
        // Walks back through the page's history first; the screen closes only when no earlier page
        // is left.
        if(((WebView) getBinding().webView).canGoBack()) {
            ((WebView) getBinding().webView).goBack();
        } else {
            finish();
            super.onBackPressed();
        }
    }
}
