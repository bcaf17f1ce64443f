package com.elvovia.rh.sdk;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int elvovia_png_splash = 2131034243;

        private drawable() {
        }
    }

    public static final class id {
        public static final int scoppo_activity_yinsi_LL = 2131099901;
        public static final int scoppo_activity_yinsi_all_ll = 2131099902;
        public static final int scoppo_activity_yinsi_back = 2131099903;
        public static final int scoppo_activity_yinsi_tv = 2131099904;
        public static final int scoppo_activity_yinsi_tv_agree = 2131099905;
        public static final int scoppo_activity_yinsi_tv_disagree = 2131099906;
        public static final int elvovia_splash_img = 2131099909;
        public static final int zhijian_splash_layout = 2131099951;

        private id() {
        }
    }

    public static final class layout {
        public static final int scjh_yinsi_layout = 2131230775;
        public static final int elvovia_layout_splash = 2131230776;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int scoppo_background = 2131296286;
        public static final int scoppo_button = 2131296287;
        public static final int scoppo_return = 2131296288;
        public static final int scoppo_white_btn = 2131296289;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int scjh_theme = 2131427352;

        private style() {
        }
    }
}
