/* Stand-in for the QuickSDK channel SDK (sign-in and billing), not served here. */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
