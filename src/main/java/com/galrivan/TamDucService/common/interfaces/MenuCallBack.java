/*
 * Reports a menu request's outcome: a MenuDto on success or failure, or a Volley error.
 */
package com.galrivan.TamDucService.common.interfaces;

import com.android.volley.VolleyError;
import com.galrivan.TamDucService.model.MenuDto;

public interface MenuCallBack {
    void onSuccess(MenuDto menuDto);
    void onFail(MenuDto menuDto);
    void onVolleyError(VolleyError error);
}
