/*
 * Shows a dialog with a rounded picture loaded from picStr and a close button. Long-pressing the
 * picture asks for storage permission. If the answer is granted, it saves a snapshot of the
 * picture's container to the gallery. onCreate sets the layout, sizes the window, finds the views,
 * attaches listeners, then loads the image, in that order.
 */
package com.raldeto.maiysdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.raldeto.maiysdk.interfaces.ObjectCallBack;
import com.raldeto.maiysdk.util.CalendarReminderUtils;
import com.raldeto.maiysdk.util.DeviceUtil;
import com.raldeto.maiysdk.util.ImageLoaderUtils;
import com.raldeto.maiysdk.util.ResourceUtil;

public class AddServiceDialog extends Dialog implements View.OnClickListener, View.OnLongClickListener {

    Activity mContext;
    ImageView img_dismiss;
    ImageView img_pic;
    FrameLayout fl;
    String picStr = "";

    /**
     * The context is cast to Activity, so passing any other Context type throws ClassCastException
     * here. The dialog style is looked up by name through ResourceUtil.
     */
    public AddServiceDialog(Context context, String picStr) {
        super(context, ResourceUtil.getStyleId(context,"Dialog"));
        this.mContext = (Activity) context;
        this.picStr = picStr;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayoutId(mContext,"ml_dialog_add_service"));
        // The order matters. The views exist only after setContentView, and initEvent and setData
        // dereference the fields that initView fills.
        init();
        initView();
        initEvent();
        setData();
    }

    private void init(){
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            Configuration mConfiguration = mContext.getResources().getConfiguration(); //获取设置的配置信息
            int ori = mConfiguration.orientation; //获取屏幕方向
            // In portrait the width is 90% of the screen width and the height wraps, so a
            // 1080px-wide screen gives lp.width 972. In landscape the height is 90% of the screen
            // height and the width wraps instead.
            if (ori == Configuration.ORIENTATION_PORTRAIT) {
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // Copying the current attributes keeps the theme's window settings, so only the
                // size is changed.
                lp.copyFrom(dialogWindow.getAttributes());
                lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);

            } else {
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialogWindow.getAttributes());
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.9);
                dialogWindow.setAttributes(lp);
            }
            dialogWindow.setGravity(Gravity.CENTER);

        }
    }


    private void initView() {
        fl = findViewById(ResourceUtil.getId(mContext, "fl"));
        img_dismiss = findViewById(ResourceUtil.getId(mContext, "img_dismiss"));
        img_pic = findViewById(ResourceUtil.getId(mContext, "img_pic"));
    }

    private void initEvent() {
        img_dismiss.setOnClickListener(this);
        img_pic.setOnLongClickListener(this);
    }

    private void setData() {
        // Loads picStr into img_pic as a rounded image, passing a mipmap id resolved by name.
        ImageLoaderUtils.displayRound(mContext,img_pic,picStr, ResourceUtil.getMipapId(mContext,"ml_ic_zhan"));
    }

    @Override
    public void onClick(View v) {
        if (img_dismiss.getId() == v.getId()) {
            dismiss();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (img_pic.getId() == v.getId()) {
            CalendarReminderUtils.calendarPermission(mContext, "存储", "需要获取存储权限才能使用该功能", new ObjectCallBack() {
                @Override
                public void getCallBack(Object object) {
                    // The callback value is cast to int, and only 1 triggers the save. Any other
                    // value shows nothing.
                    if (1 == (int) object) {
                        // The bitmap is taken from fl, the surrounding container, so the saved
                        // image is the whole framed layout as drawn, not just img_pic.
                        DeviceUtil.saveImageToGallery(mContext, DeviceUtil.getCacheBitmapFromView(mContext, fl));
                        Toast.makeText(mContext, "二维码已保存至相册", Toast.LENGTH_SHORT).show();

                    }
                }
            });
        }
        // Returning false reports the long press as not consumed, even after the save flow has
        // started.
        return false;
    }
}
