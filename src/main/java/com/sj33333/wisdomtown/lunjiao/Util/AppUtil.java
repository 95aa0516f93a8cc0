package com.sj33333.wisdomtown.lunjiao.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.lunjiao.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The stored user and token, kept in one preferences file, and small helpers around them. */
public class AppUtil {
    public static UserInfo user;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /** The stored string under key, "" when there is none. */
    public static String accord(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    /** Stores the user and its token; null logs out. */
    public static void setUser(Context context, UserInfo userInfo) {
        user = userInfo;
        SharedPreferences.Editor editor = preferences(context).edit();
        if (userInfo == null) {
            editor.remove("user").remove("token");
        } else {
            editor.putString("user", new Gson().toJson(userInfo)).putString("token", userInfo.getToken());
        }
        editor.apply();
    }

    public static UserInfo getUserInfo(Context context) {
        user = new Gson().fromJson(accord(context, "user"), UserInfo.class);
        return user;
    }

    public static boolean checkUserLoginState(Context context) {
        return !TextUtils.isEmpty(accord(context, "token"));
    }

    public static Map<String, String> getHeaderMap(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", accord(context, "token"));
        return headers;
    }

    /** An id made once for this install and kept. */
    public static String getOpenUUID(Context context) {
        String id = accord(context, "uuid");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            preferences(context).edit().putString("uuid", id).apply();
        }
        return id;
    }

    public static void toast(String text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
