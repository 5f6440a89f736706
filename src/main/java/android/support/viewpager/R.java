package android.support.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903305;
        public static final int fontProviderAuthority = 2130903307;
        public static final int fontProviderCerts = 2130903308;
        public static final int fontProviderFetchStrategy = 2130903309;
        public static final int fontProviderFetchTimeout = 2130903310;
        public static final int fontProviderPackage = 2130903311;
        public static final int fontProviderQuery = 2130903312;
        public static final int fontStyle = 2130903313;
        public static final int fontVariationSettings = 2130903314;
        public static final int fontWeight = 2130903315;
        public static final int ttcIndex = 2130903633;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034282;
        public static final int notification_icon_bg_color = 2131034283;
        public static final int ripple_material_light = 2131034298;
        public static final int secondary_text_default_material_light = 2131034300;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099744;
        public static final int compat_button_inset_vertical_material = 2131099745;
        public static final int compat_button_padding_horizontal_material = 2131099746;
        public static final int compat_button_padding_vertical_material = 2131099747;
        public static final int compat_control_corner_material = 2131099748;
        public static final int notification_action_icon_size = 2131099878;
        public static final int notification_action_text_size = 2131099879;
        public static final int notification_big_circle_margin = 2131099880;
        public static final int notification_content_margin_start = 2131099881;
        public static final int notification_large_icon_height = 2131099882;
        public static final int notification_large_icon_width = 2131099883;
        public static final int notification_main_column_padding_top = 2131099884;
        public static final int notification_media_narrow_margin = 2131099885;
        public static final int notification_right_icon_size = 2131099886;
        public static final int notification_right_side_padding_top = 2131099887;
        public static final int notification_small_icon_background_padding = 2131099888;
        public static final int notification_small_icon_size_as_large = 2131099889;
        public static final int notification_subtext_size = 2131099890;
        public static final int notification_top_pad = 2131099891;
        public static final int notification_top_pad_large_text = 2131099892;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165753;
        public static final int notification_bg = 2131165754;
        public static final int notification_bg_low = 2131165755;
        public static final int notification_bg_low_normal = 2131165756;
        public static final int notification_bg_low_pressed = 2131165757;
        public static final int notification_bg_normal = 2131165758;
        public static final int notification_bg_normal_pressed = 2131165759;
        public static final int notification_icon_background = 2131165760;
        public static final int notification_template_icon_bg = 2131165761;
        public static final int notification_template_icon_low_bg = 2131165762;
        public static final int notification_tile_bg = 2131165763;
        public static final int notify_panel_notification_icon_bg = 2131165764;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230735;
        public static final int action_divider = 2131230737;
        public static final int action_image = 2131230738;
        public static final int action_text = 2131230744;
        public static final int actions = 2131230745;
        public static final int async = 2131230772;
        public static final int blocking = 2131230783;
        public static final int chronometer = 2131230879;
        public static final int forever = 2131231048;
        public static final int icon = 2131231089;
        public static final int icon_group = 2131231092;
        public static final int info = 2131231118;
        public static final int italic = 2131231122;
        public static final int line1 = 2131231170;
        public static final int line3 = 2131231172;
        public static final int normal = 2131231305;
        public static final int notification_background = 2131231313;
        public static final int notification_main_column = 2131231314;
        public static final int notification_main_column_container = 2131231315;
        public static final int right_icon = 2131231387;
        public static final int right_side = 2131231391;
        public static final int tag_transition_group = 2131231520;
        public static final int text = 2131231538;
        public static final int text2 = 2131231539;
        public static final int time = 2131231548;
        public static final int title = 2131231552;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296268;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427614;
        public static final int notification_action_tombstone = 2131427615;
        public static final int notification_template_custom_big = 2131427616;
        public static final int notification_template_icon_group = 2131427617;
        public static final int notification_template_part_chronometer = 2131427618;
        public static final int notification_template_part_time = 2131427619;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131690002;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755286;
        public static final int TextAppearance_Compat_Notification_Info = 2131755287;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755288;
        public static final int TextAppearance_Compat_Notification_Time = 2131755289;
        public static final int TextAppearance_Compat_Notification_Title = 2131755290;
        public static final int Widget_Compat_NotificationActionContainer = 2131755456;
        public static final int Widget_Compat_NotificationActionText = 2131755457;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903307, 2130903308, 2130903309, 2130903310, 2130903311, 2130903312};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903305, 2130903313, 2130903314, 2130903315, 2130903633};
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

        private styleable() {
        }
    }
}
