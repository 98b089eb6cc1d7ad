package net.torlevo.android.player.common;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static final int plv_bottom_mask_height = 0x7f04044f;

        public static final int plv_brightness_gesture_enable = 0x7f040450;

        public static final int plv_color = 0x7f040451;

        public static final int plv_gradient_colors = 0x7f040452;

        public static final int plv_gradient_end_color = 0x7f040453;

        public static final int plv_gradient_middle_color = 0x7f040454;

        public static final int plv_gradient_orientation = 0x7f040455;

        public static final int plv_gradient_start_color = 0x7f040456;

        public static final int plv_horizon_drag_gesture_enable = 0x7f040457;

        public static final int plv_icon_tint_normal = 0x7f040458;

        public static final int plv_icon_tint_selected = 0x7f040459;

        public static final int plv_indicate_color = 0x7f04045a;

        public static final int plv_indicate_end_color = 0x7f04045b;

        public static final int plv_long_press_gesture_enable = 0x7f04045c;

        public static final int plv_mode = 0x7f04045d;

        public static final int plv_progress_drawable_on_drag = 0x7f04045e;

        public static final int plv_radius = 0x7f04045f;

        public static final int plv_seek_bar_height = 0x7f040460;

        public static final int plv_seek_bar_height_on_drag = 0x7f040461;

        public static final int plv_text_color_normal = 0x7f040462;

        public static final int plv_text_color_selected = 0x7f040463;

        public static final int plv_thumb_drawable_on_drag = 0x7f040464;

        public static final int plv_top_mask_height = 0x7f040465;

        public static final int plv_translation_gesture_enable = 0x7f040466;

        public static final int plv_triangle_center = 0x7f040467;

        public static final int plv_triangle_height = 0x7f040468;

        public static final int plv_triangle_margin = 0x7f040469;

        public static final int plv_triangle_marginType = 0x7f04046a;

        public static final int plv_triangle_position = 0x7f04046b;

        public static final int plv_triangle_width = 0x7f04046c;

        public static final int plv_volume_gesture_enable = 0x7f04046e;
    }

    public static final class drawable {

        private drawable() {}

        public static final int plv_media_player_audio_mode_audio_volume_visualize_land = 0x7f0805d7;

        public static final int plv_media_player_audio_mode_audio_volume_visualize_port = 0x7f0805d8;

        public static final int plv_media_player_audio_mode_cover_layout_bg = 0x7f0805d9;

        public static final int plv_media_player_audio_mode_cover_placeholder = 0x7f0805da;

        public static final int plv_media_player_audio_mode_image_wrap_bg = 0x7f0805db;

        public static final int plv_media_player_audio_mode_switch_video_bg = 0x7f0805dc;

        public static final int plv_media_player_audio_mode_switch_video_icon = 0x7f0805dd;

        public static final int plv_media_player_back_icon = 0x7f0805de;

        public static final int plv_media_player_brightness_hint_icon = 0x7f0805df;

        public static final int plv_media_player_brightness_volume_hint_bg = 0x7f0805e0;

        public static final int plv_media_player_brightness_volume_hint_progress_bar_style = 0x7f0805e1;

        public static final int plv_media_player_common_divider_16dp = 0x7f0805e2;

        public static final int plv_media_player_controller_gradient_mask_bottom = 0x7f0805e3;

        public static final int plv_media_player_controller_gradient_mask_top = 0x7f0805e4;

        public static final int plv_media_player_danmu_content_background = 0x7f0805e5;

        public static final int plv_media_player_danmu_icon = 0x7f0805e6;

        public static final int plv_media_player_danmu_style_setting_icon = 0x7f0805e7;

        public static final int plv_media_player_download_progress_bar_circle_style = 0x7f0805e8;

        public static final int plv_media_player_error_restart_layout_bg = 0x7f0805e9;

        public static final int plv_media_player_float_menu_bg_landscape = 0x7f0805ea;

        public static final int plv_media_player_float_menu_close_icon = 0x7f0805eb;

        public static final int plv_media_player_float_window_close_icon = 0x7f0805ec;

        public static final int plv_media_player_float_window_go_back_icon = 0x7f0805ed;

        public static final int plv_media_player_float_window_play_button_to_pause = 0x7f0805ee;

        public static final int plv_media_player_float_window_play_button_to_play = 0x7f0805ef;

        public static final int plv_media_player_float_window_seek_backward_icon = 0x7f0805f0;

        public static final int plv_media_player_float_window_seek_forward_icon = 0x7f0805f1;

        public static final int plv_media_player_full_screen_icon = 0x7f0805f2;

        public static final int plv_media_player_knowledge_close_icon = 0x7f0805f3;

        public static final int plv_media_player_knowledge_selected_icon = 0x7f0805f4;

        public static final int plv_media_player_knowledge_unselected_icon = 0x7f0805f5;

        public static final int plv_media_player_lock_orientation_icon_locking = 0x7f0805f6;

        public static final int plv_media_player_lock_orientation_icon_no_lock = 0x7f0805f7;

        public static final int plv_media_player_more_action_icon = 0x7f0805f8;

        public static final int plv_media_player_more_action_layout_bg_portrait = 0x7f0805f9;

        public static final int plv_media_player_more_audio_mode_action_icon = 0x7f0805fa;

        public static final int plv_media_player_more_download_action_icon = 0x7f0805fb;

        public static final int plv_media_player_more_float_window_action_icon = 0x7f0805fc;

        public static final int plv_media_player_more_knowledge_action_icon = 0x7f0805fd;

        public static final int plv_media_player_more_subtitle_action_icon_land_disabled = 0x7f0805fe;

        public static final int plv_media_player_more_subtitle_action_icon_land_enabled = 0x7f0805ff;

        public static final int plv_media_player_more_subtitle_action_icon_port_disabled = 0x7f080600;

        public static final int plv_media_player_more_subtitle_action_icon_port_enabled = 0x7f080601;

        public static final int plv_media_player_more_subtitle_switch_thumb_land = 0x7f080602;

        public static final int plv_media_player_more_subtitle_switch_thumb_port = 0x7f080603;

        public static final int plv_media_player_more_subtitle_switch_track_land = 0x7f080604;

        public static final int plv_media_player_more_subtitle_switch_track_port = 0x7f080605;

        public static final int plv_media_player_play_button_icon_to_pause_landscape = 0x7f080606;

        public static final int plv_media_player_play_button_icon_to_play_landscape = 0x7f080607;

        public static final int plv_media_player_play_button_icon_to_play_portrait_full_screen = 0x7f080608;

        public static final int plv_media_player_progress_position_point_style_drag = 0x7f080609;

        public static final int plv_media_player_progress_position_point_style_landscape_normal = 0x7f08060a;

        public static final int plv_media_player_progress_position_point_style_portrait_normal = 0x7f08060b;

        public static final int plv_media_player_progress_seek_bar_style_drag = 0x7f08060c;

        public static final int plv_media_player_progress_seek_bar_style_normal = 0x7f08060d;

        public static final int plv_media_player_reset_translation_background = 0x7f08060e;

        public static final int plv_media_player_restart_icon = 0x7f08060f;

        public static final int plv_media_player_screenshot_icon = 0x7f080610;

        public static final int plv_media_player_switch_to_full_screen_button_bg = 0x7f080611;

        public static final int plv_media_player_ui_component_more_subtitle_item_background_port = 0x7f080612;

        public static final int plv_media_player_video_item_background_portrait = 0x7f080613;

        public static final int plv_media_player_volume_hint_icon = 0x7f080614;
    }

    public static final class id {

        private id() {}

        public static final int anchor = 0x7f09006f;

        public static final int bottom = 0x7f0900a1;

        public static final int bottomLeftTopRight = 0x7f0900a3;

        public static final int bottomRightTopLeft = 0x7f0900a5;

        public static final int bottomTop = 0x7f0900a6;

        public static final int center = 0x7f0900e8;

        public static final int left = 0x7f090493;

        public static final int leftRight = 0x7f090496;

        public static final int more_action_start_guide_line = 0x7f090593;

        public static final int plv_media_player_audio_mode_action_iv = 0x7f090631;

        public static final int plv_media_player_audio_mode_action_tv = 0x7f090632;

        public static final int plv_media_player_audio_mode_hint_iv = 0x7f090634;

        public static final int plv_media_player_audio_mode_hint_tv = 0x7f090635;

        public static final int plv_media_player_audio_mode_image_iv = 0x7f090636;

        public static final int plv_media_player_audio_mode_image_wrap = 0x7f090637;

        public static final int plv_media_player_auto_continue_hint_tv = 0x7f090639;

        public static final int plv_media_player_auxiliary_count_down_tv = 0x7f09063a;

        public static final int plv_media_player_auxiliary_video_view_container = 0x7f09063b;

        public static final int plv_media_player_bit_rate_select_close_iv = 0x7f09063e;

        public static final int plv_media_player_bit_rate_select_container = 0x7f09063f;

        public static final int plv_media_player_brightness_volume_iv = 0x7f090643;

        public static final int plv_media_player_brightness_volume_progress = 0x7f090644;

        public static final int plv_media_player_buffering_speed_tv = 0x7f090645;

        public static final int plv_media_player_complete_restart_layout = 0x7f090647;

        public static final int plv_media_player_controller_gradient_mask_bottom = 0x7f090648;

        public static final int plv_media_player_controller_gradient_mask_top = 0x7f09064a;

        public static final int plv_media_player_danmu_content_et = 0x7f09064b;

        public static final int plv_media_player_danmu_input_container = 0x7f09064c;

        public static final int plv_media_player_danmu_input_hit_area_back_press = 0x7f09064d;

        public static final int plv_media_player_danmu_input_keyboard_height_guideline = 0x7f09064e;

        public static final int plv_media_player_danmu_send_tv = 0x7f09064f;

        public static final int plv_media_player_danmu_style_color_layout = 0x7f090650;

        public static final int plv_media_player_danmu_style_color_tv = 0x7f090651;

        public static final int plv_media_player_danmu_style_color_view_container = 0x7f090652;

        public static final int plv_media_player_danmu_style_layout = 0x7f090653;

        public static final int plv_media_player_danmu_style_mode_bottom = 0x7f090654;

        public static final int plv_media_player_danmu_style_mode_layout = 0x7f090655;

        public static final int plv_media_player_danmu_style_mode_roll = 0x7f090656;

        public static final int plv_media_player_danmu_style_mode_top = 0x7f090657;

        public static final int plv_media_player_danmu_style_mode_tv = 0x7f090658;

        public static final int plv_media_player_danmu_style_setting_iv = 0x7f090659;

        public static final int plv_media_player_danmu_style_size_large = 0x7f09065a;

        public static final int plv_media_player_danmu_style_size_layout = 0x7f09065b;

        public static final int plv_media_player_danmu_style_size_medium = 0x7f09065c;

        public static final int plv_media_player_danmu_style_size_small = 0x7f09065d;

        public static final int plv_media_player_danmu_style_size_tv = 0x7f09065e;

        public static final int plv_media_player_download_action_iv = 0x7f09065f;

        public static final int plv_media_player_download_action_tv = 0x7f090660;

        public static final int plv_media_player_download_progress_bar = 0x7f090661;

        public static final int plv_media_player_download_progress_layout = 0x7f090662;

        public static final int plv_media_player_download_progress_tv = 0x7f090663;

        public static final int plv_media_player_error_restart_layout = 0x7f090665;

        public static final int plv_media_player_float_window_action_iv = 0x7f090666;

        public static final int plv_media_player_float_window_action_tv = 0x7f090667;

        public static final int plv_media_player_float_window_close_iv = 0x7f090668;

        public static final int plv_media_player_float_window_go_back_iv = 0x7f090669;

        public static final int plv_media_player_float_window_media_container = 0x7f09066a;

        public static final int plv_media_player_float_window_play_btn = 0x7f09066b;

        public static final int plv_media_player_float_window_seek_backward_iv = 0x7f09066c;

        public static final int plv_media_player_float_window_seek_forward_iv = 0x7f09066d;

        public static final int plv_media_player_knowledge_action_iv = 0x7f090671;

        public static final int plv_media_player_knowledge_action_tv = 0x7f090672;

        public static final int plv_media_player_knowledge_close_iv = 0x7f090673;

        public static final int plv_media_player_knowledge_detail_rv = 0x7f090674;

        public static final int plv_media_player_knowledge_layout_root = 0x7f090676;

        public static final int plv_media_player_knowledge_point_count_tv = 0x7f090677;

        public static final int plv_media_player_knowledge_point_desc_tv = 0x7f090678;

        public static final int plv_media_player_knowledge_point_iv = 0x7f090679;

        public static final int plv_media_player_knowledge_point_time_tv = 0x7f09067a;

        public static final int plv_media_player_knowledge_word_key_ll = 0x7f09067b;

        public static final int plv_media_player_knowledge_word_key_rv = 0x7f09067c;

        public static final int plv_media_player_knowledge_word_key_separator_view = 0x7f09067d;

        public static final int plv_media_player_knowledge_word_key_tv = 0x7f09067e;

        public static final int plv_media_player_knowledge_word_type_rl = 0x7f09067f;

        public static final int plv_media_player_knowledge_word_type_rv = 0x7f090680;

        public static final int plv_media_player_more_action_close_iv = 0x7f090684;

        public static final int plv_media_player_more_action_container = 0x7f090685;

        public static final int plv_media_player_more_action_start_guide_line = 0x7f090688;

        public static final int plv_media_player_more_audio_mode_action_view = 0x7f090689;

        public static final int plv_media_player_more_bit_rate_group = 0x7f09068a;

        public static final int plv_media_player_more_bit_rate_hint_tv = 0x7f09068b;

        public static final int plv_media_player_more_bit_rate_ll = 0x7f09068c;

        public static final int plv_media_player_more_download_action_view = 0x7f09068d;

        public static final int plv_media_player_more_float_window_action_view = 0x7f09068e;

        public static final int plv_media_player_more_knowledge_action_view = 0x7f09068f;

        public static final int plv_media_player_more_layout_action_container = 0x7f090690;

        public static final int plv_media_player_more_speed_hint_tv = 0x7f090691;

        public static final int plv_media_player_more_speed_ll = 0x7f090692;

        public static final int plv_media_player_more_speed_sv = 0x7f090693;

        public static final int plv_media_player_more_subtitle_action_view = 0x7f090694;

        public static final int plv_media_player_more_subtitle_container = 0x7f090695;

        public static final int plv_media_player_more_subtitle_item_text = 0x7f090696;

        public static final int plv_media_player_more_subtitle_setting_back_iv = 0x7f090697;

        public static final int plv_media_player_more_subtitle_setting_show_switch = 0x7f090698;

        public static final int plv_media_player_more_subtitle_setting_show_switch_label = 0x7f090699;

        public static final int plv_media_player_network_poor_indicate_close_iv = 0x7f09069a;

        public static final int plv_media_player_network_poor_indicate_tv = 0x7f09069b;

        public static final int plv_media_player_seek_progress_preview_image_layout = 0x7f0906a5;

        public static final int plv_media_player_seek_progress_preview_iv = 0x7f0906a6;

        public static final int plv_media_player_seek_progress_preview_tv = 0x7f0906a7;

        public static final int plv_media_player_speed_hint_tv = 0x7f0906a9;

        public static final int plv_media_player_speed_select_close_iv = 0x7f0906aa;

        public static final int plv_media_player_speed_select_container = 0x7f0906ab;

        public static final int plv_media_player_speed_tv = 0x7f0906ae;

        public static final int plv_media_player_subtitle_action_iv = 0x7f0906af;

        public static final int plv_media_player_subtitle_action_tv = 0x7f0906b0;

        public static final int plv_media_player_subtitle_bottom_text_tv = 0x7f0906b1;

        public static final int plv_media_player_subtitle_top_text_tv = 0x7f0906b3;

        public static final int plv_media_player_switch_bit_rate_hint_tv = 0x7f0906b4;

        public static final int plv_media_player_switch_video_mode_ll = 0x7f0906b6;

        public static final int plv_media_player_ui_component_media_progress_text_duration = 0x7f0906b8;

        public static final int plv_media_player_ui_component_media_progress_text_progress = 0x7f0906b9;

        public static final int plv_media_player_ui_component_media_progress_text_separator = 0x7f0906ba;

        public static final int plv_view_util_show_view_for_duration_tag = 0x7f0906bd;

        public static final int right = 0x7f09071e;

        public static final int rightLeft = 0x7f090722;

        public static final int top = 0x7f0908c4;

        public static final int topBottom = 0x7f0908c5;

        public static final int topLeftBottomRight = 0x7f0908c7;

        public static final int topRightBottomLeft = 0x7f0908ca;
    }

    public static final class layout {

        private layout() {}

        public static final int plv_media_player_auto_continue_hint_layout = 0x7f0c02bd;

        public static final int plv_media_player_danmu_input_layout = 0x7f0c02be;

        public static final int plv_media_player_float_window_layout = 0x7f0c02bf;

        public static final int plv_media_player_knowledge_layout = 0x7f0c02c0;

        public static final int plv_media_player_knowledge_point_item = 0x7f0c02c1;

        public static final int plv_media_player_knowledge_word_key_item = 0x7f0c02c2;

        public static final int plv_media_player_ui_component_audio_mode_cover_layout_landscape = 0x7f0c02c8;

        public static final int plv_media_player_ui_component_audio_mode_cover_layout_portrait = 0x7f0c02c9;

        public static final int plv_media_player_ui_component_auxiliary_view_container_layout = 0x7f0c02ca;

        public static final int plv_media_player_ui_component_bit_rate_select_layout = 0x7f0c02cb;

        public static final int plv_media_player_ui_component_brightness_volume_hint_layout = 0x7f0c02cc;

        public static final int plv_media_player_ui_component_buffering_speed_layout = 0x7f0c02cd;

        public static final int plv_media_player_ui_component_controller_gradient_mask_layout = 0x7f0c02ce;

        public static final int plv_media_player_ui_component_long_press_speed_hint_layout = 0x7f0c02cf;

        public static final int plv_media_player_ui_component_media_progress_text_layout = 0x7f0c02d0;

        public static final int plv_media_player_ui_component_more_action_layout_landscape = 0x7f0c02d1;

        public static final int plv_media_player_ui_component_more_action_layout_portrait = 0x7f0c02d2;

        public static final int plv_media_player_ui_component_more_audio_mode_action_layout = 0x7f0c02d3;

        public static final int plv_media_player_ui_component_more_download_action_layout = 0x7f0c02d4;

        public static final int plv_media_player_ui_component_more_float_window_action_layout = 0x7f0c02d5;

        public static final int plv_media_player_ui_component_more_knowledge_action_layout = 0x7f0c02d6;

        public static final int plv_media_player_ui_component_more_subtitle_action_layout_land = 0x7f0c02d7;

        public static final int plv_media_player_ui_component_more_subtitle_action_layout_port = 0x7f0c02d8;

        public static final int plv_media_player_ui_component_more_subtitle_item_land = 0x7f0c02d9;

        public static final int plv_media_player_ui_component_more_subtitle_item_port = 0x7f0c02da;

        public static final int plv_media_player_ui_component_more_subtitle_setting_layout_land = 0x7f0c02db;

        public static final int plv_media_player_ui_component_more_subtitle_setting_layout_port = 0x7f0c02dc;

        public static final int plv_media_player_ui_component_network_poor_indicate_layout = 0x7f0c02dd;

        public static final int plv_media_player_ui_component_play_complete_overlay_layout = 0x7f0c02de;

        public static final int plv_media_player_ui_component_play_error_overlay_layout = 0x7f0c02df;

        public static final int plv_media_player_ui_component_preview_image_progress_text_layout = 0x7f0c02e0;

        public static final int plv_media_player_ui_component_progress_preview_image_layout = 0x7f0c02e1;

        public static final int plv_media_player_ui_component_speed_select_layout = 0x7f0c02e2;

        public static final int plv_media_player_ui_component_subtitle_text_layout = 0x7f0c02e3;

        public static final int plv_media_player_ui_component_switch_bit_rate_hint_layout = 0x7f0c02e4;

        public static final int plv_media_player_ui_component_switch_to_full_screen_button_layout = 0x7f0c02e5;
    }

    public static final class string {

        private string() {}

        public static final int plv_media_player_danmu_color = 0x7f1207f3;

        public static final int plv_media_player_danmu_content_hint = 0x7f1207f4;

        public static final int plv_media_player_danmu_mode = 0x7f1207f5;

        public static final int plv_media_player_danmu_mode_bottom = 0x7f1207f6;

        public static final int plv_media_player_danmu_mode_roll = 0x7f1207f7;

        public static final int plv_media_player_danmu_mode_top = 0x7f1207f8;

        public static final int plv_media_player_danmu_send = 0x7f1207f9;

        public static final int plv_media_player_danmu_size = 0x7f1207fa;

        public static final int plv_media_player_reset_translation = 0x7f120806;

        public static final int plv_media_player_ui_component_audio_mode_hint_desc_text = 0x7f12080b;

        public static final int plv_media_player_ui_component_audio_mode_hint_text = 0x7f12080c;

        public static final int plv_media_player_ui_component_auto_continue_hint_feed_post = 0x7f12080d;

        public static final int plv_media_player_ui_component_auto_continue_hint_feed_pre = 0x7f12080e;

        public static final int plv_media_player_ui_component_auto_continue_hint_post = 0x7f12080f;

        public static final int plv_media_player_ui_component_auto_continue_hint_pre = 0x7f120810;

        public static final int plv_media_player_ui_component_auxiliary_time_left_text = 0x7f120811;

        public static final int plv_media_player_ui_component_bit_rate_hint_text_portrait = 0x7f120812;

        public static final int plv_media_player_ui_component_buffering_speed_hint_text = 0x7f120813;

        public static final int plv_media_player_ui_component_complete_hint_restart_text = 0x7f120814;

        public static final int plv_media_player_ui_component_download_text = 0x7f120815;

        public static final int plv_media_player_ui_component_download_text_completed = 0x7f120816;

        public static final int plv_media_player_ui_component_download_text_downloading = 0x7f120817;

        public static final int plv_media_player_ui_component_download_text_failed = 0x7f120818;

        public static final int plv_media_player_ui_component_download_text_paused = 0x7f120819;

        public static final int plv_media_player_ui_component_download_text_waiting = 0x7f12081a;

        public static final int plv_media_player_ui_component_error_hint_restart_text = 0x7f12081b;

        public static final int plv_media_player_ui_component_error_hint_text = 0x7f12081c;

        public static final int plv_media_player_ui_component_float_window_hint_text = 0x7f12081d;

        public static final int plv_media_player_ui_component_full_screen_hint_text = 0x7f12081e;

        public static final int plv_media_player_ui_component_knowledge_hint_text = 0x7f12081f;

        public static final int plv_media_player_ui_component_long_press_speed_control_hint_text = 0x7f120820;

        public static final int plv_media_player_ui_component_network_poor_hint_text = 0x7f120821;

        public static final int plv_media_player_ui_component_network_poor_switch_bitrate_action_text = 0x7f120822;

        public static final int plv_media_player_ui_component_screenshot_save_failed = 0x7f120823;

        public static final int plv_media_player_ui_component_screenshot_save_success = 0x7f120824;

        public static final int plv_media_player_ui_component_speed_hint_text = 0x7f120825;

        public static final int plv_media_player_ui_component_speed_hint_text_portrait = 0x7f120826;

        public static final int plv_media_player_ui_component_subtitle_setting_double_subtitle_prefix = 0x7f120827;

        public static final int plv_media_player_ui_component_subtitle_setting_show_switch_label = 0x7f120828;

        public static final int plv_media_player_ui_component_subtitle_setting_text = 0x7f120829;

        public static final int plv_media_player_ui_component_switch_bit_rate_finish_text_post = 0x7f12082a;

        public static final int plv_media_player_ui_component_switch_bit_rate_finish_text_pre = 0x7f12082b;

        public static final int plv_media_player_ui_component_switch_bit_rate_start_text_post = 0x7f12082c;

        public static final int plv_media_player_ui_component_switch_bit_rate_start_text_pre = 0x7f12082d;

        public static final int plv_media_player_ui_component_switch_video_hint_text = 0x7f12082e;
    }

    public static final class style {

        private style() {}

        public static final int AppTheme_Translucent = 0x7f13000c;
    }

    public static final class styleable {

        private styleable() {}

        public static final int PLVMediaPlayerControllerGradientMaskLayout_plv_bottom_mask_height = 0;

        public static final int PLVMediaPlayerControllerGradientMaskLayout_plv_top_mask_height = 1;

        public static final int PLVMediaPlayerDanmuColorView_plv_color = 0;

        public static final int PLVMediaPlayerGestureHandleLayout_plv_brightness_gesture_enable = 0;

        public static final int PLVMediaPlayerGestureHandleLayout_plv_horizon_drag_gesture_enable = 1;

        public static final int PLVMediaPlayerGestureHandleLayout_plv_long_press_gesture_enable = 2;

        public static final int PLVMediaPlayerGestureHandleLayout_plv_translation_gesture_enable = 3;

        public static final int PLVMediaPlayerGestureHandleLayout_plv_volume_gesture_enable = 4;

        public static final int PLVMediaPlayerMoreLayoutAudioModeActionView_plv_icon_tint_normal = 0;

        public static final int PLVMediaPlayerMoreLayoutAudioModeActionView_plv_icon_tint_selected = 1;

        public static final int PLVMediaPlayerMoreLayoutAudioModeActionView_plv_text_color_normal = 2;

        public static final int PLVMediaPlayerMoreLayoutAudioModeActionView_plv_text_color_selected = 3;

        public static final int PLVMediaPlayerMoreLayoutDownloadActionView_plv_icon_tint_normal = 0;

        public static final int PLVMediaPlayerMoreLayoutDownloadActionView_plv_text_color_normal = 1;

        public static final int PLVMediaPlayerMoreLayoutFloatWindowActionView_plv_icon_tint_normal = 0;

        public static final int PLVMediaPlayerMoreLayoutFloatWindowActionView_plv_icon_tint_selected = 1;

        public static final int PLVMediaPlayerMoreLayoutFloatWindowActionView_plv_text_color_normal = 2;

        public static final int PLVMediaPlayerMoreLayoutFloatWindowActionView_plv_text_color_selected = 3;

        public static final int PLVMediaPlayerProgressSeekBar_plv_progress_drawable_on_drag = 0;

        public static final int PLVMediaPlayerProgressSeekBar_plv_seek_bar_height = 1;

        public static final int PLVMediaPlayerProgressSeekBar_plv_seek_bar_height_on_drag = 2;

        public static final int PLVMediaPlayerProgressSeekBar_plv_thumb_drawable_on_drag = 3;

        public static final int PLVRoundRectConstraintLayout_plv_mode = 0;

        public static final int PLVRoundRectConstraintLayout_plv_radius = 1;

        public static final int PLVTriangleIndicateLayout_plv_gradient_colors = 0;

        public static final int PLVTriangleIndicateLayout_plv_gradient_orientation = 1;

        public static final int PLVTriangleIndicateLayout_plv_indicate_color = 2;

        public static final int PLVTriangleIndicateLayout_plv_radius = 3;

        public static final int PLVTriangleIndicateLayout_plv_triangle_height = 4;

        public static final int PLVTriangleIndicateLayout_plv_triangle_margin = 5;

        public static final int PLVTriangleIndicateLayout_plv_triangle_marginType = 6;

        public static final int PLVTriangleIndicateLayout_plv_triangle_position = 7;

        public static final int PLVTriangleIndicateLayout_plv_triangle_width = 8;

        public static final int[] PLVMediaPlayerControllerGradientMaskLayout = {
            0x7f04044f, 0x7f040465
        };

        public static final int[] PLVMediaPlayerDanmuColorView = {
            0x7f040451
        };

        public static final int[] PLVMediaPlayerGestureHandleLayout = {
            0x7f040450, 0x7f040457, 0x7f04045c, 0x7f040466, 0x7f04046e
        };

        public static final int[] PLVMediaPlayerMoreLayoutAudioModeActionView = {
            0x7f040458, 0x7f040459, 0x7f040462, 0x7f040463
        };

        public static final int[] PLVMediaPlayerMoreLayoutDownloadActionView = {
            0x7f040458, 0x7f040462
        };

        public static final int[] PLVMediaPlayerMoreLayoutFloatWindowActionView = {
            0x7f040458, 0x7f040459, 0x7f040462, 0x7f040463
        };

        public static final int[] PLVMediaPlayerProgressSeekBar = {
            0x7f04045e, 0x7f040460, 0x7f040461, 0x7f040464
        };

        public static final int[] PLVRoundRectConstraintLayout = {
            0x7f04045d, 0x7f04045f
        };

        public static final int[] PLVTriangleIndicateLayout = {
            0x7f040452, 0x7f040455, 0x7f04045a, 0x7f04045f, 0x7f040468, 0x7f040469, 0x7f04046a, 0x7f04046b,
            0x7f04046c
        };
    }
}
