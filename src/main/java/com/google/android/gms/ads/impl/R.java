package com.google.android.gms.ads.impl;

public final class R 
{
	public static final class array 
	{
		public static final int captioning_color_selector_titles = 2131492864;
		public static final int captioning_color_selector_values = 2131492865;
		public static final int captioning_edge_type_selector_titles = 2131492866;
		public static final int captioning_edge_type_selector_values = 2131492867;
		public static final int captioning_font_size_selector_titles = 2131492868;
		public static final int captioning_font_size_selector_values = 2131492869;
		public static final int captioning_opacity_selector_titles = 2131492870;
		public static final int captioning_opacity_selector_values = 2131492871;
		public static final int captioning_preset_selector_titles = 2131492872;
		public static final int captioning_preset_selector_values = 2131492873;
		public static final int captioning_typeface_selector_titles = 2131492874;
		public static final int captioning_typeface_selector_values = 2131492875;
	}
	
	public static final class attr 
	{
		public static final int adSize = 2130771974;
		public static final int adSizes = 2130771975;
		public static final int adUnitId = 2130771976;

		public static final int brightcove_align = 2130772020;

		public static final int brightcove_animation_style = 2130772000;
		public static final int brightcove_audio_tracks = 2130772003;
		public static final int brightcove_audio_tracks_image = 2130772004;
		public static final int brightcove_chrome_cast = 2130772001;
		public static final int brightcove_chrome_cast_image = 2130772002;
		public static final int brightcove_closed_captions = 2130772005;
		public static final int brightcove_closed_captions_image = 2130772006;
		public static final int brightcove_enter_full_screen_image = 2130772007;
		public static final int brightcove_exit_full_screen_image = 2130772008;
		public static final int brightcove_full_screen = 2130772009;
		public static final int brightcove_live = 2130772010;
		public static final int brightcove_marker_color = 2130772011;
		public static final int brightcove_marker_width = 2130772012;
		public static final int brightcove_pause_image = 2130772013;
		public static final int brightcove_play = 2130772014;
		public static final int brightcove_play_image = 2130772015;
		public static final int brightcove_rewind = 2130772016;
		public static final int brightcove_rewind_image = 2130772017;
		public static final int brightcove_seekbar = 2130772018;
		public static final int brightcove_timeout = 2130772019;						
		public static final int buttonSize = 2130771971;
		public static final int cardBackgroundColor = 2130771989;
		public static final int cardCornerRadius = 2130771990;
		public static final int cardElevation = 2130771991;
		public static final int cardMaxElevation = 2130771992;
		public static final int cardPreventCornerOverlap = 2130771994;
		public static final int cardUseCompatPadding = 2130771993;
		public static final int circleCrop = 2130771970;
		public static final int colorScheme = 2130771972;
		public static final int com_facebook_auxiliary_view_position = 2130771981;
		public static final int com_facebook_confirm_logout = 2130771983;
		public static final int com_facebook_foreground_color = 2130771977;
		public static final int com_facebook_horizontal_alignment = 2130771982;
		public static final int com_facebook_is_cropped = 2130771988;
		public static final int com_facebook_login_text = 2130771984;
		public static final int com_facebook_logout_text = 2130771985;
		public static final int com_facebook_object_id = 2130771978;
		public static final int com_facebook_object_type = 2130771979;
		public static final int com_facebook_preset_size = 2130771987;
		public static final int com_facebook_style = 2130771980;
		public static final int com_facebook_tooltip_mode = 2130771986;
		public static final int contentPadding = 2130771995;
		public static final int contentPaddingBottom = 2130771999;
		public static final int contentPaddingLeft = 2130771996;
		public static final int contentPaddingRight = 2130771997;
		public static final int contentPaddingTop = 2130771998;
		public static final int imageAspectRatio = 2130771969;
		public static final int imageAspectRatioAdjust = 2130771968;
		public static final int scopeUris = 2130771973;
		
	}
	
	public static final class bool 
	{
		public static final int isTablet = 2131427328;
	}
	
	public static final class color 
	{
		
		public static final int black_semi_trans = 2131165229;
		public static final int bmc_background = 2131165230;
		public static final int bmc_button = 2131165231;
		public static final int bmc_live = 2131165232;
		public static final int bmc_not_live = 2131165233;
		public static final int bmc_seekbar_buffered = 2131165234;
		public static final int bmc_seekbar_marker = 2131165235;
		public static final int bmc_seekbar_played = 2131165236;
		public static final int bmc_seekbar_thumb_center = 2131165237;
		public static final int bmc_seekbar_thumb_outside = 2131165238;
		public static final int bmc_seekbar_track = 2131165239;
		public static final int bmc_time_text = 2131165240;
		public static final int cardview_dark_background = 2131165225;
		public static final int cardview_light_background = 2131165226;
		public static final int cardview_shadow_end_color = 2131165227;
		public static final int cardview_shadow_start_color = 2131165228;
		public static final int com_facebook_blue = 2131165207;
		public static final int com_facebook_button_background_color = 2131165208;
		public static final int com_facebook_button_background_color_disabled = 2131165209;
		public static final int com_facebook_button_background_color_focused = 2131165210;
		public static final int com_facebook_button_background_color_focused_disabled = 2131165211;
		public static final int com_facebook_button_background_color_pressed = 2131165212;
		public static final int com_facebook_button_background_color_selected = 2131165213;
		public static final int com_facebook_button_border_color_focused = 2131165214;
		public static final int com_facebook_button_login_silver_background_color = 2131165215;
		public static final int com_facebook_button_login_silver_background_color_pressed = 2131165216;
		public static final int com_facebook_button_send_background_color = 2131165217;
		public static final int com_facebook_button_send_background_color_pressed = 2131165218;
		public static final int com_facebook_button_text_color = 2131165245;

		
		public static final int com_facebook_device_auth_text = 2131165219;
		public static final int com_facebook_likeboxcountview_border_color = 2131165220;
		public static final int com_facebook_likeboxcountview_text_color = 2131165221;
		public static final int com_facebook_likeview_text_color = 2131165222;
		public static final int com_facebook_messenger_blue = 2131165223;
		public static final int com_facebook_send_button_text_color = 2131165246;		
		public static final int com_facebook_share_button_text_color = 2131165224;
		public static final int common_action_bar_splitter = 2131165190;
		public static final int common_google_signin_btn_text_dark = 2131165247;
		public static final int common_google_signin_btn_text_dark_default = 2131165191;
		public static final int common_google_signin_btn_text_dark_disabled = 2131165192;
		public static final int common_google_signin_btn_text_dark_focused = 2131165193;
		public static final int common_google_signin_btn_text_dark_pressed = 2131165194;
		public static final int common_google_signin_btn_text_light = 2131165248;
		public static final int common_google_signin_btn_text_light_default = 2131165195;
		public static final int common_google_signin_btn_text_light_disabled = 2131165196;
		public static final int common_google_signin_btn_text_light_focused = 2131165197;
		public static final int common_google_signin_btn_text_light_pressed = 2131165198;
		public static final int common_plus_signin_btn_text_dark = 2131165249;
		public static final int common_plus_signin_btn_text_dark_default = 2131165199;
		public static final int common_plus_signin_btn_text_dark_disabled = 2131165200;
		public static final int common_plus_signin_btn_text_dark_focused = 2131165201;
		public static final int common_plus_signin_btn_text_dark_pressed = 2131165202;
		public static final int common_plus_signin_btn_text_light = 2131165250;
		public static final int common_plus_signin_btn_text_light_default = 2131165203;
		public static final int common_plus_signin_btn_text_light_disabled = 2131165204;
		public static final int common_plus_signin_btn_text_light_focused = 2131165205;
		public static final int common_plus_signin_btn_text_light_pressed = 2131165206;				
		public static final int green_almost_opaque = 2131165241;
		public static final int place_autocomplete_prediction_primary_text = 2131165184;
		public static final int place_autocomplete_prediction_primary_text_highlight = 2131165185;
		public static final int place_autocomplete_prediction_secondary_text = 2131165186;
		public static final int place_autocomplete_search_hint = 2131165187;
		public static final int place_autocomplete_search_text = 2131165188;
		public static final int place_autocomplete_separator = 2131165189;	
		public static final int white = 2131165242;
		public static final int white_almost_opaque = 2131165243;
		public static final int white_semi_trans = 2131165244;
		
	}
	
	
	public static final class dimen 
	{
		public static final int captioning_preview_height = 2131230755;
		public static final int cardview_compat_inset_shadow = 2131230752;
		public static final int cardview_default_elevation = 2131230753;
		public static final int cardview_default_radius = 2131230754;
		public static final int com_facebook_auth_dialog_corner_radius = 2131230730;
		public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131230731;
		public static final int com_facebook_button_corner_radius = 2131230732;
		public static final int com_facebook_likeboxcountview_border_radius = 2131230733;
		public static final int com_facebook_likeboxcountview_border_width = 2131230734;
		public static final int com_facebook_likeboxcountview_caret_height = 2131230735;
		public static final int com_facebook_likeboxcountview_caret_width = 2131230736;
		public static final int com_facebook_likeboxcountview_text_padding = 2131230737;
		public static final int com_facebook_likeboxcountview_text_size = 2131230738;
		public static final int com_facebook_likeview_edge_padding = 2131230739;
		public static final int com_facebook_likeview_internal_padding = 2131230740;
		public static final int com_facebook_likeview_text_size = 2131230741;
		public static final int com_facebook_profilepictureview_preset_size_large = 2131230742;
		public static final int com_facebook_profilepictureview_preset_size_normal = 2131230743;
		public static final int com_facebook_profilepictureview_preset_size_small = 2131230744;
		public static final int com_facebook_share_button_compound_drawable_padding = 2131230745;
		public static final int com_facebook_share_button_padding_bottom = 2131230746;
		public static final int com_facebook_share_button_padding_left = 2131230747;
		public static final int com_facebook_share_button_padding_right = 2131230748;
		public static final int com_facebook_share_button_padding_top = 2131230749;
		public static final int com_facebook_share_button_text_size = 2131230750;
		public static final int com_facebook_tooltip_horizontal_padding = 2131230751;
		public static final int place_autocomplete_button_padding = 2131230720;
		public static final int place_autocomplete_powered_by_google_height = 2131230721;
		public static final int place_autocomplete_powered_by_google_start = 2131230722;
		public static final int place_autocomplete_prediction_height = 2131230723;
		public static final int place_autocomplete_prediction_horizontal_margin = 2131230724;
		public static final int place_autocomplete_prediction_primary_text = 2131230725;
		public static final int place_autocomplete_prediction_secondary_text = 2131230726;
		public static final int place_autocomplete_progress_horizontal_margin = 2131230727;
		public static final int place_autocomplete_progress_size = 2131230728;
		public static final int place_autocomplete_separator_start = 2131230729;
	}
		
	public static final class drawable
	{
		public static final int app_banner = 2130837504;
		public static final int app_icon = 2130837505;
		public static final int caption_background = 2130837506;

		public static final int closebtn = 2130837507;

		public static final int com_facebook_auth_dialog_background = 2130837508;
		public static final int com_facebook_auth_dialog_cancel_background = 2130837509;
		public static final int com_facebook_auth_dialog_header_background = 2130837510;
		public static final int com_facebook_button_background = 2130837511;

		public static final int com_facebook_button_icon = 2130837512;

		public static final int com_facebook_button_icon_blue = 2130837513;
		public static final int com_facebook_button_icon_white = 2130837514;
		public static final int com_facebook_button_like_background = 2130837515;
		public static final int com_facebook_button_like_icon_selected = 2130837516;
		public static final int com_facebook_button_login_silver_background = 2130837517;
		public static final int com_facebook_button_send_background = 2130837518;
		public static final int com_facebook_button_send_icon_blue = 2130837519;
		public static final int com_facebook_button_send_icon_white = 2130837520;

		public static final int com_facebook_close = 2130837521;
		public static final int com_facebook_favicon_white = 2130837522;
		public static final int com_facebook_profile_picture_blank_portrait = 2130837523;
		public static final int com_facebook_profile_picture_blank_square = 2130837524;

		public static final int com_facebook_send_button_icon = 2130837525;
		public static final int com_facebook_tooltip_black_background = 2130837526;
		public static final int com_facebook_tooltip_black_bottomnub = 2130837527;
		public static final int com_facebook_tooltip_black_topnub = 2130837528;
		public static final int com_facebook_tooltip_black_xout = 2130837529;
		public static final int com_facebook_tooltip_blue_background = 2130837530;
		public static final int com_facebook_tooltip_blue_bottomnub = 2130837531;
		public static final int com_facebook_tooltip_blue_topnub = 2130837532;
		public static final int com_facebook_tooltip_blue_xout = 2130837533;
		public static final int common_full_open_on_phone = 2130837534;
		public static final int common_google_signin_btn_icon_dark = 2130837535;
		public static final int common_google_signin_btn_icon_dark_disabled = 2130837536;
		public static final int common_google_signin_btn_icon_dark_focused = 2130837537;
		public static final int common_google_signin_btn_icon_dark_normal = 2130837538;
		public static final int common_google_signin_btn_icon_dark_pressed = 2130837539;
		public static final int common_google_signin_btn_icon_light = 2130837540;
		public static final int common_google_signin_btn_icon_light_disabled = 2130837541;
		public static final int common_google_signin_btn_icon_light_focused = 2130837542;
		public static final int common_google_signin_btn_icon_light_normal = 2130837543;
		public static final int common_google_signin_btn_icon_light_pressed = 2130837544;
		public static final int common_google_signin_btn_text_dark = 2130837545;
		public static final int common_google_signin_btn_text_dark_disabled = 2130837546;
		public static final int common_google_signin_btn_text_dark_focused = 2130837547;
		public static final int common_google_signin_btn_text_dark_normal = 2130837548;
		public static final int common_google_signin_btn_text_dark_pressed = 2130837549;
		public static final int common_google_signin_btn_text_light = 2130837550;
		public static final int common_google_signin_btn_text_light_disabled = 2130837551;
		public static final int common_google_signin_btn_text_light_focused = 2130837552;
		public static final int common_google_signin_btn_text_light_normal = 2130837553;
		public static final int common_google_signin_btn_text_light_pressed = 2130837554;
		public static final int common_ic_googleplayservices = 2130837555;
		public static final int common_plus_signin_btn_icon_dark = 2130837556;
		public static final int common_plus_signin_btn_icon_dark_disabled = 2130837557;
		public static final int common_plus_signin_btn_icon_dark_focused = 2130837558;
		public static final int common_plus_signin_btn_icon_dark_normal = 2130837559;
		public static final int common_plus_signin_btn_icon_dark_pressed = 2130837560;
		public static final int common_plus_signin_btn_icon_light = 2130837561;
		public static final int common_plus_signin_btn_icon_light_disabled = 2130837562;
		public static final int common_plus_signin_btn_icon_light_focused = 2130837563;
		public static final int common_plus_signin_btn_icon_light_normal = 2130837564;
		public static final int common_plus_signin_btn_icon_light_pressed = 2130837565;
		public static final int common_plus_signin_btn_text_dark = 2130837566;
		public static final int common_plus_signin_btn_text_dark_disabled = 2130837567;
		public static final int common_plus_signin_btn_text_dark_focused = 2130837568;
		public static final int common_plus_signin_btn_text_dark_normal = 2130837569;
		public static final int common_plus_signin_btn_text_dark_pressed = 2130837570;
		public static final int common_plus_signin_btn_text_light = 2130837571;
		public static final int common_plus_signin_btn_text_light_disabled = 2130837572;
		public static final int common_plus_signin_btn_text_light_focused = 2130837573;
		public static final int common_plus_signin_btn_text_light_normal = 2130837574;
		public static final int common_plus_signin_btn_text_light_pressed = 2130837575;
		public static final int default_scrubber_primary = 2130837576;
		public static final int default_scrubber_progress_horizontal = 2130837577;
		public static final int default_scrubber_secondary = 2130837578;
		public static final int default_scrubber_thumb = 2130837579;
		public static final int default_scrubber_track = 2130837580;
		public static final int ic_launcher = 2130837581;
		public static final int messenger_bubble_large_blue = 2130837582;
		public static final int messenger_bubble_large_white = 2130837583;
		public static final int messenger_bubble_small_blue = 2130837584;
		public static final int messenger_bubble_small_white = 2130837585;
		public static final int messenger_button_blue_bg_round = 2130837586;
		public static final int messenger_button_blue_bg_selector = 2130837587;
		public static final int messenger_button_send_round_shadow = 2130837588;
		public static final int messenger_button_white_bg_round = 2130837589;
		public static final int messenger_button_white_bg_selector = 2130837590;
		public static final int places_ic_clear = 2130837591;
		public static final int places_ic_search = 2130837592;
		public static final int powered_by_google_dark = 2130837593;
		public static final int powered_by_google_light = 2130837594;
		public static final int scrubber = 2130837595;
		public static final int toolbar_dropshadow = 2130837596;
		public static final int transparency = 2130837597;
		public static final int transparency_tileable = 2130837598;
	}

	public static final class id 
	{
		public static final int adjust_height = 2131558412;
		public static final int adjust_width = 2131558413;
		public static final int audio_tracks = 2131558400;
		public static final int auto = 2131558418;
		public static final int automatic = 2131558432;
		public static final int bottom = 2131558426;
		public static final int box_count = 2131558424;
		public static final int brightcove_control_bar = 2131558459;
		public static final int brightcove_video_view = 2131558457;
		public static final int button = 2131558425;
		public static final int cancel_button = 2131558450;
		public static final int caption_block = 2131558440;
		public static final int caption_prefs_frag = 2131558438;
		public static final int captions = 2131558401;
		public static final int center = 2131558429;
		public static final int color_preview = 2131558470;
		public static final int color_swatch = 2131558443;
		public static final int com_facebook_body_frame = 2131558452;
		public static final int com_facebook_button_xout = 2131558454;
		public static final int com_facebook_device_auth_instructions = 2131558447;
		public static final int com_facebook_device_dialog_title = 2131558446;
		public static final int com_facebook_fragment_container = 2131558445;
		public static final int com_facebook_login_activity_progress_bar = 2131558451;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131558456;
		public static final int com_facebook_tooltip_bubble_view_text_body = 2131558455;
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131558453;
		public static final int confirmation_code = 2131558448;
		public static final int current_time = 2131558402;
		public static final int dark = 2131558419;
		public static final int display_always = 2131558433;
		public static final int end_time = 2131558403;
		public static final int full_screen = 2131558404;
		public static final int icon_only = 2131558415;
		public static final int imageButton = 2131558458;
		public static final int inline = 2131558427;
		public static final int large = 2131558435;
		public static final int left = 2131558430;
		public static final int light = 2131558420;
		public static final int live = 2131558405;
		public static final int main_web_view = 2131558461;
		public static final int messenger_send_button = 2131558460;
		public static final int never_display = 2131558434;
		public static final int none = 2131558414;
		public static final int normal = 2131558436;
		public static final int one_line_spacer = 2131558406;
		public static final int open_graph = 2131558421;
		public static final int page = 2131558422;
		public static final int place_autocomplete_clear_button = 2131558464;
		public static final int place_autocomplete_powered_by_google = 2131558466;
		public static final int place_autocomplete_prediction_primary_text = 2131558468;
		public static final int place_autocomplete_prediction_secondary_text = 2131558469;
		public static final int place_autocomplete_progress = 2131558467;
		public static final int place_autocomplete_search_button = 2131558462;
		public static final int place_autocomplete_search_input = 2131558463;
		public static final int place_autocomplete_separator = 2131558465;
		public static final int play = 2131558407;
		public static final int preview = 2131558471;
		public static final int preview_text = 2131558441;
		public static final int preview_viewport = 2131558439;
		public static final int progress_bar = 2131558449;
		public static final int properties_fragment = 2131558442;
		public static final int rewind = 2131558408;
		public static final int right = 2131558431;
		public static final int seek_bar = 2131558409;
		public static final int small = 2131558437;
		public static final int standard = 2131558416;
		public static final int summary = 2131558444;
		public static final int time_separator = 2131558410;
		public static final int top = 2131558428;
		public static final int two_line_spacer = 2131558411;
		public static final int unknown = 2131558423;
		public static final int wide = 2131558417;
	}

	public static final class integer 
	{
		public static final int default_animation_timeout = 2131099649;
		public static final int google_play_services_version = 2131099648;

	}		

	public static final class layout 
	{
		public static final int caption_prefs_activity = 2130903040;
		public static final int captioning_preview = 2130903041;
		public static final int color_picker_item = 2130903042;
		public static final int com_facebook_activity_layout = 2130903043;
		public static final int com_facebook_device_auth_dialog_fragment = 2130903044;
		public static final int com_facebook_login_fragment = 2130903045;
		public static final int com_facebook_tooltip_bubble = 2130903046;
		public static final int content_main = 2130903047;
		public static final int default_media_controller = 2130903048;
		public static final int grid_picker_dialog = 2130903049;
		public static final int messenger_button_send_blue_large = 2130903050;
		public static final int messenger_button_send_blue_round = 2130903051;
		public static final int messenger_button_send_blue_small = 2130903052;
		public static final int messenger_button_send_white_large = 2130903053;
		public static final int messenger_button_send_white_round = 2130903054;
		public static final int messenger_button_send_white_small = 2130903055;
		public static final int paid_recommendation_activity = 2130903056;
		public static final int place_autocomplete_fragment = 2130903057;
		public static final int place_autocomplete_item_powered_by_google = 2130903058;
		public static final int place_autocomplete_item_prediction = 2130903059;
		public static final int place_autocomplete_progress = 2130903060;
		public static final int preference_color = 2130903061;
		public static final int preset_picker_item = 2130903062;
	}
	
	public static final class raw 
	{
		public static final int gtm_analytics = 2131034112;
	}
	
	public static final class string 
	{
		public static final int place_autocomplete_clear_button = 2131296256;
		public static final int place_autocomplete_search_hint = 2131296257;
		public static final int common_google_play_services_unknown_issue = 2131296258;
		public static final int common_google_play_services_api_unavailable_text = 2131296259;
		public static final int common_google_play_services_enable_button = 2131296260;
		public static final int common_google_play_services_enable_text = 2131296261;
		public static final int common_google_play_services_enable_title = 2131296262;
		public static final int common_google_play_services_install_button = 2131296263;
		public static final int common_google_play_services_install_text_phone = 2131296264;
		public static final int common_google_play_services_install_text_tablet = 2131296265;
		public static final int common_google_play_services_install_title = 2131296266;
		public static final int common_google_play_services_invalid_account_text = 2131296267;
		public static final int common_google_play_services_invalid_account_title = 2131296268;
		public static final int common_google_play_services_network_error_text = 2131296269;
		public static final int common_google_play_services_network_error_title = 2131296270;
		public static final int common_google_play_services_notification_ticker = 2131296271;
		public static final int common_google_play_services_resolution_required_text = 2131296272;
		public static final int common_google_play_services_resolution_required_title = 2131296273;
		public static final int common_google_play_services_restricted_profile_text = 2131296274;
		public static final int common_google_play_services_restricted_profile_title = 2131296275;
		public static final int common_google_play_services_sign_in_failed_text = 2131296276;
		public static final int common_google_play_services_sign_in_failed_title = 2131296277;
		public static final int common_google_play_services_unsupported_text = 2131296278;
		public static final int common_google_play_services_unsupported_title = 2131296279;
		public static final int common_google_play_services_update_button = 2131296280;
		public static final int common_google_play_services_update_text = 2131296281;
		public static final int common_google_play_services_update_title = 2131296282;
		public static final int common_google_play_services_updating_text = 2131296283;
		public static final int common_google_play_services_updating_title = 2131296284;
		public static final int common_google_play_services_wear_update_text = 2131296285;
		public static final int common_open_on_phone = 2131296286;
		public static final int common_signin_button_text = 2131296287;
		public static final int common_signin_button_text_long = 2131296288;
		public static final int accept = 2131296289;
		public static final int create_calendar_message = 2131296290;
		public static final int create_calendar_title = 2131296291;
		public static final int decline = 2131296292;
		public static final int store_picture_message = 2131296293;
		public static final int store_picture_title = 2131296294;
		public static final int com_facebook_device_auth_instructions = 2131296295;
		public static final int com_facebook_image_download_unknown_error = 2131296296;
		public static final int com_facebook_internet_permission_error_message = 2131296297;
		public static final int com_facebook_internet_permission_error_title = 2131296298;
		public static final int com_facebook_like_button_liked = 2131296299;
		public static final int com_facebook_like_button_not_liked = 2131296300;
		public static final int com_facebook_loading = 2131296301;
		public static final int com_facebook_loginview_cancel_action = 2131296302;
		public static final int com_facebook_loginview_log_in_button = 2131296303;
		public static final int com_facebook_loginview_log_in_button_long = 2131296304;
		public static final int com_facebook_loginview_log_out_action = 2131296305;
		public static final int com_facebook_loginview_log_out_button = 2131296306;
		public static final int com_facebook_loginview_logged_in_as = 2131296307;
		public static final int com_facebook_loginview_logged_in_using_facebook = 2131296308;
		public static final int com_facebook_send_button_text = 2131296309;
		public static final int com_facebook_share_button_text = 2131296310;
		public static final int com_facebook_tooltip_default = 2131296311;
		public static final int messenger_send_button_text = 2131296312;

		
		public static final int brightcove_audio_track_selection = 2131296313;
		public static final int brightcove_caption_selection = 2131296314;
		public static final int brightcove_captioning_title = 2131296315;
		public static final int brightcove_controls_audio_tracks = 2131296316;
		public static final int brightcove_controls_captions = 2131296317;
		public static final int brightcove_controls_enter_full_screen = 2131296318;
		public static final int brightcove_controls_exit_full_screen = 2131296319;
		public static final int brightcove_controls_live = 2131296320;
		public static final int brightcove_controls_pause = 2131296321;
		public static final int brightcove_controls_play = 2131296322;
		public static final int brightcove_controls_rewind = 2131296323;
		public static final int brightcove_settings = 2131296324;
		
		public static final int captioning_background_color = 2131296325;
		public static final int captioning_background_opacity = 2131296326;
		public static final int captioning_custom_options_title = 2131296327;
		public static final int captioning_edge_color = 2131296328;
		public static final int captioning_edge_type = 2131296329;
		public static final int captioning_foreground_color = 2131296330;
		public static final int captioning_foreground_opacity = 2131296331;
		public static final int captioning_preset = 2131296332;
		public static final int captioning_preview_characters = 2131296333;
		public static final int captioning_preview_text = 2131296334;
		public static final int captioning_standard_options_title = 2131296335;
		public static final int captioning_text_size = 2131296336;
		public static final int captioning_typeface = 2131296337;
		public static final int captioning_window_color = 2131296338;
		public static final int captioning_window_opacity = 2131296339;
		public static final int color_black = 2131296340;
		public static final int color_blue = 2131296341;
		public static final int color_custom = 2131296342;
		public static final int color_cyan = 2131296343;
		public static final int color_green = 2131296344;
		public static final int color_magenta = 2131296345;
		public static final int color_none = 2131296346;
		public static final int color_red = 2131296347;
		public static final int color_white = 2131296348;
		public static final int color_yellow = 2131296349;
		public static final int desc_audio_tracks = 2131296350;
		public static final int desc_captions = 2131296351;
		public static final int desc_enter_full_screen = 2131296352;
		public static final int desc_exit_full_screen = 2131296353;
		public static final int desc_live = 2131296354;
		public static final int desc_pause = 2131296355;
		public static final int desc_play = 2131296356;
		public static final int desc_rewind = 2131296357;
		public static final int time_placeholder = 2131296358;
		public static final int time_separator = 2131296359;
		public static final int app_name = 2131296360;
		
	}
	
	public static final class style 
	{		
		public static final int Base_CardView = 2131361816;
		public static final int BorderlessButton = 2131361819;
		public static final int BrightcoveControlBar = 2131361820;
		public static final int BrightcoveSeekBar = 2131361821;
		public static final int CardView = 2131361815;
		public static final int CardView_Dark = 2131361817;
		public static final int CardView_Light = 2131361818;
		public static final int MessengerButton = 2131361793;
		public static final int MessengerButtonText = 2131361800;
		public static final int MessengerButtonText_Blue = 2131361801;
		public static final int MessengerButtonText_Blue_Large = 2131361802;
		public static final int MessengerButtonText_Blue_Small = 2131361803;
		public static final int MessengerButtonText_White = 2131361804;
		public static final int MessengerButtonText_White_Large = 2131361805;
		public static final int MessengerButtonText_White_Small = 2131361806;
		public static final int MessengerButton_Blue = 2131361794;
		public static final int MessengerButton_Blue_Large = 2131361795;
		public static final int MessengerButton_Blue_Small = 2131361796;
		public static final int MessengerButton_White = 2131361797;
		public static final int MessengerButton_White_Large = 2131361798;
		public static final int MessengerButton_White_Small = 2131361799;
		public static final int Theme_IAPTheme = 2131361792;
		
		
		public static final int caption_text_bold = 2131361822;
		public static final int caption_text_default = 2131361823;
		public static final int caption_text_italic = 2131361824;
		public static final int AppBaseTheme = 2131361825;
		public static final int AppTheme = 2131361826;
		public static final int UnityThemeSelector = 2131361827;		
		
		public static final int com_facebook_auth_dialog = 2131361807;
		public static final int com_facebook_button = 2131361808;
		public static final int com_facebook_button_like = 2131361809;
		public static final int com_facebook_button_send = 2131361810;
		public static final int com_facebook_button_share = 2131361811;
		public static final int com_facebook_loginview_default_style = 2131361812;
		public static final int com_facebook_loginview_silver_style = 2131361813;
		public static final int tooltip_bubble_text = 2131361814;
	}
	
	
	public static final class styleable 
	{
		public static final int[] AdsAttrs = { 2130771974, 2130771975, 2130771976 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;

		public static final int[] BrightcoveMediaController = { 2130772000,
				2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
				2130772006, 2130772007, 2130772008, 2130772009, 2130772010,
				2130772011, 2130772012, 2130772013, 2130772014, 2130772015,
				2130772016, 2130772017, 2130772018, 2130772019, 2130772020 };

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
		
		
		public static final int[] CardView = { 16843071, 16843072, 2130771989,
				2130771990, 2130771991, 2130771992, 2130771993, 2130771994,
				2130771995, 2130771996, 2130771997, 2130771998, 2130771999 };
		public static final int CardView_android_minHeight = 1;
		public static final int CardView_android_minWidth = 0;
		public static final int CardView_cardBackgroundColor = 2;
		public static final int CardView_cardCornerRadius = 3;
		public static final int CardView_cardElevation = 4;
		public static final int CardView_cardMaxElevation = 5;
		public static final int CardView_cardPreventCornerOverlap = 7;
		public static final int CardView_cardUseCompatPadding = 6;
		public static final int CardView_contentPadding = 8;
		public static final int CardView_contentPaddingBottom = 12;
		public static final int CardView_contentPaddingLeft = 9;
		public static final int CardView_contentPaddingRight = 10;
		public static final int CardView_contentPaddingTop = 11;
		
		public static final int[] LoadingImageView = {
				2130771968, 2130771969, 2130771970 };
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		
		public static final int[] SignInButton = { 2130771971,
				2130771972, 2130771973 };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
		
		public static final int[] com_facebook_like_view = { 2130771977,
				2130771978, 2130771979, 2130771980, 2130771981, 2130771982 };
		public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
		public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
		public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
		public static final int com_facebook_like_view_com_facebook_object_id = 1;
		public static final int com_facebook_like_view_com_facebook_object_type = 2;
		public static final int com_facebook_like_view_com_facebook_style = 3;
		
		public static final int[] com_facebook_login_view = { 2130771983,
				2130771984, 2130771985, 2130771986 };
		public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
		public static final int com_facebook_login_view_com_facebook_login_text = 1;
		public static final int com_facebook_login_view_com_facebook_logout_text = 2;
		public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
		
		public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
		public static final int[] com_facebook_profile_picture_view = { 2130771987,
				2130771988 };
		public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
	}

	public static final class xml 
	{
		public static final int brightcove_captioning_settings = 2130968576;
	}
	
}
