package com.raldeto.maiysdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.gznb.game.bean.HomeChatCommunityBean;
import com.raldeto.maiysdk.bean.GetGameInfo;
import com.raldeto.maiysdk.net.SPUtils;
import com.raldeto.maiysdk.widget.AddServiceDialog;
import com.raldeto.maiysdk.widget.DownloadGameBoxDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class JumpGameBoxUtilTest {

    /**
     * Package name the util looks up; installGameBox registers it with the shadow package manager.
     */
    private static final String BOX = "com.gznb.game";

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Stored as an object under sp_key_getgeneral. With false as the first argument, a missing
        // box leads to the download dialog; with true it does not.
        SPUtils.setSharedObjectData(activity, "sp_key_getgeneral", new GetGameInfo(false, BOX, "http://localhost/box.apk"));
    }

    private void installGameBox() {
        PackageInfo box = new PackageInfo();
        box.packageName = BOX;
        shadowOf(activity.getPackageManager()).installPackage(box);
    }

    private HashMap<String, Object> map(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @Test
    public void cloudPhoneOnlyToasts() {
        installGameBox();
        // The cloud-phone value stops the jump even with the box installed: a toast and no
        // activity.
        SPUtils.setSharedStringData(activity, "sp_key_is_yun", "云手机");
        JumpGameBoxUtil.jumpGameBox(activity, "url_jump", null, map("url", "http://localhost/a"));
        assertEquals("云手机暂不支持！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingGameBoxOffersTheDownloadUnlessSingleGame() {
        SPUtils.setSharedObjectData(activity, "sp_key_getgeneral", new GetGameInfo(true, BOX, "http://localhost/box.apk"));
        // First argument true and no box installed, yet no dialog appears.
        JumpGameBoxUtil.jumpGameBox(activity, "url_jump", null, map("url", "http://localhost/a"));
        assertNull(ShadowDialog.getLatestDialog());

        SPUtils.setSharedObjectData(activity, "sp_key_getgeneral", new GetGameInfo(false, BOX, "http://localhost/box.apk"));
        JumpGameBoxUtil.jumpGameBox(activity, "url_jump", null, map("url", "http://localhost/a"));
        // With the flag false, the dialog shows and nothing starts, since the box is not
        // installed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadGameBoxDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void popupShowsTheServiceDialog() {
        installGameBox();
        JumpGameBoxUtil.jumpGameBox(activity, "enterprise_wechat_popup", null, map("picStr", "http://localhost/qr.png"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddServiceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void copyWechatOpensWechatThenCopiesLater() {
        installGameBox();
        // The app is opened before anything is copied. The clipboard stays empty until the looper
        // advances 500 ms; then it holds wx_123 and a toast confirms.
        JumpGameBoxUtil.jumpGameBox(activity, "copywechat", null, map("genre_value", "wx_123"));
        Intent wechat = shadowOf(activity).getNextStartedActivity();
        assertEquals("weixin://", wechat.getDataString());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("wx_123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void urlJumpOpensTheUrl() {
        installGameBox();
        JumpGameBoxUtil.jumpGameBox(activity, "url_jump", null, map("url", "http://localhost/event"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/event", intent.getDataString());
    }

    @Test
    public void linkJumpsWithNoHandlingAppOrNoUrlDoNotThrow() {
        installGameBox();
        // checkActivities(true) makes startActivity throw when nothing resolves the intent; the
        // jumps must absorb that, and a url_jump with no url starts nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        JumpGameBoxUtil.jumpGameBox(activity, "enterprise_wechat", null, map("url", "wxwork://message"));
        JumpGameBoxUtil.jumpGameBox(activity, "url_jump", null, new HashMap<>());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherNamesOpenThePathInTheGameBoxWithTypedExtras() {
        installGameBox();
        SPUtils.setSharedStringData(activity, "sp_key_game_icon", "http://localhost/icon.png");
        SPUtils.setSharedStringData(activity, "sp_key_gamebox_memberinfo", "member-1");
        HomeChatCommunityBean.ItemsDTO item = new HomeChatCommunityBean.ItemsDTO();
        // One extra of each type: String, Integer, Boolean, Double, a Serializable item and a
        // Long, plus an mlsdk value that gets replaced.
        HashMap<String, Object> extras = map("name", "vip");
        extras.put("count", 2);
        extras.put("flag", true);
        extras.put("amount", 3.9);
        extras.put("item", item);
        extras.put("ignored", 5L);
        extras.put("mlsdk", "0");
        JumpGameBoxUtil.jumpGameBox(activity, JumpGameBoxUtil.KEY.GAME_VIP, JumpGameBoxUtil.PATH.GAME_VIP, extras);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The explicit component is the box package plus the PATH class name.
        assertEquals(new ComponentName(BOX, JumpGameBoxUtil.PATH.GAME_VIP), intent.getComponent());
        Bundle got = intent.getExtras();
        assertEquals("vip", got.getString("name"));
        assertEquals(2, got.getInt("count"));
        assertTrue(got.getBoolean("flag"));
        // The Double 3.9 arrives as the int 3, truncated, not rounded.
        assertEquals(3, got.get("amount"));
        assertSame(item, got.getSerializable("item"));
        // The Long is dropped, mlsdk is forced to "1" whatever the caller sent, and the icon and
        // member info come from preferences under new keys.
        assertFalse(got.containsKey("ignored"));
        assertEquals("1", got.getString("mlsdk"));
        assertEquals("http://localhost/icon.png", got.getString("gameicon"));
        assertEquals("member-1", got.getString("gameboxmemberinfo"));
    }

    @Test
    public void missingGameBoxActivityToasts() {
        installGameBox();
        shadowOf(activity.getApplication()).checkActivities(true);
        // With the box installed but no activity registered for BOX_SIGN, the failed start becomes
        // a toast asking for a newer box.
        JumpGameBoxUtil.jumpGameBox(activity, JumpGameBoxUtil.KEY.BOX_SIGN, JumpGameBoxUtil.PATH.BOX_SIGN, null);
        assertEquals("请下载最新版游戏盒子", ShadowToast.getTextOfLatestToast());
    }
}
