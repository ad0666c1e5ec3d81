/*
 * Binds layout_close, whose only view is its root: mapBindings puts the root in slot 0, and
 * btnClose is that slot, so the layout's root must be a Button.
 */
package com.galrivan.TamDucService.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;

/**
 * Binding of layout_close, as the data binding compiler generates it.
 */
public class LayoutCloseBinding extends BaseBinding {
    public final Button btnClose;

    public LayoutCloseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.btnClose = (Button) bindings[0];
        setRootTag(root);
        invalidateAll();
    }
}
