package com.sj33333.wisdomtown.lunjiao.aes;

/** Only the type of a field in WxBingActivity: nothing calls a member of it. */
public class MsgCrypt {
}
