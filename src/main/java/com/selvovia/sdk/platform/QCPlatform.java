/*
 * Entry point for the game. init sets up QCSDK and then creates the MiLuUser plugin. login, logout
 * and submitExtraData reach that plugin only if it exists and claims the method, while pay goes
 * straight to the MiLuSDK singleton.
 */
package com.selvovia.sdk.platform;

import android.app.Activity;

import com.selvovia.sdk.MiLuSDK;
import com.selvovia.sdk.MiLuUser;
import com.selvovia.sdk.QCSDK;
import com.selvovia.sdk.QCUserAdapter;
import com.selvovia.sdk.entity.PayParams;
import com.selvovia.sdk.entity.UserExtraData;

public class QCPlatform {

    private static QCPlatform instance;

    private QCUserAdapter userPlugin;

    public static QCPlatform getInstance() {
        if (instance == null) {
            instance = new QCPlatform();
        }
        return instance;
    }

    /**
     * 先保存Activity、回调和渠道参数，再创建MiLu插件，插件初始化平台并回调结果
     */
    public void init(Activity context, QCInitListener listener) {
        QCSDK.getInstance().init(context, listener);
        // Parameters must be loaded before the plugin is built. On failure, QCSDK routes code 2 to
        // the listener's onInitResult, and no plugin is created, so later user calls do nothing.
        if (QCSDK.getInstance().getSDKParams() == null) {
            QCSDK.getInstance().onResult(2, "load sdk params failed.");
            return;
        }
        userPlugin = new MiLuUser(context);
    }

    public void login(Activity context) {
        // Checking the name first lets a plugin opt out; with the base QCUserAdapter answer of
        // false, this call does nothing.
        if (userPlugin != null && userPlugin.isSupportMethod("login")) {
            userPlugin.login();
        }
    }

    public void logout() {
        if (userPlugin != null && userPlugin.isSupportMethod("logout")) {
            userPlugin.logout();
        }
    }

    public void submitExtraData(UserExtraData extraData) {
        if (userPlugin != null && userPlugin.isSupportMethod("submitExtraData")) {
            userPlugin.submitExtraData(extraData);
        }
    }

    public void pay(Activity context, PayParams payParams) {
        MiLuSDK.getInstance().pay(payParams);
    }
}
