/*
 * Loads the page given to setPage. setPage must be called before the fragment is added, because
 * initView reads the arguments. The no-network image shows the state only at the moment the view
 * is made. A pull reloads the page, and the spinner stops when a page finishes loading.
 */
package com.sj33333.wisdomtown.lunjiao.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sj33333.wisdomtown.lunjiao.R;
import com.sj33333.wisdomtown.lunjiao.jsbridge.BridgeWebView;
import com.sj33333.wisdomtown.lunjiao.view.VerticalSwipeRefreshLayout;

/**
 * A web page under its header, pulled down to reload. Without a title the header is hidden, for a
 * screen that has its own.
 */
public class WebFragment extends BaseFragment {
    @BindView(R.id.bw_web)
    BridgeWebView bw_web;
    @BindView(R.id.srl_web)
    VerticalSwipeRefreshLayout srl_web;
    @BindView(R.id.header_web)
    ConstraintLayout mClWebheader;
    @BindView(R.id.tv_righttitle)
    TextView tv_rightTitle;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.no_network)
    ImageView no_network;

    /**
     * Returns this so it chains onto the constructor. Keeping url and title in the arguments lets
     * them survive the fragment being recreated.
     */
    public WebFragment setPage(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        setArguments(bundle);
        return this;
    }

    @Override
    protected int setResourceId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        String title = getArguments().getString("title");
        // A null or an empty title hides the header; WebActivity and WebActivityShow0 pass null.
        if (TextUtils.isEmpty(title)) {
            mClWebheader.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(title);
        }
        // Checked once, so the image stays as set even if the connection changes later.
        no_network.setVisibility(isNetworkConnected(context) ? View.GONE : View.VISIBLE);
        bw_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the spinner after a pull reload; on the first load the spinner is already
                // off.
                srl_web.setRefreshing(false);
            }
        });
        srl_web.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bw_web.reload();
            }
        });
        bw_web.loadUrl(getArguments().getString("url"));
    }

    @OnClick({R.id.tv_righttitle, R.id.iv_more, R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Back steps through the page history first and closes the host activity only from
                // the first page.
                if (bw_web.canGoBack()) {
                    bw_web.goBack();
                } else {
                    getActivity().finish();
                }
                break;
        }
    }
}
