package com.zq.jsqdemo.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the data-binding screens: each sets its own content view with DataBindingUtil.
 */
public class Base2Activity extends AppCompatActivity {
}
