/* Stand-in for the QuickSDK channel SDK (sign-in and billing), not served here. */
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
