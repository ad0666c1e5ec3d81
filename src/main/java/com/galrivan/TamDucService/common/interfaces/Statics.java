/*
 * Collects constants used across the app: web-service endpoint URLs, date patterns, timeouts,
 * request method codes, result codes and Chinese/Vietnamese label pairs. As interface fields they
 * are all implicitly public, static and final, so callers read them as Statics.X.
 */
package com.galrivan.TamDucService.common.interfaces;

public interface Statics {
    String Logout = "Logout";

    /**
     * The quotes make T a literal separator between the date and time parts.
     */
    String yyyy_MM_dd_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss";
    String taobao = "https://h5.m.taobao.com/";
    String tmall = "https://www.tmall.com/";
    String m1688 = "http://m.1688.com/";
    /**
     * Ends with a slash because every endpoint below appends a path directly.
     */
    String ROOT_URL = "https://shopservice.example/";
    /**
     * Same host without the trailing slash, so any path appended to it must supply its own leading
     * slash.
     */
    String ROOT_URL_FOR_IMAGE = "https://shopservice.example";
    String Key = "Key";
    String Key_Value = "YOUR_API_KEY";
    String ABOUT_BLANK = "about:blank";
    /**
     * Each endpoint is ROOT_URL plus the service file and method name; concatenating constants
     * yields a compile-time constant.
     */
    String GetAllMenu = ROOT_URL + "webservice1.asmx/GetAllMenu";
    String Login = ROOT_URL + "webservice1.asmx/Login";
    String LogOut = ROOT_URL + "webservice1.asmx/LogOut";
    String Get_Info = ROOT_URL + "webservice1.asmx/Get_Info";
    String CreateOrderCustom = ROOT_URL + "webservice1.asmx/CreateOrderCustom";
    String GetAllCart = ROOT_URL + "webservice1.asmx/GetAllCart";
    String UpdateQuantity = ROOT_URL + "webservice1.asmx/UpdateQuantity";
    String deleteOrderTemp = ROOT_URL + "webservice1.asmx/deleteOrderTemp";
    String GetWareHouse = ROOT_URL + "webservice1.asmx/GetWareHouse";
    String Register = ROOT_URL + "webservice1.asmx/Register";
    String UpdateNote = ROOT_URL + "webservice1.asmx/UpdateNote";
    String UpdateProfile = ROOT_URL + "webservice1.asmx/UpdateProfile";
    String ForgotPassword = ROOT_URL + "webservice1.asmx/ForgotPassword";
    String ChangePassword = ROOT_URL + "webservice1.asmx/ChangePassword";
    String AddToCart = ROOT_URL + "webservice1.asmx/AddToCart";
    String UpdateShopNote = ROOT_URL + "webservice1.asmx/UpdateShopNote";
    String UpdateFeeCheck = ROOT_URL + "webservice1.asmx/UpdateFeeCheck";
    String UpdateFeePacked = ROOT_URL + "webservice1.asmx/UpdateFeePacked";
    String GetAllNoti = ROOT_URL + "webservice1.asmx/GetAllNoti";
    String Upload = ROOT_URL + "webservice1.asmx/Upload";
    String GetMenuMain = ROOT_URL + "webservice1.asmx/GetMenuMain";
    String GetListCheck = ROOT_URL + "webservice1.asmx/GetListCheck";
    String UpdateNoti = ROOT_URL + "webservice1.asmx/UpdateNoti";
    String UpdateFastDelivery = ROOT_URL + "webservice1.asmx/UpdateFastDelivery";


    /**
     * Produces digit-only timestamps with an underscore between date and time, suitable as file
     * names when followed by IMAGE_JPG.
     */
    String DATE_FORMAT_PICTURE = "yyyyMMdd_HHmmss";
    String IMAGE_JPG = ".jpg";

    // upload file
    int MEDIA_TYPE_IMAGE = 1;
    String DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy";
    /**
     * Chinese labels each paired with a Vietnamese equivalent: quantity, color and size;
     * CN_color_v2 is a longer color label with no separate Vietnamese pair.
     */
    String CN_number = "购买数量";
    String VN_number = "Số lượng";
    String CN_color = "颜色";
    String VN_color = "Màu sắc";
    String CN_size = "尺码";
    String VN_size = "Kích thước";
    String CN_color_v2 = "颜色分类";
    /**
     * Both timeouts are in milliseconds: 20000 ms is 20 seconds and 7000 ms is 7 seconds.
     */
    int TIME_OUT_UPLOAD_IMAGE = 20000; // 20 second
    int TIMEOUT_MS = 7000; //7 second
    String pathDownload = "/DolEnglish/";
    int maxRange = 99999999;
    /**
     * These values match Volley's Request.Method codes, where GET is 0 and POST is 1.
     */
    int GET = 0;
    int POST = 1;
    /**
     * Result codes for HTTP outcomes; 101 and 102 only need to differ from each other.
     */
    int HTTP_FAIL = 101;
    int HTTP_SUCCESS = 102;
}
