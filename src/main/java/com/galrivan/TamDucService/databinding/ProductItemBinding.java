/*
 * Binds the product_item row into 11 slots: 0 is the root, 1 the view holding the included
 * layout_close, 2 that include's binding and 3 to 10 the views with ids. executeBindings fills
 * name, price and note from viewModel and then runs the close button's bindings.
 */
package com.galrivan.TamDucService.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrivan.TamDucService.R;
import com.galrivan.TamDucService.model.ProductModel;

/**
 * Binding of product_item, as the data binding compiler generates it: the product's name, price
 * and note (kept in Brand) come from viewModel.
 */
public class ProductItemBinding extends ViewModelBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include's parent is slot 1, a view with no field of its own, and its binding goes to
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_close"}, new int[]{2}, new int[]{R.layout.layout_close});
        int[] ids = {R.id.name, R.id.price, R.id.notes, R.id.btnPre, R.id.ivBgPre, R.id.ivArrowPre, R.id.quantity, R.id.btnNext};
        for (int i = 0; i < ids.length; i++) {
            // Slot is index plus 3, so name lands in slot 3 and btnNext in slot 10; the casts
            // below depend on this order.
            sViewsWithIds.put(ids[i], i + 3);
        }
    }

    public final LayoutCloseBinding close;
    public final TextView name;
    public final TextView price;
    public final TextView notes;
    public final FrameLayout btnPre;
    public final ImageView ivBgPre;
    public final ImageView ivArrowPre;
    public final TextView quantity;
    public final FrameLayout btnNext;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.close = (LayoutCloseBinding) bindings[2];
        this.name = (TextView) bindings[3];
        this.price = (TextView) bindings[4];
        this.notes = (TextView) bindings[5];
        this.btnPre = (FrameLayout) bindings[6];
        this.ivBgPre = (ImageView) bindings[7];
        this.ivArrowPre = (ImageView) bindings[8];
        this.quantity = (TextView) bindings[9];
        this.btnNext = (FrameLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        ProductModel viewModel = mViewModel;
        name.setText(viewModel == null ? null : viewModel.Name);
        // TotalPriceVN with đ, then TotalPriceCNY with ¥ in brackets, e.g. 150000 and 35.5 give
        // "150000 đ (¥35.5)"; a whole CNY amount still shows a decimal, as 35.0.
        price.setText(viewModel == null ? null : viewModel.TotalPriceVN + " đ (¥" + viewModel.TotalPriceCNY + ")");
        notes.setText(viewModel == null ? null : viewModel.Brand);
        executeBindingsOn(close);
    }
}
