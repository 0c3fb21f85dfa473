/*
 * Shows a modal tip dialog whose style and layout are looked up by name at runtime and which
 * cannot be dismissed by back or outside touches. Its exit button closes the dialog, finishes the
 * owning activity and ends the process.
 */
package com.zalbetro.sdk.channel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.juefengbase.util.ResourceUtils;

public class SwichLoginDialogTip extends Dialog {
    private TextView sdk_tvbutton_exit_game;
    private TextView sdk_tvbutton_play_sometime;
    private Activity context;

    public SwichLoginDialogTip(Activity context) {
        super(context, ResourceUtils.getStyleId(context, "JFDialog.Common"));
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId(context, "jfsdk_dialog_tip_swich"));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // setContentView must come first, then initView finds the button view, and initListener
        // attaches the click handler to it.
        initView();
        initListener();
    }

    private void initListener() {
        sdk_tvbutton_exit_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                context.finish();
                System.exit(0);
            }
        });
    }

    private void initView() {
        sdk_tvbutton_exit_game = findViewById(ResourceUtils.getId(context, "sdk_tvbutton_exit_game"));
    }
}
