/*
 * Reports an HTTP request's outcome as an HttpRequestDto on success or failure, or as a Volley
 * network error.
 */
package com.galrivan.TamDucService.common.interfaces;

import com.android.volley.VolleyError;
import com.galrivan.TamDucService.model.HttpRequestDto;

public interface HttpRequestCallBack {
    void onSuccess(HttpRequestDto httpRequestDto);
    void onFail(HttpRequestDto httpRequestDto);
    void onVolleyError(VolleyError volleyError);
}
