/*
 * Links the game to its channel plugin. init stores the game Activity and the result listener, and
 * loads channel parameters from an assets properties file. Results coming back are routed by
 * numeric code to the listener's init, pay or general handler, while login JSON and logout have
 * their own entry points. Lifecycle events of the game Activity are passed on to one optional
 * ActivityCallbackAdapter. init must run before any result is reported, because the routing
 * methods call the listener directly.
 */
package com.selvovia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.selvovia.sdk.entity.SDKParams;
import com.selvovia.sdk.platform.QCInitListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class QCSDK {

    /**
     * Asset name opened by init; if the file is missing or unreadable, getSDKParams returns null.
     */
    private static final String SDK_PARAMS_FILE = "qc_sdk_params.properties";

    /**
     * Created on the first getInstance call and never cleared; QCPlatform reaches the SDK only
     * through it.
     */
    private static QCSDK instance;

    /**
     * Game Activity from the latest init call; init reads its assets, and getContext hands it out.
     */
    private Activity context;
    private SDKParams sdkParams;
    private QCInitListener listener;
    /**
     * Null until setActivityCallback is called; every forwarding method checks it, so events
     * arriving earlier are dropped, not queued.
     */
    private ActivityCallbackAdapter activityCallback;

    public static QCSDK getInstance() {
        if (instance == null) {
            instance = new QCSDK();
        }
        return instance;
    }

    /**
     * 保存游戏Activity和回调，读取assets中的渠道参数，读取失败时参数为null
     */
    public void init(Activity context, QCInitListener listener) {
        this.context = context;
        this.listener = listener;
        // try-with-resources closes the asset stream whether or not loading succeeds.
        try (InputStream inputStream = context.getAssets().open(SDK_PARAMS_FILE)) {
            Properties properties = new Properties();
            properties.load(inputStream);
            sdkParams = new SDKParams(properties);
        } catch (IOException e) {
            // Clearing the field also discards parameters from an earlier successful init, so
            // QCPlatform.init sees null and reports code 2.
            sdkParams = null;
            e.printStackTrace();
        }
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * 1/2初始化结果，10/11/33/34/35支付结果，其余(4/5登录)交给onResult
     */
    public void onResult(int code, String msg) {
        // Example: onResult(35, msg) goes to onPayResult and onResult(2, msg) to onInitResult;
        // code 4 or 5, like any unlisted code, falls through to onResult.
        switch (code) {
            case 1:
            case 2:
                listener.onInitResult(code, msg);
                break;
            case 10:
            case 11:
            case 33:
            case 34:
            case 35:
                listener.onPayResult(code, msg);
                break;
            default:
                listener.onResult(code, msg);
                break;
        }
    }

    /**
     * Same as onResult(4, loginJson), since 4 falls to the default branch; the listener tells
     * login data apart by code alone.
     */
    public void onLoginResult(String loginJson) {
        listener.onResult(4, loginJson);
    }

    public void onLogout() {
        listener.onLogout();
    }

    /**
     * This and the lifecycle methods below pass their arguments unchanged to the registered
     * adapter, each behind the same null check.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) {
            activityCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (activityCallback != null) {
            activityCallback.onConfigurationChanged(newConfig);
        }
    }

    public void onDestroy() {
        if (activityCallback != null) {
            activityCallback.onDestroy();
        }
    }

    public void onNewIntent(Intent intent) {
        if (activityCallback != null) {
            activityCallback.onNewIntent(intent);
        }
    }

    public void onPause() {
        if (activityCallback != null) {
            activityCallback.onPause();
        }
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (activityCallback != null) {
            activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }

    public void onRestart() {
        if (activityCallback != null) {
            activityCallback.onRestart();
        }
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume();
        }
    }

    public void onStart() {
        if (activityCallback != null) {
            activityCallback.onStart();
        }
    }

    public void onStop() {
        if (activityCallback != null) {
            activityCallback.onStop();
        }
    }
}
