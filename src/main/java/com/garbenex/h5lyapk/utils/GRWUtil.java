/*
 * Reads the game URL from a properties asset and shows toasts from any thread. The two static
 * helpers share no state.
 */
package com.garbenex.h5lyapk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GRWUtil {

    /**
     * 读取assets/config.properties中的游戏地址，没有时返回null
     */
    public static String getUrlFromConfig(Context context) {
        // A missing asset and a read failure both raise IOException and give null, the same result
        // as a missing or empty url key.
        try (InputStream inputStream = context.getAssets().open("config.properties")) {
            Properties properties = new Properties();
            properties.load(inputStream);
            String url = properties.getProperty("url");
            return TextUtils.isEmpty(url) ? null : url;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 弹提示，js线程调用时切到主线程
     */
    public static void showToast(final Context context, final String msg) {
        // Posting to the main looper lets callers on other threads show a toast. The toast appears
        // once the main thread reaches the message, not during this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
