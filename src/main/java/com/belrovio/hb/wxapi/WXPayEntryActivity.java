package com.belrovio.hb.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends AbsWXCallbackActivity {
}
