/*
 * Common frame for the app's screens. onCreate sets the subclass's layout, binds its views, keeps
 * the context and only then calls intiView, so bound fields are ready there. Requests started
 * through netWork belong in compositeDisposable, which onDestroy clears before the views are
 * unbound.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.lunjiao.Util.AppUtil;
import com.sj33333.wisdomtown.lunjiao.bean.UserInfo;
import com.sj33333.wisdomtown.lunjiao.network.NetWork;
import com.sj33333.wisdomtown.lunjiao.view.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected LoadingDialog loadingDialog;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected NetWork netWork = new NetWork();
    private Unbinder unbinder;

    protected abstract int setLayoutId();

    protected abstract void intiView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        // Binding comes before intiView; a bound field read earlier is still null.
        unbinder = ButterKnife.bind(this);
        context = this;
        intiView();
    }

    @Override
    protected void onDestroy() {
        // Clearing first stops pending replies from reaching views that unbind is about to
        // release.
        compositeDisposable.clear();
        unbinder.unbind();
        super.onDestroy();
    }

    /** Opens the system share sheet with text. */
    protected void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /** A reply that carries a token is a user: it is stored and the screen closes. Else false. */
    protected boolean login(String reply) {
        UserInfo info = new Gson().fromJson(reply, UserInfo.class);
        // Gson gives null for an empty reply. Both that and a reply without a token leave the
        // stored user and the screen as they were.
        if (info == null || TextUtils.isEmpty(info.getToken())) {
            return false;
        }
        AppUtil.setUser(context, info);
        AppUtil.toast("登录成功", context);
        finish();
        return true;
    }
}
