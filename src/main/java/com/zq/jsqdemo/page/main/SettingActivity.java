/*
 * Settings screen whose five click targets are all sorted by view id in one handler. Back closes
 * the screen, and two rows open H5Activity with a type extra. Two rows show confirmation dialogs:
 * confirming logout clears stored user info, finishes activities through MyApplication and opens
 * RegisterActivity. Confirming account removal only shows a toast.
 */
package com.zq.jsqdemo.page.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.MyApplication;
import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.dialog.Dialog_logout;
import com.zq.jsqdemo.dialog.Dialog_removeaccount;
import com.zq.jsqdemo.page.h5.H5Activity;
import com.zq.jsqdemo.page.login.view.RegisterActivity;
import com.zq.jsqdemo.utils.MyToastUtil;
import com.zq.jsqdemo.utils.SharePreferenceUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.ly_xieyi)
    LinearLayout lyXieyi;
    @BindView(R.id.ly_yinsi)
    LinearLayout lyYinsi;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ly_removeaccount)
    LinearLayout lyRemoveaccount;

    @Override
    public void initView() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_setting;
    }


    @OnClick({R.id.img_toback, R.id.ly_xieyi, R.id.ly_yinsi, R.id.ly_removeaccount, R.id.tv_logout})
    public void onViewClicked(View view) {
        // Ids not listed in the switch fall through and do nothing.
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.ly_xieyi://协议
                intentMethod("2");
                break;
            case R.id.ly_yinsi://隐私
                intentMethod("1");
                break;
            case R.id.ly_removeaccount://删除账号
                Dialog_removeaccount dialog_removeaccount=new Dialog_removeaccount(SettingActivity.this);
                dialog_removeaccount.showDialog();
                // The listener is attached right after showDialog, before the user can act on the
                // dialog; a toast is the only effect here.
                dialog_removeaccount.ChooseListern(new Dialog_removeaccount.ChooseListern() {
                    @Override
                    public void onChange() {
                        MyToastUtil.showToastWithLocate2(SettingActivity.this,getString(R.string.yitijiao));
                    }
                });
                break;
            case R.id.tv_logout://退出登录
                Dialog_logout dialog_logout=new Dialog_logout(SettingActivity.this);
                dialog_logout.showDialog();
                dialog_logout.ChooseListern(new Dialog_logout.ChooseListern() {
                    @Override
                    public void onChange() {
                                // User info is cleared before RegisterActivity starts, so the new
                                // screen sees no stored user. The closing finish() makes sure this
                                // screen ends whatever finishAllActivity covers.
                                SharePreferenceUtil.clearUserInfo();
                                MyApplication.finishAllActivity();
                                Intent intent=new Intent(SettingActivity.this, RegisterActivity.class);
                                startActivity(intent);
                                finish();
                    }
                });
                break;
        }
    }

    /**
     * Puts the string under the key "type" for H5Activity to read.
     */
    private void intentMethod(String type) {
        Intent intent = new Intent(SettingActivity.this, H5Activity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
