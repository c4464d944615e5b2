/*
 * Resizes a floating window when the user drags one of two handle views, `drag_left` or
 * `drag_right`, and keeps the width-to-height ratio the window had when the touch began. `start`
 * works out the size limits once. `onDragWindow` hit-tests the handles on ACTION_DOWN and records
 * the starting size and position. Each resizing ACTION_MOVE then derives a new size and origin and
 * applies them through `updateSizeAndPosition`. On release, and on any move that is not a resize,
 * the stored location is refreshed and `objectCallBack` receives the window.
 */
package com.raldeto.maiysdk.util.window.draggable;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.raldeto.maiysdk.interfaces.ObjectCallBack;
import com.raldeto.maiysdk.util.DisplayUtil;
import com.raldeto.maiysdk.util.ResourceUtil;
import com.raldeto.maiysdk.util.window.EasyWindow;

public class RatioResizeDraggable extends AbstractWindowDraggableRule{
    private boolean isDragging = false;
    /**
     * When true, the window's right edge stays fixed and only the left side moves; when false, the
     * left edge stays fixed.
     */
    private boolean leftHandle = false;
    private float mDownX;
    private float mDownY;
    private int mInitialWidth;
    private int mInitialHeight;
    private int mInitialX;
    int drag_left;
    int drag_right;
    int drag_bottom_left;
    int drag_bottom_right;
    int startHeight = 0;
    int startWidth = 0;
    int ScreenHeight;
    int ScreenWidth;
    Context mContext;
    private float mInitialAspectRatio;
    private int mInitialY;
    private View mContentView;
    private int mPaddingHorizontal;
    private int mPaddingVertical;
    ObjectCallBack objectCallBack;
    int minSize,maxWidth,maxHeight;
    /**
     * Caps the width at this share of the shorter screen side: on a 1080x2400 screen, maxWidth is
     * (int)(1080*0.8) = 864 px.
     */
    private static final float MAX_SIZE_RATIO = 0.8f;
    private static final int MIN_SIZE_DP = 180;

    public RatioResizeDraggable(ObjectCallBack objectCallBack) {
        this.objectCallBack = objectCallBack;
    }

    @Override
    public void start(EasyWindow<?> easyWindow) {
        super.start(easyWindow);
        mContext = easyWindow.getContext();
        mContentView = easyWindow.getContentView();
        // The 180 dp floor is turned into pixels so the smallest width is the same physical size
        // on any screen density.
        minSize=DisplayUtil.dip2px(easyWindow.getContext(),MIN_SIZE_DP);
        ScreenWidth = DisplayUtil.getScreenWidth(easyWindow.getContext());
        ScreenHeight = DisplayUtil.getScreenHeight(easyWindow.getContext());
        int topStatusHeight = DisplayUtil.getStatusBarHeight(mContext);
        int bottomBarHeight = DisplayUtil.getNavigationBarHeight(mContext);
        maxWidth = (int)(Math.min(ScreenWidth, ScreenHeight)*MAX_SIZE_RATIO);
        maxHeight = (int) (Math.max(ScreenWidth, ScreenHeight-topStatusHeight-bottomBarHeight)*MAX_SIZE_RATIO);
        mInitialWidth =getWindowViewWidth();
        mInitialHeight = getWindowViewHeight();
    }
    @Override
    public boolean onDragWindow(EasyWindow<?> easyWindow, ViewGroup windowRootLayout, MotionEvent event) {
        // Both handle rectangles are measured again on every event because the window may have
        // moved or resized since the last one.
        int[] drag_left_coordinate=new int[2];
        View drag_left=easyWindow.findViewById(ResourceUtil.getId(easyWindow.getContext(),"drag_left"));
        drag_left.getLocationOnScreen(drag_left_coordinate);
        int drag_left_coordinateLeft=drag_left_coordinate[0];
        int drag_left_coordinateTop=drag_left_coordinate[1];
        int drag_left_coordinateRight=drag_left_coordinateLeft+ drag_left.getWidth();
        int drag_left_coordinateBottom=drag_left_coordinateTop+ drag_left.getHeight();

        int[] drag_right_coordinate=new int[2];
        View drag_right=easyWindow.findViewById(ResourceUtil.getId(easyWindow.getContext(),"drag_right"));
        drag_right.getLocationOnScreen(drag_right_coordinate);
        int drag_right_coordinateLeft=drag_right_coordinate[0];
        int drag_right_coordinateTop=drag_right_coordinate[1];
        int drag_right_coordinateRight=drag_right_coordinateLeft+ drag_right.getWidth();
        int drag_right_coordinateBottom=drag_right_coordinateTop+ drag_right.getHeight();

        float currentX = event.getRawX();
        float currentY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                // These are captured only on the first press, while both are still zero, and later
                // presses leave them unchanged.
                if (startWidth==0&&startHeight==0){
                    startWidth=getWindowViewWidth();
                    startHeight=getWindowViewHeight();
                }
                mInitialWidth =getWindowViewWidth();
                mInitialHeight = getWindowViewHeight();
                mInitialX = getViewOnScreenX();
                mInitialY = getViewOnScreenY();
                // A point on a handle's border counts as a hit, since the bounds checks are
                // inclusive.
                if(currentX >= drag_left_coordinateLeft && currentX <= drag_left_coordinateRight && currentY >= drag_left_coordinateTop && currentY <= drag_left_coordinateBottom){
                    leftHandle=true;
                    isDragging = true;
                }else if(currentX >= drag_right_coordinateLeft && currentX <= drag_right_coordinateRight && currentY >= drag_right_coordinateTop && currentY <= drag_right_coordinateBottom){
                    leftHandle = false;
                    isDragging = true;
                }else{
                    isDragging = false;
                    // A press outside both handles leaves isDragging false, so every later move of
                    // that gesture falls through to the release handling below.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    float dx = event.getRawX() - mDownX;

                    // The window's bottom edge is kept at least 50 px above the screen's bottom.
                    int maxscreenHeight = ScreenHeight-50;

                    int newX = mInitialX;
                    int newY = mInitialY;
                    // The ratio comes from the size at ACTION_DOWN, so repeated moves in one
                    // gesture do not pile up rounding errors.
                    float aspectRatio = (float) mInitialWidth / mInitialHeight;

                    int newHeight;
                    int newWidth;
                    if (leftHandle) {
                        // Dragging left (negative dx) widens the window. For example, with 600x400
                        // at down and dx = -100, the width becomes 700, the height (int)(700/1.5)
                        // = 466, and X moves 100 px left.
                        newWidth = (int) Math.max(mInitialWidth - dx, minSize);
                        newWidth = Math.min(newWidth, maxWidth);
                        newHeight = (int) (newWidth / aspectRatio);
                        // X is shifted by exactly the width change, so the right edge stays where
                        // it was at ACTION_DOWN.
                        newX = mInitialX + (mInitialWidth - newWidth);
                        if (easyWindow.getRootLayout() != null) {
                            // The pivot sits on the fixed edge, so any scaling of the content view
                            // grows away from that edge.
                            mContentView.setPivotX(newWidth);
                            mContentView.setPivotY(0);
                        }
                    }else{
                        newWidth = (int) Math.max(mInitialWidth + dx, minSize);
                        newWidth = Math.min(newWidth, maxWidth);
                        newHeight = (int) (newWidth / aspectRatio);
                        if (easyWindow.getRootLayout() != null) {
                            mContentView.setPivotX(0);
                            mContentView.setPivotY(0);
                        }
                    }
                    // This clamp applies only when off-screen movement is not allowed; a window
                    // that is allowed off-screen can have a negative X.
                    if (!isSupportMoveOffScreen()){
                        newX = Math.max(newX, 0);
                        newY = Math.max(newY, 0);
                    }
                    // This clamp applies even when off-screen movement is allowed, and it can push
                    // Y below zero when newHeight exceeds maxscreenHeight.
                    newY = Math.min(newY, maxscreenHeight-newHeight);
                    updateSizeAndPosition(newWidth, newHeight, newX, newY);
                    break;
                }
                // Not resizing: handled the same way as a release
            case MotionEvent.ACTION_UP:
                // The location is refreshed before the callback, so the callback sees the window's
                // final position.
                refreshLocationCoordinate();
                objectCallBack.getCallBack(easyWindow);
                break;
        }
        return false;
    }
    /**
     * The size is set first, then the location, the order used for every resize step.
     */
    private void updateSizeAndPosition(int width, int height, int x, int y) {
        getEasyWindow().setWindowSize(width, height);
        updateLocation(x, y);
    }

    @Override
    public boolean isTouchMoving(){
        return false;
    }

}
