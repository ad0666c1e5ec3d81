/*
 * Gson model for server replies, shop rows and product rows alike; field names must match the JSON
 * keys exactly, case included. Gson uses the implicit no-arg constructor, so the enable flags
 * start true unless the JSON sets them.
 */
package com.galrivan.TamDucService.model;

import java.util.List;

/**
 * One model for the server's replies, a shop of the cart and a product of a shop: a shop holds its
 * products in ListProduct, and GetAllCart holds the shops there.
 */
public class ProductModel {
    // typeNote values: which note NotesUpdateFragment sends.
    public static final int UpdateNote = 0;
    public static final int UpdateShopNote = 1;

    /**
     * HttpRequest compares this to Statics.HTTP_SUCCESS to choose onSuccess or onFail.
     */
    public int Status;
    public String Message;
    public List<ProductModel> ListProduct;

    public int OrderShopID;
    public String ShopName;
    public String Note;
    public boolean IsCheckProduct;
    public boolean IsCheckPacked;
    public boolean IsCheckFastDelivery;
    public CheckModel ListCheck;
    public WareHouseModel wareHouseFrom;
    public WareHouseModel wareHouseTo;
    public WareHouseModel shippingType;

    public int OrderTempID;
    public String Name;
    public String LinkProduct;
    public String Brand;
    public int Quantity;
    public long PriceVN;
    public double PriceCNY;
    public long TotalPriceVN;
    public double TotalPriceCNY;

    // Local state of the rows, not sent by the server.
    public int type;
    public int indexItem;
    /**
     * Defaults to 0, which is UpdateNote, so a model never set edits the product note.
     */
    public int typeNote;
    public boolean isBuy;
    public boolean enable = true;
    public boolean enablePackage = true;
    public boolean enableDelivery = true;
    public boolean enableUpdateShopNote = true;

    /**
     * Which fee options the shop offers.
     */
    public static class CheckModel {
        public boolean IsShowFeeCheck;
        public boolean IsShowFeePacked;
        public boolean IsShowFeeFastDelivery;
    }
}
