/*
 * An AlertDialog builder that sets title, message and two buttons from its arguments; yes calls
 * callBack.onConfirm and no calls onCancel. The dialog closes itself after either button, and
 * dismissing it any other way calls neither.
 */
package com.galrivan.TamDucService.view.confirmDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A yes / no question; create() gives the dialog, which tells callBack the answer.
 */
public class ConfirmDialog extends AlertDialog.Builder {
    public ConfirmDialog(Context context, String title, String message, String yes, String no, final ConfirmDialogCallBack callBack) {
        super(context);
        setTitle(title);
        setMessage(message);
        setPositiveButton(yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.onConfirm();
            }
        });
        setNegativeButton(no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.onCancel();
            }
        });
    }
}
