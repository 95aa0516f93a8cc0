/*
 * Checks the tab bar. Both web tabs load their URLs at start while only the first shows. Choosing
 * the account tab swaps which tab is visible. The share row opens the chooser with the app name
 * and the home URL.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends PortalTest {

    @Test
    public void startsWithItsTabsAndTheLoggedOutAccountHeader() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The fragments come back in the order they were added: 0 is home, 1 the shop and 2 the
        // account tab.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // The shop tab has loaded too, although it is hidden, because hiding does not stop a
        // fragment's view from being created.
        assertEquals("https://town-portal.example/app", loaded(tabs.get(0)));
        assertEquals("https://town-portal.example/index.php/api/shop", loaded(tabs.get(1)));
        assertTrue(tabs.get(1).isHidden());

        click(activity.findViewById(R.id.rb_user));
        assertTrue(tabs.get(0).isHidden());
        assertTrue(tabs.get(2).isVisible());
        assertEquals("请点击登录", ((TextView) activity.findViewById(R.id.tv_account_username)).getText().toString());
    }

    @Test
    public void shareRowOpensTheShareSheet() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity.findViewById(R.id.rb_user));
        click(activity.findViewById(R.id.rl_app_share));
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in the intent wrapped by the chooser, not in the chooser itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Town Portal https://town-portal.example/app", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    static String loaded(Fragment fragment) {
        // Reads the URL last given to the tab's web view through Robolectric's shadow.
        return shadowOf((WebView) fragment.getView().findViewById(R.id.bw_web)).getLastLoadedUrl();
    }
}
