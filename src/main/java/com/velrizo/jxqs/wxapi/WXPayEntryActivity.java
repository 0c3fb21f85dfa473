package com.velrizo.jxqs.wxapi;

import com.quickgamesdk.activity.QGWXEntryActivity;

/**
 * 微信支付使用的状态回调
 */
public class WXPayEntryActivity extends QGWXEntryActivity {
}
