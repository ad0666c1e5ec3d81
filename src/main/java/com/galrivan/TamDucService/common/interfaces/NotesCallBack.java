/*
 * Passes a confirmed string back to the listener through onConfirm.
 */
package com.galrivan.TamDucService.common.interfaces;

public interface NotesCallBack {
    void onConfirm(String str);
}
