/*
 * First step of building a custom training: the user enters a name and a description. Submitting
 * requires a non-empty name. It then passes both texts to CustomizeStep2Activity as the "name" and
 * "describe" extras and closes this screen.
 */
package com.zq.jsqdemo.page.customize;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.utils.MyToastUtil;

public class CustomizeStep1Activity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    public int layoutId() {
        return R.layout.activity_customize_step1;
    }

    @OnClick({R.id.img_toback, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so it dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_commit:
                // Only the name is checked, so an empty description is forwarded as an empty
                // string.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    MyToastUtil.showToastWithLocate2(this,getString(R.string.tianxiexunlianmingcheng));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, CustomizeStep2Activity.class);
                    intent.putExtra("name", etName.getText().toString());
                    intent.putExtra("describe", etDescribe.getText().toString());
                    startActivity(intent);
                    // Finishing here means pressing back in step 2 leaves the flow instead of
                    // returning to this form.
                    finish();
                }
                break;
        }
    }
}
