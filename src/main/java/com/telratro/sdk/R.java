package com.telratro.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int adSize = 2130837538;
        public static final int adSizes = 2130837539;
        public static final int adUnitId = 2130837540;
        public static final int buttonSize = 2130837572;
        public static final int circleCrop = 2130837586;
        public static final int colorScheme = 2130837601;
        public static final int font = 2130837658;
        public static final int fontProviderAuthority = 2130837660;
        public static final int fontProviderCerts = 2130837661;
        public static final int fontProviderFetchStrategy = 2130837662;
        public static final int fontProviderFetchTimeout = 2130837663;
        public static final int fontProviderPackage = 2130837664;
        public static final int fontProviderQuery = 2130837665;
        public static final int fontStyle = 2130837666;
        public static final int fontWeight = 2130837668;
        public static final int imageAspectRatio = 2130837679;
        public static final int imageAspectRatioAdjust = 2130837680;
        public static final int scopeUris = 2130837741;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;

        private bool() {
        }
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2130968659;
        public static final int common_google_signin_btn_text_dark_default = 2130968660;
        public static final int common_google_signin_btn_text_dark_disabled = 2130968661;
        public static final int common_google_signin_btn_text_dark_focused = 2130968662;
        public static final int common_google_signin_btn_text_dark_pressed = 2130968663;
        public static final int common_google_signin_btn_text_light = 2130968664;
        public static final int common_google_signin_btn_text_light_default = 2130968665;
        public static final int common_google_signin_btn_text_light_disabled = 2130968666;
        public static final int common_google_signin_btn_text_light_focused = 2130968667;
        public static final int common_google_signin_btn_text_light_pressed = 2130968668;
        public static final int common_google_signin_btn_tint = 2130968669;
        public static final int notification_action_color_filter = 2130968692;
        public static final int notification_icon_bg_color = 2130968693;
        public static final int notification_material_background_media_default_color = 2130968694;
        public static final int primary_text_default_material_dark = 2130968699;
        public static final int ripple_material_light = 2130968704;
        public static final int secondary_text_default_material_dark = 2130968705;
        public static final int secondary_text_default_material_light = 2130968706;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034219;
        public static final int compat_button_inset_vertical_material = 2131034220;
        public static final int compat_button_padding_horizontal_material = 2131034221;
        public static final int compat_button_padding_vertical_material = 2131034222;
        public static final int compat_control_corner_material = 2131034223;
        public static final int notification_action_icon_size = 2131034235;
        public static final int notification_action_text_size = 2131034236;
        public static final int notification_big_circle_margin = 2131034237;
        public static final int notification_content_margin_start = 2131034238;
        public static final int notification_large_icon_height = 2131034239;
        public static final int notification_large_icon_width = 2131034240;
        public static final int notification_main_column_padding_top = 2131034241;
        public static final int notification_media_narrow_margin = 2131034242;
        public static final int notification_right_icon_size = 2131034243;
        public static final int notification_right_side_padding_top = 2131034244;
        public static final int notification_small_icon_background_padding = 2131034245;
        public static final int notification_small_icon_size_as_large = 2131034246;
        public static final int notification_subtext_size = 2131034247;
        public static final int notification_top_pad = 2131034248;
        public static final int notification_top_pad_large_text = 2131034249;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131099813;
        public static final int common_google_signin_btn_icon_dark = 2131099814;
        public static final int common_google_signin_btn_icon_dark_focused = 2131099815;
        public static final int common_google_signin_btn_icon_dark_normal = 2131099816;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131099817;
        public static final int common_google_signin_btn_icon_disabled = 2131099818;
        public static final int common_google_signin_btn_icon_light = 2131099819;
        public static final int common_google_signin_btn_icon_light_focused = 2131099820;
        public static final int common_google_signin_btn_icon_light_normal = 2131099821;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131099822;
        public static final int common_google_signin_btn_text_dark = 2131099823;
        public static final int common_google_signin_btn_text_dark_focused = 2131099824;
        public static final int common_google_signin_btn_text_dark_normal = 2131099825;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131099826;
        public static final int common_google_signin_btn_text_disabled = 2131099827;
        public static final int common_google_signin_btn_text_light = 2131099828;
        public static final int common_google_signin_btn_text_light_focused = 2131099829;
        public static final int common_google_signin_btn_text_light_normal = 2131099830;
        public static final int common_google_signin_btn_text_light_normal_background = 2131099831;
        public static final int googleg_disabled_color_18 = 2131099832;
        public static final int googleg_standard_color_18 = 2131099833;
        public static final int notification_action_background = 2131099835;
        public static final int notification_bg = 2131099836;
        public static final int notification_bg_low = 2131099837;
        public static final int notification_bg_low_normal = 2131099838;
        public static final int notification_bg_low_pressed = 2131099839;
        public static final int notification_bg_normal = 2131099840;
        public static final int notification_bg_normal_pressed = 2131099841;
        public static final int notification_icon_background = 2131099842;
        public static final int notification_template_icon_bg = 2131099843;
        public static final int notification_template_icon_low_bg = 2131099844;
        public static final int notification_tile_bg = 2131099845;
        public static final int notify_panel_notification_icon_bg = 2131099846;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131165223;
        public static final int action_container = 2131165231;
        public static final int action_divider = 2131165233;
        public static final int action_image = 2131165234;
        public static final int action_text = 2131165241;
        public static final int actions = 2131165242;
        public static final int adViewId = 2131165244;
        public static final int adjust_height = 2131165249;
        public static final int adjust_width = 2131165250;
        public static final int async = 2131165259;
        public static final int auto = 2131165260;
        public static final int blocking = 2131165267;
        public static final int button = 2131165275;
        public static final int cancel_action = 2131165277;
        public static final int center = 2131165279;
        public static final int chronometer = 2131165284;
        public static final int dark = 2131165303;
        public static final int end_padder = 2131165312;
        public static final int forever = 2131165318;
        public static final int icon = 2131165322;
        public static final int icon_group = 2131165323;
        public static final int icon_only = 2131165324;
        public static final int info = 2131165328;
        public static final int italic = 2131165333;
        public static final int light = 2131165336;
        public static final int line1 = 2131165337;
        public static final int line3 = 2131165338;
        public static final int media_actions = 2131165342;
        public static final int none = 2131165360;
        public static final int normal = 2131165361;
        public static final int notification_background = 2131165362;
        public static final int notification_main_column = 2131165363;
        public static final int notification_main_column_container = 2131165364;
        public static final int radio = 2131165374;
        public static final int right_icon = 2131165380;
        public static final int right_side = 2131165381;
        public static final int standard = 2131165407;
        public static final int status_bar_latest_event_content = 2131165409;
        public static final int text = 2131165422;
        public static final int text2 = 2131165423;
        public static final int time = 2131165426;
        public static final int title = 2131165427;
        public static final int wide = 2131165438;
        public static final int wrap_content = 2131165440;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230722;
        public static final int google_play_services_version = 2131230724;
        public static final int status_bar_notification_info_maxnum = 2131230725;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131361845;
        public static final int notification_action_tombstone = 2131361846;
        public static final int notification_media_action = 2131361847;
        public static final int notification_media_cancel_action = 2131361848;
        public static final int notification_template_big_media = 2131361849;
        public static final int notification_template_big_media_custom = 2131361850;
        public static final int notification_template_big_media_narrow = 2131361851;
        public static final int notification_template_big_media_narrow_custom = 2131361852;
        public static final int notification_template_custom_big = 2131361853;
        public static final int notification_template_icon_group = 2131361854;
        public static final int notification_template_lines_media = 2131361855;
        public static final int notification_template_media = 2131361856;
        public static final int notification_template_media_custom = 2131361857;
        public static final int notification_template_part_chronometer = 2131361858;
        public static final int notification_template_part_time = 2131361859;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131558433;
        public static final int common_google_play_services_enable_button = 2131558459;
        public static final int common_google_play_services_enable_text = 2131558460;
        public static final int common_google_play_services_enable_title = 2131558461;
        public static final int common_google_play_services_install_button = 2131558462;
        public static final int common_google_play_services_install_text = 2131558463;
        public static final int common_google_play_services_install_title = 2131558464;
        public static final int common_google_play_services_notification_channel_name = 2131558465;
        public static final int common_google_play_services_notification_ticker = 2131558466;
        public static final int common_google_play_services_unknown_issue = 2131558467;
        public static final int common_google_play_services_unsupported_text = 2131558468;
        public static final int common_google_play_services_update_button = 2131558469;
        public static final int common_google_play_services_update_text = 2131558470;
        public static final int common_google_play_services_update_title = 2131558471;
        public static final int common_google_play_services_updating_text = 2131558472;
        public static final int common_google_play_services_wear_update_text = 2131558473;
        public static final int common_open_on_phone = 2131558474;
        public static final int common_signin_button_text = 2131558475;
        public static final int common_signin_button_text_long = 2131558476;
        public static final int fcm_fallback_notification_channel_label = 2131558485;
        public static final int s1 = 2131558513;
        public static final int s2 = 2131558514;
        public static final int s3 = 2131558515;
        public static final int s4 = 2131558516;
        public static final int s5 = 2131558517;
        public static final int s6 = 2131558518;
        public static final int s7 = 2131558519;
        public static final int status_bar_notification_info_overflow = 2131558526;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624179;
        public static final int TextAppearance_Compat_Notification_Info = 2131624180;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131624181;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624182;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131624183;
        public static final int TextAppearance_Compat_Notification_Media = 2131624184;
        public static final int TextAppearance_Compat_Notification_Time = 2131624185;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131624186;
        public static final int TextAppearance_Compat_Notification_Title = 2131624187;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131624188;
        public static final int Theme_IAPTheme = 2131624213;
        public static final int Widget_Compat_NotificationActionContainer = 2131624298;
        public static final int Widget_Compat_NotificationActionText = 2131624299;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {com.telratro.sdk.R.attr.adSize, com.telratro.sdk.R.attr.adSizes, com.telratro.sdk.R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {com.telratro.sdk.R.attr.fontProviderAuthority, com.telratro.sdk.R.attr.fontProviderCerts, com.telratro.sdk.R.attr.fontProviderFetchStrategy, com.telratro.sdk.R.attr.fontProviderFetchTimeout, com.telratro.sdk.R.attr.fontProviderPackage, com.telratro.sdk.R.attr.fontProviderQuery};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, com.telratro.sdk.R.attr.font, com.telratro.sdk.R.attr.fontStyle, 2130837667, com.telratro.sdk.R.attr.fontWeight, 2130837811};
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] LoadingImageView = {com.telratro.sdk.R.attr.circleCrop, com.telratro.sdk.R.attr.imageAspectRatio, com.telratro.sdk.R.attr.imageAspectRatioAdjust};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {com.telratro.sdk.R.attr.buttonSize, com.telratro.sdk.R.attr.colorScheme, com.telratro.sdk.R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        private styleable() {
        }
    }
}
