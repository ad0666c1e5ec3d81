/*
 * Small static helpers for colors, strings and short toasts. isNull treats whitespace as empty
 * too: null, "" and "  " all give true, while " a " gives false.
 */
package com.galrivan.TamDucService.common;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

public class Utils {
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static void showMsg(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String getMsg(Context context, int stringId) {
        return context.getString(stringId);
    }
}
