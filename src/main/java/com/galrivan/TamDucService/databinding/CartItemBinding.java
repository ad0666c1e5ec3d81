/*
 * Binds the cart_item row: the constructor maps its views into 17 slots, slot 0 the root, slot 1
 * the included layout_content binding and slots 2 to 16 the views with ids, then casts each slot
 * to its field. executeBindings writes the shop name and note from viewModel and then runs the
 * included content's bindings.
 */
package com.galrivan.TamDucService.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrivan.TamDucService.R;
import com.galrivan.TamDucService.model.ProductModel;

/**
 * Binding of cart_item, as the data binding compiler generates it: the shop's name and note come
 * from viewModel.
 */
public class CartItemBinding extends ViewModelBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits under the root view (index 0), and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_content"}, new int[]{1}, new int[]{R.layout.layout_content});
        int[] ids = {R.id.shopname, R.id.ivBackground, R.id.iv, R.id.name, R.id.checkGoods, R.id.cb, R.id.btnCheck,
                R.id.checkPackage, R.id.cbPackage, R.id.btnPackage, R.id.checkDelivery, R.id.cbDelivery,
                R.id.btnDelivery, R.id.wareHouse, R.id.notes};
        // Slot is array index plus 2, so the order of ids must match the casts below; e.g.
        // R.id.notes at index 14 lands in slot 16.
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 2);
        }
    }

    public final LayoutContentBinding content;
    public final FrameLayout shopname;
    public final View ivBackground;
    public final ImageView iv;
    public final TextView name;
    public final LinearLayout checkGoods;
    public final CheckBox cb;
    public final Button btnCheck;
    public final LinearLayout checkPackage;
    public final CheckBox cbPackage;
    public final Button btnPackage;
    public final LinearLayout checkDelivery;
    public final CheckBox cbDelivery;
    public final Button btnDelivery;
    public final LinearLayout wareHouse;
    public final TextView notes;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 17 must equal the slot count: root, content and the 15 ids.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.content = (LayoutContentBinding) bindings[1];
        this.shopname = (FrameLayout) bindings[2];
        this.ivBackground = (View) bindings[3];
        this.iv = (ImageView) bindings[4];
        this.name = (TextView) bindings[5];
        this.checkGoods = (LinearLayout) bindings[6];
        this.cb = (CheckBox) bindings[7];
        this.btnCheck = (Button) bindings[8];
        this.checkPackage = (LinearLayout) bindings[9];
        this.cbPackage = (CheckBox) bindings[10];
        this.btnPackage = (Button) bindings[11];
        this.checkDelivery = (LinearLayout) bindings[12];
        this.cbDelivery = (CheckBox) bindings[13];
        this.btnDelivery = (Button) bindings[14];
        this.wareHouse = (LinearLayout) bindings[15];
        this.notes = (TextView) bindings[16];
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills the texts.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flag before reading viewModel.
        super.executeBindings();
        ProductModel viewModel = mViewModel;
        // A null viewModel blanks both texts instead of throwing.
        name.setText(viewModel == null ? null : viewModel.ShopName);
        notes.setText(viewModel == null ? null : viewModel.Note);
        // The included layout's bindings run after this row's own, in the same pass.
        executeBindingsOn(content);
    }
}
