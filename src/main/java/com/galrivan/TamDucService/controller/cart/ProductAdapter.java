/*
 * Feeds a RecyclerView with a list of ProductModel rows, inflating a ProductItemVH for every row
 * except those whose type is 1, which get an empty view. The list is held by reference, not
 * copied, so insertItem and removeItem change the caller's list too. Removal reports back through
 * the ProductModelSelect callback: onProductRemoveItem for the removed row, and onSelect once the
 * list becomes empty, which lets an enclosing row drop itself.
 */
package com.galrivan.TamDucService.controller.cart;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrivan.TamDucService.R;
import com.galrivan.TamDucService.common.interfaces.ProductModelSelect;
import com.galrivan.TamDucService.controller.cart.vh.ProductItemVH;
import com.galrivan.TamDucService.databinding.ProductItemBinding;
import com.galrivan.TamDucService.model.ProductModel;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter {
    private String TAG = "ProductAdapter";
    private Context context;
    private List<ProductModel> productModelList;
    private ProductModelSelect callBack;

    public ProductAdapter(Context context, List<ProductModel> productModelList, ProductModelSelect callBack) {
        this.context = context;
        this.productModelList = productModelList;
        this.callBack = callBack;
    }

    public List<ProductModel> getList(){
        return productModelList;
    }

    public void updateItem(int pos) {
        notifyItemChanged(pos);
    }

    public void insertItem(ProductModel obj) {
        productModelList.add(obj);
        // The new row is always last, so its index is size minus one; after adding to a list of
        // two, row 2 is announced.
        notifyItemInserted(productModelList.size() - 1);
    }

    /**
     * Swaps in the given list without copying it and redraws every row; the enclosing holder calls
     * this on each rebind.
     */
    public void update(List<ProductModel> productModelList) {
        this.productModelList = productModelList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 1 has no holder of its own, so it gets an empty row
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
        ProductItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.product_item, parent, false);
        return new ProductItemVH(itemBinding, context, this, callBack);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductModel object = productModelList.get(position);
        // Rows of view type 1 hold a plain View and are left unbound.
        if (holder instanceof ProductItemVH) {
            ((ProductItemVH) holder).bind(object, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type field chooses the holder in onCreateViewHolder; only type 1 is
        // treated specially.
        return productModelList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return productModelList.size();
    }

    public void removeItem(ProductModel obj, int position) {
        if(productModelList == null){
            return;
        }
        if(productModelList.size() == 0){
            return;
        }
        // Only the row at the given position is removed; the passed object is not used to find it,
        // only handed to the callbacks. An out-of-range position removes nothing and fires no
        // callback.
        for (int i = 0; i < productModelList.size(); i++) {
            if (i == position) {
                productModelList.remove(i);
                notifyItemRemoved(i);
                // Rows after the removed one are rebound so that positions captured in their click
                // handlers match their new places.
                notifyItemRangeChanged(i, getItemCount());
                if(callBack != null){
                    callBack.onProductRemoveItem(obj);
                }
                break;
            }
        }
        // Once the last row is gone the owner is told through onSelect, e.g. after removing the
        // only product of a shop.
        if(callBack != null && productModelList.size() == 0){
            callBack.onSelect(obj);
        }
    }
}
