/*
 * Callbacks the game hands to QCPlatform.init. The shown QCSDK uses four of them: onInitResult for
 * codes 1 and 2, onPayResult for 10, 11, 33, 34 and 35, onResult for every other code and for
 * login JSON under 4, and onLogout.
 */
package com.selvovia.sdk.platform;

import com.selvovia.sdk.entity.ProductQueryResult;
import com.selvovia.sdk.verify.QCOrder;
import com.selvovia.sdk.verify.QCRealNameInfo;
import com.selvovia.sdk.verify.QCToken;

import java.util.List;

/**
 * 渠道SDK回调：1/2初始化，4/5登录(onResult)，10/11/33/34/35支付，注销
 */
public interface QCInitListener {

    void onDestroy();

    void onInitResult(int resultCode, String msg);

    void onLoginResult(int resultCode, QCToken qcToken);

    void onLogout();

    void onPayResult(int resultCode, String msg);

    void onProductQueryResult(List<ProductQueryResult> productQueryResultList);

    void onRealnameResult(QCRealNameInfo qcRealNameInfo);

    void onResult(int resultCode, String msg);

    void onSinglePayResult(int resultCode, QCOrder qcOrder);

    void onSwitchAccount(QCToken qcToken);
}
