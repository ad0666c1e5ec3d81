/*
 * Notifies a listener when a ProductModel is selected or asked to be removed.
 */
package com.galrivan.TamDucService.common.interfaces;

import com.galrivan.TamDucService.model.ProductModel;

public interface ProductModelSelect {
    void onSelect(ProductModel productModel);
    void onProductRemoveItem(ProductModel productModel);
}
