/*
 * Drives the app's web screens under Robolectric: WebActivity opened from url and title extras,
 * MainActivity's home fragment, and WebActivityShow0 paging through an array of addresses. Each
 * test builds a screen and fakes WebView or network state through Robolectric shadows. It then
 * checks what is shown, reloaded, shared or finished. The last test binds each ButterKnife target
 * again and checks that unbinding nulls its view fields once.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class WebScreensTest extends PortalTest {

    /**
     * setup() runs create, start and resume, so the fragment and its views exist on return; the
     * title may be null where only the page matters.
     */
    private static WebActivity open(String url, String title) {
        return Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", url).putExtra("title", title)).setup().get();
    }

    /**
     * The fragment in the fl_web container, or null if none was added; callers use its view at
     * once.
     */
    private static Fragment page(WebActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_web);
    }

    @Test
    public void webActivityShowsItsTitleAndPageAndCloses() {
        WebActivity activity = open("https://town-portal.example/app/integral", "会员中心");
        assertEquals("会员中心", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://town-portal.example/app/integral", MainActivityTest.loaded(page(activity)));
        assertEquals(View.GONE, page(activity).getView().findViewById(R.id.header_web).getVisibility());
        click(activity.findViewById(R.id.ll_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullingReloadsAndTheSpinnerStopsWhenLoaded() throws Exception {
        View view = page(open("https://town-portal.example/app", null)).getView();
        SwipeRefreshLayout refresh = view.findViewById(R.id.srl_web);
        WebView webView = view.findViewById(R.id.bw_web);
        ShadowWebView web = shadowOf(webView);
        // SwipeRefreshLayout has no getter for its listener, so the private mListener is read by
        // reflection and onRefresh is called in place of a pull gesture. If the field is renamed,
        // this throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertEquals(1, web.getReloadInvocations());
        // The shadow hands back the client the fragment installed, which is told the load
        // finished.
        web.getWebViewClient().onPageFinished(webView, "https://town-portal.example/app");
        assertFalse(refresh.isRefreshing());
        assertEquals(View.GONE, view.findViewById(R.id.no_network).getVisibility());
    }

    @Test
    public void offlineShowsNoNetwork() {
        // The active network is cleared before the screen is opened, so the offline state is in
        // place when the fragment is created.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View view = page(open("https://town-portal.example/app", null)).getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.no_network).getVisibility());
    }

    @Test
    public void pageBackGoesBackInTheHistoryThenCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View home = activity.getSupportFragmentManager().getFragments().get(0).getView();
        ShadowWebView web = shadowOf((WebView) home.findViewById(R.id.bw_web));
        // While history exists, a back tap must call goBack once rather than finish; with none,
        // the next tap must finish.
        web.setCanGoBack(true);
        click(home.findViewById(R.id.ll_back));
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        click(home.findViewById(R.id.ll_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showPagesThroughItsAddressesAndSharesTheShownOne() {
        WebActivityShow0 activity = Robolectric.buildActivity(WebActivityShow0.class, new Intent()
                .putExtra("urls", new String[]{"https://town-portal.example/a", "https://town-portal.example/b"})
                .putExtra("title", "新闻")).setup().get();
        // After moving to the second page, the pending main-looper work is run so the page change
        // is handled before sharing.
        activity.mVp.setCurrentItem(1);
        shadowOf(activity.getMainLooper()).idle();
        click(activity.findViewById(R.id.iv_share));
        // The started intent wraps the share intent under EXTRA_INTENT, as a chooser does. Its
        // text is the title, a space and the address of page 1.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("新闻 https://town-portal.example/b", share.getStringExtra(Intent.EXTRA_TEXT));
        click(activity.findViewById(R.id.rl_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachBindingClearsItsFieldsOnceAndThrowsOnASecondUnbind() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        WebActivity web = open("https://town-portal.example/app", "t");
        WebActivityShow0 show = Robolectric.buildActivity(WebActivityShow0.class,
                new Intent().putExtra("urls", new String[]{"https://town-portal.example/a"})).setup().get();
        List<Object> targets = new ArrayList<Object>(main.getSupportFragmentManager().getFragments());
        targets.addAll(Arrays.asList(web, show, Robolectric.setupActivity(WxBingActivity.class)));
        for (Object target : targets) {
            Unbinder unbinder = target instanceof Fragment
                    ? ButterKnife.bind(target, ((Fragment) target).getView()) : ButterKnife.bind((Activity) target);
            unbinder.unbind();
            // Climbs superclasses while the name starts with com.sj33333, stopping at the first
            // framework class. Each declared View-typed field must be null, and the field name is
            // the failure message.
            for (Class<?> c = target.getClass(); c.getName().startsWith("com.sj33333"); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNull(field.getName(), field.get(target));
                    }
                }
            }
            // A second unbind must throw IllegalStateException; otherwise the failure names the
            // unbinder class.
            try {
                unbinder.unbind();
                fail(unbinder.getClass().getSimpleName());
            } catch (IllegalStateException expected) {
            }
        }
    }
}
