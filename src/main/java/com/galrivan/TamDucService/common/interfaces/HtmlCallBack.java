/*
 * Passes back a page's URL together with its HTML as strings.
 */
package com.galrivan.TamDucService.common.interfaces;

public interface HtmlCallBack {
    void onReceive(String url, String html);
}
