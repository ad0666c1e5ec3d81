/*
 * Turns a data binding layout into its binding object: getLayoutId maps a root view's tag to a
 * layout id, getDataBinder builds the binding class for that id, and convertBrIdToString names a
 * BR variable id. Unknown tags and layouts give 0 or null rather than an error.
 */
package android.databinding;

import android.view.View;

import com.galrivan.TamDucService.BR;
import com.galrivan.TamDucService.R;
import com.galrivan.TamDucService.databinding.ATempLayoutBinding;
import com.galrivan.TamDucService.databinding.CartItemBinding;
import com.galrivan.TamDucService.databinding.LayoutCloseBinding;
import com.galrivan.TamDucService.databinding.LayoutContentBinding;
import com.galrivan.TamDucService.databinding.ProductItemBinding;

/**
 * Finds the binding class of each data binding layout, as the data binding compiler generates it.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;
    /**
     * Indexed by BR id, so the order must match BR: 0 gives "_all" and 1 gives "viewModel".
     */
    private static final String[] BR_KEYS = {"_all", "viewModel"};

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Only the five layouts listed are known; any other id falls through to null.
        switch (layoutId) {
            case R.layout.a_temp_layout:
                return new ATempLayoutBinding(bindingComponent, view);
            case R.layout.cart_item:
                return new CartItemBinding(bindingComponent, view);
            case R.layout.layout_close:
                return new LayoutCloseBinding(bindingComponent, view);
            case R.layout.layout_content:
                return new LayoutContentBinding(bindingComponent, view);
            case R.layout.product_item:
                return new ProductItemBinding(bindingComponent, view);
        }
        return null;
    }

    /**
     * Always returns null, so no layout here is bound from an array of root views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Tags have the form layout/<name>_0; e.g. "layout/cart_item_0" yields R.layout.cart_item,
     * while null or an unlisted tag yields 0.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/a_temp_layout_0":
                return R.layout.a_temp_layout;
            case "layout/cart_item_0":
                return R.layout.cart_item;
            case "layout/layout_close_0":
                return R.layout.layout_close;
            case "layout/layout_content_0":
                return R.layout.layout_content;
            case "layout/product_item_0":
                return R.layout.product_item;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // Out-of-range ids, negative or 2 and above, give null instead of throwing.
        return id < 0 || id >= BR_KEYS.length ? null : BR_KEYS[id];
    }
}
