/*
 * Connects a WebActivity layout to the activity's title, back row, right-hand title and more-icon
 * fields, and routes clicks on the last three to the activity's shared onClick. Each clickable
 * view is also stored here, because unbind nulls the activity's fields first and still needs these
 * views to clear their listeners. unbind may run only once.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    private View llBackView;
    private View tvRighttitleView;
    private View ivMoreView;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // Requires setContentView to have run already, since lookups start at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        // The title is bound as a field only and gets no click listener.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is tv_rightTitle while the id is tv_righttitle; the message text uses the
        // field name.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        // The target is nulled below, so a repeated unbind lands here and throws instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.ll_back = null;
        target.tv_rightTitle = null;
        target.iv_more = null;

        // Without this, each view's listener would keep the captured activity reachable for as
        // long as the view lives.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRighttitleView.setOnClickListener(null);
        tvRighttitleView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
    }
}
