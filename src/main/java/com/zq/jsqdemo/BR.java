package com.zq.jsqdemo;

/**
 * Variable ids of the data-binding layouts. Every layout declares the single variable viewmodel,
 * so the bindings test for 1 in setVariable and notifyPropertyChanged(1).
 */
public class BR {
    public static final int _all = 0;

    public static final int viewmodel = 1;
}
