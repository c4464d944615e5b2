/*
 * Uses Robolectric to check two dialogs. AddServiceDialog should load a picture from a file URI,
 * show it with transparent rounded corners, save it to the gallery on a long click only once
 * storage permission is granted, and close from its dismiss button. DownloadGameBoxDialog should
 * open the download link stored in preferences and then close.
 */
package com.raldeto.maiysdk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.raldeto.maiysdk.bean.GetGameInfo;
import com.raldeto.maiysdk.net.SPUtils;
import com.raldeto.maiysdk.util.ResourceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceDialogsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void serviceDialogShowsRoundedPictureClosesAndSavesOnceStorageIsGranted() throws Exception {
        // A 120x120 red PNG is written to a temporary file and handed to the dialog by its file
        // URI.
        Bitmap red = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File picture = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AddServiceDialog dialog = new AddServiceDialog(activity, picture.toURI().toString());
        dialog.show();
        ImageView pic = dialog.findViewById(ResourceUtil.getId(activity, "img_pic"));
        // Until the file is loaded, the ImageView is expected to show the ml_ic_zhan mipmap
        // placeholder.
        assertEquals(ResourceUtil.getMipapId(activity, "ml_ic_zhan"), shadowOf(pic.getDrawable()).getCreatedFromResId());

        // The picture arrives asynchronously. The loop polls up to 200 times, 10 ms apart (about 2
        // s), idling the main looper so that posted results are applied, until a bitmap 120 px
        // wide is shown.
        for (int i = 0; i < 200 && !(pic.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) pic.getDrawable()).getBitmap().getWidth() == 120); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) pic.getDrawable()).getBitmap();
        assertEquals(120, shown.getWidth());
        // The centre pixel is still red, but the corner pixel has alpha 0, which shows the corners
        // were cut away.
        assertEquals(Color.RED, shown.getPixel(60, 60));
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Without permission, a long click must not insert an image or show a toast. It should
        // instead request permissions, with WRITE_EXTERNAL_STORAGE second in the array.
        pic.performLongClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(resolver.getInsertStatements().isEmpty());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once permission is granted, the same long click inserts into the external images
        // collection and shows the saved toast.
        pic.performLongClick();
        assertEquals("二维码已保存至相册", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());

        dialog.findViewById(ResourceUtil.getId(activity, "img_dismiss")).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadDialogOpensTheGameBoxLink() {
        // The dialog is expected to read the download URL from the GetGameInfo stored under
        // "sp_key_getgeneral".
        SPUtils.setSharedObjectData(activity, "sp_key_getgeneral", new GetGameInfo(false, "com.gznb.game", "http://localhost/box.apk"));
        DownloadGameBoxDialog dialog = new DownloadGameBoxDialog(activity);
        dialog.show();
        dialog.findViewById(ResourceUtil.getId(activity, "btn_download")).performClick();
        // Clicking download should start an ACTION_VIEW Intent for the stored URL and close the
        // dialog.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/box.apk", intent.getDataString());
        assertFalse(dialog.isShowing());
    }
}
