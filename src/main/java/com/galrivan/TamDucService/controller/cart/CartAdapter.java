/*
 * Backs the cart RecyclerView with a list of shop models, one cart_item row each. Rows are
 * inflated through data binding and bound by CartItemVH with their position; update swaps the
 * whole list, while updateItem and removeItem change one row.
 */
package com.galrivan.TamDucService.controller.cart;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrivan.TamDucService.R;
import com.galrivan.TamDucService.common.interfaces.ProductModelSelect;
import com.galrivan.TamDucService.controller.cart.vh.CartItemVH;
import com.galrivan.TamDucService.databinding.CartItemBinding;
import com.galrivan.TamDucService.model.ProductModel;

import java.util.List;

/**
 * Adapter over the cart's shops; each row holds the shop's products.
 */
public class CartAdapter extends RecyclerView.Adapter<CartItemVH> {
    private Context context;
    /**
     * Held by reference, not copied: removeItem removes from the very list passed in, so that list
     * must support removal.
     */
    private List<ProductModel> productModelList;
    /**
     * May be null, as MainActivity passes it; it is handed unchanged to every holder.
     */
    private ProductModelSelect callBack;

    public CartAdapter(Context context, List<ProductModel> productModelList, ProductModelSelect callBack) {
        this.context = context;
        this.productModelList = productModelList;
        this.callBack = callBack;
    }

    public void update(List<ProductModel> productModelList) {
        this.productModelList = productModelList;
        // Rebinds every row at once, with no per-item animation.
        notifyDataSetChanged();
    }

    public void updateItem(int pos) {
        notifyItemChanged(pos);
    }

    /**
     * Nothing is removed when position is out of range (a holder no longer in the list).
     */
    public void removeItem(int position) {
        if (position < 0 || position >= productModelList.size()) {
            return;
        }
        productModelList.remove(position);
        notifyItemRemoved(position);
        // Holders capture their position at bind time, so the rows after it are rebound.
        notifyItemRangeChanged(position, getItemCount());
    }

    @Override
    public CartItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        CartItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.cart_item, parent, false);
        // Each holder also gets this adapter and the shared callBack.
        return new CartItemVH(itemBinding, context, callBack, this);
    }

    @Override
    public void onBindViewHolder(CartItemVH holder, int position) {
        holder.bind(productModelList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return productModelList.size();
    }
}
