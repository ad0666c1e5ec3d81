/*
 * Receives the text a dialog sent, e.g. NotesUpdateFragment's saved note.
 */
package com.galrivan.TamDucService.view.commentDialog;

public interface CommentCallBack {
    void onSend(String message);
}
