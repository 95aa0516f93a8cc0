/*
 * Binds a phone number to a WeChat account. intiView reads the openid and unionid from the
 * launching intent. One button requests a verification code for the typed phone, and the other
 * sends phone, code and both ids to bindPhone. Both requests use Reply, which first tries login on
 * the response and otherwise shows the server's info text. The toolbar's up arrow asks for
 * confirmation before the screen closes.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sj33333.wisdomtown.lunjiao.Util.AppUtil;
import com.sj33333.wisdomtown.lunjiao.aes.MsgCrypt;
import com.sj33333.wisdomtown.lunjiao.bean.PostData;
import com.sj33333.wisdomtown.lunjiao.network.NetWork;

import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Subscription;

public class WxBingActivity extends BaseActivity  {
    private Subscription subscription;
    private Context context;
    private String TAG="WxBingActivity.class";
    private MsgCrypt crypt;
    @BindView(R.id.checkbox_activity_login2)
    CheckBox checkbox;
    @BindView(R.id.edit_activity_login2_phone)
    EditText editPhone;
    @BindView(R.id.edit_activity_login2_veri)
    EditText veri;
    @BindView(R.id.toolbar_activity_binding)
    Toolbar toolbar;
    @BindView(R.id.button_activity_login2_get_verification)
    TextView buttonGetVerification;
    private String openid;
    private String unionid;
    @Override
    protected void intiView() {
        toolbar.setTitle("绑定手机");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // WeiXinHanderlActivity sets these extras when a WeChat login gives no session.
        openid=getIntent().getStringExtra("openid");
        unionid=getIntent().getStringExtra("unionid");
    }

    @OnClick({R.id.button_activity_login2_get_verification,R.id.text_activity_login2_login})
    public void onClick(View view){
        // The phone is read once for either button, but the code field is read only when binding.
        String phone = editPhone.getText().toString();
        switch (view.getId()){
            case R.id.button_activity_login2_get_verification:
                if (TextUtils.isEmpty(phone)) {
                    AppUtil.toast("请输入手机号", this);
                    return;
                }
                // Only an empty phone is refused here; the number's format is not checked.
                compositeDisposable.add(netWork.connect(App.apiService.sendCode(new PostData().add("phone", phone).getMap()), new Reply()));
                break;
            case R.id.text_activity_login2_login:
                String code = veri.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    AppUtil.toast("请输入手机号和验证码", this);
                    return;
                }
                // The ids stored in intiView are sent with the phone and code, so the server
                // receives the WeChat identity together with the phone.
                compositeDisposable.add(netWork.connect(App.apiService.bindPhone(new PostData().add("phone", phone)
                        .add("code", code).add("openid", openid).add("unionid", unionid).getMap()), new Reply()));
                break;
        }
    }

    /** A user logs in; any other reply is a status whose info is shown. */
    private class Reply implements NetWork.OnConnectCallBack<String> {
        @Override
        public void onSuccess(String s) throws JSONException {
            // When login returns false the body is parsed as JSON; a non-JSON body or a missing
            // "info" key throws JSONException out of onSuccess.
            if (!login(s)) {
                AppUtil.toast(new JSONObject(s).getString("info"), WxBingActivity.this);
            }
        }

        @Override
        public void onFailed(Throwable e) {
            AppUtil.toast("请求失败", WxBingActivity.this);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_wxbing;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is caught here; every other item goes to the superclass.
        if(item.getItemId()==android.R.id.home){
            showJudeDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showJudeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("请进行绑定，否则无法登录！");
        // A null listener means this button only dismisses the dialog, leaving the user on this
        // screen.
        builder.setPositiveButton("继续绑定",null);
        builder.setNegativeButton("退出登录",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The negative button closes this screen without binding.
                finish();
            }
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
