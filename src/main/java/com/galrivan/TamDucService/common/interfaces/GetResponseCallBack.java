/*
 * Returns a raw response string, or the Volley error if the request failed.
 */
package com.galrivan.TamDucService.common.interfaces;

import com.android.volley.VolleyError;

public interface GetResponseCallBack {
    void onResponse(String s);
    void onVolleyError(VolleyError error);
}
