package cn.evvitra.ad.inland.ad;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int evvitra_ad_click_hot_zone_background = 2131231804;
        public static final int evvitra_cn_ad_arrow = 2131231805;
        public static final int evvitra_cn_ad_back = 2131231806;
        public static final int evvitra_cn_ad_background = 2131231807;
        public static final int evvitra_cn_ad_button_rounded_outlined = 2131231808;
        public static final int evvitra_cn_ad_close_bg = 2131231809;
        public static final int evvitra_cn_ad_close_black = 2131231810;
        public static final int evvitra_cn_ad_close_white = 2131231811;
        public static final int evvitra_cn_ad_closed = 2131231812;
        public static final int evvitra_cn_ad_gift = 2131231813;
        public static final int evvitra_cn_ad_gold = 2131231814;
        public static final int evvitra_cn_ad_jump_background = 2131231815;
        public static final int evvitra_cn_ad_jump_dialog_bg = 2131231816;
        public static final int evvitra_cn_ad_jump_dialog_continue_bg = 2131231817;
        public static final int evvitra_cn_ad_next = 2131231818;
        public static final int evvitra_cn_ad_shake_circle_bg = 2131231819;
        public static final int evvitra_cn_ad_splash_shake = 2131231820;
        public static final int evvitra_cn_ad_swipe = 2131231821;
        public static final int evvitra_cn_ad_volume_close = 2131231822;
        public static final int evvitra_cn_ad_volume_open = 2131231823;

        private drawable() {
        }
    }

    public static final class Ids {
        private Ids() {
        }

        public static final int advert_icon = 2131361927;
        public static final int advert_name = 2131361928;
        public static final int btn_jump = 2131362049;
        public static final int click_arrow = 2131362161;
        public static final int click_hot_zone = 2131362162;
        public static final int click_text = 2131362163;
        public static final int fl_reward_video = 2131362448;
        public static final int fl_reward_video_root = 2131362449;
        public static final int iv_close = 2131362675;
        public static final int iv_closed = 2131362676;
        public static final int iv_end_card = 2131362688;
        public static final int iv_shake = 2131362716;
        public static final int iv_sound_interstitial = 2131362721;
        public static final int iv_swipe_hand = 2131362728;
        public static final int jump = 2131362793;
        public static final int ll_splash_img = 2131363524;
        public static final int ll_swipe = 2131363531;
        public static final int ll_video_skip_show = 2131363536;
        public static final int pb_web_progress = 2131363798;
        public static final int rl_end_card = 2131363927;
        /**
         * 摇一摇容器
         */
        public static final int splash_shake_container = 2131364187;
        /**
         * 摇一摇容器中的image
         */
        public static final int splash_shake_image = 2131364188;
        public static final int splash_shake_title = 2131364189;
        public static final int sv_videoView = 2131364264;
        /**
         * 滑动文字
         */
        public static final int swipe_text = 2131364267;
        public static final int tv_learn_more = 2131364609;
        public static final int tv_title_url = 2131364671;
        public static final int vilon_feed_brand_ll_image = 2131364790;
        public static final int vilon_feed_brand_tv_des = 2131364791;
        public static final int vilon_feed_tv_title = 2131364792;
        public static final int vilon_ll_skip = 2131364793;
        public static final int vilon_tv_continue = 2131364794;
        public static final int vilon_tv_exit = 2131364795;
        public static final int vilon_tv_left_time = 2131364796;
        public static final int vilon_tv_left_time_des = 2131364797;
        public static final int vilon_tv_skip = 2131364798;
        public static final int wb_webview = 2131364813;
    }

    public static final class layout {
        public static final int evvitra_cn_ad_black_close = 2131559198;
        public static final int evvitra_cn_ad_call_action = 2131559199;
        public static final int evvitra_cn_ad_dialog_video_skip = 2131559200;
        public static final int evvitra_cn_ad_dp_web = 2131559201;
        public static final int evvitra_cn_ad_feed_bottom_image = 2131559202;
        public static final int evvitra_cn_ad_feed_left_image = 2131559203;
        public static final int evvitra_cn_ad_feed_right_image = 2131559204;
        public static final int evvitra_cn_ad_feed_top_image = 2131559205;
        public static final int evvitra_cn_ad_icon = 2131559206;
        public static final int evvitra_cn_ad_progress_video = 2131559207;
        public static final int evvitra_cn_ad_reward_video = 2131559208;
        public static final int evvitra_cn_ad_splash_view = 2131559209;
        public static final int evvitra_cn_ad_white_close = 2131559210;

        private layout() {
        }
    }

    public static final class string {
        public static final int evvitra_custom_skip_text = 2131952528;

        private string() {
        }
    }

    public static final class style {
        public static final int evvitra_transparent_style = 2132018382;

        private style() {
        }
    }
}
