/*
 * A WebView with just the constructor that XML inflation uses.
 */
package com.sj33333.wisdomtown.lunjiao.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
