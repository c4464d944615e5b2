/*
 * Reads SDK values from SPUtils storage. Missing entries become a default where one exists, and
 * null is passed through otherwise.
 */
package com.raldeto.maiysdk.net;

import android.content.Context;
import android.text.TextUtils;

import com.raldeto.maiysdk.bean.GetGameInfo;

/**
 * 读取平台保存的数据
 */
public class DataUtil {

    /**
     * 渠道标识，没有保存时为0
     */
    public static int getAgentFlag(Context context) {
        String flag = SPUtils.getSharedStringData(context, "sp_key_agent_flag");
        // Only null or empty becomes 0. A stored value that is not numeric makes parseInt throw
        // NumberFormatException.
        return TextUtils.isEmpty(flag) ? 0 : Integer.parseInt(flag);
    }

    /**
     * 主题色，没有保存时为渠道0的颜色
     */
    public static String getThemeColor(Context context) {
        String color = SPUtils.getSharedStringData(context, "sp_key_theme_color");
        return TextUtils.isEmpty(color) ? "#FFC000" : color;
    }

    public static String getGameIcon(Context context) {
        return SPUtils.getSharedStringData(context, "sp_key_game_icon");
    }

    public static String getGameboxMemberinfo(Context context) {
        return SPUtils.getSharedStringData(context, "sp_key_gamebox_memberinfo");
    }

    /**
     * 游戏信息，含游戏盒子的包名和下载地址
     */
    public static GetGameInfo getGameBox(Context context) {
        // Null when nothing is stored or deserialization fails. A stored object of another type
        // makes the cast throw ClassCastException.
        return (GetGameInfo) SPUtils.getSharedObjectData(context, "sp_key_getgeneral");
    }

    /**
     * 游戏盒子包名
     */
    public static String getPackName(Context context) {
        // Requires stored game info, because a null from getGameBox is dereferenced here.
        return getGameBox(context).getPackageName();
    }
}
