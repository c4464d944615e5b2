/*
 * Exposes the login, switchLogin, submitExtraData and logout operations to QCSDK's user framework
 * by delegating each one to the shared MiLuSDK. Constructing this class initializes the SDK with
 * QCSDK's stored parameters.
 */
package com.selvovia.sdk;

import android.app.Activity;

import com.selvovia.sdk.entity.UserExtraData;
import com.selvovia.sdk.utils.Arrays;

public class MiLuUser extends QCUserAdapter {

    private String[] supportedMethods = {
            "login",
            "switchLogin",
            "submitExtraData",
            "logout",
    };

    public MiLuUser(Activity context) {
        MiLuSDK.getInstance().initSDK(QCSDK.getInstance().getSDKParams());
    }

    @Override
    public boolean isSupportMethod(String method) {
        // Method names are matched against supportedMethods, so a name such as pay is reported as
        // unsupported here.
        return Arrays.contain(supportedMethods, method);
    }

    @Override
    public void login() {
        MiLuSDK.getInstance().login();
    }

    @Override
    public void switchLogin() {
        //切换账号时直接调用登录
        MiLuSDK.getInstance().login();
    }

    @Override
    public void submitExtraData(UserExtraData userExtraData) {
        MiLuSDK.getInstance().submitGameData(userExtraData);
    }

    @Override
    public void logout() {
        MiLuSDK.getInstance().logout();
    }

}
