/*
 * Shows one shop-level cart row: its fee checkboxes, warehouse and shipping views, note and buy
 * selection, plus a nested list of that shop's products run by its own ProductAdapter. Binding
 * hands the row's ListProduct to the nested adapter, and product removals come back through the
 * callback built in the constructor; an emptied product list removes the whole row from the
 * CartAdapter. Each fee button sends a POST through HttpRequest and disables itself by a per-fee
 * flag on the ProductModel until stopLoading restores it, whatever the outcome. The request URL
 * doubles as the key that picks which flag and checkbox field a call touches.
 */
package com.galrivan.TamDucService.controller.cart.vh;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galrivan.TamDucService.R;
import com.galrivan.TamDucService.common.DefaultItemAnimatorNoChange;
import com.galrivan.TamDucService.common.HttpRequest;
import com.galrivan.TamDucService.common.PrefManager;
import com.galrivan.TamDucService.common.Utils;
import com.galrivan.TamDucService.common.interfaces.ProductModelCallBack;
import com.galrivan.TamDucService.common.interfaces.ProductModelSelect;
import com.galrivan.TamDucService.controller.cart.CartAdapter;
import com.galrivan.TamDucService.controller.cart.ProductAdapter;
import com.galrivan.TamDucService.controller.wareHouse.WareHouseItem;
import com.galrivan.TamDucService.databinding.CartItemBinding;
import com.galrivan.TamDucService.model.ProductModel;
import com.galrivan.TamDucService.model.WareHouseModel;
import com.galrivan.TamDucService.view.commentDialog.CommentCallBack;
import com.galrivan.TamDucService.view.notesDialog.NotesUpdateFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CartItemVH extends RecyclerView.ViewHolder {
    private String TAG = "CartItemVH";
    private CartItemBinding binding;
    private Context context;
    private ProductAdapter productAdapter;
    private ProductModelSelect callBack;
    private CartAdapter cartAdapter;

    public CartItemVH(CartItemBinding binding, Context context, final ProductModelSelect callBack, final CartAdapter cartAdapter) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.callBack = callBack;
        this.cartAdapter = cartAdapter;
        // One nested adapter lives as long as this holder and is refilled on each bind, so its
        // list is swapped rather than the adapter rebuilt.
        productAdapter = new ProductAdapter(context, new ArrayList<ProductModel>(), new ProductModelSelect() {
            @Override
            public void onSelect(ProductModel obj) {
                // ProductAdapter calls onSelect only after its list becomes empty, so the shop row
                // itself is removed at its current adapter position before the outer listener
                // hears about it.
                cartAdapter.removeItem(getAdapterPosition());
                if(callBack != null){
                    callBack.onSelect(obj);
                }
            }

            @Override
            public void onProductRemoveItem(ProductModel obj) {
                if(callBack != null){
                    callBack.onProductRemoveItem(obj);
                }
            }
        });
        this.binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.binding.content.recyclerView.setAdapter(productAdapter);
        this.binding.content.recyclerView.setItemAnimator(new DefaultItemAnimatorNoChange());
        try {
            // The product list sits inside the outer scrolling list, so its own nested scrolling
            // is switched off and only the outer list scrolls.
            this.binding.content.recyclerView.setNestedScrollingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bind(final ProductModel obj, final int position) {
        binding.setViewModel(obj);
        // The loading, reload and empty-state views of the nested content are always hidden here;
        // only the product list is shown.
        binding.content.btnReload.setVisibility(View.GONE);
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);

        // A null product list is replaced by an empty one stored back on the model, so the nested
        // adapter never sees null and later removals edit the model's own list.
        if (obj.ListProduct == null) {
            obj.ListProduct = new ArrayList<>();
        }
        productAdapter.update(obj.ListProduct);
        binding.cb.setChecked(obj.IsCheckProduct);
        binding.cbPackage.setChecked(obj.IsCheckPacked);
        binding.cbDelivery.setChecked(obj.IsCheckFastDelivery);

        // ListCheck must be non-null here; its flags decide whether each fee row appears at all.
        binding.checkGoods.setVisibility(obj.ListCheck.IsShowFeeCheck ? View.VISIBLE : View.GONE);
        binding.checkPackage.setVisibility(obj.ListCheck.IsShowFeePacked ? View.VISIBLE : View.GONE);
        binding.checkDelivery.setVisibility(obj.ListCheck.IsShowFeeFastDelivery ? View.VISIBLE : View.GONE);

        binding.btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a request for this fee is pending its enable flag is false and taps are
                // ignored, so the same fee cannot be sent twice at once.
                if(!obj.enable){
                    return;
                }
                String url = "https://api-host.example/webservice1.asmx/UpdateFeeCheck";
                UpdateCheck(obj, position, url);
            }
        });
        binding.btnPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!obj.enablePackage){
                    return;
                }
                String url = "https://api-host.example/webservice1.asmx/UpdateFeePacked";
                UpdateCheck(obj, position, url);
            }
        });
        binding.btnDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!obj.enableDelivery){
                    return;
                }
                String url = "https://api-host.example/webservice1.asmx/UpdateFastDelivery";
                UpdateCheck(obj, position, url);
            }
        });
        // Holders are recycled, so old warehouse views are cleared before adding the from, to and
        // shipping items; without this each rebind would stack three more.
        binding.wareHouse.removeAllViews();
        binding.wareHouse.addView(new WareHouseItem(context, obj.wareHouseFrom, WareHouseModel.FROM));
        binding.wareHouse.addView(new WareHouseItem(context, obj.wareHouseTo, WareHouseModel.TO));
        binding.wareHouse.addView(new WareHouseItem(context, obj.shippingType, WareHouseModel.SHIP));
        binding.notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes(obj, position);
            }
        });
        binding.ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the buy selection locally and rebinds this row, so the tick and header
                // colours below are redrawn from the new isBuy value.
                obj.isBuy = !obj.isBuy;
                cartAdapter.notifyItemChanged(position);
                if(callBack != null){
                    callBack.onSelect(obj);
                }
            }
        });
        // A selected shop shows its tick, a login_background header and a white name; otherwise
        // the tick is hidden, the header uses color_divide and the name is black.
        binding.iv.setVisibility(obj.isBuy ? View.VISIBLE : View.GONE);
        binding.shopname.setBackgroundColor(Utils.getColor(context, obj.isBuy ? R.color.login_background : R.color.color_divide));
        binding.name.setTextColor(Utils.getColor(context, obj.isBuy ? R.color.colorWhite : R.color.colorBlack));
    }

    /**
     * Ends a request started by UpdateCheck: the flag cleared for that URL is set back to true and
     * the row is rebound so buttons and checkboxes reflect the model. It runs on success, failure
     * and network error alike.
     */
    private void stopLoading(ProductModel obj, String message, int position, String url) {
        if(url.equals("https://api-host.example/webservice1.asmx/UpdateFeeCheck")){
            obj.enable = true;
        }else if(url.equals("https://api-host.example/webservice1.asmx/UpdateFeePacked")){
            obj.enablePackage = true;
        }else if(url.equals("https://api-host.example/webservice1.asmx/UpdateFastDelivery")){
            obj.enableDelivery = true;
        }else if(url.equals("https://api-host.example/webservice1.asmx/UpdateShopNote")){
            obj.enableUpdateShopNote = true;
        }
        if(cartAdapter != null){
            cartAdapter.updateItem(position);
        }
        // A message is shown only when it passes the Utils.isNull check.
        if (!Utils.isNull(message)) {
            Utils.showMsg(context, message);
        }
    }

    /**
     * Opens the note dialog for the shop with typeNote set to UpdateShopNote; the sent text is
     * kept in Note and the row is rebound. The context must be a FragmentActivity for the cast to
     * succeed.
     */
    private void notes(final ProductModel obj, final int position) {
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        obj.typeNote = ProductModel.UpdateShopNote;
        NotesUpdateFragment fragment = new NotesUpdateFragment(obj, new CommentCallBack() {
            @Override
            public void onSend(String message) {
                obj.Note = message;
                if(cartAdapter != null){
                    cartAdapter.notifyItemChanged(position);
                }
            }
        });
        fragment.show(manager, "NotesFragment");
    }

    private void UpdateCheck(final ProductModel productModel, final int position, final String url) {
        // chk is the requested new state, the opposite of the current one: if IsCheckPacked is
        // false, the packed request sends chk=true. Any URL other than the packed and
        // fast-delivery ones uses IsCheckProduct.
        boolean chk = !productModel.IsCheckProduct;
        if(url.equals("https://api-host.example/webservice1.asmx/UpdateFeePacked")){
            chk = !productModel.IsCheckPacked;
        }else if(url.equals("https://api-host.example/webservice1.asmx/UpdateFastDelivery")){
            chk = !productModel.IsCheckFastDelivery;
        }
        Map<String, String> params = new HashMap<>();
        params.put("UID", "" + new PrefManager(context).userId());
        params.put("OrderShopID", "" + productModel.OrderShopID);
        params.put("chk", "" + chk);
        params.put("Key", "YOUR_API_KEY");
        Log.d(TAG, "UpdateFeeCheck params:" + new Gson().toJson(params));

        // The flag for the matching URL is cleared before sending, which both blocks repeat taps
        // in bind and tells stopLoading what to restore.
        if(url.equals("https://api-host.example/webservice1.asmx/UpdateFeeCheck")){
            productModel.enable = false;
        }else if(url.equals("https://api-host.example/webservice1.asmx/UpdateFeePacked")){
            productModel.enablePackage = false;
        }else if(url.equals("https://api-host.example/webservice1.asmx/UpdateFastDelivery")){
            productModel.enableDelivery = false;
        }else if(url.equals("https://api-host.example/webservice1.asmx/UpdateShopNote")){
            productModel.enableUpdateShopNote = false;
            // This branch rebinds the row at once so the disabled state shows while the note is
            // being sent.
            cartAdapter.notifyItemChanged(position);

            // The shop-note request needs a different parameter set, so the fee params built above
            // are replaced with the note text and shop id.
            params = new HashMap<>();
            params.put("UID", "" + new PrefManager(context).userId());
            params.put("Note", "" + productModel.Note);
            params.put("OrderShopID", "" + productModel.OrderShopID);
            params.put("Key", "YOUR_API_KEY");
            Log.d(TAG, "UpdateShopNote params:" + new Gson().toJson(params));
        }

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.UpdateFeeCheck(context, Request.Method.POST, params, url, new ProductModelCallBack() {
            @Override
            public void onSuccess(ProductModel obj) {
                // The callback can arrive after the holder's context is gone; then nothing is
                // updated or shown.
                if (context == null) {
                    return;
                }
                // The default text is replaced by the server's Message only when it is present and
                // non-empty.
                String message = "Success";
                if(obj != null && obj.Message != null){
                    if (obj.Message.length() != 0) {
                        message = obj.Message;
                    }
                }
                // The local checkbox state flips only after the server accepts the change, so a
                // failed request leaves it as it was.
                if(url.equals("https://api-host.example/webservice1.asmx/UpdateFeeCheck")){
                    productModel.IsCheckProduct = !productModel.IsCheckProduct;
                }else if(url.equals("https://api-host.example/webservice1.asmx/UpdateFeePacked")){
                    productModel.IsCheckPacked = !productModel.IsCheckPacked;
                }else if(url.equals("https://api-host.example/webservice1.asmx/UpdateFastDelivery")){
                    productModel.IsCheckFastDelivery = !productModel.IsCheckFastDelivery;
                }
                stopLoading(productModel, message, position, url);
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
                stopLoading(productModel, message, position, url);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (context == null) {
                    return;
                }
                // A network error ends the request the same way, showing the error's text.
                stopLoading(productModel, error.toString(), position, url);
            }
        });
    }
}
