/*
 * Binds WxBingActivity's toolbar, checkbox, phone and code inputs and get-code button from a root
 * view. Clicks on the get-code button and the login view go to the activity's onClick, which picks
 * the action by view id. The login view has no field on the activity, so it is kept only here, in
 * loginView, for unbind to detach.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WxBingActivity_ViewBinding implements Unbinder {
    private WxBingActivity target;

    private View buttonGetVerificationView;
    private View loginView;

    @UiThread
    public WxBingActivity_ViewBinding(WxBingActivity target) {
        // Without a given root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxBingActivity_ViewBinding(final WxBingActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is absent or the view
        // type differs.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_activity_binding, "field 'toolbar'", Toolbar.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox_activity_login2, "field 'checkbox'", CheckBox.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_activity_login2_phone, "field 'editPhone'", EditText.class);
        target.veri = Utils.findRequiredViewAsType(source, R.id.edit_activity_login2_veri, "field 'veri'", EditText.class);
        // One lookup serves both the field and the click listener, which is why the failure text
        // names both.
        view = Utils.findRequiredView(source, R.id.button_activity_login2_get_verification, "field 'buttonGetVerification' and method 'onClick'");
        target.buttonGetVerification = Utils.castView(view, R.id.button_activity_login2_get_verification, "field 'buttonGetVerification'", TextView.class);
        buttonGetVerificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No field is bound for this view, so the failure text names only the method.
        view = Utils.findRequiredView(source, R.id.text_activity_login2_login, "method 'onClick'");
        loginView = view;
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
        WxBingActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.checkbox = null;
        target.editPhone = null;
        target.veri = null;
        target.buttonGetVerification = null;

        // The listeners are removed through the views stored here, because the login view was
        // never stored on the activity.
        buttonGetVerificationView.setOnClickListener(null);
        buttonGetVerificationView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
