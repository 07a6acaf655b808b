/*
 * Loads the fragment's address the first time the page is shown, after the base class's lazy
 * set-up has run, and exposes the inner WebView to callers.
 */
package com.talratra.guang.support.cpl.web;

import android.webkit.WebView;

import com.daltatix.yhyyb.web.WzWebViewFragment;

/**
 * The CPL SDK's H5 page fragment: the app's web page fragment, which loads its address when first shown.
 */
public class WebViewFragment extends WzWebViewFragment {

    @Override
    protected void lazyInitData() {
        super.lazyInitData();
        loadUrl();
    }

    public WebView getWebView() {
        // Null until the view binding exists, so callers must check before using the result.
        return binding != null ? binding.wzWebView.getWebView() : null;
    }
}
