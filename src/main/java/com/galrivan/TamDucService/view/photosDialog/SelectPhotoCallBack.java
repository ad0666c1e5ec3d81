/*
 * Two-method callback: implementers handle either a camera choice or a photo-selection choice.
 */
package com.galrivan.TamDucService.view.photosDialog;

public interface SelectPhotoCallBack {
    public void onCamera();
    public void onSelectPhoto();
}
