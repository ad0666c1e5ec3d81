/*
 * Dialog that edits one cart product's quantity. onCreateView fills a number field with the
 * current Quantity; the OK button sends the typed text with the user id, OrderTempID and key to
 * UpdateQuantity. On success the server's product goes to callBack.onSelect and the dialog closes;
 * on failure a toast shows and the dialog stays open for another try.
 */
package com.galrivan.TamDucService.controller.qtyDialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galrivan.TamDucService.R;
import com.galrivan.TamDucService.common.HttpRequest;
import com.galrivan.TamDucService.common.PrefManager;
import com.galrivan.TamDucService.common.Utils;
import com.galrivan.TamDucService.common.interfaces.ProductModelCallBack;
import com.galrivan.TamDucService.common.interfaces.ProductModelSelect;
import com.galrivan.TamDucService.common.interfaces.Statics;
import com.galrivan.TamDucService.model.ProductModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for a product's new quantity and sends it; the server's product, with its new prices,
 * goes to callBack.onSelect.
 */
public class QtyFragment extends DialogFragment {
    private ProductModel obj;
    private ProductModelSelect callBack;

    public QtyFragment(ProductModel obj, ProductModelSelect callBack) {
        this.obj = obj;
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_edit, container, false);
        final EditText edt = v.findViewById(R.id.edt);
        // Number input limits the keyboard to digits; the field can still be left empty.
        edt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Starts from the current quantity, e.g. a Quantity of 3 shows "3".
        edt.setText("" + obj.Quantity);
        Button btnSend = v.findViewById(R.id.btnSend);
        btnSend.setText(R.string.ok);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text goes out as typed, with no check here, so an empty field sends an empty
                // Quantity.
                updateQuantity(edt.getText().toString());
            }
        });
        return v;
    }

    private void updateQuantity(String quantity) {
        Map<String, String> params = new HashMap<>();
        params.put("UID", "" + new PrefManager(getContext()).userId());
        params.put("OrderTempID", "" + obj.OrderTempID);
        params.put("Quantity", quantity);
        params.put(Statics.Key, Statics.Key_Value);
        new HttpRequest().request(getContext(), Request.Method.POST, params, Statics.UpdateQuantity, new ProductModelCallBack() {
            @Override
            public void onSuccess(ProductModel productModel) {
                // The caller receives the reply model, while obj keeps its old Quantity since
                // nothing here writes to it.
                callBack.onSelect(productModel);
                dismiss();
            }

            @Override
            public void onFail(ProductModel productModel) {
                // Falls back to "Fail" when the reply is null or its Message blank; dismiss is not
                // called, so the user can retry.
                Utils.showMsg(getContext(), productModel == null || Utils.isNull(productModel.Message) ? "Fail" : productModel.Message);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                Utils.showMsg(getContext(), error.toString());
            }
        });
    }
}
