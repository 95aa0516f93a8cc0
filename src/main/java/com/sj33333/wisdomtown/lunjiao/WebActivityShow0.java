/*
 * Shows several pages in a pager under one title. Each pager position gets a WebFragment for urls
 * at that position. urls is read in intiView before the adapter that uses it is set.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sj33333.wisdomtown.lunjiao.fragment.WebFragment;

/** The pages of the extra "urls", one a page of the pager, under the extra "title". */
public class WebActivityShow0 extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.viewpager_web)
    ViewPager mVp;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_favor)
    ImageView iv_favor;
    private String[] urls;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_show0;
    }

    @Override
    protected void intiView() {
        // The "urls" extra must be present, because getCount and share read urls directly.
        urls = getIntent().getStringArrayExtra("urls");
        tv_title.setText(getIntent().getStringExtra("title"));
        mVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it holds no fragment for that
                // position, so a kept page is not rebuilt or reloaded.
                return new WebFragment().setPage(urls[position], null);
            }

            @Override
            public int getCount() {
                return urls.length;
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.iv_share, R.id.iv_favor})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_share:
                // getCurrentItem is the page in view; on the second page, the text is the title, a
                // space and urls[1].
                share(tv_title.getText() + " " + urls[mVp.getCurrentItem()]);
                break;
        }
    }
}
