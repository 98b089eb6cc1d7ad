package com.callanex.uikit.livekit.coreview;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * The color of the ripple.
     */
    public static final int color = 0x7f040148;
    /**
     * The start radius of the ripple.
     */
    public static final int start_radius = 0x7f040530;

    private attr() {}
  }

  public static final class color {
    public static final int livestreamcore_not_standard_purple_6a = 0x7f0601e2;
    public static final int livestreamcore_not_standard_purple_eb = 0x7f0601e3;
    public static final int voiceroomcore_design_standard_g7 = 0x7f060501;
    public static final int voiceroomcore_speak_ripple_color = 0x7f060502;

    private color() {}
  }

  public static final class drawable {
    public static final int voiceroomcore_bg_empty_seat = 0x7f0806e7;
    public static final int voiceroomcore_empty_seat = 0x7f0806e8;
    public static final int voiceroomcore_ic_avatar = 0x7f0806e9;
    public static final int voiceroomcore_ic_lock = 0x7f0806ea;
    public static final int voiceroomcore_ic_mic_mute = 0x7f0806eb;
    public static final int voiceroomcore_ic_room_owner = 0x7f0806ec;

    private drawable() {}
  }

  public static final class id {
    public static final int empty_seat_container = 0x7f0901e1;
    public static final int head_icon_group = 0x7f090307;
    public static final int header_container = 0x7f090308;
    public static final int iv_empty_seat = 0x7f090445;
    public static final int iv_head = 0x7f090458;
    public static final int iv_mute = 0x7f090463;
    public static final int iv_room_owner = 0x7f09046f;
    public static final int iv_talk_border = 0x7f09047d;
    public static final int seat_container = 0x7f090807;
    public static final int tv_name = 0x7f090b0c;

    private id() {}
  }

  public static final class layout {
    public static final int voiceroomcore_seat_info_view = 0x7f0d0333;

    private layout() {}
  }

  public static final class raw {
    public static final int livestreamcore_video_layout_float = 0x7f120000;
    public static final int livestreamcore_video_layout_grid = 0x7f120001;

    private raw() {}
  }

  public static final class string {
    public static final int livestreamcore_permission_camera = 0x7f130683;
    public static final int livestreamcore_permission_camera_reason = 0x7f130684;
    public static final int livestreamcore_permission_mic_reason = 0x7f130685;
    public static final int livestreamcore_permission_microphone = 0x7f130686;
    public static final int livestreamcore_permission_separator = 0x7f130687;
    public static final int livestreamcore_permission_tips = 0x7f130688;
    public static final int livestreamcore_permission_title = 0x7f130689;

    private string() {}
  }

  public static final class styleable {
    /**
     *  Attributes for VoiceRoomCoreRippleView.
     */
    public static final int[] VoiceRoomCoreRippleView = {
      0x7f040148, 0x7f040530
    };
    /**
     * The color of the ripple.
     *
     * @attr name com.callanex.uikit.livekit.coreview:color
     */
    public static final int VoiceRoomCoreRippleView_color = 0;
    /**
     * The start radius of the ripple.
     *
     * @attr name com.callanex.uikit.livekit.coreview:start_radius
     */
    public static final int VoiceRoomCoreRippleView_start_radius = 1;

    private styleable() {}
  }
}
