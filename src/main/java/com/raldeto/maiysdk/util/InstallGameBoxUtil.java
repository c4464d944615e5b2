/*
 * Reports whether the game box package named in the stored game info is installed.
 */
package com.raldeto.maiysdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.raldeto.maiysdk.net.DataUtil;

public class InstallGameBoxUtil {

    /**
     * 游戏盒子是否已安装
     */
    public static boolean isInstalledGameBox(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is turned into false.
            context.getPackageManager().getPackageInfo(DataUtil.getPackName(context), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
