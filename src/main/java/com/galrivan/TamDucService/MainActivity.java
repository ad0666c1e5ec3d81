/*
 * Shows the user's cart as a list of shop rows and fetches it once when created. onCreate sets up
 * the list with an empty adapter, then getAllCart posts the user id and key to GetAllCart and
 * swaps the reply's ListProduct into the adapter; errors only show a toast. addFragment stacks
 * further screens over the list.
 */
package com.galrivan.TamDucService;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galrivan.TamDucService.common.DefaultItemAnimatorNoChange;
import com.galrivan.TamDucService.common.HttpRequest;
import com.galrivan.TamDucService.common.PrefManager;
import com.galrivan.TamDucService.common.Utils;
import com.galrivan.TamDucService.common.interfaces.ProductModelCallBack;
import com.galrivan.TamDucService.common.interfaces.Statics;
import com.galrivan.TamDucService.controller.cart.CartAdapter;
import com.galrivan.TamDucService.model.ProductModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The cart: one row a shop, loaded from GetAllCart. Other screens are added over it.
 */
public class MainActivity extends FragmentActivity {
    private CartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Change animations are off, so updateItem on a row redraws it in place.
        recyclerView.setItemAnimator(new DefaultItemAnimatorNoChange());
        // Starts empty and with no select callback; rows appear once getAllCart succeeds.
        cartAdapter = new CartAdapter(this, new ArrayList<ProductModel>(), null);
        recyclerView.setAdapter(cartAdapter);
        getAllCart();
    }

    public void addFragment(Fragment fragment) {
        // Added rather than replaced, and pushed on the back stack, so Back removes the screen and
        // the cart below stays alive.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void getAllCart() {
        Map<String, String> params = new HashMap<>();
        // A user id never saved is sent as "0".
        params.put("UID", "" + new PrefManager(this).userId());
        params.put(Statics.Key, Statics.Key_Value);
        new HttpRequest().request(this, Request.Method.POST, params, Statics.GetAllCart, new ProductModelCallBack() {
            @Override
            public void onSuccess(ProductModel obj) {
                // A reply without ListProduct empties the list instead of failing on null.
                cartAdapter.update(obj.ListProduct == null ? new ArrayList<ProductModel>() : obj.ListProduct);
            }

            @Override
            public void onFail(ProductModel obj) {
                // Falls back to "Fail" when the reply is missing or its Message is blank.
                Utils.showMsg(MainActivity.this, obj == null || Utils.isNull(obj.Message) ? "Fail" : obj.Message);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                Utils.showMsg(MainActivity.this, error.toString());
            }
        });
    }
}
