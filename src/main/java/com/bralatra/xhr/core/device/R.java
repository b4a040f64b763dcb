package com.bralatra.xhr.core.device;

public final class R {
  public static final class drawable {
    public static final int core_device_divider_item_decoration = 0x7f0800b5;

    public static final int core_device_divider_item_decoration_shape = 0x7f0800b6;

    public static final int core_device_ic_check = 0x7f0800b7;
  }

  public static final class id {
    public static final int dark_mode = 0x7f0a00fd;

    public static final int dark_mode_subtext = 0x7f0a00fe;

    public static final int dark_tick = 0x7f0a00ff;

    public static final int default_tick = 0x7f0a0105;

    public static final int dialog_title = 0x7f0a0112;

    public static final int light_mode = 0x7f0a01d2;

    public static final int light_mode_subtext = 0x7f0a01d3;

    public static final int light_tick = 0x7f0a01d4;

    public static final int system_default = 0x7f0a02fc;

    public static final int system_default_subtext = 0x7f0a02fd;

    public static final int clDarkTheme = 0x7f0a00b7;

    public static final int clLightTheme = 0x7f0a00b9;

    public static final int clSystemDefault = 0x7f0a00bc;

    public static final int tvChooseLanguage = 0x7f0a0338;

    public static final int tvChooseLanguageSubText = 0x7f0a0339;

    public static final int rvLanguageSelection = 0x7f0a029d;

    public static final int tvTranslated = 0x7f0a0347;

    public static final int tvTranslatedEnglish = 0x7f0a0348;

    public static final int ivSelected = 0x7f0a01ac;

    public static final int core_device_kiosk_nav_graph = 0x7f0a00e9;

    public static final int features_device_nav_graph = 0x7f0a0151;

    public static final int nav_theme = 0x7f0a0230;

    public static final int language_selection_fragment = 0x7f0a01c9;

    public static final int nav_language = 0x7f0a022c;

    public static final int standard_bottom_sheet = 0x7f0a02ef;
  }

  public static final class layout {
    public static final int core_device_fragment_theme_bottom_dialog = 0x7f0d0021;

    public static final int core_device_language_item = 0x7f0d0022;

    public static final int core_device_language_selection_fragment = 0x7f0d0023;
  }

  public static final class navigation {
    public static final int core_device_kiosk_nav_graph = 0x7f110000;

    public static final int core_device_nav_graph = 0x7f110001;
  }

  public static final class raw {
    public static final int core_device_languages_list = 0x7f130001;
  }

  public static final class string {
    public static final int core_device_arabic = 0x7f14005c;

    public static final int core_device_english = 0x7f140068;

    public static final int core_device_arabic_language = 0x7f14005d;

    public static final int core_device_cancel = 0x7f14005e;

    public static final int core_device_choose_language = 0x7f14005f;

    public static final int core_device_choose_language_help_text = 0x7f140060;

    public static final int core_device_confirm = 0x7f140061;

    public static final int core_device_confirm_language = 0x7f140062;

    public static final int core_device_confirm_language_arabic_description = 0x7f140063;

    public static final int core_device_confirm_language_english_description = 0x7f140064;

    public static final int core_device_dark_mode = 0x7f140065;

    public static final int core_device_dark_subtext = 0x7f140066;

    public static final int core_device_dialog_title = 0x7f140067;

    public static final int core_device_language = 0x7f140069;

    public static final int core_device_light_mode = 0x7f14006b;

    public static final int core_device_light_subtext = 0x7f14006c;

    public static final int core_device_select_language = 0x7f14006d;

    public static final int core_device_select_language_text = 0x7f14006e;

    public static final int core_device_system_default = 0x7f14006f;

    public static final int core_device_system_default_subtext = 0x7f140070;

    public static final int core_device_theme = 0x7f140071;

    public static final int core_device_language_selection = 0x7f14006a;
  }
}
