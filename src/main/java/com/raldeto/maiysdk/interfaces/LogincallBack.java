/*
 * Mutable holder for login success data: the altUsername, logintime and sign values.
 */
package com.raldeto.maiysdk.interfaces;

public class LogincallBack {

    public String altUsername;
    public long logintime;
    public String sign;

    public LogincallBack(String altUsername, long logintime, String sign) {
        this.altUsername = altUsername;
        this.logintime = logintime;
        this.sign = sign;
    }
}
