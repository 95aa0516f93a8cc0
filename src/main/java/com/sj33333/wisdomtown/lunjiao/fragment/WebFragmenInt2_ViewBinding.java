/*
 * Binds WebFragmenInt2 to its layout: seven views go into the fragment's fields, and three views
 * (the right-hand title, the more icon and the back area) forward taps to the fragment's onClick.
 * One handler receives all three with the tapped view as argument. unbind nulls the fields and
 * removes the listeners, and may be called only once.
 */
package com.sj33333.wisdomtown.lunjiao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sj33333.wisdomtown.lunjiao.R;
import com.sj33333.wisdomtown.lunjiao.jsbridge.BridgeWebView;
import com.sj33333.wisdomtown.lunjiao.view.VerticalSwipeRefreshLayout;

public class WebFragmenInt2_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  private WebFragmenInt2 target;

  private View tvRighttitleView;

  private View ivMoreView;

  private View llBackView;

  @UiThread
  public WebFragmenInt2_ViewBinding(WebFragmenInt2 target, View source) {
    this.target = target;

    View view;
    target.bw_web = Utils.findRequiredViewAsType(source, R.id.bw_web, "field 'bw_web'", BridgeWebView.class);
    target.srl_web = Utils.findRequiredViewAsType(source, R.id.srl_web, "field 'srl_web'", VerticalSwipeRefreshLayout.class);
    target.mClWebheader = Utils.findRequiredViewAsType(source, R.id.header_web, "field 'mClWebheader'", ConstraintLayout.class);
    // The field tv_rightTitle and the id tv_righttitle differ in case; both are used as written.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tv_rightTitle' and method 'onClick'");
    target.tv_rightTitle = Utils.castView(view, R.id.tv_righttitle, "field 'tv_rightTitle'", TextView.class);
    tvRighttitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", ImageView.class);
    // The back area is clickable but has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws.
    WebFragmenInt2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bw_web = null;
    target.srl_web = null;
    target.mClWebheader = null;
    target.tv_rightTitle = null;
    target.iv_more = null;
    target.mTvTitle = null;
    target.no_network = null;

    // Listeners are removed so the views stop referring to the fragment after teardown.
    tvRighttitleView.setOnClickListener(null);
    tvRighttitleView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
