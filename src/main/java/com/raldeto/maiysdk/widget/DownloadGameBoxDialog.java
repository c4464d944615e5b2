/*
 * Dialog that offers the game box download. The download button opens the stored download URL in a
 * viewing activity, and either button then closes the dialog.
 */
package com.raldeto.maiysdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.raldeto.maiysdk.net.DataUtil;
import com.raldeto.maiysdk.util.ResourceUtil;

/**
 * 提示下载游戏盒子，下载按钮打开游戏盒子的下载地址
 */
public class DownloadGameBoxDialog extends Dialog implements View.OnClickListener {

    Context mContext;
    Button btn_download;
    Button btn_cancel;

    public DownloadGameBoxDialog(Context context) {
        // A missing "Dialog" style resolves to 0, which makes the dialog use the context's default
        // dialog theme.
        super(context, ResourceUtil.getStyleId(context, "Dialog"));
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after setContentView, so the lookups must come after it. Both ids must
        // be present in the layout, or setOnClickListener throws.
        setContentView(ResourceUtil.getLayoutId(mContext, "ml_dialog_download_game_box"));
        btn_download = findViewById(ResourceUtil.getId(mContext, "btn_download"));
        btn_cancel = findViewById(ResourceUtil.getId(mContext, "btn_cancel"));
        btn_download.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (btn_download.getId() == v.getId()) {
            // Requires stored game info with a download URL. If no activity can handle the intent,
            // startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DataUtil.getGameBox(mContext).getDownloadUrl()));
            mContext.startActivity(intent);
        }
        // Runs after either button, so the dialog also closes when the download link was opened.
        dismiss();
    }
}
