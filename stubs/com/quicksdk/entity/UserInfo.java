/* Stand-in for the QuickSDK channel SDK (sign-in and billing), not served here. */
package com.quicksdk.entity;

public class UserInfo {
    private String uid;
    private String token;
    private String channelToken;

    public String getUID() { return uid; }
    public void setUID(String uid) { this.uid = uid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getChannelToken() { return channelToken; }
    public void setChannelToken(String channelToken) { this.channelToken = channelToken; }
}
