/*
 * Dialog that edits a note and saves it with the server. typeNote picks both the field shown and
 * the request: UpdateShopNote shows Note and posts OrderShopID to Statics.UpdateShopNote; anything
 * else shows Brand and posts OrderTempID to Statics.UpdateNote. Only after the server accepts does
 * the caller get the text, and the dialog closes.
 */
package com.galrivan.TamDucService.view.notesDialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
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
import com.galrivan.TamDucService.common.interfaces.Statics;
import com.galrivan.TamDucService.model.ProductModel;
import com.galrivan.TamDucService.view.commentDialog.CommentCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the shop's note (typeNote UpdateShopNote) or the product's note kept in Brand
 * (UpdateNote), and saves it on the server before callBack.onSend gets it.
 */
public class NotesUpdateFragment extends DialogFragment {
    private ProductModel obj;
    private CommentCallBack callBack;

    public NotesUpdateFragment(ProductModel obj, CommentCallBack callBack) {
        this.obj = obj;
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_edit, container, false);
        final EditText edt = v.findViewById(R.id.edt);
        // Any typeNote other than UpdateShopNote, including the default 0, shows the product note
        // from Brand.
        edt.setText(obj.typeNote == ProductModel.UpdateShopNote ? obj.Note : obj.Brand);
        Button btnSend = v.findViewById(R.id.btnSend);
        btnSend.setText(R.string.send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateNote(edt.getText().toString());
            }
        });
        return v;
    }

    /**
     * note is final because the success callback passes this typed text on, not anything from the
     * reply.
     */
    private void updateNote(final String note) {
        Map<String, String> params = new HashMap<>();
        params.put("UID", "" + new PrefManager(getContext()).userId());
        params.put("Note", note);
        params.put(Statics.Key, Statics.Key_Value);
        // Starts at the product endpoint and is switched only for a shop note, so each request
        // carries exactly one of OrderShopID or OrderTempID.
        String url = Statics.UpdateNote;
        if (obj.typeNote == ProductModel.UpdateShopNote) {
            url = Statics.UpdateShopNote;
            params.put("OrderShopID", "" + obj.OrderShopID);
        } else {
            params.put("OrderTempID", "" + obj.OrderTempID);
        }
        new HttpRequest().request(getContext(), Request.Method.POST, params, url, new ProductModelCallBack() {
            @Override
            public void onSuccess(ProductModel productModel) {
                // obj is not updated here; the caller must apply the new text itself.
                callBack.onSend(note);
                dismiss();
            }

            @Override
            public void onFail(ProductModel productModel) {
                // Falls back to "Fail" for a null reply or blank Message; the dialog stays open so
                // the typed text is not lost.
                Utils.showMsg(getContext(), productModel == null || Utils.isNull(productModel.Message) ? "Fail" : productModel.Message);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                Utils.showMsg(getContext(), error.toString());
            }
        });
    }
}
