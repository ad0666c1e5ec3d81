package com.galrivan.TamDucService.common.interfaces;

/**
 * A page load is reported as two separate calls, and each one is given the url.
 */
public interface WebViewLoadingCallBack {
    void onPageStarted(String url);
    void onPageFinished(String url);
}
