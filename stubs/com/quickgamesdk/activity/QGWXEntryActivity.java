/* Stand-in for the QuickGame SDK (sign-in and billing), not served here. */
package com.quickgamesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/** Logs the intent it was started with, in place of the WeChat SDK's handling, and finishes. */
public class QGWXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("QGWXEntryActivity", "started with " + getIntent());
        finish();
    }
}
