/*
 * Binds WebFragment to its layout with the same views and ids as the WebFragmenInt2 binding: seven
 * views are stored in fragment fields, and the right title, more icon and back area send taps to
 * WebFragment.onClick. unbind reverses both steps and may run only once.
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

public class WebFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null check to reject a repeat call.
   */
  private WebFragment target;

  private View tvRighttitleView;

  private View ivMoreView;

  private View llBackView;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    View view;
    target.bw_web = Utils.findRequiredViewAsType(source, R.id.bw_web, "field 'bw_web'", BridgeWebView.class);
    target.srl_web = Utils.findRequiredViewAsType(source, R.id.srl_web, "field 'srl_web'", VerticalSwipeRefreshLayout.class);
    target.mClWebheader = Utils.findRequiredViewAsType(source, R.id.header_web, "field 'mClWebheader'", ConstraintLayout.class);
    // Found once, then cast to TextView for the field and kept raw for its listener.
    view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tv_rightTitle' and method 'onClick'");
    target.tv_rightTitle = Utils.castView(view, R.id.tv_righttitle, "field 'tv_rightTitle'", TextView.class);
    tvRighttitleView = view;
    // Debounced, so rapid repeat taps across debounced views collapse into one onClick call.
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
    // Back is wired only as a click target; the fragment gets no field for it.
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
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call throws.
    this.target = null;

    target.bw_web = null;
    target.srl_web = null;
    target.mClWebheader = null;
    target.tv_rightTitle = null;
    target.iv_more = null;
    target.mTvTitle = null;
    target.no_network = null;

    // Detaching the listeners drops the views' references to the fragment.
    tvRighttitleView.setOnClickListener(null);
    tvRighttitleView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
