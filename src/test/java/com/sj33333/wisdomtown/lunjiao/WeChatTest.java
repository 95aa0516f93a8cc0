/*
 * Runs the WeChat authorization screen with a code in its intent and checks each outcome. The
 * cases are binding while logged in, an empty code, and an unbound WeChat that must first bind a
 * phone through an SMS code. Within a test, the server maps the same code to the same WeChat user.
 * The binding screen's up button asks before leaving.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.sj33333.wisdomtown.lunjiao.Util.AppUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WeChatTest extends PortalTest {

    private static Activity authorize(String code) {
        // setup runs the lifecycle through resume. With trampoline schedulers the screen's
        // requests have also finished, so isFinishing can be checked at once.
        return Robolectric.buildActivity(WeiXinHanderlActivity.class,
                new Intent(Intent.ACTION_VIEW).putExtra("code", code)).setup().get();
    }

    @Test
    public void loggedInBindsTheWeChatOnce() throws Exception {
        logIn("13800000010", "阿明");
        assertTrue(authorize("c1").isFinishing());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The stored user now records the binding, read back as JSON from the preferences.
        assertEquals(1, new JSONObject(AppUtil.accord(app, "user")).getInt("auth_wechat"));

        logIn("13800000011", "阿红");
        // A second account now asks for the same WeChat, and the server refuses it.
        assertTrue(authorize("c1").isFinishing());
        assertEquals("该微信已绑定其他账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCodeFailsTheAuthorization() {
        assertTrue(authorize("").isFinishing());
        assertEquals("授权登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnboundWeChatBindsAPhoneThenLogsStraightIn() {
        assertTrue(authorize("c2").isFinishing());
        Intent bind = started();
        // The openid comes from the server's WeChat reply for this code and is handed on to the
        // binding screen.
        assertEquals("openid-c2", bind.getStringExtra("openid"));
        WxBingActivity activity = Robolectric.buildActivity(WxBingActivity.class, bind).setup().get();
        click(activity.findViewById(R.id.button_activity_login2_get_verification));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edit_activity_login2_phone)).setText("13800000012");
        click(activity.findViewById(R.id.button_activity_login2_get_verification));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        EditText code = activity.findViewById(R.id.edit_activity_login2_veri);
        code.setText("wrong");
        click(activity.findViewById(R.id.text_activity_login2_login));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The code the server issued for that phone, read directly from the server.
        code.setText(portal.codeFor("13800000012"));
        click(activity.findViewById(R.id.text_activity_login2_login));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("用户0012", AppUtil.user.getNickname());

        // After logging out, the WeChat is already bound, so authorizing it logs straight in
        // without the binding screen.
        AppUtil.setUser(app, null);
        assertTrue(authorize("c2").isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtil.checkUserLoginState(app));
    }

    @Test
    public void upAsksBeforeLeavingTheBinding() {
        WxBingActivity activity = Robolectric.setupActivity(WxBingActivity.class);
        assertEquals("绑定手机", activity.getSupportActionBar().getTitle());
        // Calls the menu handler directly with the up id, as pressing the action bar's up arrow
        // would.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals("请进行绑定，否则无法登录！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The positive button keeps the screen open; only the negative button leaves.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(activity.isFinishing());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
    }
}
