/*
 * Adds the single viewModel variable to a binding: setViewModel stores the model, notifies
 * listeners of BR.viewModel and schedules a rebind, so the views change on the next
 * executeBindings rather than at once.
 */
package com.galrivan.TamDucService.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.galrivan.TamDucService.BR;
import com.galrivan.TamDucService.model.ProductModel;

/**
 * A binding whose layout has the one variable viewModel, a ProductModel.
 */
abstract class ViewModelBinding extends BaseBinding {
    protected ProductModel mViewModel;

    ViewModelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(ProductModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the value is not a ProductModel; any other id returns
            // false.
            setViewModel((ProductModel) variable);
            return true;
        }
        return false;
    }
}
