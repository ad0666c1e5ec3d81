/*
 * Hands a chosen date, as a Calendar, back to the caller.
 */
package com.galrivan.TamDucService.common.interfaces;

import java.util.Calendar;

public interface DateCallback {
    void onDateSetected(Calendar calendar);
}
