/*
 * Abstract base that each channel extends so the SDK manager can drive it: login, user and role
 * sync, pay, logout and exit, plus Activity and Application lifecycle hooks, permission and
 * activity results, a float view and a name for the channel type. Requests come in through the
 * abstract methods. Results go back through the Callback2Manager held in mCallback2Manager, which
 * subclasses call.
 */
package com.juefengbase.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelRoleInfo;

import java.util.Map;

/**
 * What the SDK manager calls on a channel. The manager creates the channel, hands in its
 * callback with setCallback2Manager, then calls init.
 */
public abstract class ChannelBaseProxy {
    /**
     * Null until setCallback2Manager runs, so a subclass that reports a result before then calls a
     * null reference.
     */
    protected Callback2Manager mCallback2Manager;

    /**
     * Replaces any callback held before; nothing here rejects null.
     */
    public void setCallback2Manager(Callback2Manager callback2Manager) {
        mCallback2Manager = callback2Manager;
    }

    public abstract void init(Activity context, Map<String, String> thirdParam);

    public abstract void doLogin(Activity context);

    public abstract void syncUserId(String channelUserId);

    public abstract void syncInfo(ChannelRoleInfo roleInfo);

    public abstract void showPay(Activity context, ChannelPayBean channelPayBean);

    public abstract void logoutLogin();

    public abstract void exitLogin(Activity context);

    public abstract void onCreate(Activity context);

    public abstract void appOnCreate(Application application, Context context);

    public abstract void onResume(Activity context);

    public abstract void appAttachBaseContext(Context context);

    public abstract void onWindowFocusChanged(boolean hasFocus);

    public abstract void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public abstract void showFloatView(Activity activity);

    public abstract void removeFloatView();

    public abstract void onBackPressed(Activity activity);

    public abstract void onPause(Activity context);

    public abstract void onStart(Activity context);

    public abstract void onRestart(Activity context);

    public abstract void onStop(Activity context);

    public abstract void onDestroy(Activity context);

    public abstract void onNewIntent(Activity context, Intent intent);

    public abstract void onConfigurationChanged(Application application, Configuration config);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * Each channel chooses this string; ChannelImpTest expects "QK577" when the channel type is
     * 577.
     */
    public abstract String getThirdType();
}
