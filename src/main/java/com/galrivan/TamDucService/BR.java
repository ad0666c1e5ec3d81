/*
 * Binding variable ids; each is its name's index in DataBinderMapper's BR_KEYS.
 */
package com.galrivan.TamDucService;

/**
 * Ids of the layouts' data binding variables, as the data binding compiler generates them.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
