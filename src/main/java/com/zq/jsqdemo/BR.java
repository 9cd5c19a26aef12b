package com.zq.jsqdemo;

/**
 * Variable ids of the data-binding layouts. Every layout declares the single variable viewmodel,
 * the one id that setVariable accepts and notifyPropertyChanged reports.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewmodel = 1;
}
