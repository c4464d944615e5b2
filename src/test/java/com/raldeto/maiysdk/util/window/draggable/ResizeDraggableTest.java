/*
 * Shows an EasyWindow holding four 40 px handle views in a Robolectric Activity, then checks how
 * two drag rules change the window's layout params. RatioResizeDraggable is driven by real touch
 * dispatch on the root layout; CornerResizeDraggable is driven by calling onDragWindow directly
 * with a handle as the view. The qualifiers give a 1000x600 dp screen at mdpi, so dp and px are
 * equal and the 150 to 300 dp limits are 150 to 300 px.
 */
package com.raldeto.maiysdk.util.window.draggable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garbenex.h5lyapk.R;
import com.raldeto.maiysdk.util.window.EasyWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screen 1000x600 px at mdpi; the window starts 300x200 at (100, 50). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h600dp-mdpi")
public class ResizeDraggableTest {

    private Activity activity;
    private EasyWindow<?> window;
    /**
     * This holds the object RatioResizeDraggable hands to its callback; it stays null until a drag
     * ends.
     */
    private Object reported;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        // The side handles are 40 px wide and span the full height, at the left and right edges.
        // The two bottom corner handles below them are 40x40.
        content.addView(handle(R.id.drag_left, Gravity.START, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(handle(R.id.drag_right, Gravity.END, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(handle(R.id.drag_bottom_left, Gravity.START | Gravity.BOTTOM, 40));
        content.addView(handle(R.id.drag_bottom_right, Gravity.END | Gravity.BOTTOM, 40));
        // The window is not shown yet, so setWindowSize only stores the size in the params without
        // updating the window.
        window = new EasyWindow<>(activity).setContentView(content).setWindowSize(300, 200);
        // The position is written straight into the params; show() passes them to addView.
        window.getWindowParams().x = 100;
        window.getWindowParams().y = 50;
    }

    private View handle(int id, int gravity, int height) {
        FrameLayout handle = new FrameLayout(activity);
        handle.setId(id);
        handle.setLayoutParams(new FrameLayout.LayoutParams(40, height, gravity));
        return handle;
    }

    private void show(AbstractWindowDraggableRule rule) {
        window.setWindowDraggableRule(rule).show();
        // Idling the main looper runs layout, so the handles have sizes and screen positions
        // before centreOf reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    private void touch(int action, float x, float y) {
        // Dispatching to the root layout reaches the rule, because start() registered the rule as
        // the root layout's touch listener.
        window.getRootLayout().dispatchTouchEvent(event(action, x, y));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int[] centreOf(int id) {
        View view = window.findViewById(id);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The point is the handle's horizontal centre and a quarter of its height down. For a side
        // handle 200 px tall, that is 50 px below its top.
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 4};
    }

    private void assertWindow(int x, int y, int width, int height) {
        WindowManager.LayoutParams params = window.getWindowParams();
        assertEquals("x", x, params.x);
        assertEquals("y", y, params.y);
        assertEquals("width", width, params.width);
        assertEquals("height", height, params.height);
    }

    @Test
    public void sideHandlesResizeKeepingTheRatioAndTheOppositeEdge() {
        show(new RatioResizeDraggable(object -> reported = object));
        int[] right = centreOf(R.id.drag_right);
        touch(MotionEvent.ACTION_DOWN, right[0], right[1]);
        // Dragging the right edge 60 px to the right gives a width of 300 + 60 = 360. The height
        // follows the 3:2 ratio (200 * 360 / 300 = 240), not the 30 px vertical move. x and y stay
        // put, so the left edge is kept.
        touch(MotionEvent.ACTION_MOVE, right[0] + 60, right[1] + 30);
        assertWindow(100, 50, 360, 240);
        // The callback is expected to fire only on ACTION_UP, and to receive the window itself.
        assertNull(reported);
        touch(MotionEvent.ACTION_UP, right[0] + 60, right[1] + 30);
        assertSame(window, reported);

        int[] left = centreOf(R.id.drag_left);
        touch(MotionEvent.ACTION_DOWN, left[0], left[1]);
        // Dragging the left edge 60 px to the left gives a width of 360 + 60 = 420 and moves x
        // from 100 to 40, so the right edge stays at 460. The height is 420 * 2 / 3 = 280.
        touch(MotionEvent.ACTION_MOVE, left[0] - 60, left[1]);
        assertWindow(40, 50, 420, 280);
        assertEquals(420f, window.getContentView().getPivotX(), 0f);
        // A 400 px pull would push x below 0. The window is instead expected to stop at x 0 with a
        // size of 480x320.
        touch(MotionEvent.ACTION_MOVE, left[0] - 400, left[1]);
        assertWindow(0, 50, 480, 320);
        // Pulling 400 px the other way is expected to stop shrinking at 180x120, with x at 280 so
        // the right edge is again at 280 + 180 = 460.
        touch(MotionEvent.ACTION_MOVE, left[0] + 400, left[1]);
        assertWindow(280, 50, 180, 120);
        touch(MotionEvent.ACTION_UP, left[0] + 400, left[1]);

        // A touch between the handles, on neither of them, is expected to leave the window as it
        // is.
        int[] middle = {(left[0] + right[0]) / 2, left[1]};
        touch(MotionEvent.ACTION_DOWN, middle[0], middle[1]);
        touch(MotionEvent.ACTION_MOVE, middle[0] + 100, middle[1]);
        assertWindow(280, 50, 180, 120);
    }

    @Test
    public void cornerHandlesResizeWithin150To300Dp() {
        CornerResizeDraggable rule = new CornerResizeDraggable();
        show(rule);
        ViewGroup bottomRight = window.findViewById(R.id.drag_bottom_right);
        ViewGroup bottomLeft = window.findViewById(R.id.drag_bottom_left);

        // The bottom-right corner follows the pointer relative to the window's origin. The width
        // is 350 - 100 = 250 and the height is 310 - 50 = 260.
        rule.onDragWindow(window, bottomRight, event(MotionEvent.ACTION_DOWN, 395, 245));
        rule.onDragWindow(window, bottomRight, event(MotionEvent.ACTION_MOVE, 350, 310));
        assertWindow(100, 50, 250, 260);
        // The raw sizes here would be 900 - 100 = 800 and 100 - 50 = 50. These are expected to be
        // held to 300 and 150.
        rule.onDragWindow(window, bottomRight, event(MotionEvent.ACTION_MOVE, 900, 100));
        assertWindow(100, 50, 300, 150);
        rule.onDragWindow(window, bottomRight, event(MotionEvent.ACTION_UP, 900, 100));
        assertFalse(rule.isTouchMoving());
        shadowOf(Looper.getMainLooper()).idle();

        // The bottom-left handle moves x to the pointer and keeps the right edge at 100 + 300 =
        // 400. So the width is 400 - 180 = 220, and the height is 260 - 50 = 210.
        rule.onDragWindow(window, bottomLeft, event(MotionEvent.ACTION_DOWN, 105, 195));
        rule.onDragWindow(window, bottomLeft, event(MotionEvent.ACTION_MOVE, 180, 260));
        assertWindow(180, 50, 220, 210);
        rule.onDragWindow(window, bottomLeft, event(MotionEvent.ACTION_UP, 180, 260));
        shadowOf(Looper.getMainLooper()).idle();

        // Events whose view is the root layout, not a corner handle, are expected to return false
        // and leave the window unchanged.
        assertFalse(rule.onDragWindow(window, window.getRootLayout(), event(MotionEvent.ACTION_DOWN, 200, 100)));
        assertFalse(rule.onDragWindow(window, window.getRootLayout(), event(MotionEvent.ACTION_MOVE, 0, 0)));
        assertWindow(180, 50, 220, 210);
    }
}
