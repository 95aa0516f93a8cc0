/*
 * Shows the signed-in user's nickname and avatar in the account header, and sends taps on the
 * account menu rows to the matching screens. Rows that need a session open the login screen when
 * AppUtil reports no login. Each onResume calls checkUp. When offline, checkUp shows the stored
 * profile. When online, it fetches the profile: a success stores and redraws it, and a failure
 * clears the stored user and resets the header. userIconUrl remembers the last avatar URL, so the
 * image is reloaded only when that URL changes.
 */
package com.sj33333.wisdomtown.lunjiao.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.lunjiao.AboutActivity;
import com.sj33333.wisdomtown.lunjiao.App;
import com.sj33333.wisdomtown.lunjiao.LoginActivity;
import com.sj33333.wisdomtown.lunjiao.MainActivity;
import com.sj33333.wisdomtown.lunjiao.MyNewsActivity;
import com.sj33333.wisdomtown.lunjiao.R;
import com.sj33333.wisdomtown.lunjiao.SettingActivity;
import com.sj33333.wisdomtown.lunjiao.UCenterActivity;
import com.sj33333.wisdomtown.lunjiao.Util.AppUtil;
import com.sj33333.wisdomtown.lunjiao.Util.GlideUtils;
import com.sj33333.wisdomtown.lunjiao.WebActivity;
import com.sj33333.wisdomtown.lunjiao.bean.UserInfo;
import com.sj33333.wisdomtown.lunjiao.network.NetWork;

import org.json.JSONException;

public class UserFragment extends BaseFragment {

    @BindView(R.id.iv_account_headpic)
    ImageView user_icon;

    @BindView(R.id.tv_account_username)
    TextView user_title;

    @BindView(R.id.iv_account_frame)
    FrameLayout iconFrame;

    @BindView(R.id.iv_user_settings)
    ImageView iv_user_settings;

    /**
     * Avatar URL last handed to Glide. It starts empty and is emptied again on logout or fetch
     * failure, so the next logged-in refresh always loads the avatar.
     */
    private String userIconUrl = "";
    private UserInfo userInfo;
    /**
     * Set true on the first onResume and never cleared here. It gates clickUp so outside refreshes
     * run only after the fragment has resumed once.
     */
    private boolean isOnResume = false;

    @Override
    protected int setResourceId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initView() {
    }

    @OnClick({
            R.id.rl_account_coupon,
            R.id.rl_account_collect,
            R.id.rl_account_center,
            R.id.rl_account_argue,
            R.id.rl_account_about,
            R.id.rl_app_share,
            R.id.ll_user_avatar,
            R.id.iv_user_settings
    })
    public void onClick(View v) {
        // Stays null for the share row and unknown ids, so the final check skips startActivity for
        // them.
        Intent intent;
        FragmentActivity activity = getActivity();
        switch (v.getId()) {
            case R.id.rl_account_coupon:
                // Login-gated rows share this pattern: with a session they open the target page,
                // and without one they open LoginActivity instead.
                if (AppUtil.checkUserLoginState(context)) {
                    intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("url", "https://town-portal.example/index.php/api/shop?redirect=myExchange/list&auto_redirect=true");
                    intent.putExtra("title", "我的优惠卷");
                } else {
                    intent = new Intent(activity, LoginActivity.class);
                }
                break;
            case R.id.rl_account_collect:
                intent = (AppUtil.checkUserLoginState(context)) ? new Intent(activity, MyNewsActivity.class) : new Intent(activity, LoginActivity.class);
                break;
            case R.id.rl_account_center:
                if (AppUtil.checkUserLoginState(context)) {
                    intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("url", "https://town-portal.example/app/integral");
                    intent.putExtra("title", "会员中心");
                } else {
                    intent = new Intent(activity, LoginActivity.class);
                }
                break;
            case R.id.rl_account_argue:
                if (AppUtil.checkUserLoginState(context)) {
                    intent = new Intent(activity, WebActivity.class);
                    // The page path embeds the open UUID from AppUtil, so the web page lists this
                    // user's own complaint reports.
                    intent.putExtra("url", "https://town-portal.example/app/hotchat/150/" + AppUtil.getOpenUUID(getContext()) + "/own");
                    intent.putExtra("title", "我的投诉举报");
                } else {
                    intent = new Intent(activity, LoginActivity.class);
                }
                break;
            case R.id.rl_account_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            case R.id.rl_app_share:
                ((MainActivity) context).openAppShare();
                intent = null;
                break;
            case R.id.ll_user_avatar:
                intent = (AppUtil.checkUserLoginState(context)) ? new Intent(activity, UCenterActivity.class) : new Intent(activity, LoginActivity.class);
                break;
            case R.id.iv_user_settings:
                intent = new Intent(activity, SettingActivity.class);
                break;
            default:
                intent = null;
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    public void checkUp() {
        Log.i("UserFragment1", "checkUp:");
        if (AppUtil.checkUserLoginState(context)) {
            // Offline, the header is filled from the locally stored UserInfo. Online, the server
            // copy is fetched so stale local data gets replaced.
            if (!isNetworkConnected(context)) {
                userInfo = AppUtil.getUserInfo(context);
                user_title.setText(userInfo.getNickname());
                String avatar = userInfo.getAvatar();
                // Skips reloading an unchanged avatar. For example, a second resume with the same
                // URL leaves the image alone and makes no Glide call.
                if (!userIconUrl.equals(avatar)) {
                    userIconUrl = avatar;
                    GlideUtils.LoadCircleImage(context, avatar, user_icon);
                }
            } else {
                getProfile();
            }
        } else {
            // Guest state: a placeholder title and the default icon. Clearing userIconUrl means a
            // later login reloads the avatar even if the URL matches the previous one.
            user_title.setText("请点击登录");
            user_icon.setImageResource(R.mipmap.sj_usericon);
            userIconUrl = "";
        }
    }

    private void getProfile() {
        Log.i("UserFragment1", "登录状态::");
        // The request uses the headers built by AppUtil and joins compositeDisposable, so
        // BaseFragment can dispose it with the fragment's other requests.
        compositeDisposable.add(netWork.connect(App.apiService.getProfile(
                AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String data) throws JSONException {
                Log.i("UserFragment1", "UserInfo::" + data);
                // Parses the raw JSON body into UserInfo with a fresh Gson instance.
                UserInfo info = new Gson().fromJson(data, UserInfo.class);
                setUserAndGotoMain(info);
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i("UserFragment1", "throwable:" + throwable.getMessage());
                // Any failure, including a plain network error, is treated as an expired login:
                // the stored user is set to null and the header returns to the guest state.
                AppUtil.setUser(context, null);
                user_title.setText("请点击登录");
                userIconUrl = "";
                user_icon.setImageResource(R.mipmap.sj_usericon);
                AppUtil.toast("用户登录已过期", context);
            }
        }));
    }

    private void setUserAndGotoMain(UserInfo info) {
        AppUtil.setUser(context, info);
        // Re-reads the stored user instead of using info directly. If the stored data does not
        // count as a login, the header is left as it was.
        if (AppUtil.checkUserLoginState(context)) {
            userInfo = AppUtil.getUserInfo(context);
            user_title.setText(userInfo.getNickname());
            String avatar = userInfo.getAvatar();
            if (!userIconUrl.equals(avatar)) {
                userIconUrl = avatar;
                GlideUtils.LoadCircleImage(context, avatar, user_icon);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isOnResume) {
            isOnResume = true;
        }
        // Runs on every resume, so the header also catches logins and logouts made in other
        // screens.
        checkUp();
    }

    public void clickUp() {
        // Before the first resume this is a no-op.
        if (isOnResume) {
            checkUp();
        }
    }

}
