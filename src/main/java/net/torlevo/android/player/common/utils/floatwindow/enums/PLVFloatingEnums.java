package net.torlevo.android.player.common.utils.floatwindow.enums;

/**
 * @apiNote 悬浮窗相关枚举
 */
public class PLVFloatingEnums {

    /**
     * 悬浮窗在前台与后台场景的显示方式
     */
    public enum ShowType {
        /**
         * 仅前台（界面可见时）显示
         */
        SHOW_ONLY_FOREGROUND,
        /**
         * 仅后台（界面不可见时）显示
         */
        SHOW_ONLY_BACKGROUND,
        /**
         * 前后台均显示
         */
        SHOW_ALWAYS;
    }

    /**
     * 自定义View边缘停靠的类型
     */
    public enum AutoEdgeType {
        /**
         * 自动贴靠屏幕最右边
         */
        AUTO_MOVE_TO_RIGHT,
        /**
         * 自动贴靠屏幕最左边
         */
        AUTO_MOVE_TO_LEFT,
        /**
         * 自动向屏幕最近的边缘靠拢
         */
        AUTO_MOVE_TO_NEAREST_EDGE,
        /**
         * 不自动贴边
         */
        NO_AUTO_MOVE;
    }

    /**
     * 屏幕方向类型
     */
    public enum Orientation {
        /**
         * 竖屏
         */
        PORTRAIT,
        /**
         * 横屏
         */
        LANDSCAPE,
        /**
         * 自适应
         */
        AUTO;
    }

}
