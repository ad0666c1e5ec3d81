/*
 * A padded TextView reading label, colon, name; type picks the label by WareHouseModel's FROM, TO
 * or SHIP, e.g. TO gives "To: " plus Name, and any type outside 0 to 2 throws.
 */
package com.galrivan.TamDucService.controller.wareHouse;

import android.content.Context;
import android.widget.TextView;

import com.galrivan.TamDucService.model.WareHouseModel;

/**
 * One line of a shop row: where the goods leave from, where they go, or how they are shipped.
 */
public class WareHouseItem extends TextView {
    private static final String[] LABELS = {"From", "To", "Shipping"};

    public WareHouseItem(Context context, WareHouseModel obj, int type) {
        super(context);
        setPadding(16, 4, 16, 4);
        setText(LABELS[type] + ": " + obj.Name);
    }
}
