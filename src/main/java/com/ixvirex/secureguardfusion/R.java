package com.ixvirex.secureguardfusion;

public final class R {
    public static final class attr {
        private attr() {
        }

        public static final int card_type = 2130968754;
    }

    public static final class color {
        private color() {
        }

        public static final int sg_fusion_btn_blue_color = 2131100551;
        public static final int sg_fusion_btn_gray_color = 2131100552;
        public static final int sg_fusion_btn_white_color = 2131100553;
        public static final int sg_fusion_hint_color = 2131100554;
        public static final int sg_fusion_normal_card_background_color = 2131100555;
        public static final int sg_fusion_normal_card_stroke_color = 2131100556;
        public static final int sg_fusion_normal_rectangle_color = 2131100557;
        public static final int sg_fusion_normal_text_color = 2131100558;
        public static final int sg_fusion_normal_text_color_hint = 2131100559;
        public static final int sg_fusion_speed_color = 2131100560;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int sg_fusion_btn_size = 2131166045;
        public static final int sg_fusion_card_normal_margin = 2131166046;
        public static final int sg_fusion_dp_10 = 2131166047;
        public static final int sg_fusion_dp_11 = 2131166048;
        public static final int sg_fusion_dp_14 = 2131166049;
        public static final int sg_fusion_dp_15 = 2131166050;
        public static final int sg_fusion_dp_16 = 2131166051;
        public static final int sg_fusion_dp_17 = 2131166052;
        public static final int sg_fusion_dp_22 = 2131166053;
        public static final int sg_fusion_dp_24 = 2131166054;
        public static final int sg_fusion_dp_25 = 2131166055;
        public static final int sg_fusion_dp_26 = 2131166056;
        public static final int sg_fusion_dp_29 = 2131166057;
        public static final int sg_fusion_dp_30 = 2131166058;
        public static final int sg_fusion_dp_33 = 2131166059;
        public static final int sg_fusion_dp_36 = 2131166060;
        public static final int sg_fusion_dp_8 = 2131166061;
        public static final int sg_fusion_hint_size = 2131166062;
        public static final int sg_fusion_sp_11 = 2131166063;
        public static final int sg_fusion_sp_12 = 2131166064;
        public static final int sg_fusion_sp_16 = 2131166065;
        public static final int sg_fusion_storage_size = 2131166066;
        public static final int sg_fusion_tv_normal_padding = 2131166067;
        public static final int sg_fusion_tv_normal_size = 2131166068;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int sg_fusion_btnbg_gray_shape = 2131231585;
        public static final int sg_fusion_btnbg_state_shape = 2131231586;
        public static final int sg_fusion_circle = 2131231587;
        public static final int sg_fusion_rectangle_radius_10 = 2131231588;
        public static final int sg_fusion_rectangle_radius_15 = 2131231589;
        public static final int sg_fusion_rectangle_radius_20 = 2131231590;
        public static final int sg_fusion_rectangle_radius_25 = 2131231591;
        public static final int sg_fusion_rectangle_radius_30 = 2131231592;
        public static final int sg_fusion_right_arrow = 2131231593;
        public static final int sg_fusion_score_btn = 2131231594;
        public static final int sg_fusion_speed_bg = 2131231595;
        public static final int sg_fusion_speed_circle = 2131231596;
        public static final int sg_fusion_speed_close = 2131231597;
        public static final int sg_fusion_speed_finish = 2131231598;
        public static final int sg_fusion_virus_score_bg = 2131231599;
    }

    public static final class layout {
        private layout() {
        }

        public static final int sg_fusion_card0 = 2131559072;
        public static final int sg_fusion_card1 = 2131559073;
        public static final int sg_fusion_card2 = 2131559074;
        public static final int sg_fusion_clear_card = 2131559075;
        public static final int sg_fusion_clear_top_card = 2131559076;
        public static final int sg_fusion_speed_card = 2131559077;
        public static final int sg_fusion_storage_insufficient_card = 2131559078;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int sg_fusion_storage_bg = 2131689963;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131951708;
        public static final int sc_app_clear = 2131952238;
        public static final int sc_app_deep_clean = 2131952239;
        public static final int sc_app_memory_remain = 2131952240;
        public static final int sc_app_storage_btn_cancle = 2131952241;
        public static final int sc_app_storage_btn_ok = 2131952242;
        public static final int sc_app_storage_desc = 2131952243;
        public static final int sc_app_storage_title = 2131952244;
        public static final int sc_app_storage_userd = 2131952245;
        public static final int sc_appsecurity_check_title = 2131952246;
        public static final int sc_appsecurity_finish_desc = 2131952247;
        public static final int sc_deepclean_finish_desc = 2131952248;
        public static final int sc_deepclean_finish_desc_hint = 2131952249;
        public static final int sc_deepclean_speed = 2131952250;
        public static final int sc_deepclean_speed_desc = 2131952251;
        public static final int sc_speedclean_check = 2131952252;
        public static final int sc_speedclean_finish_desc = 2131952253;
        public static final int sc_speedclean_finish_desc_hint = 2131952254;
        public static final int ssdk_clean_now = 2131952333;
        public static final int ssdk_clean_subtitle = 2131952334;
        public static final int ssdk_clean_title = 2131952335;
        public static final int ssdk_optimize_now = 2131952336;
        public static final int ssdk_optimize_subtitle = 2131952337;
        public static final int ssdk_optimize_title = 2131952338;
        public static final int ssdk_qq_clean_subtitle = 2131952339;
        public static final int ssdk_qq_clear_title = 2131952340;
        public static final int ssdk_scan_now = 2131952341;
        public static final int ssdk_virus_scan_subtitle = 2131952342;
        public static final int ssdk_virus_scan_title = 2131952343;
        public static final int ssdk_wechat_clean_subtitle = 2131952344;
        public static final int ssdk_wechat_clear_title = 2131952345;
    }

    public static final class style {
        private style() {
        }

        public static final int CustomUninstallDialog = 2132017460;
        public static final int MiraTraFusionTextStyle = 2132017563;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int MiraTraCardStyle[] = {
                2130968754
        };
        public static final int MiraTraCardStyle_card_type = 0;
    }

    public static final class ViewIds {
        public static final int btn_deep_clean = 2131362047;
        public static final int btn_storage_cancle = 2131362051;
        public static final int btn_storage_clean = 2131362052;
        public static final int card0 = 2131362082;
        public static final int card1 = 2131362083;
        public static final int card2 = 2131362084;
        public static final int clean = 2131362158;
        public static final int iv_close = 2131362675;
        public static final int optimize = 2131363773;
        public static final int tv_desc = 2131364579;
        public static final int tv_desc_hint = 2131364580;
        public static final int tv_storage_title = 2131364656;
        public static final int tv_storage_userd = 2131364657;
        public static final int virus_scan = 2131364803;
        public static final int virus_scan_btn = 2131364804;
        public static final int virus_scan_title = 2131364805;

        private ViewIds() {
        }
    }
}
