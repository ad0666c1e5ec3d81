/*
 * Shows the page at link in a white WebView built in code, with JavaScript on. Setting a plain
 * WebViewClient makes tapped links load in this view rather than in a browser app; the page loads
 * again each time the view is created.
 */
package com.galrivan.TamDucService.controller.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A product's page, shown in a web view that keeps its links inside.
 */
public class OrderFragment extends Fragment {
    private String link;

    public OrderFragment(String link) {
        this.link = link;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        webView.setBackgroundColor(Color.WHITE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(link);
        return webView;
    }
}
