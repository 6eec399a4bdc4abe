package com.belrovio.hb.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

/**
 * 接收微信回调
 */
public class WXEntryActivity extends AbsWXCallbackActivity {

}
