/*
 * Reports a product request's outcome: a ProductModel on success or failure, or a Volley network
 * error.
 */
package com.galrivan.TamDucService.common.interfaces;

import com.android.volley.VolleyError;
import com.galrivan.TamDucService.model.ProductModel;

public interface ProductModelCallBack {
    void onSuccess(ProductModel productModel);
    void onFail(ProductModel productModel);
    void onVolleyError(VolleyError error);
}
