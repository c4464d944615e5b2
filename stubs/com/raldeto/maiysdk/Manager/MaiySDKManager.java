/*
 * Stand-in for the MiLu platform SDK's manager: its sign-in, billing, data report and floatball
 * are services that are not rebuilt here. Sign-in answers "not signed in" and billing answers
 * "unpaid" unless a test's own call (signIn, setPaying) says otherwise; the personal centre's
 * logout is fired by a test's own call to personalCenterLogout.
 */
package com.raldeto.maiysdk.Manager;

import android.content.Context;

import com.raldeto.maiysdk.interfaces.LoginErrorMsg;
import com.raldeto.maiysdk.interfaces.LogincallBack;
import com.raldeto.maiysdk.interfaces.OnLoginListener;
import com.raldeto.maiysdk.interfaces.OnPaymentListener;
import com.raldeto.maiysdk.interfaces.OnReportedDataListener;
import com.raldeto.maiysdk.interfaces.PaymentCallbackInfo;
import com.raldeto.maiysdk.interfaces.PaymentErrorMsg;
import com.raldeto.maiysdk.interfaces.PersonalCenterCallBack;
import com.raldeto.maiysdk.interfaces.ReporteErrorMsg;
import com.raldeto.maiysdk.interfaces.ReportedDataCallback;
import com.raldeto.maiysdk.util.MD5;

public class MaiySDKManager {

    private static MaiySDKManager instance;

    private String account;
    private boolean paying;
    private PersonalCenterCallBack personalCenterCallBack;
    /** "shown", "hidden" or "recycled"; null before the first call */
    private String floatball;
    /** roleId, price, serverId, productName, productDesc, orderID, sign of the last showPay */
    private String[] lastPay;
    /** roleId, roleName, roleLevel, serverId, serverName of the last setRoleDates */
    private String[] lastRole;

    public static void init(Context context) {
        if (instance == null) {
            instance = new MaiySDKManager();
        }
    }

    public static MaiySDKManager getInstance(Context context) {
        return instance;
    }

    public void showLogin(Context context, OnLoginListener listener) {
        if (account == null) {
            listener.loginError(new LoginErrorMsg(-1, "not signed in"));
            return;
        }
        long logintime = System.currentTimeMillis() / 1000;
        listener.loginSuccess(new LogincallBack(account, logintime, MD5.getMD5(account + logintime)));
    }

    public void showPay(Context context, String roleId, String price, String serverId, String productName,
                        String productDesc, String orderID, String sign, OnPaymentListener listener) {
        lastPay = new String[]{roleId, price, serverId, productName, productDesc, orderID, sign};
        if (paying) {
            listener.paymentSuccess(new PaymentCallbackInfo("paid " + orderID));
        } else {
            listener.paymentError(new PaymentErrorMsg(-1, "unpaid"));
        }
    }

    public void setRoleDates(String roleId, String roleName, String roleLevel, String serverId, String serverName,
                             OnReportedDataListener listener) {
        lastRole = new String[]{roleId, roleName, roleLevel, serverId, serverName};
        if (account == null) {
            listener.reporteError(new ReporteErrorMsg("not signed in"));
        } else {
            listener.reporteSuccess(new ReportedDataCallback("reported " + roleId));
        }
    }

    public void logout(PersonalCenterCallBack callBack) {
        personalCenterCallBack = callBack;
    }

    public void SwitchAccounts() {
        account = null;
    }

    public void showFloatball() {
        floatball = "shown";
    }

    public void hideFloatball() {
        floatball = "hidden";
    }

    public void recycle() {
        floatball = "recycled";
    }

    /** A test's own call: signs the account in. */
    public void signIn(String account) {
        this.account = account;
    }

    /** A test's own call: makes showPay answer paid. */
    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    /** A test's own call: the user logs out in the personal centre. */
    public void personalCenterLogout() {
        account = null;
        personalCenterCallBack.getCallBack();
    }

    public String getFloatball() {
        return floatball;
    }

    public String[] getLastPay() {
        return lastPay;
    }

    public String[] getLastRole() {
        return lastRole;
    }
}
