/*
 * Posts form parameters through one shared Volley queue and routes every outcome to a
 * ProductModelCallBack. request optionally rebases the url, builds a StringRequest whose body is
 * the params map, parses the reply with Gson and picks onSuccess, onFail or onVolleyError;
 * getQueue keeps the queue tied to the application context. UpdateFeeCheck and deleteOrderTemp
 * only forward to request.
 */
package com.galrivan.TamDucService.common;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galrivan.TamDucService.common.interfaces.ProductModelCallBack;
import com.galrivan.TamDucService.common.interfaces.Statics;
import com.galrivan.TamDucService.model.ProductModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Map;

/**
 * Sends a form to the shop service and hands the reply, parsed into a ProductModel, to the
 * callback: onSuccess when its Status is HTTP_SUCCESS, onFail otherwise.
 * The system property shop.server (e.g. http://127.0.0.1:8099/), when set, replaces the scheme
 * and host of every url.
 */
public class HttpRequest {
    /**
     * Shared by all instances; read and replaced only under getQueue's class lock, together with
     * queueContext.
     */
    private static RequestQueue queue;
    private static Context queueContext;

    public void UpdateFeeCheck(Context context, int method, Map<String, String> params, String url, ProductModelCallBack callBack) {
        request(context, method, params, url, callBack);
    }

    public void deleteOrderTemp(Context context, int method, Map<String, String> params, String url, ProductModelCallBack callBack) {
        request(context, method, params, url, callBack);
    }

    public void request(Context context, int method, final Map<String, String> params, String url, final ProductModelCallBack callBack) {
        String server = System.getProperty("shop.server");
        if (server != null) {
            // The regex drops the scheme, the host and the slash after it, keeping the path; a url
            // with no slash after the host does not match and is appended whole.
            url = server + url.replaceFirst("^\\w+://[^/]+/", "");
        }
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                ProductModel obj;
                try {
                    // An empty reply parses to null and so reaches onFail with null; malformed
                    // JSON goes to onVolleyError as a ParseError.
                    obj = new Gson().fromJson(response, ProductModel.class);
                } catch (JsonParseException e) {
                    callBack.onVolleyError(new ParseError(e));
                    return;
                }
                // A null model or any Status other than HTTP_SUCCESS counts as failure.
                if (obj != null && obj.Status == Statics.HTTP_SUCCESS) {
                    callBack.onSuccess(obj);
                } else {
                    callBack.onFail(obj);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onVolleyError(error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // No retries: one attempt, timing out after Statics.TIMEOUT_MS, with backoff multiplier 1.
        request.setRetryPolicy(new DefaultRetryPolicy(Statics.TIMEOUT_MS, 0, 1));
        getQueue(context).add(request);
    }

    private static synchronized RequestQueue getQueue(Context context) {
        // Contexts are compared by identity; a different application context stops the old queue
        // and starts a new one on the new context.
        if (queue == null || queueContext != context.getApplicationContext()) {
            if (queue != null) {
                queue.stop();
            }
            queueContext = context.getApplicationContext();
            queue = Volley.newRequestQueue(queueContext);
        }
        return queue;
    }
}
