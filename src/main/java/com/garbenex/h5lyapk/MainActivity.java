/*
 * Hosts an H5 game page in a full-screen DWebView and bridges its JavaScript to a channel SDK for
 * init, login, logout, role-data upload and payment. onCreate prepares the window and orientation,
 * reads the game URL from config and loads it. The page calls methods on the inner GRWJsApi
 * object, which post QCPlatform calls to the UI thread. SDK results come back through the listener
 * given at init and are pushed to the page via callHandler. Most lifecycle and result callbacks
 * are forwarded to QCSDK before the superclass call, and the web view state is saved and restored
 * across recreation.
 */
package com.garbenex.h5lyapk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.garbenex.h5lyapk.utils.GRWUtil;
import com.garbenex.h5lyapk.utils.ResourceHelper;
import com.garbenex.h5lyapk.wendu.dsbridge.DWebView;
import com.selvovia.sdk.QCSDK;
import com.selvovia.sdk.entity.PayParams;
import com.selvovia.sdk.entity.ProductQueryResult;
import com.selvovia.sdk.entity.UserExtraData;
import com.selvovia.sdk.platform.QCInitListener;
import com.selvovia.sdk.platform.QCPlatform;
import com.selvovia.sdk.verify.QCOrder;
import com.selvovia.sdk.verify.QCRealNameInfo;
import com.selvovia.sdk.verify.QCToken;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    private static final String TAG = "h5lyandroid";

    /**
     * Stays null when the URL cannot be read in onCreate, which is why every SDK callback helper
     * and onDestroy check it first.
     */
    private DWebView dWebView;
    /**
     * Starts at 0, so the first back press always falls into the toast branch because 0 + 2000 is
     * far below the current time.
     */
    private long backPressedTime;// 记录点击back键时间
    /**
     * Set only from the init listener; a later QCWDWeb_init call with this true skips SDK init and
     * just re-notifies the page.
     */
    private boolean isInit = false;// 初始化渠道标识，true已调用初始化，false未调用/失败
    /**
     * Kept after onCreate so the logout callback can reload the same game page.
     */
    private String mUrl;
    /**
     * Points at this activity; the JS bridge uses it to post SDK calls onto the UI thread and to
     * show toasts.
     */
    private Activity mContext;

    private void initDWebView() {
        // The id is resolved by name at runtime, so the layout set in onCreate must contain it and
        // setContentView must run before this method.
        dWebView = findViewById(ResourceHelper.getIdentifier(this, "R.id.grw_view"));

        dWebView.setInitialScale(100);
        dWebView.setBackgroundColor(Color.TRANSPARENT);
        // Registers the bridge whose @JavascriptInterface methods the page invokes; the second
        // argument is passed as null.
        dWebView.addJavascriptObject(new GRWJsApi(), null);
        // dWebView debug
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Static setting, so it turns on remote debugging for every WebView in the process,
            // not just this one.
            DWebView.setWebContentsDebuggingEnabled(true);
        }

        dWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);// 硬件加速
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DWebView.enableSlowWholeDocumentDraw();// 是否启用WebView是否启用了绘制全部文档的模式
        }

        WebSettings webSetting = dWebView.getSettings();
        // Every load goes to the network, so the reload after logout fetches fresh page content
        // rather than a cached copy.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadWithOverviewMode(true);//是否使用预览模式加载界面
        webSetting.setUseWideViewPort(true);//是否使用以宽视图
        webSetting.setBuiltInZoomControls(true);//显示放大缩小 controler
        webSetting.setDisplayZoomControls(false);//隐藏原生的缩放控件

        dWebView.setWebChromeClient(new WebChromeClient());
        dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "shouldOverrideUrlLoading url: " + url);
                // Every navigation is loaded back into this same web view and true is returned, so
                // no external browser is opened for links.
                view.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * 初始化回调
     */
    private void initSDKSuccess() {
        if (null == dWebView) {
            Log.e(TAG, "init sdk success. dWebView is null");
            return;
        }
        // Tells the page init is done; called both from the SDK success result and directly when
        // init already succeeded earlier.
        dWebView.callHandler("QCWDWeb_sdk_init", new Object[]{});
    }

    /**
     * 登录回调
     */
    private void loginSDKSuccess(String dataJsonStr) {
        if (null == dWebView) {
            Log.e(TAG, "login sdk success. dWebView is null");
            return;
        }

        try {
            // The SDK login message is passed on as a JSON object; if it is not valid JSON the
            // page is never told of the login, only a log line is written.
            JSONObject dataJsonObj = new JSONObject(dataJsonStr);
            dWebView.callHandler("QCWDWeb_sdk_login", new Object[]{dataJsonObj});
        } catch (JSONException e) {
            Log.e(TAG, "login sdk success. data convert to json exception");
            e.printStackTrace();
        }
    }

    /**
     * 注销回调
     */
    private void logoutSDKSuccess() {
        if (null == dWebView) {
            Log.e(TAG, "logout sdk success. dWebView is null");
            return;
        }
        // Notifies the page of logout; the listener then reloads mUrl right after this call.
        dWebView.callHandler("QCWDWeb_sdk_loginOut", new Object[]{});
    }

    public int getOrientation() {
        // Landscape is the fallback: a missing config file keeps this value through the catch, and
        // a file without the key gives null, which also fails the portrait test below.
        String orientation = "landscape";
        try (InputStream inputStream = getAssets().open("config.properties")) {
            Properties properties = new Properties();
            properties.load(inputStream);
            orientation = properties.getProperty("orientation");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if ("portrait".equals(orientation)) {// 返回竖屏
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    // SDK接口回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SDK activity results are forwarded first so the SDK sees them before the default
        // handling.
        QCSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 退出游戏
     */
    @Override
    public void onBackPressed() {
        // Two presses within two seconds exit; e.g. a press at 10000 ms stores 10000, a second at
        // 11500 ms satisfies 12000 > 11500 and exits, while one at 12500 ms shows the toast again
        // and restarts the window.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            this.finish();
            // After finishing, the whole process is terminated, so no SDK or web state survives to
            // a later launch.
            System.exit(0);
        } else {
            Toast.makeText(this, "再按一次退出游戏", Toast.LENGTH_SHORT).show();
            backPressedTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        QCSDK.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");

        mContext = this;

        // Must come before initDWebView, which looks the web view up in this layout.
        setContentView(ResourceHelper.getIdentifier(this, "R.layout.grw_activity_main"));

        // 让内容布满整个屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置状态栏为透明色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//设置导航栏为透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {// 刘海屏适配
            // 窗口insets在decorView挂到窗口后才有
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
                    if (windowInsets != null) {
                        if (windowInsets.getDisplayCutout() != null) {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            // Lets the content extend into the short-edge cutout area so the game
                            // fills the screen on notched devices.
                            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                            getWindow().setAttributes(lp);
                            // setSystemUiVisibility replaces the whole value, so these flags last
                            // only until the next call overwrites them.
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                            setHideVirtualKey(getWindow());// 仍以onCreate中的沉浸式标志为准
                        }
                    }
                }
            });
        }

        // Orientation is fixed from config before any content loads, so the page never lays out in
        // the other orientation first.
        setRequestedOrientation(getOrientation());
        setHideVirtualKey(getWindow());

        // A null URL shows a toast and returns early, leaving dWebView null and the layout empty
        // for the life of this activity.
        mUrl = GRWUtil.getUrlFromConfig(this);
        if (null == mUrl) {
            GRWUtil.showToast(this, "获取url失败");
            return;
        }
        this.initDWebView();
        Log.i(TAG, "mUrl: " + mUrl);
        // On recreation the page state saved in onSaveInstanceState is restored instead of
        // reloading the URL from scratch.
        if (savedInstanceState != null) {
            //旋转重建
            dWebView.restoreState(savedInstanceState);
        } else {
            dWebView.loadUrl(mUrl);
        }
    }

    @Override
    protected void onDestroy() {
        // The SDK is torn down before the web view, whether or not the web view was ever created.
        QCSDK.getInstance().onDestroy();
        // 获取url失败时dWebView未创建
        if (dWebView != null) {
            // The view is detached from its parent before being destroyed, so the layout no longer
            // holds a reference to a destroyed WebView.
            ViewGroup parent = (ViewGroup) dWebView.getParent();
            if (parent != null) {
                parent.removeView(dWebView);
            }

            dWebView.stopLoading();
            // Clearing the clients before destroy stops further navigation callbacks from reaching
            // this activity.
            dWebView.setWebChromeClient(null);
            dWebView.setWebViewClient(null);
            dWebView.destroy();
        }
        super.onDestroy();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        QCSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        QCSDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        QCSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        QCSDK.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d(TAG, "onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        if (dWebView != null) {
            dWebView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        QCSDK.getInstance().onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        if (dWebView != null) {
            // Writes the page history into the same bundle that onCreate and
            // onRestoreInstanceState read back.
            dWebView.saveState(outState);
        }
    }

    @Override
    protected void onStart() {
        QCSDK.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        QCSDK.getInstance().onStop();
        super.onStop();
    }

    /**
     * Applied from onCreate and again from the cutout runnable; on KitKat and later it uses sticky
     * immersive mode, and below it a fixed numeric flag value is used instead.
     */
    public void setHideVirtualKey(Window window) {
        int flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ?
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | // layout stable
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) : 0x707;
        // Replaces all current system UI flags with this set rather than adding to them.
        window.getDecorView().setSystemUiVisibility(flag);
    }

    /**
     * Inner (non-static) class so its methods can read and write the activity's fields; page
     * scripts call these methods off the UI thread, which is why each SDK call is posted with
     * runOnUiThread.
     */
    private class GRWJsApi {

        // js回调init
        @JavascriptInterface
        public void QCWDWeb_init(Object msg) {
            Log.i(TAG, "begin init...");
            // A repeated init request after success notifies the page at once, without touching
            // the SDK again.
            if (isInit) {
                MainActivity.this.initSDKSuccess();
                return;
            }
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This listener receives the SDK results the activity reacts to: init, login
                    // (through onResult), logout and payment; the other callbacks are left empty.
                    QCPlatform.getInstance().init(mContext, new QCInitListener() {
                        @Override
                        public void onDestroy() {
                        }

                        @Override
                        public void onInitResult(int resultCode, String msg) {
                            Log.d(TAG, "init result.code:" + resultCode + ";msg:" + msg);
                            // Codes other than 1 and 2 are ignored and leave isInit unchanged, so
                            // the page is not notified for them.
                            switch (resultCode) {
                                case 2:// 初始化失败
                                    isInit = false;
                                    // 弹提示
                                    GRWUtil.showToast(mContext, "渠道初始化失败");
                                    break;
                                case 1:// 初始化成功
                                    isInit = true;
                                    MainActivity.this.initSDKSuccess();
                                    break;
                            }
                        }

                        @Override
                        public void onLoginResult(int resultCode, QCToken qcToken) {

                        }

                        @Override
                        public void onLogout() {// 注销
                            MainActivity.this.logoutSDKSuccess();
                            // After notifying the page of logout, the game page is reloaded from
                            // the start so no logged-in state remains in it.
                            dWebView.loadUrl(mUrl);// 重新加载游戏
                        }

                        @Override
                        public void onPayResult(int resultCode, String msg) {
                            // Payment outcomes are only logged; the page receives no callback for
                            // any of these codes.
                            switch (resultCode) {
                                case 33:// 取消支付
                                    Log.i(TAG, "pay cancel. msg=" + msg);
                                    break;
                                case 11:// 支付失败
                                    Log.e(TAG, "pay failed. msg=" + msg);
                                    break;
                                case 35:// 正在支付
                                    Log.i(TAG, "paying... msg=" + msg);
                                    break;
                                case 10:// 支付成功
                                    Log.i(TAG, "pay success. msg=" + msg);
                                    break;
                                case 34:// 未知错误
                                    Log.i(TAG, "pay unknown. msg=" + msg);
                                    break;
                            }
                        }

                        @Override
                        public void onProductQueryResult(List<ProductQueryResult> productQueryResultList) {
                        }

                        @Override
                        public void onRealnameResult(QCRealNameInfo qcRealNameInfo) {
                        }

                        @Override
                        public void onResult(int resultCode, String msg) {// 登录结果，
                            switch (resultCode) {
                                case 5:// 登录失败
                                    Log.e(TAG, "login failed. msg=" + msg);
                                    GRWUtil.showToast(mContext, "渠道登录失败");
                                    break;
                                case 4:// 登录成功
                                    Log.i(TAG, "login success. msg=" + msg);
                                    // The success message is handed on as-is; loginSDKSuccess
                                    // parses it as JSON before passing it to the page.
                                    MainActivity.this.loginSDKSuccess(msg);
                                    break;
                            }
                        }

                        @Override
                        public void onSinglePayResult(int resultCode, QCOrder qcOrder) {
                        }

                        @Override
                        public void onSwitchAccount(QCToken qcToken) {
                        }
                    });
                }
            });
        }

        // js调用登录接口
        @JavascriptInterface
        public void QCWDWeb_loginIn(Object msg) {
            Log.i(TAG, "begin login...");
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Login must have been preceded by a successful init; the result arrives later
                    // through onResult in the init listener.
                    QCPlatform.getInstance().login(mContext);
                }
            });
        }

        // js调用注销接口
        @JavascriptInterface
        public void QCWDWeb_cp_loginOut(Object msg) {
            Log.i(TAG, "begin logout...");
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QCPlatform.getInstance().logout();
                }
            });
        }


        // js回调submitGameData提交游戏数据接口
        @JavascriptInterface
        public void QCWDWeb_cp_upload(Object msg) {
            // msg is expected to be the text of a JSON object carrying the role fields.
            Log.i(TAG, "begin submitGameData... msg=" + msg.toString());
            try {
                JSONObject jsonObject = new JSONObject(msg.toString());
                // dataType defaults to 3 when absent or null, which reaches the SDK as 2 after the
                // subtraction below.
                int dataType = 3;
                if (!jsonObject.isNull("dataType")) {
                    dataType = jsonObject.getInt("dataType");
                }
                // Required fields: a missing key throws JSONException, so a toast is shown and
                // nothing is submitted.
                String roleID = jsonObject.getString("roleID");
                String roleName = jsonObject.getString("roleName");
                String serverID = jsonObject.getString("serverID");
                String vip = "0";// 玩家VIP等级
                if (!jsonObject.isNull("vip")) {
                    vip = jsonObject.getString("vip");
                }
                String serverName = jsonObject.getString("serverName");
                String roleLevel = jsonObject.getString("roleLevel");
                // Optional numeric fields default to 0 when the key is absent or JSON null, since
                // isNull covers both cases.
                int moneyNum = 0;// 玩家货币，默认0，不可为null
                if (!jsonObject.isNull("moneyNum")) {
                    moneyNum = jsonObject.getInt("moneyNum");
                }
                long roleCreateTime = 0;// 角色创建时间
                if (!jsonObject.isNull("roleCreateTime")) {
                    roleCreateTime = jsonObject.getLong("roleCreateTime");
                }
                long roleLevelUpTime = 0;// 升级时间
                if (!jsonObject.isNull("roleLevelUpTime")) {
                    roleLevelUpTime = jsonObject.getLong("roleLevelUpTime");
                }

                final UserExtraData extraData = new UserExtraData();
                // SDK的数据类型比js传入的小1
                extraData.setDataType(dataType - 1);
                extraData.setMoneyNum(moneyNum);// 玩家货币
                extraData.setRoleCreateTime(roleCreateTime);// 角色创建时间
                extraData.setRoleID(roleID);// 角色ID
                extraData.setRoleName(roleName);// 角色名
                extraData.setRoleLevel(roleLevel);// 等级
                extraData.setRoleLevelUpTime(roleLevelUpTime);// 升级时间
                extraData.setServerID(serverID);// 服务器名ID
                extraData.setServerName(serverName);
                // Power, extension and gender are always sent as fixed placeholders, whatever the
                // page supplied.
                extraData.setPower("0");// 角色战力
                extraData.setExtension("");// 游戏扩展字段
                extraData.setVip(vip);
                extraData.setRoleGender(0);// 角色性别

                // Only the fully built data object is posted, so parsing errors never reach the
                // SDK call.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QCPlatform.getInstance().submitExtraData(extraData);
                    }
                });
            } catch (JSONException e) {
                GRWUtil.showToast(mContext, "解析角色数据异常");
                e.printStackTrace();
            }
        }

        // js回调pay支付充值接口
        @JavascriptInterface
        public void QCWDWeb_pay(Object msg) {
            Log.i(TAG, "begin pay... msg=" + msg);
            try {
                JSONObject jsonObject = new JSONObject(msg.toString());
                String productName = jsonObject.getString("productName");
                String productDesc = jsonObject.getString("productDesc");
                String productId = jsonObject.getString("productId");
                // price must be an integer; a decimal or text value either truncates or throws,
                // depending on what getInt accepts.
                int price = jsonObject.getInt("price");
                String roleId = jsonObject.getString("roleId");
                String roleName = jsonObject.getString("roleName");
                // Here roleLevel must be numeric, unlike the upload call, which reads it as a
                // string.
                int roleLevel = jsonObject.getInt("roleLevel");
                String serverId = jsonObject.getString("serverId");
                String serverName = jsonObject.getString("serverName");
                String vip="0";// 玩家VIP等级
                if(!jsonObject.isNull("vip")){
                    vip = jsonObject.getString("vip");
                }
                String orderID = jsonObject.getString("orderID");
                // payNotifyUrl is optional and defaults to empty, while payCallbackUrl and
                // qc_extension are required and abort the payment when missing.
                String payNotifyUrl="";
                if(!jsonObject.isNull("payNotifyUrl")) {
                    payNotifyUrl = jsonObject.getString("payNotifyUrl");
                }
                String payCallbackUrl = jsonObject.getString("payCallbackUrl");
                String qc_extension = jsonObject.getString("qc_extension");

                // 金额换算
                float coins = new BigDecimal(price).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).floatValue();

                final PayParams payParams = new PayParams();
                payParams.setOrderID(orderID);
                // Each order buys exactly one item and carries no coin count.
                payParams.setBuyNum(1);
                payParams.setCoinNum(0);
                payParams.setExtension(qc_extension);
                payParams.setPrice(coins);
                payParams.setProductId(productId);
                payParams.setProductName(productName);
                payParams.setProductDesc(productDesc);
                payParams.setRoleId(roleId);
                payParams.setRoleLevel(roleLevel);
                payParams.setRoleName(roleName);
                payParams.setServerId(serverId);
                payParams.setServerName(serverName);
                payParams.setVip(vip);
                payParams.setPayNotifyUrl(payNotifyUrl);
                payParams.setPayCallbackUrl(payCallbackUrl);

                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The SDK payment flow starts on the UI thread, and its outcome comes back
                        // through onPayResult in the init listener.
                        QCPlatform.getInstance().pay(mContext, payParams);
                    }
                });
            } catch (JSONException e) {
                GRWUtil.showToast(mContext, "解析支付数据异常");
                e.printStackTrace();
            }
        }
    }
}
