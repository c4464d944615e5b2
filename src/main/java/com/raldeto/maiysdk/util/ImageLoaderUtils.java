/*
 * Shows a placeholder right away, downloads the image on a new background thread, rounds its
 * corners, and posts the result to the main thread for display. Each call starts its own thread,
 * with no cache and no cancellation.
 */
package com.raldeto.maiysdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoaderUtils {

    /**
     * The radius is converted to pixels on the caller's thread before the worker thread starts.
     */
    private static final int ROUND_RADIUS_DP = 8;

    /**
     * 先显示占位图，再在后台加载url的图片，圆角后显示
     */
    public static void displayRound(Context context, final ImageView imageView, final String url, int placeholder) {
        imageView.setImageResource(placeholder);
        final float radius = DisplayUtil.dip2px(context, ROUND_RADIUS_DP);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both failure paths, an IO error and undecodable data, leave the placeholder
                // showing.
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null when the bytes are not a supported image format.
                    if (bitmap == null) {
                        return;
                    }
                    final Bitmap round = toRound(bitmap, radius);
                    // Views must be changed on the main thread, so the finished bitmap is handed
                    // to the main looper.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(round);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static Bitmap toRound(Bitmap bitmap, float radius) {
        // ARGB_8888 keeps an alpha channel, so the cut-off corners stay transparent.
        Bitmap round = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints each source pixel at the same position. The rounded rectangle drawn
        // over the full bounds therefore reproduces the image with rounded corners, and CLAMP
        // never comes into play inside those bounds.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(round).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return round;
    }
}
