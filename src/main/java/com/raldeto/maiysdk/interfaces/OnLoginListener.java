/*
 * Listener with separate callbacks for login success and login failure.
 */
package com.raldeto.maiysdk.interfaces;

public interface OnLoginListener {

    void loginSuccess(LogincallBack loginInfo);

    void loginError(LoginErrorMsg errorMsg);
}
