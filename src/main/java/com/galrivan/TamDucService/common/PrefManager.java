/*
 * Reads the saved user id from the app's private preferences file; userId gives 0 when none was
 * stored.
 */
package com.galrivan.TamDucService.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences("TamDucService", Context.MODE_PRIVATE);
    }

    public int userId() {
        return pref.getInt("userId", 0);
    }
}
