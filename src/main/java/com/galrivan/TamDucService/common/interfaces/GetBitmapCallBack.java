/*
 * Delivers a Bitmap to the listener once one is available.
 */
package com.galrivan.TamDucService.common.interfaces;

import android.graphics.Bitmap;

public interface GetBitmapCallBack {
    void onSuccess(Bitmap bitmap);
}
