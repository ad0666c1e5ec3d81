/*
 * Reports the outcome of an account request: an AccountDto on success or failure, or a Volley
 * error.
 */
package com.galrivan.TamDucService.common.interfaces;

import com.android.volley.VolleyError;
import com.galrivan.TamDucService.model.AccountDto;

public interface AccountCallBack {
    void onSuccess(AccountDto accountDto);
    void onFail(AccountDto accountDto);
    void onVolleyError(VolleyError error);
}
