package com.bridaza.juefengimp_quick;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static final int jfsdk_anti_addiction_layout_bg = 2130903046;
        public static final int jfsdk_tvbutton_bg = 2130903050;
        public static final int jfsdk_tvbutton_bg_zong = 2130903051;
        public static final int qk_game_load01 = 2130903052;
        public static final int qk_game_load02 = 2130903053;
        public static final int qk_game_load03 = 2130903054;
        public static final int qk_game_load04 = 2130903055;
        public static final int qk_game_load05 = 2130903056;
        public static final int qk_game_load06 = 2130903057;
        public static final int qk_game_load07 = 2130903058;
        public static final int qk_game_load08 = 2130903059;
        public static final int qk_game_loadbg = 2130903060;
        public static final int qk_game_loading = 2130903061;
    }

    public static final class id {
        private id() {}
        public static final int privacy_webView = 2130968588;
        public static final int qk_img_loading = 2130968589;
        public static final int sdk_tv_button_privacy_confirm = 2130968594;
        public static final int sdk_tvbutton_exit_game = 2130968595;
        public static final int sdk_tvbutton_play_sometime = 2130968597;
        public static final int sdk_webview_activity = 2130968600;
    }

    public static final class layout {
        private layout() {}
        public static final int jf_sdk_privacy_layout = 2131034116;
        public static final int jf_sdk_webview_activity = 2131034117;
        public static final int qk_game_view_loading = 2131034119;
        public static final int sdk_dialog_exit_game = 2131034120;
    }

    public static final class style {
        private style() {}
        public static final int qk_game_style_loading = 2131230725;
    }
}
