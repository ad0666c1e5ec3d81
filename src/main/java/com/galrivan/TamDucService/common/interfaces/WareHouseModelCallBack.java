package com.galrivan.TamDucService.common.interfaces;

import com.android.volley.VolleyError;
import com.galrivan.TamDucService.model.WareHouseModel;

/**
 * Both success and failure receive a WareHouseModel, and network errors arrive separately as a
 * VolleyError.
 */
public interface WareHouseModelCallBack {
    void onSuccess(WareHouseModel wareHouseModel);
    void onFail(WareHouseModel wareHouseModel);
    void onVolleyError(VolleyError error);
}
