/*
 * Resizes a floating window while a handle is dragged, keeping the opposite corner in place. A
 * touch is handled only when the root layout's id matches one of four handle ids. Touch-down
 * records the starting size and a fixed corner. Each move derives the size from the raw pointer
 * position relative to that corner, clamps it to the bounds set by start() and then to the screen,
 * and applies it through the base rule. Both left handles resize like the bottom-left corner and
 * both right handles like the bottom-right corner. start() must run first, because the size bounds
 * are 0 until then.
 */
package com.raldeto.maiysdk.util.window.draggable;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.raldeto.maiysdk.util.DisplayUtil;
import com.raldeto.maiysdk.util.ResourceUtil;
import com.raldeto.maiysdk.util.window.EasyWindow;

/**
 * 角落调整功能类
 * 用于处理窗口角点的拖拽调整大小功能
 */
public class CornerResizeDraggable extends AbstractWindowDraggableRule {
    // 角点类型常量
    private static final int CORNER_TOP_LEFT = 1;
    /**
     * Touch-down only ever assigns bottom-left or bottom-right, and 0 means no corner has been
     * chosen yet.
     */
    private static final int CORNER_TOP_RIGHT = 2;
    private static final int CORNER_BOTTOM_LEFT = 3;
    private static final int CORNER_BOTTOM_RIGHT = 4;

    // 窗口最小尺寸（单位：像素）
    private static  int MIN_SIZE=0;
    /**
     * While both bounds are still 0, before start(), every move clamps width and height to 0.
     */
    private static  int MAX_SIZE=0;


    // 初始尺寸和位置
    private int mInitialWidth;
    /**
     * Set on touch-down. A move falls back to this size when no corner type has been set.
     */
    private int mInitialHeight;

    // 当前拖拽的角点类型
    private int mCornerType;

    // 固定点坐标（对角点）
    private int mFixedCornerX;
    /**
     * Screen position of the corner that stays put. For the left handles it is the window's
     * top-right point.
     */
    private int mFixedCornerY;
    // 标记是否正在调整大小
    private boolean isResizing = false;

    @Override
    public void start(EasyWindow<?> easyWindow) {
        super.start(easyWindow);
         // These bounds are static, so every instance shares the values from the most recent
         // start(). 150 dp to 300 dp applies to both width and height.
         MIN_SIZE = DisplayUtil.dip2px(easyWindow.getContext(), 150);
         MAX_SIZE = DisplayUtil.dip2px(easyWindow.getContext(), 300);
    }

    @Override
    public boolean onDragWindow(EasyWindow<?> easyWindow, ViewGroup windowRootLayout, MotionEvent event) {
        // Handle ids are resolved by name on every event, and a name missing from resources
        // resolves to 0.
        int windowRootLayoutId = windowRootLayout.getId();
        int drag_left = ResourceUtil.getId(easyWindow.getContext(), "drag_left");
        int drag_right = ResourceUtil.getId(easyWindow.getContext(), "drag_right");
        int drag_bottom_left = ResourceUtil.getId(easyWindow.getContext(), "drag_bottom_left");
        int drag_bottom_right=ResourceUtil.getId(easyWindow.getContext(),"drag_bottom_right");
        // Only events whose root layout carries one of the four handle ids are handled. Every
        // other event returns false.
        if (windowRootLayoutId != drag_left){
            if (windowRootLayoutId != drag_right){
                if (windowRootLayoutId != drag_bottom_left){
                    if (windowRootLayoutId != drag_bottom_right){
                        return false;
                    }
                }
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时记录初始数据
                mInitialWidth = getWindowViewWidth();
                mInitialHeight = getWindowViewHeight();
                // Screen coordinates, so they match the raw pointer positions used during a move.
                int windowX = getViewOnScreenX();
                int windowY = getViewOnScreenY();
                isResizing = true;

                // 根据点击的角点确定固定角点
                if (windowRootLayoutId == drag_bottom_left|| windowRootLayoutId == drag_left) {
                    mCornerType = CORNER_BOTTOM_LEFT;
                    // Example: a window at (100, 200) with width 600 gives a fixed corner of (700,
                    // 200).
                    mFixedCornerX = windowX + mInitialWidth;
                    mFixedCornerY = windowY;
                } else if (windowRootLayoutId == drag_bottom_right || windowRootLayoutId == drag_right) {
                    mCornerType = CORNER_BOTTOM_RIGHT;
                    // The right handles pin the top-left corner at the window's own position.
                    mFixedCornerX = windowX;
                    mFixedCornerY = windowY;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float currentX = event.getRawX();
                float currentY = event.getRawY();

                // If no handle was pressed yet, the corner type is 0, no case matches, and the
                // current size is kept.
                int newWidth = mInitialWidth;
                int newHeight = mInitialHeight;
                // Starts from the current on-screen position, which the bottom-right case keeps.
                int newX = getViewOnScreenX();
                int newY = getViewOnScreenY();
                // 根据角点类型计算新尺寸
                switch (mCornerType) {
                    case CORNER_BOTTOM_RIGHT:
                        // 拖动右下角：向右和向下增大
                        newWidth = (int) (currentX - mFixedCornerX);
                        newHeight = (int) (currentY - mFixedCornerY);
                        break;
                    case CORNER_BOTTOM_LEFT:
                        // 拖动左下角：向左和向下增大
                        newWidth = (int) (mFixedCornerX - currentX);
                        newHeight = (int) (currentY - mFixedCornerY);
                        break;
                }
                // At density 3 this keeps both sides within 450 to 900 px.
                newWidth = Math.max(MIN_SIZE, Math.min(newWidth, MAX_SIZE));
                newHeight = Math.max(MIN_SIZE, Math.min(newHeight, MAX_SIZE));
                // 调整坐标：确保固定角点位置不变
                if (mCornerType == CORNER_BOTTOM_LEFT) {
                    // Moves the left edge so the right edge stays at the fixed X. With fixed X 700
                    // and width 550, x becomes 150.
                    newX=mFixedCornerX-newWidth;
                    newY=mFixedCornerY;
                }


                int screenWidth = DisplayUtil.getScreenWidth(easyWindow.getContext());
                int screenHeight = DisplayUtil.getScreenHeight(easyWindow.getContext());
                // 边界处理
                newX = Math.max(0, Math.min(newX, screenWidth - newWidth));
                newY = Math.max(0, Math.min(newY, screenHeight - newHeight));
                // Only takes effect when the window is larger than the screen. Width 900 on an 800
                // screen puts x at 0 and cuts the width to 800, which can fall below MIN_SIZE.
                newWidth = Math.min(newWidth, screenWidth - newX);
                newHeight = Math.min(newHeight, screenHeight - newY);

                // 更新窗口属性
                getEasyWindow().setWindowSize(newWidth,newHeight);
                // The new position is applied after the new size.
                updateLocation(newX,newY);
                // A move returns here, so it skips the final return and counts as consumed.
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 完成调整
                isResizing = false;
                break;
        }
        // Down, up, cancel and any other action on a handle are consumed as well.
        return true;
    }

    @Override
    public boolean isTouchMoving() {
        // True from touch-down on a handle until up or cancel.
        return isResizing;
    }


}
