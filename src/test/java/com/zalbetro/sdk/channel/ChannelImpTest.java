/*
 * Robolectric tests that pin down ChannelImp's behaviour through three things: what it reports to
 * a recording Callback2Manager, what it logs and which QuickSDK calls it makes. Each callback
 * appends a short string to calls, so assertions compare ordered lists. Log lines under the tags
 * QuickSDK and QKChannelImp are read back with log. Tests call the channel's notifiers directly to
 * fake SDK answers and set the system property quicksdk.channelType to choose a channel branch;
 * setUp clears that property before each test.
 */
package com.zalbetro.sdk.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.juefengbase.base.Callback2Manager;
import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelPayResult;
import com.juefengbase.bean.ChannelRoleInfo;
import com.juefengbase.util.PreferUtils;
import com.quicksdk.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChannelImpTest {
    /**
     * Ordered record of callbacks as "name:args"; ready empties it, and JUnit builds a fresh one
     * for each test instance.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private ChannelImp channel;

    @Before
    public void setUp() {
        // Extend.getChannelType reads this property with default 0, so clearing it puts each test
        // back on channel type 0.
        System.clearProperty("quicksdk.channelType");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PreferUtils.init(activity);
        channel = newChannel();
    }

    /**
     * Every channel built here reports into the same calls list, so a test that inits several
     * channels sees all their callbacks in one sequence.
     */
    private ChannelImp newChannel() {
        ChannelImp c = new ChannelImp();
        c.setCallback2Manager(new Callback2Manager() {
            public void onInitSuccess(String appId) { calls.add("init:" + appId); }
            public void onInitFail(String message) { calls.add("initFail:" + message); }
            public void onLoginSuccess(ChannelLoginResult r) { calls.add("login:" + r.getUserId() + "," + r.getToken() + "," + r.getChannelToken()); }
            public void onLoginFail(String message) { calls.add("loginFail:" + message); }
            public void onLogout() { calls.add("logout"); }
            public void onPaySuccess(ChannelPayResult r) { calls.add("pay:" + r.getRoleId() + "," + r.getServiceId() + "," + r.getGoodDesc() + "," + r.getOrderId()); }
            public void onExit() { calls.add("exit"); }
            public void onCancelExit() { calls.add("cancelExit"); }
        });
        return c;
    }

    private void init(ChannelImp c, String productKey) {
        Map<String, String> params = new HashMap<>();
        params.put("ProductCode", "10001");
        params.put("ProductKey", productKey);
        c.init(activity, params);
    }

    /**
     * The idle runs whatever the click posted to the main looper, so any callback it causes is in
     * calls before the next assertion.
     */
    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Leaves the channel inited with product code 10001 and privacy accepted, then empties calls
     * and the logs so a test sees only its own output.
     */
    private void ready() {
        init(channel, "key");
        click(AlertDialog.BUTTON_POSITIVE);
        calls.clear();
        ShadowLog.clear();
    }

    /**
     * Joins the messages logged under tag, each followed by '|'. An empty string means nothing was
     * logged, so a whole sequence of lines can be compared as one string.
     */
    private String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('|');
        }
        return text.toString();
    }

    @Test
    public void initShowsPrivacyOnceThenReportsProductCode() {
        init(channel, "key");
        assertTrue(calls.isEmpty());
        click(AlertDialog.BUTTON_POSITIVE);
        // Forgets earlier dialogs, so the null below shows that neither of the next two inits
        // opened a privacy dialog.
        ShadowAlertDialog.reset();
        init(newChannel(), "key");
        init(newChannel(), "");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The empty ProductKey reaches onInitFail with the channel's own fixed text, not the
        // failure text the SDK sent.
        assertEquals(asList("init:10001", "init:10001", "initFail:初始化失败"), calls);
    }

    @Test
    public void loginReportsGuestOnceAndFailures() {
        ready();
        channel.doLogin(activity);
        // The second doLogin adds no second onLoginSuccess: calls ends up as one login followed by
        // the two failures.
        channel.doLogin(activity);
        // onFailed is reported with its code "-2" as the message and the text dropped; onCancel is
        // reported with a fixed text.
        channel.loginNotifier.onFailed("-2", "network");
        channel.loginNotifier.onCancel();
        assertEquals(3, calls.size());
        // Each login here gets a new guest_ user with random UUID tokens, so only the shape is
        // checked: 36 hex digits and dashes for each token.
        assertTrue(calls.get(0), calls.get(0).matches("login:guest_\\w+,[-0-9a-f]{36},[-0-9a-f]{36}"));
        assertEquals(asList("loginFail:-2", "loginFail:取消登录"), calls.subList(1, 3));
    }

    @Test
    public void switchLogsOutThenReportsNewUserOnceAfter3000ms() {
        ready();
        UserInfo user = new UserInfo();
        user.setUID("u2");
        user.setToken("t2");
        user.setChannelToken("c2");
        // A switch-account success reports logout at once and holds back the new user.
        channel.switchAccountNotifier.onSuccess(user);
        channel.doLogin(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(asList("logout"), calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        channel.doLogin(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // After the 3000 ms mark and a second doLogin, u2 is reported exactly once with its token
        // and channel token; the doLogin made during the wait added nothing.
        assertEquals(asList("logout", "login:u2,t2,c2"), calls);
    }

    @Test
    public void logoutOnlyWhenLoggedIn() {
        ready();
        // Before any login, logoutLogin reports nothing; after one, calls holds the login and then
        // the logout.
        channel.logoutLogin();
        assertTrue(calls.isEmpty());
        channel.doLogin(activity);
        channel.logoutLogin();
        assertEquals("logout", calls.get(1));
    }

    @Test
    public void roleReportRules() {
        ready();
        ChannelRoleInfo role = new ChannelRoleInfo().setLevel("0").setType(1);
        // Not logged in: nothing reaches setGameRoleInfo, yet the role is logged under
        // QKChannelImp with level "0" raised to "1".
        channel.syncInfo(role);
        assertTrue(log("QKChannelImp").contains("\"gameUserLevel\":\"1\""));
        channel.doLogin(activity);
        channel.syncInfo(role);
        channel.syncInfo(role.setType(2));
        System.setProperty("quicksdk.channelType", "1957");
        channel.syncInfo(role.setType(1));
        channel.syncInfo(role.setType(2));
        // Four syncInfo calls after login give three lines, because on type 1957 a type 2 role is
        // not sent and a type 1 role is sent as not new.
        assertEquals("setGameRoleInfo true|setGameRoleInfo false|setGameRoleInfo false|", log("QuickSDK"));
    }

    /**
     * Fills the fields that every pay case shares and returns only this call's QKChannelImp log,
     * which it clears first.
     */
    private String pay(ChannelPayBean bean) {
        ShadowLog.clear();
        channel.showPay(activity, bean.setRoleId("r1").setGoodName("元宝").setGoodDesc("60元宝").setJfGameId("80153"));
        return log("QKChannelImp");
    }

    @Test
    public void payBuildsOrderAndHandsOnSuccess() throws Exception {
        ready();
        String order = pay(new ChannelPayBean().setServiceId("12").setRemarkInfo("remark").setMoney("6.99"));
        // With no cpOrderId, the remark fills cpOrderID and extrasParams, and money 6.99 gives
        // goods id 6; Payment.pay answers every order with onFailed, which shows up in the log.
        assertTrue(order, order.contains("\"serverID\":\"12\"") && order.contains("\"cpOrderID\":\"remark\"")
                && order.contains("\"goodsID\":\"6\"") && order.contains("\"extrasParams\":\"remark\"") && order.contains("onFailed()"));
        order = pay(new ChannelPayBean().setServiceId("s12").setCpOrderId("cp1").setMoney("6"));
        // "s12" is not all digits, so serverID falls back to "1".
        assertTrue(order, order.contains("\"serverID\":\"1\"") && order.contains("\"extrasParams\":\"cp1\""));

        System.setProperty("quicksdk.channelType", "29");
        // On channel type 29 the goods id becomes the first 10 decimal digits of the goods name's
        // MD5, read as a non-negative number, which is the same form Md5NumUtils10.MD5Encode
        // gives.
        String md5 = new BigInteger(1, MessageDigest.getInstance("MD5").digest("元宝".getBytes("UTF-8"))).toString();
        assertTrue(pay(new ChannelPayBean().setMoney("6")).contains("\"goodsID\":\"" + md5.substring(0, 10) + "\""));
        try {
            // Non-numeric money escapes showPay as NumberFormatException rather than being
            // reported as a failure.
            pay(new ChannelPayBean().setMoney("abc"));
            fail();
        } catch (NumberFormatException expected) {
        }
        // Neither the onFailed answers nor the exception reached the callback.
        assertTrue(calls.isEmpty());
        pay(new ChannelPayBean().setServiceId("12").setCpOrderId("cp1").setMoney("6"));
        // A success from the SDK is passed on as onPaySuccess with the bean's role, server and
        // goods description and order cp1.
        channel.payNotifier.onSuccess("sdk1", "cp1", "");
        assertEquals(asList("pay:r1,12,60元宝,cp1"), calls);
    }

    @Test
    public void exitUsesOwnDialogWhenSdkHasNone() {
        ready();
        // quicksdk.showExitDialog is unset, so the SDK reports no exit dialog of its own and the
        // channel shows one titled 退出.
        channel.exitLogin(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        channel.exitNotifier.onFailed("-1", "exit failed");
        // After the negative click closes the dialog and the SDK reports an exit failure, exactly
        // one onCancelExit has been reported.
        assertEquals(asList("cancelExit"), calls);
    }

    private void forwardLifecycle() {
        channel.onStart(activity);
        channel.onRestart(activity);
        channel.onStop(activity);
        channel.onDestroy(activity);
        channel.onNewIntent(activity, new Intent());
        channel.onActivityResult(activity, 1, 0, null);
    }

    @Test
    public void lifecycleForwardedAfterInitAndByChannelType() {
        forwardLifecycle();
        // Before init, only onNewIntent and onActivityResult reach the SDK; after init, all six
        // do.
        assertEquals("onNewIntent|onActivityResult|", log("QuickSDK"));
        ready();
        forwardLifecycle();
        assertEquals("onStart|onRestart|onStop|onDestroy|onNewIntent|onActivityResult|", log("QuickSDK"));

        // Each column is one channel type, and each cell holds the SDK calls seen for one onResume
        // and onPause: R for a forwarded resume, P for a forwarded pause, "" for neither.
        String[] types = {"1037", "577", "1802", "1775", "0"};
        // rows: inited and logged out, inited and logged in, logged in after init failed
        String[][] expected = {{"", "P", "P", "P", "RP"}, {"RP", "RP", "RP", "RP", "RP"}, {"RP", "R", "", "", ""}};
        // State carries from one phase to the next: phase 1 logs in, and phase 2 then fails init
        // while still logged in.
        for (int phase = 0; phase < 3; phase++) {
            if (phase == 1) {
                channel.doLogin(activity);
            } else if (phase == 2) {
                // Puts the channel into the failed-init state through its own onFailed.
                channel.onFailed("-1", "init failed");
            }
            for (int i = 0; i < types.length; i++) {
                System.setProperty("quicksdk.channelType", types[i]);
                ShadowLog.clear();
                channel.onResume(activity);
                channel.onPause(activity);
                // For example, type 577 gives "P" while logged out, "RP" once logged in and "R"
                // after init failed.
                assertEquals(types[i] + " in phase " + phase, expected[phase][i], log("QuickSDK").replace("onResume|", "R").replace("onPause|", "P"));
            }
        }
    }

    @Test
    public void thirdTypeNamesChannel() {
        System.setProperty("quicksdk.channelType", "577");
        // The third type is "QK" followed by the channel type number.
        assertEquals("QK577", channel.getThirdType());
    }
}
