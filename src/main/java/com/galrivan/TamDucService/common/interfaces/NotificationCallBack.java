/*
 * Reports a notification request's outcome: a NotificationDto on success or failure, or a Volley
 * network error.
 */
package com.galrivan.TamDucService.common.interfaces;

import com.android.volley.VolleyError;
import com.galrivan.TamDucService.model.NotificationDto;

public interface NotificationCallBack {
    void onSuccess(NotificationDto notificationDto);
    void onFail(NotificationDto notificationDto);
    void onVolleyError(VolleyError error);
}
