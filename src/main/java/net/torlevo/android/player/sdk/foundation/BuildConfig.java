package net.torlevo.android.player.sdk.foundation;

/**
 * 播放器 Android SDK foundation 模块编译配置类
 */
public final class BuildConfig {

    /**
     * 编译时间戳
     */
    public static final String BUILD_TIME = "20260116";

    /**
     * 编译版本名
     */
    public static final String BUILD_VERSION = "2.7.2";

    /**
     * 编译类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 是否为 Debug 环境
     */
    public static final boolean DEBUG = false;

    /**
     * SDK 包路径
     */
    public static final String LIBRARY_PACKAGE_NAME = "net.torlevo.android.player.sdk.foundation";

}
