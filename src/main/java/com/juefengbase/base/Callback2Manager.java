package com.juefengbase.base;

import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayResult;

/**
 * Handed in by the SDK manager; the channel reports every result through it.
 */
public interface Callback2Manager {
    void onInitSuccess(String appId);

    void onInitFail(String message);

    void onLoginSuccess(ChannelLoginResult result);

    void onLoginFail(String message);

    void onLogout();

    void onPaySuccess(ChannelPayResult result);

    void onExit();

    void onCancelExit();
}
