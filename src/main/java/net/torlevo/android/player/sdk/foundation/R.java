package net.torlevo.android.player.sdk.foundation;

/**
 * sdk-foundation 模块 R.java
 */
public final class R {

    private R() {

    }

    public static final class id {

        private id() {}

        public static final int plv_media_player_foundation_local_provider_tag = 0x7f09066e;
        public static final int plv_media_player_foundation_remember_state_tag = 0x7f09066f;
    }
}
