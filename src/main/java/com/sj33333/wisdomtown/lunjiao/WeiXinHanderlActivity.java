/*
 * Finishes a WeChat sign-in by exchanging the authorization code from the "code" extra for an
 * openid and unionid. It then either binds that WeChat account to the logged-in user or logs in
 * with it. Whether a "token" is saved decides both the dialog wording in intiView and the branch
 * taken in checkLogin. intiView starts the exchange, and its success stores the result in
 * wXauthorization before calling checkLogin, which sends the second request. When a WeChat login
 * gives no session, control moves to WxBingActivity with both ids so a phone can be bound.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sj33333.wisdomtown.lunjiao.Util.AppUtil;
import com.sj33333.wisdomtown.lunjiao.bean.PostData;
import com.sj33333.wisdomtown.lunjiao.bean.WXauthorization;
import com.sj33333.wisdomtown.lunjiao.network.NetWork;
import com.sj33333.wisdomtown.lunjiao.view.LoadingDialog;

import java.util.Map;

public class WeiXinHanderlActivity extends BaseActivity {
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private WXauthorization wXauthorization;
    private String TAG = "WeiXinHanderlActivity.class";
    @Override
    protected int setLayoutId() {
        return R.layout.activity_weixin;
    }

    @Override
    protected void intiView() {
        // An empty or absent token selects the login wording; any saved token selects the binding
        // wording.
        if (TextUtils.isEmpty(AppUtil.accord(context, "token"))) {
            loadingDialog = new LoadingDialog(context,"正在登录...");
        } else {
            loadingDialog = new LoadingDialog(context,"正在绑定...");
        }
        String code=getIntent().getStringExtra("code");
        loadingDialog.show();
        new PostData().add("appid",getResources().getString(R.string.weixin_appKey)).add("code", code).add("secret", getResources().getString(R.string.weixin_secretKey)).add("grant_type","authorization_code");
        // This GET to WeChat's OAuth access-token endpoint carries the app id, code, secret and
        // grant_type=authorization_code in its query, and its disposable is kept in
        // compositeDisposable.
        compositeDisposable.add(netWork.connect(App.apiService.getWeiXinAccessToken("https://api.weixin.qq.com/sns/oauth2/access_token?appid="+getResources().getString(R.string.weixin_appKey)+"&code="+code+"&secret="+getResources().getString(R.string.weixin_secretKey)+"&grant_type=authorization_code"),
                new NetWork.OnConnectCallBack<WXauthorization>() {
                    @Override
                    public void onSuccess(WXauthorization xauthorization) {
                        if (xauthorization == null) {
                            return;
                        }
                        // checkLogin reads this field, so it has to be assigned before that call.
                        wXauthorization = xauthorization;
                        checkLogin();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // On failure the dialog is closed and the activity finished before the
                        // toast; the toast still uses the same context.
                        loadingDialog.dismiss();
                        finish();
                        AppUtil.toast("授权登录失败", context);
                        Log.e(TAG, String.valueOf(e.getMessage()));
                    }
                }));
    }

    private void checkLogin() {
        // Both ids must be non-empty; if either is missing, the code skips to the failure steps at
        // the end, which show a toast and finish the activity.
        if (!TextUtils.isEmpty(wXauthorization.getOpenid()) && !TextUtils.isEmpty(wXauthorization.getUnionid())) {
            // a saved token means the user is logged in, so the WeChat account is bound to it
            if (!TextUtils.isEmpty(AppUtil.accord(context, "token"))) {
                PostData data = new PostData();
                data.add("openid", wXauthorization.getOpenid()).add("unionid", wXauthorization.getUnionid());
                // Unlike the login branch, this request sends AppUtil's header map along with the
                // two ids.
                compositeDisposable.add(netWork.connect(App.apiService.bindWeChat(AppUtil.getHeaderMap(context), data.getMap()),
                        new NetWork.OnConnectCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                loadingDialog.dismiss();
                                if (TextUtils.isEmpty(s)) {
                                    Log.e(TAG, "未知信息");
                                    AppUtil.toast("绑定出错", context);
                                    return;
                                }
                                Log.e("msg", s);
                                // The reply is read as a flat string map; for example
                                // {"status":"1","info":"..."} takes the success branch, and any
                                // other non-empty status shows its info text and finishes the
                                // activity.
                                Map<String, String> map = new Gson().fromJson(s, new TypeToken<Map<String, String>>() {}.getType());
                                if (!TextUtils.isEmpty(map.get("status"))) {
                                    if (map.get("status").equals("1")) {
                                        AppUtil.toast("绑定成功", context);
                                        // Marks the in-memory user as WeChat-bound and saves it
                                        // through setUser.
                                        AppUtil.user.setAuth_wechat(1);
                                        AppUtil.setUser(context, AppUtil.user);
                                        finish();
                                    } else {
                                        AppUtil.toast(map.get("info"), context);
                                        finish();
                                    }
                                }
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                Log.e(TAG, "获取登录信息失败");
                                AppUtil.toast("授权登录失败", context);
                                loadingDialog.dismiss();
                                finish();
                            }
                        }));
            } else {
                // With no token, only the two ids go to loginWeChat, with no header map.
                compositeDisposable.add(netWork.connect(App.apiService.loginWeChat(new PostData().add("openid", wXauthorization.getOpenid()).add("unionid", wXauthorization.getUnionid()).getMap()),
                        new NetWork.OnConnectCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                loadingDialog.dismiss();
                                // a reply without a token: this WeChat is bound to no phone yet
                                if (!login(s)) {
                                    // The ids travel as extras, because WxBingActivity sends them
                                    // again with the phone and code.
                                    startActivity(new Intent(context, WxBingActivity.class)
                                            .putExtra("openid", wXauthorization.getOpenid()).putExtra("unionid", wXauthorization.getUnionid()));
                                    finish();
                                }
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                AppUtil.toast("授权登录失败", context);
                                loadingDialog.dismiss();
                                finish();
                            }
                        }));
            }
            // This return keeps either started request from also running the failure steps below.
            return;
        }
        // Reached only when openid or unionid is empty.
        Log.e(TAG, "微信授权信息获取失败");
        AppUtil.toast("授权登录失败", context);
        loadingDialog.dismiss();
        finish();
    }
}
