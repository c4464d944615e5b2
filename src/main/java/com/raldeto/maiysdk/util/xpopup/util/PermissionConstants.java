/*
 * Maps a permission group name to the Android permission strings it covers: STORAGE expands to the
 * read and write external storage permissions, and any other name comes back as a one-element
 * array.
 */
package com.raldeto.maiysdk.util.xpopup.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PermissionConstants {
    public static final String STORAGE = "STORAGE";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionGroup {}

    private static final String[] GROUP_STORAGE = {
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static String[] getPermissions(@PermissionConstants.PermissionGroup final String permission) {
        // Null returns an empty array here, because switching on a null String would throw
        // NullPointerException.
        if(permission==null){
            return new String[0];
        }
        switch (permission) {
            case STORAGE:
                return GROUP_STORAGE;
            default:
                return new String[]{permission};
        }
    }

}
