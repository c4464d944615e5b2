/*
 * Copies text to the clipboard as plain text and shows a short toast.
 */
package com.raldeto.maiysdk.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class StringUtil {

    /**
     * 复制到剪切板并提示
     */
    public static void copyContents(Context context, String text, String toast) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null, and only the text is set.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        // Shows the toast on the calling thread, without the main-looper post that
        // GRWUtil.showToast uses.
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }
}
