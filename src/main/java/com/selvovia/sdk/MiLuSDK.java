/*
 * Bridges the QCSDK host framework to MaiySDKManager through one shared instance. initSDK reads
 * the game id, app id and key, and hooks activity lifecycle events to the manager's float ball. It
 * then creates the manager and reports init success. login stores the uid and forwards signed
 * login data to QCSDK. pay builds an MD5-signed query string from the order, gameid, uid and
 * appkey. Every public method after initSDK returns early while miluSDKManager is null, so initSDK
 * must run and succeed first. pay also needs a prior successful login to have a uid.
 */
package com.selvovia.sdk;

import android.util.Log;

import com.raldeto.maiysdk.Manager.MaiySDKManager;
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
import com.raldeto.maiysdk.util.URLEncoderUtils;
import com.selvovia.sdk.entity.PayParams;
import com.selvovia.sdk.entity.SDKParams;
import com.selvovia.sdk.entity.UserExtraData;

import org.json.JSONException;
import org.json.JSONObject;

public class MiLuSDK {

    private static final String TAG = "QCSDK";

    private String gameid;
    private String appid;
    private String appkey;
    /**
     * Set only by a successful login, and read later when pay builds its signing string.
     */
    private String uid;


    private MaiySDKManager miluSDKManager;

    private static MiLuSDK instance;
    /**
     * Lazily creates the single instance on first call, so every caller shares the same ids, key,
     * uid and manager.
     */
    public static MiLuSDK getInstance() {
        if (instance == null) {
            instance = new MiLuSDK();
        }
        return instance;
    }

    public void initSDK(SDKParams params) {
        try {
            gameid = params.getString("MAIY_GAMEID");
            appid = params.getString("MAIY_APPID");
            appkey = params.getString("MAIY_APPKEY");

            // The lifecycle callback is registered before the manager exists. Each handler
            // therefore checks for null, covering events that arrive before the assignment below
            // or after a failed init.
            QCSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
                @Override
                public void onResume() {
                    super.onResume();
                    if (miluSDKManager != null) {
                        miluSDKManager.showFloatball();
                    }
                }

                @Override
                public void onStop() {
                    super.onStop();
                    if (miluSDKManager != null) {
                        miluSDKManager.hideFloatball();
                    }
                }

                @Override
                public void onDestroy() {
                    super.onDestroy();
                    if (miluSDKManager != null) {
                        miluSDKManager.recycle();
                    }
                }
            });

            // The manager is initialized with QCSDK's context before its instance is fetched. If
            // either call throws, the catch only prints the trace and no init result is reported.
            MaiySDKManager.init(QCSDK.getInstance().getContext());
            miluSDKManager = MaiySDKManager.getInstance(QCSDK.getInstance().getContext());
            QCSDK.getInstance().onResult(1, "init success.");

            // Registers a callback through which the manager can tell QCSDK that the user logged
            // out.
            miluSDKManager.logout(new PersonalCenterCallBack() {
                @Override
                public void getCallBack() {
                    Log.d(TAG, "logout success.");
                    QCSDK.getInstance().onLogout();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void login() {
        if (miluSDKManager == null) {
            Log.e(TAG, "login failed. miluSDKManager is null");
            return;
        }

        try {
            miluSDKManager.showLogin(QCSDK.getInstance().getContext(), new OnLoginListener() {
                @Override
                public void loginSuccess(LogincallBack loginInfo) {
                    // The alternate username becomes the uid later used as the uid field when
                    // signing payments.
                    uid = loginInfo.altUsername;
                    Log.i(TAG, "login success. username=" + uid);

                    // QCSDK receives a JSON string with username, logintime and sign. A JSON
                    // failure reports code 5, the same code as a login error.
                    JSONObject data = new JSONObject();
                    try {
                        data.put("username", loginInfo.altUsername);
                        data.put("logintime", loginInfo.logintime);
                        data.put("sign", loginInfo.sign);
                        QCSDK.getInstance().onLoginResult(data.toString());
                    } catch (JSONException e) {
                        QCSDK.getInstance().onResult(5, "login exception.");
                        e.printStackTrace();
                    }

                }

                @Override
                public void loginError(LoginErrorMsg errorMsg) {
                    Log.e(TAG, "login failed. code=" + errorMsg.code + " msg=" + errorMsg.msg);
                    QCSDK.getInstance().onResult(5, "login failed.");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitGameData(final UserExtraData data) {
        if (miluSDKManager == null) {
            Log.e(TAG, "submitGameData failed. miluSDKManager is null");
            return;
        }
        try {
            // Role and server fields go straight to the manager. Success and failure are only
            // logged and are never reported to QCSDK.
            miluSDKManager.setRoleDates(data.getRoleID(),data.getRoleName(),data.getRoleLevel(),data.getServerID(),data.getServerName(),
                    new OnReportedDataListener() {
                        @Override
                        public void reporteSuccess(ReportedDataCallback callbackInfo) {
                            Log.i(TAG, "submit game data success. msg="+callbackInfo.message);
                        }

                        @Override
                        public void reporteError(ReporteErrorMsg errorMsg) {
                            Log.i(TAG, "submit game data failed. msg="+errorMsg.message);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void pay(PayParams params) {
        if (miluSDKManager == null) {
            Log.e(TAG, "pay failed. miluSDKManager is null");
            return;
        }
        try {
            String price  = params.getPrice()+"";
            String orderID = params.getOrderID();
            // Null description, name, role and server become empty strings, so the signing string
            // never contains "null". orderID, gameid, uid and appkey are not defaulted.
            String productDesc = params.getProductDesc()==null?"":params.getProductDesc();
            String productName = params.getProductName()==null?"":params.getProductName();
            String roleId = params.getRoleId()==null?"":params.getRoleId();
            String serverId = params.getServerId() != null ? params.getServerId() : "";
            StringBuilder sb = new StringBuilder();
            // Builds the string to sign with keys in alphabetical order and app_key appended last,
            // each value URL-encoded. Example:
            // amount=6&attach=A1&gameid=G&product_desc=&product_name=Gem&role_id=R&service_id=S&uid=U&app_key=K.
            sb.append("amount=").append(URLEncoderUtils.encode(price))
                    .append("&attach=").append(URLEncoderUtils.encode(orderID))
                    .append("&gameid=").append(URLEncoderUtils.encode(gameid))
                    .append("&product_desc=").append(URLEncoderUtils.encode(productDesc))
                    .append("&product_name=").append(URLEncoderUtils.encode(productName))
                    .append("&role_id=").append(URLEncoderUtils.encode(roleId))
                    .append("&service_id=").append(URLEncoderUtils.encode(serverId))
                    .append("&uid=").append(URLEncoderUtils.encode(uid))
                    .append("&app_key=").append(URLEncoderUtils.encode(appkey));
            // Only the MD5 of that string goes to showPay. The app key itself is not passed along.
            String sign = MD5.getMD5(sb.toString());
            miluSDKManager.showPay(QCSDK.getInstance().getContext(),
                    roleId,
                    price,
                    serverId,
                    productName,
                    productDesc,
                    orderID,
                    sign,
                    new OnPaymentListener() {
                        @Override
                        public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
                            Log.i(TAG, "pay success. msg="+callbackInfo.msg);
                            // Payment outcomes reach QCSDK as code 10 for success and 11 for
                            // failure.
                            QCSDK.getInstance().onResult(10, "pay success.");
                        }

                        @Override
                        public void paymentError(PaymentErrorMsg errorMsg) {
                            Log.e(TAG, "pay failed. code="+errorMsg.code+" msg="+errorMsg.msg);
                            QCSDK.getInstance().onResult(11, "pay failed.");
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void logout() {
        if (miluSDKManager == null) {
            Log.e(TAG, "logout failed. miluSDKManager is null");
            return;
        }
        try {
            // QCSDK is notified of logout right after SwitchAccounts returns, without waiting for
            // any callback from the manager.
            miluSDKManager.SwitchAccounts();
            QCSDK.getInstance().onLogout();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
