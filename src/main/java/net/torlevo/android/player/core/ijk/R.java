package net.torlevo.android.player.core.ijk;

public final class R {
  private R() {}

  public static final class array {
    public static final int pref_entries_pixel_format=0x7f030007;

    public static final int pref_entries_player=0x7f030008;

    public static final int pref_entry_summaries_pixel_format=0x7f030009;

    public static final int pref_entry_summaries_player=0x7f03000a;

    public static final int pref_entry_values_pixel_format=0x7f03000b;

    public static final int pref_entry_values_player=0x7f03000c;

    private array() {}
  }

  public static final class id {
    public static final int name=0x7f0905ca;

    public static final int table=0x7f09087c;

    public static final int value=0x7f090b69;

    private id() {}
  }

  public static final class layout {
    public static final int table_media_info=0x7f0c0308;

    public static final int table_media_info_row1=0x7f0c0309;

    public static final int table_media_info_row2=0x7f0c030a;

    public static final int table_media_info_section=0x7f0c030b;

    private layout() {}
  }

  public static final class string {
    public static final int N_A=0x7f120005;

    public static final int TrackType_audio=0x7f12016f;

    public static final int TrackType_metadata=0x7f120170;

    public static final int TrackType_subtitle=0x7f120171;

    public static final int TrackType_timedtext=0x7f120172;

    public static final int TrackType_unknown=0x7f120173;

    public static final int TrackType_video=0x7f120174;

    public static final int VideoView_ar_16_9_fit_parent=0x7f120176;

    public static final int VideoView_ar_4_3_fit_parent=0x7f120177;

    public static final int VideoView_ar_aspect_fill_parent=0x7f120178;

    public static final int VideoView_ar_aspect_fit_parent=0x7f120179;

    public static final int VideoView_ar_aspect_wrap_content=0x7f12017a;

    public static final int VideoView_ar_match_parent=0x7f12017b;

    public static final int VideoView_error_button=0x7f12017c;

    public static final int VideoView_error_text_invalid_progressive_playback=0x7f12017d;

    public static final int VideoView_error_text_unknown=0x7f12017e;

    public static final int VideoView_player_AndroidMediaPlayer=0x7f12017f;

    public static final int VideoView_player_IjkExoMediaPlayer=0x7f120180;

    public static final int VideoView_player_IjkMediaPlayer=0x7f120181;

    public static final int VideoView_player_none=0x7f120182;

    public static final int VideoView_render_none=0x7f120183;

    public static final int VideoView_render_surface_view=0x7f120184;

    public static final int VideoView_render_texture_view=0x7f120185;

    public static final int a_cache=0x7f120187;

    public static final int bit_rate=0x7f12027f;

    public static final int close=0x7f12032c;

    public static final int fps=0x7f1205ac;

    public static final int load_cost=0x7f12068a;

    public static final int media_information=0x7f1206d8;

    public static final int mi__selected_audio_track=0x7f1206dc;

    public static final int mi__selected_subtitle_track=0x7f1206dd;

    public static final int mi__selected_video_track=0x7f1206de;

    public static final int mi_bit_rate=0x7f1206df;

    public static final int mi_channels=0x7f1206e0;

    public static final int mi_codec=0x7f1206e1;

    public static final int mi_frame_rate=0x7f1206e2;

    public static final int mi_language=0x7f1206e3;

    public static final int mi_length=0x7f1206e4;

    public static final int mi_media=0x7f1206e5;

    public static final int mi_pixel_format=0x7f1206e6;

    public static final int mi_player=0x7f1206e7;

    public static final int mi_profile_level=0x7f1206e8;

    public static final int mi_resolution=0x7f1206e9;

    public static final int mi_sample_rate=0x7f1206ea;

    public static final int mi_stream_fmt1=0x7f1206eb;

    public static final int mi_type=0x7f1206ec;

    public static final int pref_key_enable_background_play=0x7f120836;

    public static final int pref_key_enable_detached_surface_texture=0x7f120837;

    public static final int pref_key_enable_no_view=0x7f120838;

    public static final int pref_key_enable_surface_view=0x7f120839;

    public static final int pref_key_enable_texture_view=0x7f12083a;

    public static final int pref_key_last_directory=0x7f12083b;

    public static final int pref_key_media_codec_handle_resolution_change=0x7f12083c;

    public static final int pref_key_pixel_format=0x7f12083d;

    public static final int pref_key_player=0x7f12083e;

    public static final int pref_key_using_android_player=0x7f12083f;

    public static final int pref_key_using_media_codec=0x7f120840;

    public static final int pref_key_using_media_codec_auto_rotate=0x7f120841;

    public static final int pref_key_using_mediadatasource=0x7f120842;

    public static final int pref_key_using_opensl_es=0x7f120843;

    public static final int pref_summary_enable_background_play=0x7f120844;

    public static final int pref_summary_enable_detached_surface_texture=0x7f120845;

    public static final int pref_summary_enable_no_view=0x7f120846;

    public static final int pref_summary_enable_surface_view=0x7f120847;

    public static final int pref_summary_enable_texture_view=0x7f120848;

    public static final int pref_summary_media_codec_handle_resolution_change=0x7f120849;

    public static final int pref_summary_using_android_player=0x7f12084a;

    public static final int pref_summary_using_media_codec=0x7f12084b;

    public static final int pref_summary_using_media_codec_auto_rotate=0x7f12084c;

    public static final int pref_summary_using_mediadatasource=0x7f12084d;

    public static final int pref_summary_using_opensl_es=0x7f12084e;

    public static final int pref_title_enable_background_play=0x7f12084f;

    public static final int pref_title_enable_detached_surface_texture=0x7f120850;

    public static final int pref_title_enable_no_view=0x7f120851;

    public static final int pref_title_enable_surface_view=0x7f120852;

    public static final int pref_title_enable_texture_view=0x7f120853;

    public static final int pref_title_general=0x7f120854;

    public static final int pref_title_ijkplayer_audio=0x7f120855;

    public static final int pref_title_ijkplayer_video=0x7f120856;

    public static final int pref_title_media_codec_handle_resolution_change=0x7f120857;

    public static final int pref_title_misc=0x7f120858;

    public static final int pref_title_pixel_format=0x7f120859;

    public static final int pref_title_player=0x7f12085a;

    public static final int pref_title_render_view=0x7f12085b;

    public static final int pref_title_using_android_player=0x7f12085c;

    public static final int pref_title_using_media_codec=0x7f12085d;

    public static final int pref_title_using_media_codec_auto_rotate=0x7f12085e;

    public static final int pref_title_using_mediadatasource=0x7f12085f;

    public static final int pref_title_using_opensl_es=0x7f120860;

    public static final int seek_cost=0x7f120932;

    public static final int seek_load_cost=0x7f120933;

    public static final int tcp_speed=0x7f120995;

    public static final int v_cache=0x7f120a3b;

    public static final int vdec=0x7f120a3e;

    private string() {}
  }
}
