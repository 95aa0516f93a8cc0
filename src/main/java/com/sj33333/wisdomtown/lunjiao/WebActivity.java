/*
 * Shows one page full screen under this screen's own header. The title comes from the intent, and
 * the url goes to a WebFragment placed in fl_web.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sj33333.wisdomtown.lunjiao.fragment.WebFragment;

/** The page of the extra "url" under a header with the extra "title". */
public class WebActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_righttitle)
    TextView tv_rightTitle;
    @BindView(R.id.iv_more)
    ImageView iv_more;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void intiView() {
        tv_title.setText(getIntent().getStringExtra("title"));
        // The fragment gets a null title, so it hides its own header and only this screen's header
        // shows.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_web, new WebFragment().setPage(getIntent().getStringExtra("url"), null)).commit();
    }

    @OnClick({R.id.ll_back, R.id.tv_righttitle, R.id.iv_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Back closes the screen at once; it does not step back through the page's
                // history.
                finish();
                break;
        }
    }
}
