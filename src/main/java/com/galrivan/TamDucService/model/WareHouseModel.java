/*
 * Warehouse or shipping name; the constants index WareHouseItem's labels.
 */
package com.galrivan.TamDucService.model;

public class WareHouseModel {
    // Row types of WareHouseItem.
    public static final int FROM = 0;
    public static final int TO = 1;
    public static final int SHIP = 2;

    public String Name;
}
