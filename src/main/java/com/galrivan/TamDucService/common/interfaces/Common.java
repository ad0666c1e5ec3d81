/*
 * Holds mutable static state shared app-wide: an account, initially null, and an int that starts
 * at zero.
 */
package com.galrivan.TamDucService.common.interfaces;

import com.galrivan.TamDucService.model.AccountDto;

public class Common {
    public static AccountDto accountDto = null;
    public static int checkPopup = 0;
}
