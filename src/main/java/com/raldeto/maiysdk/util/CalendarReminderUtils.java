/*
 * Checks the storage permission group, then either reports success through the callback or starts
 * a runtime permission request.
 */
package com.raldeto.maiysdk.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.raldeto.maiysdk.interfaces.ObjectCallBack;
import com.raldeto.maiysdk.util.xpopup.util.PermissionConstants;

public class CalendarReminderUtils {

    /**
     * The activity receives this code in onRequestPermissionsResult. The callback is not invoked
     * on the request path.
     */
    private static final int REQUEST_CODE_STORAGE = 1001;

    /**
     * 存储权限都已授予时回调1，否则申请权限
     */
    public static void calendarPermission(Activity activity, String name, String desc, ObjectCallBack callBack) {
        String[] permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // As soon as one permission is missing, the whole group is requested.
                activity.requestPermissions(permissions, REQUEST_CODE_STORAGE);
                return;
            }
        }
        callBack.getCallBack(1);
    }
}
