/*
 * Adapts the QuickSDK channel to the ChannelBaseProxy contract. Calls from the base layer (init,
 * login, role sync, pay, logout, exit and activity lifecycle) are passed on to QuickSDK
 * singletons, and QuickSDK's notifier callbacks are turned back into mCallback2Manager events.
 * Initialisation waits for a one-time privacy consent stored in PreferUtils; after it, the
 * notifiers are registered and the SDK is initialised, with this object receiving the init result.
 * The flags isInit, isLogin and isSwich are shared between the forwarding methods and the
 * callbacks and decide which SDK calls are made, and the last pay request is kept in bean so the
 * pay callback can describe it.
 */
package com.zalbetro.sdk.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;

import com.juefengbase.base.ChannelBaseProxy;
import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelPayResult;
import com.juefengbase.bean.ChannelRoleInfo;
import com.juefengbase.util.Md5NumUtils10;
import com.juefengbase.util.PreferUtils;
import com.juefengbase.util.StringUtils;
import com.juefengbase.util.gson.Gson;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.Map;

public class ChannelImp extends ChannelBaseProxy implements InitNotifier {

    /**
     * Activity captured in init and later used by channelInit, syncInfo, logoutLogin and the init
     * callback, so init must run before any of them.
     */
    private Activity activity;
    private String appId;
    private String appkey;
    private boolean callLogoutLogin;
    /**
     * Holds the last request passed to showPay. The pay success callback reads it, so a newer
     * showPay before that callback replaces the data that gets reported.
     */
    ChannelPayBean bean;

    @Override
    public void init(Activity context, Map<String, String> thirdParam) {
        activity = context;
        // The "ProductCode" and "ProductKey" values are handed to Sdk.init, and appId is also
        // returned to the manager in onInitSuccess.
        appId = thirdParam.get("ProductCode");
        appkey = thirdParam.get("ProductKey");

        // Consent is asked only once: after the first accepted privacy prompt, the stored flag
        // sends later launches straight to channelInit. Declining ends the process, so channelInit
        // never runs without consent.
        if (PreferUtils.getBoolean("isQuickShowPrivace", false)) {
            channelInit();
        } else {
            Sdk.getInstance().showPrivace(activity, new BaseCallBack() {
                @Override
                public void onSuccess(Object... objects) {
                    PreferUtils.put("isQuickShowPrivace", true);
                    channelInit();
                }

                @Override
                public void onFailed(Object... objects) {
                    System.exit(0);
                }
            });
        }
    }

    /**
     * Notifiers are registered before Sdk.init so that listeners exist for the init result
     * (delivered to this object's onSuccess or onFailed) and for later login, pay and exit events.
     */
    private void channelInit() {
        Sdk.getInstance().onCreate(activity);
        QuickSDK.getInstance()
                .setInitNotifier(this)
                .setLoginNotifier(loginNotifier)
                .setLogoutNotifier(logoutNotifier)
                .setExitNotifier(exitNotifier)
                .setPayNotifier(payNotifier)
                .setSwitchAccountNotifier(switchAccountNotifier);

        Sdk.getInstance().init(activity, appId, appkey);
    }

    /**
     * Set by the switch-account callback and read by doLogin, which reports the new account
     * without a fresh SDK login.
     */
    private UserInfo switchedUserInfo;
    private boolean isInit = false;
    /**
     * Set true by a login success or a completed switch, and false by logout, login failure or
     * cancel. Role sync, logout and part of the lifecycle forwarding depend on it.
     */
    private boolean isLogin = false;
    private boolean isSwich = false;

    @Override
    public void doLogin(Activity context) {
        // After a switch, the base layer has been told of a logout and calls doLogin again.
        // Instead of a new SDK login, success is reported for the stored account after 3000 ms.
        // The no-argument Handler binds to the calling thread's Looper, so doLogin must be called
        // on a thread that has one, such as the UI thread.
        if (isSwich) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSwich = false;
                    isLogin = true;

                    ChannelLoginResult loginResult = new ChannelLoginResult();
                    loginResult.setToken(switchedUserInfo.getToken())
                            .setChannelToken(switchedUserInfo.getChannelToken())
                            .setUserId(switchedUserInfo.getUID());
                    mCallback2Manager.onLoginSuccess(loginResult);
                }
            }, 3000);
        } else if (!isLogin) {
            User.getInstance().login(context);
        }
    }

    @Override
    public void syncUserId(String channelUserId) {

    }

    private final Gson mGson = new Gson();
    @Override
    public void syncInfo(final ChannelRoleInfo roleInfo) {
        Log.d(TAG, "syncInfo() called with: roleInfo = [" + roleInfo.toString() + "]");
        final GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(roleInfo.getServiceId());//区服ID
        gameRoleInfo.setServerName(roleInfo.getServiceName());//区服名称

        gameRoleInfo.setGameRoleName(roleInfo.getRoleName());
        gameRoleInfo.setGameRoleID(roleInfo.getRoleId());

        // Level "0" is reported as "1"; any other level, including an empty one, is passed through
        // unchanged.
        if ("0".equals(roleInfo.getLevel())) {
            gameRoleInfo.setGameUserLevel("1"); // 等级为0时按1上报
        } else {
            gameRoleInfo.setGameUserLevel(roleInfo.getLevel());//角色等级
        }
        // The remaining fields are fixed values rather than game data. The create time is the
        // current time in seconds, not the role's real creation time.
        gameRoleInfo.setVipLevel("0");//vip等级
        gameRoleInfo.setGameBalance("0");//游戏帐户余额
        gameRoleInfo.setPartyName("111");//工会，帮派
        gameRoleInfo.setRoleCreateTime((System.currentTimeMillis() / 1000L) + "");// 创建角色的时间戳
        gameRoleInfo.setPartyId("0");//工会或帮派的ID
        gameRoleInfo.setGameRoleGender("1");//角色性别
        gameRoleInfo.setGameRolePower("111");//角色的战力
        gameRoleInfo.setPartyRoleId("111");//角色在工会或帮派的ID
        gameRoleInfo.setPartyRoleName("111");//角色在工会或帮派里的角色名称
        gameRoleInfo.setProfessionId("0");// 职业id
        gameRoleInfo.setProfession("");//职业名称
        gameRoleInfo.setFriendlist("");//好友关系

        Log.d(TAG, String.format("sdk 角色同步 param = %s", mGson.toJson(gameRoleInfo)));
        // isLogin is checked when the runnable runs on the UI thread, not when syncInfo is called,
        // so a logout in between drops the sync.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isLogin) {
                    return;
                }
                // Type 1 passes true to setGameRoleInfo, except on channel type 1957, where
                // nothing is sent. Every other type passes false.
                if (roleInfo.getType() == 1) {
                    Log.d(TAG, "run() called2");
                    if (Extend.getInstance().getChannelType() != 1957) {
                        User.getInstance().setGameRoleInfo(activity, gameRoleInfo, true);
                    }
                } else {
                    Log.d(TAG, "run() called3");
                    User.getInstance().setGameRoleInfo(activity, gameRoleInfo, false);
                }
            }
        });
    }

    @Override
    public void showPay(Activity context, ChannelPayBean channelPayBean) {
        bean = channelPayBean;
        GameRoleInfo roleInfo = new GameRoleInfo();
        // Server ID defaults to "1" and is replaced only by a non-empty, all-numeric service ID.
        // For example, "12" is used, but "s12" or "" leaves "1".
        roleInfo.setServerID("1");
        if (StringUtils.isNotEmpty(channelPayBean.getServiceId())) {
            if (StringUtils.isPureNumeric(channelPayBean.getServiceId())) {
                roleInfo.setServerID(channelPayBean.getServiceId());//区服ID
            }
        }

        roleInfo.setServerName(channelPayBean.getServiceName());//区服名称

        roleInfo.setGameRoleName(channelPayBean.getRoleName());
        roleInfo.setGameRoleID(channelPayBean.getRoleId());

        roleInfo.setGameUserLevel(channelPayBean.getLevel());//角色等级
        roleInfo.setVipLevel("0");//vip等级
        roleInfo.setGameBalance("0");//游戏帐户余额
        roleInfo.setPartyName("");//工会，帮派
        roleInfo.setRoleCreateTime((System.currentTimeMillis() / 1000L) + "");// 创建角色的时间戳 精确到秒

        final OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(channelPayBean.getCpOrderId());//订单号

        // Without a CP order ID, a non-empty remark string is used as the order ID instead.
        if (StringUtils.isEmpty(orderInfo.getCpOrderID())) {
            if (channelPayBean.getRemarkInfo() != null && channelPayBean.getRemarkInfo().length() > 0) {
                orderInfo.setCpOrderID(channelPayBean.getRemarkInfo());
            }
        }


        orderInfo.setGoodsName(channelPayBean.getGoodName());
        orderInfo.setGoodsDesc(channelPayBean.getGoodDesc());//道具描述
        orderInfo.setCount(1);//数量
        // getMoney must parse as a number; Double.parseDouble throws otherwise, and no payment
        // starts.
        orderInfo.setAmount(Double.parseDouble(channelPayBean.getMoney()));//总价
        // For game ID "80153" on channel type 29, the goods ID is Md5NumUtils10.MD5Encode of the
        // goods name. Elsewhere it is the price truncated to an int, so "6.99" gives "6".
        if ("80153".equals(channelPayBean.getJfGameId()) && Extend.getInstance().getChannelType() == 29) {
            orderInfo.setGoodsID(Md5NumUtils10.MD5Encode(orderInfo.getGoodsName()));
        } else {
            orderInfo.setGoodsID("" + (int) Double.parseDouble(channelPayBean.getMoney()));
        }

        // Extras carry the remark string when it is present, otherwise the CP order ID.
        if (channelPayBean.getRemarkInfo() != null && channelPayBean.getRemarkInfo().length() > 0) {                 //游戏传过来的透传参数
            orderInfo.setExtrasParams(channelPayBean.getRemarkInfo());
        } else {
            orderInfo.setExtrasParams(channelPayBean.getCpOrderId());
        }

        Log.d(TAG, String.format("quickPay() called with: roleInfo = %s,   orderInfo = %s", mGson.toJson(roleInfo), mGson.toJson(orderInfo)));
        Payment.getInstance().pay(context, orderInfo, roleInfo);
    }

    @Override
    public void logoutLogin() {
        // The flag is set on every call, but the SDK logout is requested only while logged in; the
        // outcome arrives through logoutNotifier.
        callLogoutLogin = true;
        if (isLogin) {
            User.getInstance().logout(activity);
        }
    }

    // 退出回调
    ExitNotifier exitNotifier = new ExitNotifier() {
        @Override
        public void onSuccess() {
            // The manager is notified before System.exit ends the process, since nothing runs
            // after it.
            mCallback2Manager.onExit();
            System.exit(0);
        }

        @Override
        public void onFailed(String code, String error) {
            // A declined or failed exit is reported as a cancel, and the game keeps running.
            mCallback2Manager.onCancelExit();
        }
    };

    // 充值回调
    PayNotifier payNotifier = new PayNotifier() {
        @Override
        public void onSuccess(String code, String error, String momo) {
            // The result is built from bean, the request of the latest showPay, not from the
            // callback's arguments.
            mCallback2Manager.onPaySuccess(new ChannelPayResult()
                    .setRoleId(bean.getRoleId())
                    .setServiceId(bean.getServiceId())
                    .setGoodDesc(bean.getGoodDesc())
                    .setOrderId(bean.getCpOrderId()));
        }

        @Override
        public void onFailed(String code, String error, String momo) {
            // Failures and cancels are only logged; the manager gets no pay callback for them.
            Log.d(TAG, "onFailed() called with: s = [" + code + "], s1 = [" + error + "], s2 = [" + momo + "]" + mCallback2Manager);
        }

        @Override
        public void onCancel(String code) {
            Log.d(TAG, "onCancel() called with: s = [" + code + "]" + mCallback2Manager);
        }
    };

    private String TAG = "QKChannelImp"; // 日志标签

    @Override
    public void exitLogin(final Activity context) {
        Log.d(TAG, "exit() called");
        // When the SDK shows its own exit dialog, exit is called directly. Otherwise a local
        // confirm dialog is shown first, and its cancel button only dismisses it. Either way, the
        // result arrives through exitNotifier.
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(context);
        } else {
            new AlertDialog.Builder(context)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            Sdk.getInstance().exit(context);
                        }
                    })
                    .setNegativeButton("取消", null).show();
        }
    }

    // 退出登录 登出回调
    LogoutNotifier logoutNotifier = new LogoutNotifier() {
        @Override
        public void onSuccess() {
            Log.d(TAG, "logoutNotifier() called");

            // Logout clears isLogin so that the next doLogin performs a real SDK login.
            isLogin = false;
            mCallback2Manager.onLogout();
        }

        @Override
        public void onFailed(String code, String error) {
        }
    };

    // 登录回调
    LoginNotifier loginNotifier = new LoginNotifier() {
        @Override
        public void onSuccess(UserInfo userInfo) {
            // Login success sets isLogin before notifying the manager, so calls made from that
            // callback already see the user as logged in.
            isLogin = true;
            Log.d(TAG, "onSuccess() called with: uid = [" + userInfo.getUID() + "]");
            ChannelLoginResult loginResult = new ChannelLoginResult();
            loginResult.setToken(userInfo.getToken())
                    .setChannelToken(userInfo.getChannelToken())
                    .setUserId(userInfo.getUID());
            mCallback2Manager.onLoginSuccess(loginResult);
        }

        @Override
        public void onFailed(String code, String error) {
            // Both failure and cancel clear isLogin. Failure passes on the SDK code, while cancel
            // sends a fixed message.
            isLogin = false;
            mCallback2Manager.onLoginFail(code);
        }

        @Override
        public void onCancel() {
            isLogin = false;
            mCallback2Manager.onLoginFail("取消登录");
        }
    };

    // 切换账号回调
    SwitchAccountNotifier switchAccountNotifier = new SwitchAccountNotifier() {
        @Override
        public void onSuccess(UserInfo userInfo) {
            Log.d(TAG, "onSuccess() called with: userInfo = [" + userInfo + "]");
            isSwich = true;
            switchedUserInfo = userInfo;
            // 记下新账号，通知登出后由 doLogin 延时回调登录成功
            mCallback2Manager.onLogout();
        }

        // Switch failure and cancel are ignored, leaving the current login state untouched.
        @Override
        public void onFailed(String code, String error) {
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    public void onCreate(Activity context) {
        // Sdk.onCreate runs in channelInit and again from the init success callback through this
        // method, in addition to any lifecycle call from the base layer.
        Sdk.getInstance().onCreate(context);
    }

    @Override
    public void appOnCreate(Application application, Context context) {

    }

    @Override
    public void onResume(Activity context) {
        // Channel types 1037 and 577 forward resume only while logged in, 1802 and 1775 need both
        // init and login, and every other type needs init only.
        if (Extend.getInstance().getChannelType() == 1037) {
            if (isLogin) {
                Sdk.getInstance().onResume(context);
            }
        }else if(Extend.getInstance().getChannelType() == 577){
            if(isLogin){
                Sdk.getInstance().onResume(context);
            }
        } else if (Extend.getInstance().getChannelType() == 1802) {
            if (isInit && isLogin) {
                Sdk.getInstance().onResume(context);
            }
        } else {
            if (isInit && Extend.getInstance().getChannelType() != 1775) {
                Sdk.getInstance().onResume(context);
            } else {
                if (isInit && Extend.getInstance().getChannelType() == 1775) {
                    if (isLogin) {
                        Sdk.getInstance().onResume(context);
                    }
                }
            }
        }
    }

    @Override
    public void appAttachBaseContext(Context context) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void showFloatView(Activity activity) {

    }

    @Override
    public void removeFloatView() {

    }

    @Override
    public void onBackPressed(Activity activity) {

    }

    @Override
    public void onPause(Activity context) {
        Log.d(TAG, String.format("onPause() called with: context = [%s], isInit = %s", context, isInit));
        // Pause on channel type 1037 depends on login alone; every other type needs init.
        if (Extend.getInstance().getChannelType() == 1037) {
            if (isLogin) {
                Sdk.getInstance().onPause(context);
            }
        } else {
            if (isInit) {
                Sdk.getInstance().onPause(context);
            }
        }
    }

    @Override
    public void onStart(Activity context) {
        // Start, restart, stop and destroy are forwarded only after a successful init.
        if (isInit) {
            Sdk.getInstance().onStart(context);
        }
    }

    @Override
    public void onRestart(Activity context) {
        Log.d(TAG, String.format("onRestart() called with: context = [%s], isInit = %s", context, isInit));
        if (isInit) {
            Sdk.getInstance().onRestart(context);
        }
    }

    @Override
    public void onStop(Activity context) {
        Log.d(TAG, String.format("onStop() called with: context = [%s], isInit = %s", context, isInit));
        if (isInit) {
            Sdk.getInstance().onStop(context);
        }
    }

    @Override
    public void onDestroy(Activity context) {
        Log.d(TAG, String.format("onDestroy() called with: context = [%s], isInit = %s", context, isInit));
        if (isInit) {
            Sdk.getInstance().onDestroy(context);
        }
    }

    @Override
    public void onNewIntent(Activity context, Intent intent) {
        Log.d(TAG, "onNewIntent() called with: context = [" + context + "], intent = [" + intent + "]");
        // New intents and activity results are forwarded whatever the init state.
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration config) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public String getThirdType() {
        // The channel type is appended to "QK", so type 29 gives "QK29".
        return "QK" + Extend.getInstance().getChannelType();
    }

    @Override
    public void onSuccess() {
        // Init success marks the SDK ready, runs Sdk.onCreate with the stored activity, then
        // reports appId to the manager.
        Log.d(TAG, "init onSuccess() called");
        isInit = true;
        onCreate(activity);
        mCallback2Manager.onInitSuccess(appId);
    }

    @Override
    public void onFailed(String code, String message) {
        // Init failure clears isInit, so lifecycle forwarding stays off, and reports a fixed
        // message rather than the SDK code.
        isInit = false;
        mCallback2Manager.onInitFail("初始化失败");
    }

}
