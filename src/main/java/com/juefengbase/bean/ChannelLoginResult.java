/*
 * Login result a channel passes to Callback2Manager.onLoginSuccess. Every setter returns this, so
 * the three strings can be set in one chain, and any string not set stays null.
 */
package com.juefengbase.bean;

public class ChannelLoginResult {
    private String token;
    private String channelToken;
    private String userId;

    public String getToken() { return token; }
    public ChannelLoginResult setToken(String token) { this.token = token; return this; }
    public String getChannelToken() { return channelToken; }
    public ChannelLoginResult setChannelToken(String channelToken) { this.channelToken = channelToken; return this; }
    public String getUserId() { return userId; }
    public ChannelLoginResult setUserId(String userId) { this.userId = userId; return this; }
}
