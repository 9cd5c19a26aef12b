/*
 * Shows the colours of R.array.choose_colors as swatches in a grid and returns the tapped one to
 * the caller as a result. initView loads the array once and uses it for both the adapter and the
 * click handler, so grid position i always means colors[i]. Back finishes without setting a
 * result.
 */
package com.zq.jsqdemo.page.customize;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;

/**
 * A grid of the colours in R.array.choose_colors; a tap returns it as "color" ("#RRGGBB").
 */
public class ChooseColorActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.gridview_color)
    GridView gridviewColor;

    private String[] colors;

    @Override
    public int layoutId() {
        return R.layout.activity_choose_color;
    }

    @Override
    public void initView() {
        colors = getResources().getStringArray(R.array.choose_colors);
        gridviewColor.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return colors.length;
            }

            @Override
            public Object getItem(int position) {
                return colors[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused as it is, and only its swatch colour is reset for the
                // new position.
                if (convertView == null) {
                    convertView = LayoutInflater.from(ChooseColorActivity.this).inflate(R.layout.item_choose_color, parent, false);
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so every array entry must be a valid colour string.
                convertView.findViewById(R.id.view_color).setBackgroundColor(Color.parseColor(colors[position]));
                return convertView;
            }
        });
        gridviewColor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("color", colors[position]);
                // A caller that started this screen for a result receives RESULT_OK with the
                // colour in the "color" extra.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }
}
