/*
 * Runs the whole channel flow once under Robolectric and prints what the channel reports. It plays
 * the SDK manager: builds an Activity, sets up PreferUtils, and installs a Callback2Manager that
 * prints each callback with its argument as JSON. It then inits with a product code and key and
 * agrees to the privacy dialog. Last, it drives resume, login, role sync, payment, the type query
 * and logout, in that order, so each printed line can be matched to the call that caused it.
 */
package com.zalbetro.sdk.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.google.gson.Gson;
import com.juefengbase.base.Callback2Manager;
import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelPayResult;
import com.juefengbase.bean.ChannelRoleInfo;
import com.juefengbase.util.PreferUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** The start: does the SDK manager's part for ChannelImp and prints each callback. mvn -q test -Dtest=ChannelExample */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
    /**
     * A null value prints the callback name alone. Other values go through Gson, so a result bean
     * shows as a JSON object and an app id as a quoted string.
     */
    static void print(String callback, Object value) {
        System.out.println("manager: " + callback + (value == null ? "" : " " + new Gson().toJson(value)));
    }

    @Test
    public void run() {
        // Sends android.util.Log output to stdout, so the channel's and SDK's log lines appear in
        // order between the printed callbacks.
        ShadowLog.stream = System.out;
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        PreferUtils.init(game);
        ChannelImp channel = new ChannelImp();
        channel.setCallback2Manager(new Callback2Manager() {
            public void onInitSuccess(String appId) { print("onInitSuccess", appId); }
            public void onInitFail(String message) { print("onInitFail", message); }
            public void onLoginSuccess(ChannelLoginResult result) { print("onLoginSuccess", result); }
            public void onLoginFail(String message) { print("onLoginFail", message); }
            public void onLogout() { print("onLogout", null); }
            public void onPaySuccess(ChannelPayResult result) { print("onPaySuccess", result); }
            public void onExit() { print("onExit", null); }
            public void onCancelExit() { print("onCancelExit", null); }
        });
        Map<String, String> params = new HashMap<>();
        params.put("ProductCode", "10001");
        params.put("ProductKey", "demo-product-key");
        channel.init(game, params);
        System.out.println("player: agrees to the privacy prompt");
        // init alone reports nothing; onInitSuccess with the product code appears only after this
        // click and the main-looper idle that runs the work the click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        channel.onResume(game);
        channel.doLogin(game);
        channel.syncInfo(new ChannelRoleInfo().setServiceId("1").setRoleName("hero").setRoleId("r1").setLevel("10").setType(1));
        channel.showPay(game, new ChannelPayBean().setServiceId("1").setRoleId("r1").setLevel("10")
                .setCpOrderId("cp-0001").setGoodName("元宝").setGoodDesc("60元宝").setMoney("6.00"));
        System.out.println("getThirdType: " + channel.getThirdType());
        channel.logoutLogin();
    }
}
