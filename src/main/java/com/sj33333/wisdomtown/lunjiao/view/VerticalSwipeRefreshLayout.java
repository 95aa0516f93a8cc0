/*
 * A SwipeRefreshLayout with just the constructor that XML inflation calls; WebFragment uses it to
 * reload on a pull.
 */
package com.sj33333.wisdomtown.lunjiao.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
