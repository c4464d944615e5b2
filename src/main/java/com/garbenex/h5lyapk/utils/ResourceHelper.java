/*
 * Resolves an "R.type.name" string to a resource id in the app's own package.
 */
package com.garbenex.h5lyapk.utils;

import android.content.Context;

public class ResourceHelper {

    /**
     * 按"R.type.name"取资源id，例如"R.id.grw_view"
     */
    public static int getIdentifier(Context context, String name) {
        // The name needs at least three dot-separated parts, or reading parts[2] throws. Any parts
        // after the third are ignored.
        String[] parts = name.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }
}
