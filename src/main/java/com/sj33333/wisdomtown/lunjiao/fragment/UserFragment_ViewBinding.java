/*
 * Connects UserFragment to its inflated layout: the constructor looks up four views into the
 * fragment's fields and attaches click listeners to eight views, each forwarding the tapped view
 * to UserFragment.onClick. unbind later clears those fields and removes the listeners. The
 * fragment's view fields are usable only between construction and unbind, and unbind may run only
 * once.
 */
package com.sj33333.wisdomtown.lunjiao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sj33333.wisdomtown.lunjiao.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private UserFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; most rows have no fragment
   * field of their own.
   */
  private View ivUserSettingsView;

  private View rlAccountCenterView;

  private View rlAppShareView;

  private View rlAccountCollectView;

  private View rlAccountCouponView;

  private View rlAccountArgueView;

  private View rlAccountAboutView;

  private View llUserAvatarView;

  /**
   * Needs the fragment's root view; any id missing from the layout, or a view of the wrong type,
   * makes these lookups throw, so the layout and the ids must stay in step.
   */
  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    View view;
    target.user_title = Utils.findRequiredViewAsType(source, R.id.tv_account_username, "field 'user_title'", TextView.class);
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.iv_account_headpic, "field 'user_icon'", ImageView.class);
    target.iconFrame = Utils.findRequiredViewAsType(source, R.id.iv_account_frame, "field 'iconFrame'", FrameLayout.class);
    // The settings icon is both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_user_settings, "field 'iv_user_settings' and method 'onClick'");
    target.iv_user_settings = Utils.castView(view, R.id.iv_user_settings, "field 'iv_user_settings'", ImageView.class);
    ivUserSettingsView = view;
    // The debouncing listener ignores further taps on any debounced view until a re-enable message
    // it posts is handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only row: no field is set, only the listener is attached.
    view = Utils.findRequiredView(source, R.id.rl_account_center, "method 'onClick'");
    rlAccountCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_share, "method 'onClick'");
    rlAppShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_collect, "method 'onClick'");
    rlAccountCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_coupon, "method 'onClick'");
    rlAccountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_argue, "method 'onClick'");
    rlAccountArgueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_about, "method 'onClick'");
    rlAccountAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_avatar, "method 'onClick'");
    llUserAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are cleared before listeners; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_title = null;
    target.user_icon = null;
    target.iconFrame = null;
    target.iv_user_settings = null;

    // Removing the listeners drops the references from these views back to the fragment.
    ivUserSettingsView.setOnClickListener(null);
    ivUserSettingsView = null;
    rlAccountCenterView.setOnClickListener(null);
    rlAccountCenterView = null;
    rlAppShareView.setOnClickListener(null);
    rlAppShareView = null;
    rlAccountCollectView.setOnClickListener(null);
    rlAccountCollectView = null;
    rlAccountCouponView.setOnClickListener(null);
    rlAccountCouponView = null;
    rlAccountArgueView.setOnClickListener(null);
    rlAccountArgueView = null;
    rlAccountAboutView.setOnClickListener(null);
    rlAccountAboutView = null;
    llUserAvatarView.setOnClickListener(null);
    llUserAvatarView = null;
  }
}
