/*
 * Resolves a named resource of a fixed type in the app's own package. Each public method only
 * chooses the type string.
 */
package com.raldeto.maiysdk.util;

import android.content.Context;

/**
 * 按名字取应用包内的资源id，找不到时为0
 */
public class ResourceUtil {

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getMipapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    private static int getIdentifier(Context context, String name, String type) {
        // Runtime lookup by exact name, without a file extension. It is slower than a compiled R
        // reference and returns 0 for an unknown name.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
