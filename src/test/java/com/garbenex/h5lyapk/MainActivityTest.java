/*
 * Robolectric tests of how MainActivity starts. With the shipped config, it loads the configured
 * URL full screen in landscape and restores the WebView's history entry after recreation. A first
 * back press toasts and a second one exits. A substitute asset config switches the orientation to
 * portrait, or, without a url key, shows a failure toast and loads nothing. ConfiguredActivity
 * supplies those assets through a static field filled by assetsWithConfig.
 */
package com.garbenex.h5lyapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** MainActivity reading another config.properties than the shipped one. */
    public static class ConfiguredActivity extends MainActivity {
        /**
         * Static because Robolectric constructs the activity itself; each test sets it before
         * buildActivity.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    /**
     * Writes a temporary zip with one assets/config.properties entry and opens it as an APK, so
     * the activity's getAssets sees that file instead of the shipped one.
     */
    private static AssetManager assetsWithConfig(String config) throws Exception {
        File apk = File.createTempFile("config", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/config.properties"));
            zip.write(config.getBytes(StandardCharsets.UTF_8));
        }
        return new AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
    }

    @Test
    public void startLoadsConfiguredUrlInLandscapeAndRotationKeepsThePage() {
        // setup drives create, start, post-create, resume and visible, so the page load and window
        // flags are already in effect.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.grw_view);
        assertEquals("http://localhost:8080/index.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Tests the fullscreen bit with a mask, since other window flags may be set as well.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // A history entry with a fragment marks the player as having moved on. Saving state and
        // rebuilding from that Bundle must reload the fragment URL, not the configured start URL.
        shadowOf(webView).pushEntryToHistory("http://localhost:8080/index.html#level2");
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        WebView restored = Robolectric.buildActivity(MainActivity.class).setup(state).get().findViewById(R.id.grw_view);
        assertEquals("http://localhost:8080/index.html#level2", shadowOf(restored).getLastLoadedUrl());
    }

    @Test
    public void backOnceToastsTwiceFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Turns System.exit into a SecurityException, so the second press can be observed without
        // ending the test JVM. The empty checkPermission lets every other action through,
        // including removing this manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            fail("the second back press exits");
        } catch (SecurityException expected) {
            // isFinishing is already true when the exception arrives, so finish runs before the
            // exit call.
            assertTrue(activity.isFinishing());
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void portraitConfigAndMissingUrl() throws Exception {
        ConfiguredActivity.assets = assetsWithConfig("url=http://localhost/p.html\norientation=portrait\n");
        ConfiguredActivity activity = Robolectric.buildActivity(ConfiguredActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        WebView webView = activity.findViewById(R.id.grw_view);
        assertEquals("http://localhost/p.html", shadowOf(webView).getLastLoadedUrl());

        // With no url key, the activity still starts, but it toasts the failure and never loads a
        // page.
        ConfiguredActivity.assets = assetsWithConfig("orientation=landscape\n");
        activity = Robolectric.buildActivity(ConfiguredActivity.class).setup().get();
        // Idles the main looper first, so anything the activity posted there, such as the toast,
        // has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取url失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) activity.findViewById(R.id.grw_view)).getLastLoadedUrl());
    }
}
