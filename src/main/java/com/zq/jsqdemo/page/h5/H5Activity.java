package com.zq.jsqdemo.page.h5;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;

/**
 * Shows one of the server's H5 pages, picked by the String extra "type":
 * "1" 隐私政策 (h5/privacy.html), "2" 用户协议 (h5/agreement.html).
 */
public class H5Activity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public int layoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        String url = getString(R.string.base_url);
        if ("1".equals(type)) {
            tvTitle.setText(getString(R.string.h5_yinsizhengce));
            url = url + "h5/privacy.html";
        } else if ("2".equals(type)) {
            tvTitle.setText(getString(R.string.h5_yonghuxieyi));
            url = url + "h5/agreement.html";
        }
        // Keeps links inside this WebView instead of handing them to a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }
}
