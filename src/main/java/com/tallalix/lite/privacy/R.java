package com.tallalix.lite.privacy;

public final class R {
  public static final class anim {
    public static final int privacy_dialog_bottom_in = 2130772071;
    public static final int privacy_dialog_bottom_out = 2130772072;

    private anim() {}
  }

  public static final class attr {
    public static final int navigation_bar = 2130969584;
    public static final int privacy_agree = 2130969683;
    public static final int privacy_auto_install = 2130969684;
    public static final int privacy_bg_agree = 2130969685;
    public static final int privacy_bg_dialog = 2130969686;
    public static final int privacy_check_agree = 2130969687;
    public static final int privacy_content = 2130969688;
    public static final int privacy_disagree = 2130969689;
    public static final int privacy_link = 2130969690;
    public static final int privacy_second_title = 2130969691;
    public static final int privacy_title = 2130969692;

    private attr() {}
  }

  public static final class color {
    public static final int brower_bg_agree = 2131099726;
    public static final int brower_privacy_agree = 2131099727;
    public static final int brower_privacy_auto_install = 2131099728;
    public static final int brower_privacy_bg_dialog = 2131099729;
    public static final int brower_privacy_content = 2131099730;
    public static final int brower_privacy_disagree = 2131099731;
    public static final int brower_privacy_link = 2131099732;
    public static final int brower_privacy_second_title = 2131099733;
    public static final int brower_privacy_title = 2131099734;
    public static final int brower_ripple_color = 2131099735;
    public static final int calendar_bg_agree = 2131099738;
    public static final int calendar_privacy_agree = 2131099739;
    public static final int calendar_privacy_auto_install = 2131099740;
    public static final int calendar_privacy_bg_dialog = 2131099741;
    public static final int calendar_privacy_content = 2131099742;
    public static final int calendar_privacy_disagree = 2131099743;
    public static final int calendar_privacy_link = 2131099744;
    public static final int calendar_privacy_second_title = 2131099745;
    public static final int calendar_privacy_title = 2131099746;
    public static final int calendar_ripple_color = 2131099747;
    public static final int dismiss_color = 2131099837;
    public static final int ic_back_stroke = 2131099870;
    public static final int navigation_bar = 2131100450;
    public static final int privacy_background = 2131100518;
    public static final int privacy_permission_bg = 2131100519;
    public static final int privacy_permission_desc = 2131100520;
    public static final int privacy_permission_title = 2131100521;
    public static final int privacy_text_disagree = 2131100522;
    public static final int scrollbar_thumb = 2131100538;
    public static final int transparent = 2131100623;

    private color() {}
  }

  public static final class dimen {
    public static final int privacy_agree_margin_top = 2131166036;
    public static final int privacy_checkbox_container_height = 2131166037;
    public static final int privacy_dialog_width = 2131166038;
    public static final int privacy_margin_top = 2131166039;
    public static final int privacy_nested_scroll_view = 2131166040;
    public static final int privacy_padding_bottom = 2131166041;
    public static final int privacy_sv_margin_top = 2131166042;
    public static final int v_space = 2131166137;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_auto_update_agree_alpha_98 = 2131230904;
    public static final int privacy_bg_argee = 2131231533;
    public static final int privacy_bg_dialog = 2131231534;
    public static final int privacy_bg_permission = 2131231535;
    public static final int privacy_caldendar_ic_radio_checked = 2131231536;
    public static final int privacy_canlendar_check_agree = 2131231537;
    public static final int privacy_check_agree = 2131231538;
    public static final int privacy_ic_back = 2131231539;
    public static final int privacy_ic_dismiss_network = 2131231540;
    public static final int privacy_ic_radio_checked = 2131231541;
    public static final int privacy_ic_radio_unchecked = 2131231542;
    public static final int privacy_ic_refresh_network = 2131231543;
    public static final int privacy_scrollbar_thumb = 2131231544;

    private drawable() {}
  }

  public static final class id {
    public static final int back = 2131361996;
    public static final int cb_agree = 2131362092;
    public static final int container = 2131362208;
    public static final int header = 2131362526;
    public static final int header_title = 2131362527;
    public static final int iv_icon = 2131362695;
    public static final int privacy_root = 2131363844;
    public static final int rv_permission_infos = 2131363965;
    public static final int sv = 2131364263;
    public static final int tv_agree = 2131364550;
    public static final int tv_content = 2131364572;
    public static final int tv_desc = 2131364579;
    public static final int tv_disagree = 2131364581;
    public static final int tv_second_title = 2131364639;
    public static final int tv_title = 2131364668;
    public static final int v_space = 2131364739;
    public static final int web = 2131364822;
    public static final int web_load_error_icon = 2131364824;
    public static final int web_load_error_text = 2131364825;

    private id() {}
  }

  public static final class layout {
    public static final int privacy_activity_web = 2131559049;
    public static final int privacy_dialog_privacy = 2131559050;
    public static final int privacy_dialog_privacy_update = 2131559051;
    public static final int privacy_item_permission = 2131559052;
    public static final int privacy_mine_header = 2131559053;

    private layout() {}
  }

  public static final class mipmap {
    public static final int bg_auto_update_agree = 2131689502;
    public static final int privacy_ic_address_book = 2131689924;
    public static final int privacy_ic_calender = 2131689925;
    public static final int privacy_ic_call_log = 2131689926;
    public static final int privacy_ic_camera = 2131689927;
    public static final int privacy_ic_device = 2131689928;
    public static final int privacy_ic_installed_app_list = 2131689929;
    public static final int privacy_ic_location = 2131689930;
    public static final int privacy_ic_message = 2131689931;
    public static final int privacy_ic_microphone = 2131689932;
    public static final int privacy_ic_music = 2131689933;
    public static final int privacy_ic_network = 2131689934;
    public static final int privacy_ic_phone = 2131689935;
    public static final int privacy_ic_photo = 2131689936;
    public static final int privacy_ic_storage = 2131689937;

    private mipmap() {}
  }

  public static final class style {
    public static final int Theme_PrivacyApp = 2132017861;
    public static final int Theme_PrivacyBase = 2132017862;
    public static final int brower = 2132018338;
    public static final int calendar = 2132018339;
    public static final int dialog_animation = 2132018343;
    public static final int privacy_dialog = 2132018358;

    private style() {}
  }

  public static final class string {
    public static final int privacy_agree = 2131952210;
    public static final int privacy_disagree = 2131952211;
    public static final int privacy_load_failed_and_try_again = 2131952212;
    public static final int privacy_no_network = 2131952213;
    public static final int privacy_null_intent = 2131952214;
    public static final int privacy_wifi_auto_update = 2131952215;

    private string() {}
  }

}
