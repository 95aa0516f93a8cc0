/*
 * Checks the account tab in four states: logged out, logged in with an old stored nickname,
 * holding a token the server refuses, and offline. Each test selects the account tab, reads its
 * header and checks which screen each row starts. requestsUntilAvatar reads the server's request
 * log up to the avatar fetch, which shows whether the profile was requested first.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.lunjiao.Util.AppUtil;
import com.sj33333.wisdomtown.lunjiao.bean.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class UserFragmentTest extends PortalTest {

    private MainActivity openAccountTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity.findViewById(R.id.rb_user));
        return activity;
    }

    private static String header(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_account_username)).getText().toString();
    }

    private static void assertOpens(MainActivity activity, int row, Class<?> screen) {
        click(activity.findViewById(row));
        // started() takes the next queued intent, so each click must start exactly one activity,
        // or later checks read the wrong intent.
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    /** The paths asked for until Glide fetches the avatar. */
    private List<String> requestsUntilAvatar() throws InterruptedException {
        List<String> paths = new ArrayList<>();
        do {
            // Each wait lasts up to five seconds; if no request comes, takeRequest gives null and
            // the test fails.
            paths.add(portal.server.takeRequest(5, TimeUnit.SECONDS).getPath());
        } while (!paths.get(paths.size() - 1).startsWith("/avatar/"));
        return paths;
    }

    @Test
    public void loggedOutShowsThePromptAndGatesTheRowsBehindLogin() {
        MainActivity activity = openAccountTab();
        assertEquals("请点击登录", header(activity));
        ImageView icon = activity.findViewById(R.id.iv_account_headpic);
        // Logged out, the head picture is the bundled default icon.
        assertEquals(R.mipmap.sj_usericon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // These five rows need a login, so each opens LoginActivity while logged out.
        for (int row : new int[]{R.id.rl_account_coupon, R.id.rl_account_collect, R.id.rl_account_center,
                R.id.rl_account_argue, R.id.ll_user_avatar}) {
            assertOpens(activity, row, LoginActivity.class);
        }
        assertOpens(activity, R.id.rl_account_about, AboutActivity.class);
        assertOpens(activity, R.id.iv_user_settings, SettingActivity.class);
    }

    @Test
    public void loggedInShowsTheServersProfileAndOpensTheRows() throws Exception {
        logIn("13800000001", "阿明");
        // Keeps the valid token but stores an old nickname, so the header can show the registered
        // nickname only if the tab fetched the profile.
        AppUtil.setUser(app, new Gson().fromJson(
                "{\"token\":\"" + AppUtil.accord(app, "token") + "\",\"nickname\":\"旧名字\"}", UserInfo.class));
        MainActivity activity = openAccountTab();
        assertEquals("阿明", header(activity));
        assertEquals("阿明", AppUtil.getUserInfo(app).getNickname());
        // The profile is requested before the avatar, under the host's index.php/api prefix.
        assertEquals("/index.php/api/user/profile", requestsUntilAvatar().get(0));

        click(activity.findViewById(R.id.rl_account_argue));
        // The URL joins the home URL, the segment hotchat/150, this install's id from getOpenUUID,
        // and own.
        assertEquals("https://town-portal.example/app/hotchat/150/" + AppUtil.getOpenUUID(app) + "/own",
                started().getStringExtra("url"));
        click(activity.findViewById(R.id.rl_account_coupon));
        assertEquals("我的优惠卷", started().getStringExtra("title"));
        click(activity.findViewById(R.id.rl_account_center));
        Intent center = started();
        assertEquals(WebActivity.class.getName(), center.getComponent().getClassName());
        assertEquals("https://town-portal.example/app/integral", center.getStringExtra("url"));
        assertOpens(activity, R.id.rl_account_collect, MyNewsActivity.class);
        assertOpens(activity, R.id.ll_user_avatar, UCenterActivity.class);
    }

    @Test
    public void aTokenTheServerRefusesLogsOut() {
        // Nothing registered this token, so the server does not know it.
        AppUtil.setUser(app, new Gson().fromJson("{\"token\":\"unknown\",\"nickname\":\"阿红\"}", UserInfo.class));
        MainActivity activity = openAccountTab();
        assertEquals("请点击登录", header(activity));
        assertEquals("用户登录已过期", ShadowToast.getTextOfLatestToast());
        // The refusal also clears the stored token, not only the header.
        assertFalse(AppUtil.checkUserLoginState(app));
    }

    @Test
    public void offlineShowsTheStoredUserWithoutARequest() throws Exception {
        logIn("13800000003", "阿强");
        // With no active network, the tab must skip the profile request and show the stored user.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = openAccountTab();
        assertEquals("阿强", header(activity));
        // Only the avatar is fetched, so no profile request was made.
        assertEquals(Collections.singletonList("/avatar/13800000003"), requestsUntilAvatar());
    }
}
