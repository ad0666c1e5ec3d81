/*
 * Reports a request's outcome: a CommonModel on success or failure, or a Volley network error.
 */
package com.galrivan.TamDucService.common.interfaces;

import com.android.volley.VolleyError;
import com.galrivan.TamDucService.model.CommonModel;

public interface CommonModelCallBack {
    void onSuccess(CommonModel commonModel);
    void onFail(CommonModel commonModel);
    void onVolleyError(VolleyError error);
}
