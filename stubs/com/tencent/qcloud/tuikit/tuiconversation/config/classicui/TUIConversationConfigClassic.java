// Stand-in for TUIConversation's classic-UI config: the looks the app sets, read by TUIConversationFragment.
package com.tencent.qcloud.tuikit.tuiconversation.config.classicui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class TUIConversationConfigClassic {
    private static Drawable listBackground;
    private static Drawable cellBackground;
    private static Drawable pinnedCellBackground;
    private static ColorStateList cellTitleLabelFontTextColor;

    private TUIConversationConfigClassic() {
    }

    public static void setListBackground(Drawable drawable) {
        listBackground = drawable;
    }

    public static Drawable getListBackground() {
        return listBackground;
    }

    public static void setCellBackground(Drawable drawable) {
        cellBackground = drawable;
    }

    public static Drawable getCellBackground() {
        return cellBackground;
    }

    /** Pinned conversations use this; the stand-in has no pinning, so it is only kept. */
    public static void setPinnedCellBackground(Drawable drawable) {
        pinnedCellBackground = drawable;
    }

    public static void setCellTitleLabelFontTextColor(ColorStateList color) {
        cellTitleLabelFontTextColor = color;
    }

    public static ColorStateList getCellTitleLabelFontTextColor() {
        return cellTitleLabelFontTextColor;
    }
}
