/*
 * Drives MainActivity's page bridge end to end. Each test calls a bridge method by name as the
 * page would, idles the main looper, then checks the JavaScript handler the app evaluated in the
 * WebView, the toasts, the log lines and what MaiySDKManager recorded. Before each test, the SDK
 * is initialised through the bridge, and the platform is reset to signed out with failing
 * payments; each test then sets the state it needs.
 */
package com.garbenex.h5lyapk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.garbenex.h5lyapk.wendu.dsbridge.DWebView;
import com.raldeto.maiysdk.Manager.MaiySDKManager;
import com.raldeto.maiysdk.util.MD5;
import com.selvovia.sdk.QCSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The page's calls on the bridge, through the channel SDK to the MiLu platform and back. */
@RunWith(RobolectricTestRunner.class)
public class PageCallsTest {

    private static final String URL = "http://localhost:8080/index.html";

    private ActivityController<MainActivity> controller;
    private WebView webView;
    /**
     * The object DWebView registered under BRIDGE_NAME; call takes the page's method name and a
     * JSON argument string.
     */
    private DWebView.Bridge page;
    private MaiySDKManager platform;

    /**
     * init goes through the page call, as in the app, before the platform is reset. signIn(null)
     * leaves no user signed in, and setPaying(false) makes payments fail.
     */
    @Before
    public void startAndInit() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        webView = controller.get().findViewById(R.id.grw_view);
        page = (DWebView.Bridge) shadowOf(webView).getJavascriptInterface(DWebView.BRIDGE_NAME);
        call("QCWDWeb_init", "{}");
        platform = MaiySDKManager.getInstance(controller.get());
        platform.signIn(null);
        platform.setPaying(false);
    }

    /**
     * Idling the main looper runs whatever the call posted there, so results are visible to the
     * next assertion.
     */
    private void call(String method, String argument) {
        page.call(method, argument);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the last evaluation is kept, so tests overwrite it with other() when they need to see a
     * fresh handler call.
     */
    private String lastHandlerCall() {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void initAnswersThePage() {
        assertEquals("QCWDWeb_sdk_init()", lastHandlerCall());
        // Overwriting the last script first proves that a second init call answers the page again,
        // not that the earlier reply is still in place.
        webView.evaluateJavascript("other()", null);
        call("QCWDWeb_init", "{}");
        assertEquals("QCWDWeb_sdk_init()", lastHandlerCall());

        // An init failure reported later with code 2 goes through QCSDK.onResult to the listener's
        // onInitResult, which the app shows as a toast.
        QCSDK.getInstance().onResult(2, "init failed.");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("渠道初始化失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginGivesThePageTheAccountOrToastsFailure() throws Exception {
        // With nobody signed in, the login call ends in a failure toast.
        call("QCWDWeb_loginIn", "{}");
        assertEquals("渠道登录失败", ShadowToast.getTextOfLatestToast());

        platform.signIn("player1");
        call("QCWDWeb_loginIn", "{}");
        String js = lastHandlerCall();
        assertTrue(js, js.startsWith("QCWDWeb_sdk_login({") && js.endsWith("})"));
        // Strips the handler name and its parentheses, so the argument parses as JSON carrying
        // username, logintime and a 32-digit lowercase hex sign.
        JSONObject data = new JSONObject(js.substring("QCWDWeb_sdk_login(".length(), js.length() - 1));
        assertEquals("player1", data.getString("username"));
        assertTrue(data.getLong("logintime") > 0);
        assertTrue(data.getString("sign").matches("[0-9a-f]{32}"));
    }

    @Test
    public void logoutAnswersThePageAndReloadsAlsoFromPersonalCentre() {
        platform.signIn("player1");
        // Loading about:blank first makes the reload of URL after logout observable.
        webView.loadUrl("about:blank");
        call("QCWDWeb_cp_loginOut", "{}");
        assertEquals("QCWDWeb_sdk_loginOut()", lastHandlerCall());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        call("QCWDWeb_loginIn", "{}");
        // After logout the platform has no user, so a new login fails.
        assertEquals("渠道登录失败", ShadowToast.getTextOfLatestToast());

        webView.evaluateJavascript("other()", null);
        webView.loadUrl("about:blank");
        // A logout started from the platform's personal centre must answer the page and reload it,
        // just as a page-initiated logout does.
        platform.personalCenterLogout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("QCWDWeb_sdk_loginOut()", lastHandlerCall());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void roleDataReachesThePlatform() {
        String role = "{\"dataType\":2,\"roleID\":\"r1\",\"roleName\":\"Hero\",\"serverID\":\"s1\","
                + "\"serverName\":\"S1\",\"roleLevel\":\"10\"}";
        ShadowLog.clear();
        // Role data reaches the platform even while signed out; the platform then logs the failure
        // under tag QCSDK.
        call("QCWDWeb_cp_upload", role);
        assertArrayEquals(new String[]{"r1", "Hero", "10", "s1", "S1"}, platform.getLastRole());
        assertTrue(logged("submit game data failed."));

        platform.signIn("player1");
        call("QCWDWeb_cp_upload", role);
        assertTrue(logged("submit game data success."));

        // Without roleID, the upload is rejected with a parse-error toast.
        call("QCWDWeb_cp_upload", "{\"roleName\":\"no id\"}");
        assertEquals("解析角色数据异常", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Matches by prefix, since the logged message can carry more after the fixed text.
     */
    private static boolean logged(String prefix) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QCSDK")) {
            if (item.msg.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void payHandsTheSignedOrderToThePlatform() {
        platform.signIn("u1");
        call("QCWDWeb_loginIn", "{}");
        // price and roleLevel are JSON numbers; the qc_extension and payCallbackUrl keys are not
        // part of the expected sign.
        String order = "{\"productName\":\"Gem\",\"productDesc\":\"60 gems\",\"productId\":\"p1\",\"price\":199,"
                + "\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":3,\"serverId\":\"s1\",\"serverName\":\"S1\","
                + "\"orderID\":\"o1\",\"payCallbackUrl\":\"cb\",\"qc_extension\":\"ext\"}";
        ShadowLog.clear();
        call("QCWDWeb_pay", order);
        // Expected sign: MD5 over the keys in alphabetical order. Price 199 becomes amount 1.99,
        // the space in product_desc is percent-encoded as %20, and app_key comes after uid.
        String sign = MD5.getMD5("amount=1.99&attach=o1&gameid=1000&product_desc=60%20gems&product_name=Gem"
                + "&role_id=r1&service_id=s1&uid=u1&app_key=placeholder_app_key");
        assertArrayEquals(new String[]{"r1", "1.99", "s1", "Gem", "60 gems", "o1", sign}, platform.getLastPay());
        // setPaying(false) from setup makes the platform report failure, which the app logs under
        // h5lyandroid.
        assertTrue(ShadowLog.getLogsForTag("h5lyandroid").stream().anyMatch(l -> l.msg.equals("pay failed. msg=pay failed.")));

        platform.setPaying(true);
        call("QCWDWeb_pay", order);
        assertTrue(ShadowLog.getLogsForTag("h5lyandroid").stream().anyMatch(l -> l.msg.equals("pay success. msg=pay success.")));

        // A non-numeric price fails parsing and toasts instead of paying.
        call("QCWDWeb_pay", "{\"price\":\"ten\"}");
        assertEquals("解析支付数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecycleShowsHidesAndRecyclesTheFloatball() {
        // pause and stop hide the floatball, restart through resume show it again, and destroy
        // recycles it.
        controller.pause().stop();
        assertEquals("hidden", platform.getFloatball());
        controller.restart().start().resume();
        assertEquals("shown", platform.getFloatball());
        controller.pause().stop().destroy();
        assertEquals("recycled", platform.getFloatball());
    }
}
