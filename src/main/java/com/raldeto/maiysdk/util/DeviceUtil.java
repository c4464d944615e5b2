/*
 * Renders a laid-out view into a bitmap and saves bitmaps as PNG entries in shared image storage
 * through MediaStore. The two helpers work independently.
 */
package com.raldeto.maiysdk.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

public class DeviceUtil {

    /**
     * 保存图片到相册
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp in the display name gives each save its own entry.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "ml_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // PNG is lossless, so the encoder ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把View画成图片
     */
    public static Bitmap getCacheBitmapFromView(Context context, View view) {
        // Width and height must be positive, so the view must already be measured and laid out. A
        // zero size makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Paints the view and its children, as they are at this moment, into the new bitmap.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
