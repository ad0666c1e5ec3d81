/*
 * Binds one product inside a shop's list: quantity, note, name link and a delete button. Quantity
 * changes go through a QtyFragment dialog and notes through NotesUpdateFragment, each writing
 * results back into the bound ProductModel and rebinding the row through the owning
 * ProductAdapter. Deletion asks for confirmation, posts to the server and, on success, calls
 * ProductAdapter.removeItem, which passes the removal up to the enclosing cart row. indexItem on
 * the model records the row's position so that callbacks arriving later know which row to refresh
 * or remove.
 */
package com.galrivan.TamDucService.controller.cart.vh;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galrivan.TamDucService.MainActivity;
import com.galrivan.TamDucService.R;
import com.galrivan.TamDucService.common.HttpRequest;
import com.galrivan.TamDucService.common.PrefManager;
import com.galrivan.TamDucService.common.Utils;
import com.galrivan.TamDucService.common.interfaces.ProductModelCallBack;
import com.galrivan.TamDucService.common.interfaces.ProductModelSelect;
import com.galrivan.TamDucService.controller.cart.ProductAdapter;
import com.galrivan.TamDucService.controller.order.OrderFragment;
import com.galrivan.TamDucService.controller.qtyDialog.QtyFragment;
import com.galrivan.TamDucService.databinding.ProductItemBinding;
import com.galrivan.TamDucService.model.ProductModel;
import com.galrivan.TamDucService.view.commentDialog.CommentCallBack;
import com.galrivan.TamDucService.view.confirmDialog.ConfirmDialog;
import com.galrivan.TamDucService.view.confirmDialog.ConfirmDialogCallBack;
import com.galrivan.TamDucService.view.notesDialog.NotesUpdateFragment;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ProductItemVH extends RecyclerView.ViewHolder {
    private String TAG = "ProductItemVH";
    private ProductItemBinding binding;
    private Context context;
    private ProductAdapter productAdapter;
    private ProductModelSelect callBack;

    public ProductItemVH(ProductItemBinding binding, Context context, ProductAdapter productAdapter, ProductModelSelect callBack) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.callBack = callBack;
        this.productAdapter = productAdapter;
    }

    public void bind(final ProductModel obj, final int position) {
        binding.setViewModel(obj);

        binding.quantity.setText("" + obj.Quantity);
        // At a quantity of one or less the decrease arrow is grey and unrotated; from two up it is
        // green with a white arrow turned 180 degrees, e.g. 1 shows grey and 3 shows green.
        if (obj.Quantity <= 1) {
            binding.ivBgPre.setImageResource(R.drawable.ic_arrow_background_gray);
            binding.ivArrowPre.setImageResource(R.drawable.ic_arrow_gray);
            binding.ivArrowPre.setRotation(0);
        } else {
            binding.ivBgPre.setImageResource(R.drawable.ic_arrow_background_green);
            binding.ivArrowPre.setImageResource(R.drawable.ic_arrow_white);
            binding.ivArrowPre.setRotation(180);
        }
        binding.btnPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arrows open the same quantity dialog; the position is stored first so the
                // dialog's result refreshes this row.
                obj.indexItem = position;
                popup(obj);
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                obj.indexItem = position;
                popup(obj);
            }
        });
        binding.close.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmDialog(context,
                        Utils.getMsg(context, R.string.app_name),
                        Utils.getMsg(context, R.string.delete_product),
                        Utils.getMsg(context, R.string.yes),
                        Utils.getMsg(context, R.string.no), new ConfirmDialogCallBack() {
                    @Override
                    public void onConfirm() {
                        // Deletion goes ahead only when a listener is set and no delete is already
                        // pending for this product.
                        if(callBack != null){
                            if(!obj.enable){
                                return;
                            }
                            obj.indexItem = position;
                            deleteOrderTemp(obj);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create().show();
            }
        });
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product page opens only for a link that passes Utils.isNull, and only when
                // the context is MainActivity; otherwise the tap does nothing.
                if(!Utils.isNull(obj.LinkProduct)){
                    addFragment(new OrderFragment(obj.LinkProduct));
                }
            }
        });
        binding.notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes(obj, position);
            }
        });
    }

    private void notes(final ProductModel obj, final int position) {
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        // The dialog is told this is a product note; the sent text is stored in Brand and the row
        // is rebound.
        obj.typeNote = ProductModel.UpdateNote;
        NotesUpdateFragment fragment = new NotesUpdateFragment(obj, new CommentCallBack() {
            @Override
            public void onSend(String message) {
                obj.Brand = message;
                if(productAdapter != null){
                    productAdapter.notifyItemChanged(position);
                }
            }
        });
        fragment.show(manager, "NotesFragment");
    }

    private void addFragment(Fragment fragment) {
        if (context instanceof MainActivity) {
            ((MainActivity) context).addFragment(fragment);
        }
    }

    private void popup(final ProductModel obj) {
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        // The dialog's result model supplies quantity, the VN and CNY unit and total prices and
        // Brand, which are copied into the bound model; nothing changes if no listener is set or
        // the context is null.
        QtyFragment fragment = new QtyFragment(obj, new ProductModelSelect() {
            @Override
            public void onSelect(ProductModel obj2) {
                if (callBack != null) {
                    if (context == null) {
                        return;
                    }
                    obj.Quantity = obj2.Quantity;
                    obj.PriceVN = obj2.PriceVN;
                    obj.PriceCNY = obj2.PriceCNY;
                    obj.TotalPriceVN = obj2.TotalPriceVN;
                    obj.TotalPriceCNY = obj2.TotalPriceCNY;
                    obj.Brand = obj2.Brand;
                    if (productAdapter != null) {
                        // indexItem is used rather than a captured position because it was set
                        // when the dialog opened.
                        productAdapter.notifyItemChanged(obj.indexItem);
                    }
                }
            }

            @Override
            public void onProductRemoveItem(ProductModel obj) {

            }
        });
        fragment.show(manager, "QtyFragment");
    }

    /**
     * Ends a failed delete: shows the message, clears the pending state and rebinds the row so the
     * delete button works again.
     */
    private void stopLoading(final ProductModel obj, String message) {
        if (!Utils.isNull(message)) {
            Utils.showMsg(context, message);
        }
        obj.enable = true;
        if(productAdapter != null){
            productAdapter.notifyItemChanged(obj.indexItem);
        }
    }

    private void deleteOrderTemp(final ProductModel productModel) {
        Map<String, String> params = new HashMap<>();
        params.put("UID", "" + new PrefManager(context).userId());
        params.put("OrderShopID", "" + productModel.OrderShopID);
        params.put("OrderTempID", "" + productModel.OrderTempID);
        params.put("Key", "YOUR_API_KEY");
        Log.d(TAG, "deleteOrderTemp params:" + new Gson().toJson(params));
        // Marks the delete as pending so further confirmations are ignored until the request ends.
        productModel.enable = false;

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.deleteOrderTemp(context, Request.Method.POST, params, "https://api-host.example/webservice1.asmx/deleteOrderTemp", new ProductModelCallBack() {
            @Override
            public void onSuccess(ProductModel obj) {
                if (context == null) {
                    return;
                }
                String message = "Success";
                if(obj != null && obj.Message != null){
                    if (obj.Message.length() != 0) {
                        message = obj.Message;
                    }
                }
                // On success the row is removed instead of re-enabled; ProductAdapter.removeItem
                // then reports the removal and, if the list empties, the removal of the whole shop
                // row.
                if(productAdapter != null){
                    productAdapter.removeItem(productModel, productModel.indexItem);
                }
                Utils.showMsg(context, message);
            }

            @Override
            public void onFail(ProductModel obj) {
                if (context == null) {
                    return;
                }
                String message = "Fail";
                if(obj != null && obj.Message != null){
                    if (obj.Message.length() != 0) {
                        message = obj.Message;
                    }
                }
                // Failure and network errors both keep the product and only re-enable it.
                stopLoading(productModel, message);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (context == null) {
                    return;
                }
                stopLoading(productModel, error.toString());
            }
        });
    }
}
