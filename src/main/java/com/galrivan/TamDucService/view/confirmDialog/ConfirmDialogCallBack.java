/*
 * Answer of a ConfirmDialog: onConfirm for yes, onCancel for no.
 */
package com.galrivan.TamDucService.view.confirmDialog;

public interface ConfirmDialogCallBack {
    void onConfirm();
    void onCancel();
}
