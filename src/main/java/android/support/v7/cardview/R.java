package android.support.v7.cardview;

public final class R
{

    public static final class array
    {

        public static final int captioning_color_selector_titles = 0x7f0c0000;
        public static final int captioning_color_selector_values = 0x7f0c0001;
        public static final int captioning_edge_type_selector_titles = 0x7f0c0002;
        public static final int captioning_edge_type_selector_values = 0x7f0c0003;
        public static final int captioning_font_size_selector_titles = 0x7f0c0004;
        public static final int captioning_font_size_selector_values = 0x7f0c0005;
        public static final int captioning_opacity_selector_titles = 0x7f0c0006;
        public static final int captioning_opacity_selector_values = 0x7f0c0007;
        public static final int captioning_preset_selector_titles = 0x7f0c0008;
        public static final int captioning_preset_selector_values = 0x7f0c0009;
        public static final int captioning_typeface_selector_titles = 0x7f0c000a;
        public static final int captioning_typeface_selector_values = 0x7f0c000b;

        public array()
        {
        }
    }

    public static final class attr
    {

        public static final int adSize = 0x7f010006;
        public static final int adSizes = 0x7f010007;
        public static final int adUnitId = 0x7f010008;
        public static final int brightcove_align = 0x7f010034;
        public static final int brightcove_animation_style = 0x7f010020;
        public static final int brightcove_audio_tracks = 0x7f010023;
        public static final int brightcove_audio_tracks_image = 0x7f010024;
        public static final int brightcove_chrome_cast = 0x7f010021;
        public static final int brightcove_chrome_cast_image = 0x7f010022;
        public static final int brightcove_closed_captions = 0x7f010025;
        public static final int brightcove_closed_captions_image = 0x7f010026;
        public static final int brightcove_enter_full_screen_image = 0x7f010027;
        public static final int brightcove_exit_full_screen_image = 0x7f010028;
        public static final int brightcove_full_screen = 0x7f010029;
        public static final int brightcove_live = 0x7f01002a;
        public static final int brightcove_marker_color = 0x7f01002b;
        public static final int brightcove_marker_width = 0x7f01002c;
        public static final int brightcove_pause_image = 0x7f01002d;
        public static final int brightcove_play = 0x7f01002e;
        public static final int brightcove_play_image = 0x7f01002f;
        public static final int brightcove_rewind = 0x7f010030;
        public static final int brightcove_rewind_image = 0x7f010031;
        public static final int brightcove_seekbar = 0x7f010032;
        public static final int brightcove_timeout = 0x7f010033;
        public static final int buttonSize = 0x7f010003;
        public static final int cardBackgroundColor = 0x7f010015;
        public static final int cardCornerRadius = 0x7f010016;
        public static final int cardElevation = 0x7f010017;
        public static final int cardMaxElevation = 0x7f010018;
        public static final int cardPreventCornerOverlap = 0x7f01001a;
        public static final int cardUseCompatPadding = 0x7f010019;
        public static final int circleCrop = 0x7f010002;
        public static final int colorScheme = 0x7f010004;
        public static final int com_facebook_auxiliary_view_position = 0x7f01000d;
        public static final int com_facebook_confirm_logout = 0x7f01000f;
        public static final int com_facebook_foreground_color = 0x7f010009;
        public static final int com_facebook_horizontal_alignment = 0x7f01000e;
        public static final int com_facebook_is_cropped = 0x7f010014;
        public static final int com_facebook_login_text = 0x7f010010;
        public static final int com_facebook_logout_text = 0x7f010011;
        public static final int com_facebook_object_id = 0x7f01000a;
        public static final int com_facebook_object_type = 0x7f01000b;
        public static final int com_facebook_preset_size = 0x7f010013;
        public static final int com_facebook_style = 0x7f01000c;
        public static final int com_facebook_tooltip_mode = 0x7f010012;
        public static final int contentPadding = 0x7f01001b;
        public static final int contentPaddingBottom = 0x7f01001f;
        public static final int contentPaddingLeft = 0x7f01001c;
        public static final int contentPaddingRight = 0x7f01001d;
        public static final int contentPaddingTop = 0x7f01001e;
        public static final int imageAspectRatio = 0x7f010001;
        public static final int imageAspectRatioAdjust = 0x7f010000;
        public static final int scopeUris = 0x7f010005;

        public attr()
        {
        }
    }

    public static final class bool
    {

        public static final int isTablet = 0x7f0b0000;

        public bool()
        {
        }
    }

    public static final class color
    {

        public static final int black_semi_trans = 0x7f07002d;
        public static final int bmc_background = 0x7f07002e;
        public static final int bmc_button = 0x7f07002f;
        public static final int bmc_live = 0x7f070030;
        public static final int bmc_not_live = 0x7f070031;
        public static final int bmc_seekbar_buffered = 0x7f070032;
        public static final int bmc_seekbar_marker = 0x7f070033;
        public static final int bmc_seekbar_played = 0x7f070034;
        public static final int bmc_seekbar_thumb_center = 0x7f070035;
        public static final int bmc_seekbar_thumb_outside = 0x7f070036;
        public static final int bmc_seekbar_track = 0x7f070037;
        public static final int bmc_time_text = 0x7f070038;
        public static final int cardview_dark_background = 0x7f070029;
        public static final int cardview_light_background = 0x7f07002a;
        public static final int cardview_shadow_end_color = 0x7f07002b;
        public static final int cardview_shadow_start_color = 0x7f07002c;
        public static final int com_facebook_blue = 0x7f070017;
        public static final int com_facebook_button_background_color = 0x7f070018;
        public static final int com_facebook_button_background_color_disabled = 0x7f070019;
        public static final int com_facebook_button_background_color_focused = 0x7f07001a;
        public static final int com_facebook_button_background_color_focused_disabled = 0x7f07001b;
        public static final int com_facebook_button_background_color_pressed = 0x7f07001c;
        public static final int com_facebook_button_background_color_selected = 0x7f07001d;
        public static final int com_facebook_button_border_color_focused = 0x7f07001e;
        public static final int com_facebook_button_login_silver_background_color = 0x7f07001f;
        public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f070020;
        public static final int com_facebook_button_send_background_color = 0x7f070021;
        public static final int com_facebook_button_send_background_color_pressed = 0x7f070022;
        public static final int com_facebook_button_text_color = 0x7f07003d;
        public static final int com_facebook_device_auth_text = 0x7f070023;
        public static final int com_facebook_likeboxcountview_border_color = 0x7f070024;
        public static final int com_facebook_likeboxcountview_text_color = 0x7f070025;
        public static final int com_facebook_likeview_text_color = 0x7f070026;
        public static final int com_facebook_messenger_blue = 0x7f070027;
        public static final int com_facebook_send_button_text_color = 0x7f07003e;
        public static final int com_facebook_share_button_text_color = 0x7f070028;
        public static final int common_action_bar_splitter = 0x7f070006;
        public static final int common_google_signin_btn_text_dark = 0x7f07003f;
        public static final int common_google_signin_btn_text_dark_default = 0x7f070007;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f070008;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f070009;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f07000a;
        public static final int common_google_signin_btn_text_light = 0x7f070040;
        public static final int common_google_signin_btn_text_light_default = 0x7f07000b;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f07000c;
        public static final int common_google_signin_btn_text_light_focused = 0x7f07000d;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f07000e;
        public static final int common_plus_signin_btn_text_dark = 0x7f070041;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f07000f;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f070010;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f070011;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f070012;
        public static final int common_plus_signin_btn_text_light = 0x7f070042;
        public static final int common_plus_signin_btn_text_light_default = 0x7f070013;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f070014;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f070015;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f070016;
        public static final int green_almost_opaque = 0x7f070039;
        public static final int place_autocomplete_prediction_primary_text = 0x7f070000;
        public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f070001;
        public static final int place_autocomplete_prediction_secondary_text = 0x7f070002;
        public static final int place_autocomplete_search_hint = 0x7f070003;
        public static final int place_autocomplete_search_text = 0x7f070004;
        public static final int place_autocomplete_separator = 0x7f070005;
        public static final int white = 0x7f07003a;
        public static final int white_almost_opaque = 0x7f07003b;
        public static final int white_semi_trans = 0x7f07003c;

        public color()
        {
        }
    }

    public static final class dimen
    {

        public static final int cardview_compat_inset_shadow = 0x7f080020;
        public static final int cardview_default_elevation = 0x7f080021;
        public static final int cardview_default_radius = 0x7f080022;
        public static final int captioning_preview_height = 0x7f080023;
        public static final int com_facebook_auth_dialog_corner_radius = 0x7f08000a;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f08000b;
        public static final int com_facebook_button_corner_radius = 0x7f08000c;
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f08000d;
        public static final int com_facebook_likeboxcountview_border_width = 0x7f08000e;
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f08000f;
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f080010;
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f080011;
        public static final int com_facebook_likeboxcountview_text_size = 0x7f080012;
        public static final int com_facebook_likeview_edge_padding = 0x7f080013;
        public static final int com_facebook_likeview_internal_padding = 0x7f080014;
        public static final int com_facebook_likeview_text_size = 0x7f080015;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f080016;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f080017;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f080018;
        public static final int com_facebook_share_button_compound_drawable_padding = 0x7f080019;
        public static final int com_facebook_share_button_padding_bottom = 0x7f08001a;
        public static final int com_facebook_share_button_padding_left = 0x7f08001b;
        public static final int com_facebook_share_button_padding_right = 0x7f08001c;
        public static final int com_facebook_share_button_padding_top = 0x7f08001d;
        public static final int com_facebook_share_button_text_size = 0x7f08001e;
        public static final int com_facebook_tooltip_horizontal_padding = 0x7f08001f;
        public static final int place_autocomplete_button_padding = 0x7f080000;
        public static final int place_autocomplete_powered_by_google_height = 0x7f080001;
        public static final int place_autocomplete_powered_by_google_start = 0x7f080002;
        public static final int place_autocomplete_prediction_height = 0x7f080003;
        public static final int place_autocomplete_prediction_horizontal_margin = 0x7f080004;
        public static final int place_autocomplete_prediction_primary_text = 0x7f080005;
        public static final int place_autocomplete_prediction_secondary_text = 0x7f080006;
        public static final int place_autocomplete_progress_horizontal_margin = 0x7f080007;
        public static final int place_autocomplete_progress_size = 0x7f080008;
        public static final int place_autocomplete_separator_start = 0x7f080009;

        public dimen()
        {
        }
    }

    public static final class drawable
    {

        public static final int app_banner = 0x7f020000;
        public static final int app_icon = 0x7f020001;
        public static final int caption_background = 0x7f020002;
        public static final int closebtn = 0x7f020003;
        public static final int com_facebook_auth_dialog_background = 0x7f020004;
        public static final int com_facebook_auth_dialog_cancel_background = 0x7f020005;
        public static final int com_facebook_auth_dialog_header_background = 0x7f020006;
        public static final int com_facebook_button_background = 0x7f020007;
        public static final int com_facebook_button_icon = 0x7f020008;
        public static final int com_facebook_button_icon_blue = 0x7f020009;
        public static final int com_facebook_button_icon_white = 0x7f02000a;
        public static final int com_facebook_button_like_background = 0x7f02000b;
        public static final int com_facebook_button_like_icon_selected = 0x7f02000c;
        public static final int com_facebook_button_login_silver_background = 0x7f02000d;
        public static final int com_facebook_button_send_background = 0x7f02000e;
        public static final int com_facebook_button_send_icon_blue = 0x7f02000f;
        public static final int com_facebook_button_send_icon_white = 0x7f020010;
        public static final int com_facebook_close = 0x7f020011;
        public static final int com_facebook_favicon_white = 0x7f020012;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7f020013;
        public static final int com_facebook_profile_picture_blank_square = 0x7f020014;
        public static final int com_facebook_send_button_icon = 0x7f020015;
        public static final int com_facebook_tooltip_black_background = 0x7f020016;
        public static final int com_facebook_tooltip_black_bottomnub = 0x7f020017;
        public static final int com_facebook_tooltip_black_topnub = 0x7f020018;
        public static final int com_facebook_tooltip_black_xout = 0x7f020019;
        public static final int com_facebook_tooltip_blue_background = 0x7f02001a;
        public static final int com_facebook_tooltip_blue_bottomnub = 0x7f02001b;
        public static final int com_facebook_tooltip_blue_topnub = 0x7f02001c;
        public static final int com_facebook_tooltip_blue_xout = 0x7f02001d;
        public static final int common_full_open_on_phone = 0x7f02001e;
        public static final int common_google_signin_btn_icon_dark = 0x7f02001f;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020020;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020021;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020022;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020023;
        public static final int common_google_signin_btn_icon_light = 0x7f020024;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020025;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020026;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020027;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020028;
        public static final int common_google_signin_btn_text_dark = 0x7f020029;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02002a;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02002b;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02002c;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f02002d;
        public static final int common_google_signin_btn_text_light = 0x7f02002e;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f02002f;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020030;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020031;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020032;
        public static final int common_ic_googleplayservices = 0x7f020033;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020034;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020035;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020036;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020037;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020038;
        public static final int common_plus_signin_btn_icon_light = 0x7f020039;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f02003a;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f02003b;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f02003c;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f02003d;
        public static final int common_plus_signin_btn_text_dark = 0x7f02003e;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f02003f;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f020040;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f020041;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020042;
        public static final int common_plus_signin_btn_text_light = 0x7f020043;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020044;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020045;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020046;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f020047;
        public static final int default_scrubber_primary = 0x7f020048;
        public static final int default_scrubber_progress_horizontal = 0x7f020049;
        public static final int default_scrubber_secondary = 0x7f02004a;
        public static final int default_scrubber_thumb = 0x7f02004b;
        public static final int default_scrubber_track = 0x7f02004c;
        public static final int ic_launcher = 0x7f02004d;
        public static final int messenger_bubble_large_blue = 0x7f02004e;
        public static final int messenger_bubble_large_white = 0x7f02004f;
        public static final int messenger_bubble_small_blue = 0x7f020050;
        public static final int messenger_bubble_small_white = 0x7f020051;
        public static final int messenger_button_blue_bg_round = 0x7f020052;
        public static final int messenger_button_blue_bg_selector = 0x7f020053;
        public static final int messenger_button_send_round_shadow = 0x7f020054;
        public static final int messenger_button_white_bg_round = 0x7f020055;
        public static final int messenger_button_white_bg_selector = 0x7f020056;
        public static final int places_ic_clear = 0x7f020057;
        public static final int places_ic_search = 0x7f020058;
        public static final int powered_by_google_dark = 0x7f020059;
        public static final int powered_by_google_light = 0x7f02005a;
        public static final int scrubber = 0x7f02005b;
        public static final int toolbar_dropshadow = 0x7f02005c;
        public static final int transparency = 0x7f02005d;
        public static final int transparency_tileable = 0x7f02005e;

        public drawable()
        {
        }
    }

    public static final class id
    {

        public static final int adjust_height = 0x7f0d000c;
        public static final int adjust_width = 0x7f0d000d;
        public static final int audio_tracks = 0x7f0d0000;
        public static final int auto = 0x7f0d0012;
        public static final int automatic = 0x7f0d0020;
        public static final int bottom = 0x7f0d001a;
        public static final int box_count = 0x7f0d0018;
        public static final int brightcove_control_bar = 0x7f0d003b;
        public static final int brightcove_video_view = 0x7f0d0039;
        public static final int button = 0x7f0d0019;
        public static final int cancel_button = 0x7f0d0032;
        public static final int caption_block = 0x7f0d0028;
        public static final int caption_prefs_frag = 0x7f0d0026;
        public static final int captions = 0x7f0d0001;
        public static final int center = 0x7f0d001d;
        public static final int color_preview = 0x7f0d0046;
        public static final int color_swatch = 0x7f0d002b;
        public static final int com_facebook_body_frame = 0x7f0d0034;
        public static final int com_facebook_button_xout = 0x7f0d0036;
        public static final int com_facebook_device_auth_instructions = 0x7f0d002f;
        public static final int com_facebook_device_dialog_title = 0x7f0d002e;
        public static final int com_facebook_fragment_container = 0x7f0d002d;
        public static final int com_facebook_login_activity_progress_bar = 0x7f0d0033;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0d0038;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0d0037;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0d0035;
        public static final int confirmation_code = 0x7f0d0030;
        public static final int current_time = 0x7f0d0002;
        public static final int dark = 0x7f0d0013;
        public static final int display_always = 0x7f0d0021;
        public static final int end_time = 0x7f0d0003;
        public static final int full_screen = 0x7f0d0004;
        public static final int icon_only = 0x7f0d000f;
        public static final int imageButton = 0x7f0d003a;
        public static final int inline = 0x7f0d001b;
        public static final int large = 0x7f0d0023;
        public static final int left = 0x7f0d001e;
        public static final int light = 0x7f0d0014;
        public static final int live = 0x7f0d0005;
        public static final int main_web_view = 0x7f0d003d;
        public static final int messenger_send_button = 0x7f0d003c;
        public static final int never_display = 0x7f0d0022;
        public static final int none = 0x7f0d000e;
        public static final int normal = 0x7f0d0024;
        public static final int one_line_spacer = 0x7f0d0006;
        public static final int open_graph = 0x7f0d0015;
        public static final int page = 0x7f0d0016;
        public static final int place_autocomplete_clear_button = 0x7f0d0040;
        public static final int place_autocomplete_powered_by_google = 0x7f0d0042;
        public static final int place_autocomplete_prediction_primary_text = 0x7f0d0044;
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0d0045;
        public static final int place_autocomplete_progress = 0x7f0d0043;
        public static final int place_autocomplete_search_button = 0x7f0d003e;
        public static final int place_autocomplete_search_input = 0x7f0d003f;
        public static final int place_autocomplete_separator = 0x7f0d0041;
        public static final int play = 0x7f0d0007;
        public static final int preview = 0x7f0d0047;
        public static final int preview_text = 0x7f0d0029;
        public static final int preview_viewport = 0x7f0d0027;
        public static final int progress_bar = 0x7f0d0031;
        public static final int properties_fragment = 0x7f0d002a;
        public static final int rewind = 0x7f0d0008;
        public static final int right = 0x7f0d001f;
        public static final int seek_bar = 0x7f0d0009;
        public static final int small = 0x7f0d0025;
        public static final int standard = 0x7f0d0010;
        public static final int summary = 0x7f0d002c;
        public static final int time_separator = 0x7f0d000a;
        public static final int top = 0x7f0d001c;
        public static final int two_line_spacer = 0x7f0d000b;
        public static final int unknown = 0x7f0d0017;
        public static final int wide = 0x7f0d0011;

        public id()
        {
        }
    }

    public static final class integer
    {

        public static final int default_animation_timeout = 0x7f060001;
        public static final int google_play_services_version = 0x7f060000;

        public integer()
        {
        }
    }

    public static final class layout
    {

        public static final int caption_prefs_activity = 0x7f030000;
        public static final int captioning_preview = 0x7f030001;
        public static final int color_picker_item = 0x7f030002;
        public static final int com_facebook_activity_layout = 0x7f030003;
        public static final int com_facebook_device_auth_dialog_fragment = 0x7f030004;
        public static final int com_facebook_login_fragment = 0x7f030005;
        public static final int com_facebook_tooltip_bubble = 0x7f030006;
        public static final int content_main = 0x7f030007;
        public static final int default_media_controller = 0x7f030008;
        public static final int grid_picker_dialog = 0x7f030009;
        public static final int messenger_button_send_blue_large = 0x7f03000a;
        public static final int messenger_button_send_blue_round = 0x7f03000b;
        public static final int messenger_button_send_blue_small = 0x7f03000c;
        public static final int messenger_button_send_white_large = 0x7f03000d;
        public static final int messenger_button_send_white_round = 0x7f03000e;
        public static final int messenger_button_send_white_small = 0x7f03000f;
        public static final int paid_recommendation_activity = 0x7f030010;
        public static final int place_autocomplete_fragment = 0x7f030011;
        public static final int place_autocomplete_item_powered_by_google = 0x7f030012;
        public static final int place_autocomplete_item_prediction = 0x7f030013;
        public static final int place_autocomplete_progress = 0x7f030014;
        public static final int preference_color = 0x7f030015;
        public static final int preset_picker_item = 0x7f030016;

        public layout()
        {
        }
    }

    public static final class raw
    {

        public static final int gtm_analytics = 0x7f050000;

        public raw()
        {
        }
    }

    public static final class string
    {

        public static final int accept = 0x7f090021;
        public static final int app_name = 0x7f090068;
        public static final int brightcove_audio_track_selection = 0x7f090039;
        public static final int brightcove_caption_selection = 0x7f09003a;
        public static final int brightcove_captioning_title = 0x7f09003b;
        public static final int brightcove_controls_audio_tracks = 0x7f09003c;
        public static final int brightcove_controls_captions = 0x7f09003d;
        public static final int brightcove_controls_enter_full_screen = 0x7f09003e;
        public static final int brightcove_controls_exit_full_screen = 0x7f09003f;
        public static final int brightcove_controls_live = 0x7f090040;
        public static final int brightcove_controls_pause = 0x7f090041;
        public static final int brightcove_controls_play = 0x7f090042;
        public static final int brightcove_controls_rewind = 0x7f090043;
        public static final int brightcove_settings = 0x7f090044;
        public static final int captioning_background_color = 0x7f090045;
        public static final int captioning_background_opacity = 0x7f090046;
        public static final int captioning_custom_options_title = 0x7f090047;
        public static final int captioning_edge_color = 0x7f090048;
        public static final int captioning_edge_type = 0x7f090049;
        public static final int captioning_foreground_color = 0x7f09004a;
        public static final int captioning_foreground_opacity = 0x7f09004b;
        public static final int captioning_preset = 0x7f09004c;
        public static final int captioning_preview_characters = 0x7f09004d;
        public static final int captioning_preview_text = 0x7f09004e;
        public static final int captioning_standard_options_title = 0x7f09004f;
        public static final int captioning_text_size = 0x7f090050;
        public static final int captioning_typeface = 0x7f090051;
        public static final int captioning_window_color = 0x7f090052;
        public static final int captioning_window_opacity = 0x7f090053;
        public static final int color_black = 0x7f090054;
        public static final int color_blue = 0x7f090055;
        public static final int color_custom = 0x7f090056;
        public static final int color_cyan = 0x7f090057;
        public static final int color_green = 0x7f090058;
        public static final int color_magenta = 0x7f090059;
        public static final int color_none = 0x7f09005a;
        public static final int color_red = 0x7f09005b;
        public static final int color_white = 0x7f09005c;
        public static final int color_yellow = 0x7f09005d;
        public static final int com_facebook_device_auth_instructions = 0x7f090027;
        public static final int com_facebook_image_download_unknown_error = 0x7f090028;
        public static final int com_facebook_internet_permission_error_message = 0x7f090029;
        public static final int com_facebook_internet_permission_error_title = 0x7f09002a;
        public static final int com_facebook_like_button_liked = 0x7f09002b;
        public static final int com_facebook_like_button_not_liked = 0x7f09002c;
        public static final int com_facebook_loading = 0x7f09002d;
        public static final int com_facebook_loginview_cancel_action = 0x7f09002e;
        public static final int com_facebook_loginview_log_in_button = 0x7f09002f;
        public static final int com_facebook_loginview_log_in_button_long = 0x7f090030;
        public static final int com_facebook_loginview_log_out_action = 0x7f090031;
        public static final int com_facebook_loginview_log_out_button = 0x7f090032;
        public static final int com_facebook_loginview_logged_in_as = 0x7f090033;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f090034;
        public static final int com_facebook_send_button_text = 0x7f090035;
        public static final int com_facebook_share_button_text = 0x7f090036;
        public static final int com_facebook_tooltip_default = 0x7f090037;
        public static final int common_google_play_services_api_unavailable_text = 0x7f090003;
        public static final int common_google_play_services_enable_button = 0x7f090004;
        public static final int common_google_play_services_enable_text = 0x7f090005;
        public static final int common_google_play_services_enable_title = 0x7f090006;
        public static final int common_google_play_services_install_button = 0x7f090007;
        public static final int common_google_play_services_install_text_phone = 0x7f090008;
        public static final int common_google_play_services_install_text_tablet = 0x7f090009;
        public static final int common_google_play_services_install_title = 0x7f09000a;
        public static final int common_google_play_services_invalid_account_text = 0x7f09000b;
        public static final int common_google_play_services_invalid_account_title = 0x7f09000c;
        public static final int common_google_play_services_network_error_text = 0x7f09000d;
        public static final int common_google_play_services_network_error_title = 0x7f09000e;
        public static final int common_google_play_services_notification_ticker = 0x7f09000f;
        public static final int common_google_play_services_resolution_required_text = 0x7f090010;
        public static final int common_google_play_services_resolution_required_title = 0x7f090011;
        public static final int common_google_play_services_restricted_profile_text = 0x7f090012;
        public static final int common_google_play_services_restricted_profile_title = 0x7f090013;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f090014;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f090015;
        public static final int common_google_play_services_unknown_issue = 0x7f090002;
        public static final int common_google_play_services_unsupported_text = 0x7f090016;
        public static final int common_google_play_services_unsupported_title = 0x7f090017;
        public static final int common_google_play_services_update_button = 0x7f090018;
        public static final int common_google_play_services_update_text = 0x7f090019;
        public static final int common_google_play_services_update_title = 0x7f09001a;
        public static final int common_google_play_services_updating_text = 0x7f09001b;
        public static final int common_google_play_services_updating_title = 0x7f09001c;
        public static final int common_google_play_services_wear_update_text = 0x7f09001d;
        public static final int common_open_on_phone = 0x7f09001e;
        public static final int common_signin_button_text = 0x7f09001f;
        public static final int common_signin_button_text_long = 0x7f090020;
        public static final int create_calendar_message = 0x7f090022;
        public static final int create_calendar_title = 0x7f090023;
        public static final int decline = 0x7f090024;
        public static final int desc_audio_tracks = 0x7f09005e;
        public static final int desc_captions = 0x7f09005f;
        public static final int desc_enter_full_screen = 0x7f090060;
        public static final int desc_exit_full_screen = 0x7f090061;
        public static final int desc_live = 0x7f090062;
        public static final int desc_pause = 0x7f090063;
        public static final int desc_play = 0x7f090064;
        public static final int desc_rewind = 0x7f090065;
        public static final int messenger_send_button_text = 0x7f090038;
        public static final int place_autocomplete_clear_button = 0x7f090000;
        public static final int place_autocomplete_search_hint = 0x7f090001;
        public static final int store_picture_message = 0x7f090025;
        public static final int store_picture_title = 0x7f090026;
        public static final int time_placeholder = 0x7f090066;
        public static final int time_separator = 0x7f090067;

        public string()
        {
        }
    }

    public static final class style
    {

        public static final int AppBaseTheme = 0x7f0a0021;
        public static final int AppTheme = 0x7f0a0022;
        public static final int Base_CardView = 0x7f0a0018;
        public static final int BorderlessButton = 0x7f0a001b;
        public static final int BrightcoveControlBar = 0x7f0a001c;
        public static final int BrightcoveSeekBar = 0x7f0a001d;
        public static final int CardView = 0x7f0a0017;
        public static final int CardView_Dark = 0x7f0a0019;
        public static final int CardView_Light = 0x7f0a001a;
        public static final int MessengerButton = 0x7f0a0001;
        public static final int MessengerButtonText = 0x7f0a0008;
        public static final int MessengerButtonText_Blue = 0x7f0a0009;
        public static final int MessengerButtonText_Blue_Large = 0x7f0a000a;
        public static final int MessengerButtonText_Blue_Small = 0x7f0a000b;
        public static final int MessengerButtonText_White = 0x7f0a000c;
        public static final int MessengerButtonText_White_Large = 0x7f0a000d;
        public static final int MessengerButtonText_White_Small = 0x7f0a000e;
        public static final int MessengerButton_Blue = 0x7f0a0002;
        public static final int MessengerButton_Blue_Large = 0x7f0a0003;
        public static final int MessengerButton_Blue_Small = 0x7f0a0004;
        public static final int MessengerButton_White = 0x7f0a0005;
        public static final int MessengerButton_White_Large = 0x7f0a0006;
        public static final int MessengerButton_White_Small = 0x7f0a0007;
        public static final int Theme_IAPTheme = 0x7f0a0000;
        public static final int UnityThemeSelector = 0x7f0a0023;
        public static final int caption_text_bold = 0x7f0a001e;
        public static final int caption_text_default = 0x7f0a001f;
        public static final int caption_text_italic = 0x7f0a0020;
        public static final int com_facebook_auth_dialog = 0x7f0a000f;
        public static final int com_facebook_button = 0x7f0a0010;
        public static final int com_facebook_button_like = 0x7f0a0011;
        public static final int com_facebook_button_send = 0x7f0a0012;
        public static final int com_facebook_button_share = 0x7f0a0013;
        public static final int com_facebook_loginview_default_style = 0x7f0a0014;
        public static final int com_facebook_loginview_silver_style = 0x7f0a0015;
        public static final int tooltip_bubble_text = 0x7f0a0016;

        public style()
        {
        }
    }

    public static final class styleable
    {

        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int BrightcoveMediaController_brightcove_align = 20;
        public static final int BrightcoveMediaController_brightcove_animation_style = 0;
        public static final int BrightcoveMediaController_brightcove_audio_tracks = 3;
        public static final int BrightcoveMediaController_brightcove_audio_tracks_image = 4;
        public static final int BrightcoveMediaController_brightcove_chrome_cast = 1;
        public static final int BrightcoveMediaController_brightcove_chrome_cast_image = 2;
        public static final int BrightcoveMediaController_brightcove_closed_captions = 5;
        public static final int BrightcoveMediaController_brightcove_closed_captions_image = 6;
        public static final int BrightcoveMediaController_brightcove_enter_full_screen_image = 7;
        public static final int BrightcoveMediaController_brightcove_exit_full_screen_image = 8;
        public static final int BrightcoveMediaController_brightcove_full_screen = 9;
        public static final int BrightcoveMediaController_brightcove_live = 10;
        public static final int BrightcoveMediaController_brightcove_marker_color = 11;
        public static final int BrightcoveMediaController_brightcove_marker_width = 12;
        public static final int BrightcoveMediaController_brightcove_pause_image = 13;
        public static final int BrightcoveMediaController_brightcove_play = 14;
        public static final int BrightcoveMediaController_brightcove_play_image = 15;
        public static final int BrightcoveMediaController_brightcove_rewind = 16;
        public static final int BrightcoveMediaController_brightcove_rewind_image = 17;
        public static final int BrightcoveMediaController_brightcove_seekbar = 18;
        public static final int BrightcoveMediaController_brightcove_timeout = 19;
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        public static final int AdsAttrs[];
        public static final int BrightcoveMediaController[];
        public static final int CardView[];
        public static final int LoadingImageView[];
        public static final int SignInButton[];
        public static final int com_facebook_like_view[];
        public static final int com_facebook_login_view[];
        public static final int com_facebook_profile_picture_view[];

        static 
        {
            CardView_android_minWidth = 0;
            CardView_android_minHeight = 1;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardUseCompatPadding = 6;
            CardView_cardPreventCornerOverlap = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingLeft = 9;
            CardView_contentPaddingRight = 10;
            CardView_contentPaddingTop = 11;
            CardView_contentPaddingBottom = 12;
            int signInButtonAttrs[] = {
                0x7f010003, 0x7f010004, 0x7f010005
            };
            SignInButton = signInButtonAttrs;
            int cardViewAttrs[] = {
                0x0101013f, 0x01010140, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 
                0x7f01001d, 0x7f01001e, 0x7f01001f
            };
            CardView = cardViewAttrs;
            int adsAttrs[] = {
                0x7f010006, 0x7f010007, 0x7f010008
            };
            AdsAttrs = adsAttrs;
            LoadingImageView = (new int[] {
                0x7f010000, 0x7f010001, 0x7f010002
            });
            int mediaControllerAttrs[] = {
                0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 
                0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 
                0x7f010034
            };
            BrightcoveMediaController = mediaControllerAttrs;
            com_facebook_like_view = (new int[] {
                0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e
            });
            com_facebook_login_view = (new int[] {
                0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012
            });
            com_facebook_profile_picture_view = (new int[] {
                0x7f010013, 0x7f010014
            });
        }
    }

    public static final class xml
    {

        public static final int brightcove_captioning_settings = 0x7f040000;

        public xml()
        {
        }
    }

}
