/*
 * Gson fills these fields from the server's JSON by name. AppUtil stores the whole object as JSON,
 * so a changed auth_wechat is kept when the user is stored again.
 */
package com.sj33333.wisdomtown.lunjiao.bean;

/** The logged-in user as the server sends it. */
public class UserInfo {
    private String token;
    private String nickname;
    private String avatar;
    private int auth_wechat;

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAuth_wechat(int auth_wechat) {
        this.auth_wechat = auth_wechat;
    }
}
