package com.garbenex.h5lyapk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.garbenex.h5lyapk.wendu.dsbridge.DWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start, left out of the default test run: Robolectric, the host, launches MainActivity from
 * the manifest with the shipped assets, then plays the page. Each line of the file named by
 * -Dcalls ("method argument") is a call on the object that the DWebView registered for the page;
 * the URL loaded, the page handlers called and the toasts are printed.
 * mvn -B test -Dtest=PagePlayer -Dcalls=examples/page-calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class PagePlayer {

    @Test
    public void play() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.grw_view);
        ShadowWebView page = shadowOf(webView);
        DWebView.Bridge bridge = (DWebView.Bridge) page.getJavascriptInterface(DWebView.BRIDGE_NAME);
        System.out.println("loaded " + page.getLastLoadedUrl());
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] call = line.trim().split(" ", 2);
            ReflectionHelpers.setField(page, "lastUrl", null);
            ReflectionHelpers.setField(page, "lastEvaluatedJavascript", null);
            int toasts = ShadowToast.shownToastCount();
            System.out.println("> " + line.trim());
            bridge.call(call[0], call.length > 1 ? call[1] : "");
            shadowOf(Looper.getMainLooper()).idle();
            if (page.getLastEvaluatedJavascript() != null) {
                System.out.println("  page handler " + page.getLastEvaluatedJavascript());
            }
            if (page.getLastLoadedUrl() != null) {
                System.out.println("  loaded " + page.getLastLoadedUrl());
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
