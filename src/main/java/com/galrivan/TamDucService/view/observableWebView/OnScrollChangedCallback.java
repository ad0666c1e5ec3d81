/*
 * One-method callback: implementers receive the current and previous x and y positions on scroll.
 */
package com.galrivan.TamDucService.view.observableWebView;

public interface OnScrollChangedCallback {
    public void onScroll(int x, int y, int oldX, int oldY);
}
