/*
 * Replacement for the EasyWindow floating-window library, which no registry here serves: a root
 * layout holding the content view, shown in a window of the Activity's WindowManager at the
 * top-left corner, with only the members that its callers and drag rules use.
 */
package com.raldeto.maiysdk.util.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.raldeto.maiysdk.util.window.draggable.AbstractWindowDraggableRule;

/**
 * A floating window: a root layout holding the content view, added to the Activity's
 * WindowManager; show adds it on every call, where the library updates a window already shown.
 */
public class EasyWindow<X extends EasyWindow<?>> {

    private final Activity activity;
    private final FrameLayout rootLayout;
    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    private View contentView;
    private AbstractWindowDraggableRule draggableRule;
    private boolean showing;

    public EasyWindow(Activity activity) {
        this.activity = activity;
        rootLayout = new FrameLayout(activity);
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.TOP | Gravity.START;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    @SuppressWarnings("unchecked")
    public X setContentView(View view) {
        rootLayout.removeAllViews();
        contentView = view;
        rootLayout.addView(view);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setWindowDraggableRule(AbstractWindowDraggableRule rule) {
        draggableRule = rule;
        if (showing) {
            rule.start(this);
        }
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X show() {
        activity.getWindowManager().addView(rootLayout, windowParams);
        showing = true;
        if (draggableRule != null) {
            draggableRule.start(this);
        }
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setWindowSize(int width, int height) {
        windowParams.width = width;
        windowParams.height = height;
        update();
        return (X) this;
    }

    /**
     * Applies changed window params to the shown window.
     */
    public void update() {
        if (showing) {
            activity.getWindowManager().updateViewLayout(rootLayout, windowParams);
        }
    }

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }

    public Context getContext() {
        return activity;
    }

    public View getContentView() {
        return contentView;
    }

    public ViewGroup getRootLayout() {
        return rootLayout;
    }

    public <V extends View> V findViewById(int id) {
        return rootLayout.findViewById(id);
    }
}
