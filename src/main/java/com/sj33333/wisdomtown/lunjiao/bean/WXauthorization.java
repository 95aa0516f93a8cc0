package com.sj33333.wisdomtown.lunjiao.bean;

/** WeChat's reply to an authorization code: the ids of the WeChat user. */
public class WXauthorization {
    private String openid;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
