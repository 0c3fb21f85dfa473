/*
 * Robolectric checks on the Android pieces the channel needs: the account-switch tip dialog and
 * the two wxapi entry activities. The first test needs the app's resources to define the style
 * JFDialog.Common and a view sdk_tvbutton_exit_game with the text 退出游戏. The second needs the
 * manifest to export both activities under the app package's wxapi subpackage.
 */
package com.zalbetro.sdk.channel;

import android.app.Activity;
import android.content.ComponentName;
import android.widget.TextView;

import com.velrizo.jxqs.wxapi.WXEntryActivity;
import com.velrizo.jxqs.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SwichLoginDialogTipTest {

    @Test
    public void tipOpensWithExitButtonAndIsNotCancelable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String pkg = activity.getPackageName();
        // getIdentifier gives 0 for a missing resource, so this shows the style exists before the
        // dialog is built.
        assertNotEquals(0, activity.getResources().getIdentifier("JFDialog.Common", "style", pkg));
        SwichLoginDialogTip tip = new SwichLoginDialogTip(activity);
        tip.show();
        TextView exit = tip.findViewById(activity.getResources().getIdentifier("sdk_tvbutton_exit_game", "id", pkg));
        assertEquals("退出游戏", exit.getText().toString());
        assertTrue(exit.hasOnClickListeners());
        assertFalse(shadowOf(tip).isCancelable());
        assertFalse(shadowOf(tip).isCancelableOnTouchOutside());
        tip.onBackPressed();
        // Neither cancel, a touch outside nor back closes the tip; it is still showing after the
        // back press.
        assertTrue(tip.isShowing());
    }

    @Test
    public void wxEntryActivitiesAreExportedAndStart() throws Exception {
        assertWxEntry(WXEntryActivity.class);
        assertWxEntry(WXPayEntryActivity.class);
    }

    private void assertWxEntry(Class<? extends Activity> type) throws Exception {
        Activity activity = Robolectric.buildActivity(type).create().get();
        String pkg = activity.getPackageName();
        // Passes only if the class sits in <app package>.wxapi under its simple name, so renaming
        // the app package without moving these classes fails here.
        assertEquals(pkg + ".wxapi." + type.getSimpleName(), type.getName());
        assertTrue(activity.getPackageManager().getActivityInfo(new ComponentName(pkg, type.getName()), 0).exported);
        // Both activities finish during create, so neither stays on screen.
        assertTrue(activity.isFinishing());
    }
}
