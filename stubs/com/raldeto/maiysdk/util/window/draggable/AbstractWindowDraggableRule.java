/*
 * Replacement for the EasyWindow library's drag rule base, which no registry here serves:
 * touches on the window's root layout reach onDragWindow; the window's size and place are its
 * layout params, read back and changed here.
 */
package com.raldeto.maiysdk.util.window.draggable;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.raldeto.maiysdk.util.window.EasyWindow;

public abstract class AbstractWindowDraggableRule implements View.OnTouchListener {

    private EasyWindow<?> easyWindow;

    public void start(EasyWindow<?> easyWindow) {
        this.easyWindow = easyWindow;
        easyWindow.getRootLayout().setOnTouchListener(this);
    }

    public EasyWindow<?> getEasyWindow() {
        return easyWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return onDragWindow(easyWindow, easyWindow.getRootLayout(), event);
    }

    public abstract boolean onDragWindow(EasyWindow<?> easyWindow, ViewGroup windowRootLayout, MotionEvent event);

    public abstract boolean isTouchMoving();

    public boolean isSupportMoveOffScreen() {
        return false;
    }

    public int getWindowViewWidth() {
        return easyWindow.getRootLayout().getWidth();
    }

    public int getWindowViewHeight() {
        return easyWindow.getRootLayout().getHeight();
    }

    public int getViewOnScreenX() {
        return easyWindow.getWindowParams().x;
    }

    public int getViewOnScreenY() {
        return easyWindow.getWindowParams().y;
    }

    public void updateLocation(int x, int y) {
        easyWindow.getWindowParams().x = x;
        easyWindow.getWindowParams().y = y;
        easyWindow.update();
    }

    /**
     * Keeps the window where it is now.
     */
    public void refreshLocationCoordinate() {
        updateLocation(getViewOnScreenX(), getViewOnScreenY());
    }
}
