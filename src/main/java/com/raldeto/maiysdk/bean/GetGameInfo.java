/*
 * Immutable, serializable record of whether the game is standalone and where the game box app
 * lives. DataUtil reads it back from SPUtils storage.
 */
package com.raldeto.maiysdk.bean;

import java.io.Serializable;

/**
 * 游戏信息，保存在"sp_key_getgeneral"下
 */
public class GetGameInfo implements Serializable {

    /**
     * Fixed at 1 so stored instances still deserialize. Changing this value or the field types
     * makes data saved earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    private final boolean singleGame;
    private final String packageName;
    private final String downloadUrl;

    public GetGameInfo(boolean singleGame, String packageName, String downloadUrl) {
        this.singleGame = singleGame;
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
    }

    /**
     * 单游戏包，不提示下载游戏盒子
     */
    public boolean isSingleGame() {
        return singleGame;
    }

    /**
     * 游戏盒子包名
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 游戏盒子下载地址
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }
}
