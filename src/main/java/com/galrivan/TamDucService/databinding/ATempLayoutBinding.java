/*
 * Binds a_temp_layout, which has no named views or variables: it only maps the root, tags it and
 * schedules the first rebind.
 */
package com.galrivan.TamDucService.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of a_temp_layout, as the data binding compiler generates it.
 */
public class ATempLayoutBinding extends BaseBinding {
    public ATempLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        mapBindings(bindingComponent, root, 1, null, null);
        setRootTag(root);
        invalidateAll();
    }
}
