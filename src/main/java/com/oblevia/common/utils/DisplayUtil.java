package com.oblevia.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp/px conversion and screen size, read from the context's display metrics.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * dp转px，四舍五入为整数像素
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dp转px，返回未取整的像素值；callers cast to int where they need whole pixels.
     */
    public static float dp2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 屏幕高度（像素）, without the parts the system keeps for itself.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
