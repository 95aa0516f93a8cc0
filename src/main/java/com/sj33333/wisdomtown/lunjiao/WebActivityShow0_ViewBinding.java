/*
 * Connects a WebActivityShow0 layout to the activity: it fills the title, back row, pager, share
 * and favor fields, and sends clicks on the three clickable views to the activity's single
 * onClick. The constructor keeps its own reference to each clickable view so that unbind can
 * detach their listeners. Call unbind once; a second call throws.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebActivityShow0_ViewBinding implements Unbinder {
    private WebActivityShow0 target;

    /**
     * Kept apart from the target's fields so the listeners can still be removed after those fields
     * are nulled.
     */
    private View rlBackView;
    private View ivShareView;
    private View ivFavorView;

    @UiThread
    public WebActivityShow0_ViewBinding(WebActivityShow0 target) {
        // Searches from the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivityShow0_ViewBinding(final WebActivityShow0 target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Throws with the field and method named if the layout lacks this id, rather than leaving
        // the field null.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener ignores a quick repeat tap, so one double tap calls onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mVp = Utils.findRequiredViewAsType(source, R.id.viewpager_web, "field 'mVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
        target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_favor, "field 'iv_favor' and method 'onClick'");
        target.iv_favor = Utils.castView(view, R.id.iv_favor, "field 'iv_favor'", ImageView.class);
        ivFavorView = view;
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
        WebActivityShow0 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rl_back = null;
        target.mVp = null;
        target.iv_share = null;
        target.iv_favor = null;

        // Dropping the listeners releases the anonymous classes that capture the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivFavorView.setOnClickListener(null);
        ivFavorView = null;
    }
}
