/*
 * Converts dp to pixels and reads the screen size and system bar heights from the current
 * resources' display metrics.
 */
package com.raldeto.maiysdk.util;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 1.5 dp at density 2.625 is 3.94, plus 0.5 gives 4.44, which truncates to 4.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Follows the current configuration, so width and height swap when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    /**
     * 系统尺寸资源，没有时为0
     */
    private static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        // The name is looked up in the framework package, so an id of 0 means the platform defines
        // no such dimension.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
