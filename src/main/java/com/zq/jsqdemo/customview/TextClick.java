/*
 * Clickable text span that opens H5Activity, passing its numeric type as a string extra named
 * "type", and draws its text without the usual link underline.
 */
package com.zq.jsqdemo.customview;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zq.jsqdemo.page.h5.H5Activity;

public class TextClick extends ClickableSpan {
    private int type;
    Context context;

    public TextClick(Context context, int type) {
        this.context=context;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        Intent intent=new Intent(context,H5Activity.class);
        intent.putExtra("type",String.valueOf(type));
        context.startActivity(intent);
    }

    /**
     * Because super is not called, the default link colouring is not applied either.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
