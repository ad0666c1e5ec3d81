/*
 * Keeps one dirty flag under the binding's lock: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it and executeBindings clears it, so subclasses call
 * super.executeBindings before writing their views.
 */
package com.galrivan.TamDucService.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The part that the data binding compiler writes into every binding: the dirty flag and the
 * rebinding. A layout with variables adds them and its executeBindings.
 */
abstract class BaseBinding extends ViewDataBinding {
    private boolean mDirty = true;

    BaseBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables at this level; ViewModelBinding adds viewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
    }
}
