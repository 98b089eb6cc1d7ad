/*
 * Builds GradientDrawable backgrounds in code: rounded rectangles with an optional stroke and an
 * optional fill color. Each method creates a new drawable per call, so a caller can change one
 * result without touching another. Radii passed as radiusDp go through DisplayUtil before use,
 * while fullDrawableTop takes its radius in pixels as given.
 */
package com.syvavik.oblevia.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.oblevia.common.utils.DisplayUtil;

public class DrawableUtils {

    /**
     * 四个角圆角
     */
    public static GradientDrawable radiusStrokeDrawable(Context context, float radiusDp, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DisplayUtil.dp2px(context, radiusDp));
        return gradientDrawable;
    }
    /**
     * 四个角圆角 描边
     */
    public static GradientDrawable radiusStrokeDrawable(Context context, float radiusDp, int strokeWidth, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DisplayUtil.dp2px(context, radiusDp));
        // Stroke width is converted with dip2px before being applied together with strokeColor.
        gradientDrawable.setStroke(DisplayUtil.dip2px(context, strokeWidth), strokeColor);
        return gradientDrawable;
    }
    /**
     * 四个角都有圆角，填充颜色
     */
    public static GradientDrawable fullDrawable(Context context, float radiusDp, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DisplayUtil.dip2px(context, radiusDp));
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 上半个圆角
     */
    public static GradientDrawable fullDrawableTop(Context context, int radiusPx, int backgroundColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // setCornerRadii takes eight values, an x/y pair per corner in the order top-left,
        // top-right, bottom-right, bottom-left. Here the first four round the top corners and the
        // last four leave the bottom corners square. Example: radiusPx 12 gives
        // 12,12,12,12,0,0,0,0.
        gradientDrawable.setCornerRadii(new float[]{radiusPx, radiusPx, radiusPx, radiusPx, 0, 0, 0, 0,});
        gradientDrawable.setColor(backgroundColor);
        return gradientDrawable;
    }

    /**
     * 四个角圆角 描边，填充颜色
     */
    public static GradientDrawable radiusStrokeFullDrawable(Context context, float radiusDp, int strokeWidth, int strokeColor, int backgroundColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DisplayUtil.dp2px(context, radiusDp));
        gradientDrawable.setStroke(DisplayUtil.dip2px(context, strokeWidth), strokeColor);
        // The stroke, the fill color and the radius are all set on the same drawable, so one call
        // yields the rounded outline and its background together.
        gradientDrawable.setColor(backgroundColor);
        return gradientDrawable;
    }
}
