/*
 * Do-nothing base for user plugins; since isSupportMethod returns false, QCPlatform skips each
 * call until a subclass overrides it.
 */
package com.selvovia.sdk;

import com.selvovia.sdk.entity.UserExtraData;

/**
 * 渠道用户插件，插件只重写支持的方法
 */
public abstract class QCUserAdapter {

    public boolean isSupportMethod(String method) {
        return false;
    }

    public void login() {
    }

    public void switchLogin() {
    }

    public void submitExtraData(UserExtraData userExtraData) {
    }

    public void logout() {
    }
}
