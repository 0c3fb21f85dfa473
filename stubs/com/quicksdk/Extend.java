/* Stand-in for the QuickSDK channel SDK (sign-in and billing), not served here. */
package com.quicksdk;

public class Extend {
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    /** System property quicksdk.channelType, default 0. */
    public int getChannelType() {
        return Integer.getInteger("quicksdk.channelType", 0);
    }
}
