/*
 * Declares an activity whose behavior comes entirely from QGWXEntryActivity, with no members
 * added.
 */
package com.velrizo.jxqs.wxapi;

import com.quickgamesdk.activity.QGWXEntryActivity;

public class WXEntryActivity extends QGWXEntryActivity {

}
