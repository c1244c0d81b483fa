/*
 * Builds GradientDrawable backgrounds in code: solid rounded rectangles with either one radius for
 * all corners or separate per-corner radii, and ovals filled with a gradient. Each call returns a
 * new drawable.
 */
package com.drabetro.cloud.base;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {
    public static Drawable createRectangleGradientDrawable(float radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * radii: eight values, two per corner, from the top left clockwise.
     */
    public static Drawable createRectangleGradientDrawable(float[] radii, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        drawable.setColor(color);
        return drawable;
    }

    public static Drawable createCircleGradientDrawable(int width, int height, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setShape(GradientDrawable.OVAL);
        // setSize gives the oval an intrinsic width and height, which views that wrap their
        // content use; the colors run along the given orientation.
        drawable.setSize(width, height);
        return drawable;
    }
}
