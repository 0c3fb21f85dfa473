package com.zalbetro.base;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public final static int jfsdk_anti_addiction_layout_bg = 2130903046;
        public final static int jfsdk_tvbutton_bg = 2130903050;
        public final static int jfsdk_tvbutton_bg_zong = 2130903051;
    }


    public static final class layout {

        private layout() {
        }

        public final static int jf_sdk_privacy_layout = 2131034116;
        public final static int jf_sdk_webview_activity = 2131034117;
        public final static int sdk_dialog_exit_game = 2131034120;
    }

    public static final class id {
        private id() {
        }

        public final static int privacy_webView = 2130968588;
        public final static int sdk_tv_button_privacy_confirm = 2130968594;
        public final static int sdk_tvbutton_exit_game = 2130968595;
        public final static int sdk_tvbutton_play_sometime = 2130968597;
        public final static int sdk_webview_activity = 2130968600;
    }
}
