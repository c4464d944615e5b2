/*
 * Runs under Robolectric and checks that each SetThemeColorUtil method picks the colour, drawable
 * or mipmap whose name carries the tag for the agent flag stored under "sp_key_agent_flag". It
 * also checks that a theme colour string stored under "sp_key_theme_color" paints text and
 * backgrounds, and that an unparseable one throws. Resources are looked up by name through
 * getIdentifier. A drawable is matched by the resource id that Robolectric records when the
 * drawable is created.
 */
package com.raldeto.maiysdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldeto.maiysdk.net.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SetThemeColorUtilTest {

    /**
     * FLAGS, TAGS and CHAT are read by the same index, so flag 2 expects tag "heigu" and chat
     * suffix "_hg". Flag 9 lies outside 0 to 5 and is expected to fall back to the same "milu"
     * resources as flag 0.
     */
    private static final int[] FLAGS = {0, 1, 2, 3, 4, 5, 9};
    private static final String[] TAGS = {"milu", "52wan", "heigu", "huizhua", "005", "001", "milu"};
    private static final String[] CHAT = {"", "_52", "_hg", "_hz", "_05", "_01", ""};
    /**
     * NAV index 4 is tried as position 7 (see the nav loop) and is expected to give the "mine"
     * icon, the same as position 0. In MINE, position 7 is likewise expected to give "service",
     * the same as position 0.
     */
    private static final String[] NAV = {"mine", "welfare", "chat", "activity", "mine"};
    private static final String[] MINE = {"service", "trumpet", "rebates", "account", "bill", "message", "game", "service"};

    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the Activity through create, start and resume, so it can resolve the app's
        // resources and hold SharedPreferences.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private int res(String type, String name) {
        // getIdentifier returns 0 when no resource of that type and name exists. The assert turns
        // that into a failure naming it, for example "color/ml_main_color_52wan is missing".
        int id = activity.getResources().getIdentifier(name, type, activity.getPackageName());
        assertNotEquals(type + "/" + name + " is missing", 0, id);
        return id;
    }

    private void assertDrawable(String type, String name, Drawable drawable) {
        // The id Robolectric recorded when the drawable was created must equal the id looked up by
        // name, so a wrongly tagged resource fails here.
        assertEquals(name, res(type, name), shadowOf(drawable).getCreatedFromResId());
    }

    private void assertBackground(String name, Consumer<View> setter) {
        // A fresh View for each call keeps one method's background from satisfying another
        // method's check.
        View view = new View(activity);
        setter.accept(view);
        assertDrawable("drawable", name, view.getBackground());
    }

    private void assertIcon(String name, Consumer<ImageView> setter) {
        ImageView icon = new ImageView(activity);
        setter.accept(icon);
        // Icons are looked up as mipmaps, while backgrounds (assertBackground) are looked up as
        // drawables.
        assertDrawable("mipmap", name, icon.getDrawable());
    }

    @Test
    public void everyMethodGivesTheFlagsResource() {
        for (int i = 0; i < FLAGS.length; i++) {
            // The flag is stored as the decimal string of the number, for example "9".
            SPUtils.setSharedStringData(activity, "sp_key_agent_flag", String.valueOf(FLAGS[i]));
            String t = TAGS[i];
            // getThemeColor is expected to return a resource id. getThemeColor16 should be that
            // colour resolved to an ARGB int, and getThemeColorStr a string that Color.parseColor
            // turns into the same int.
            int color = SetThemeColorUtil.getThemeColor(activity);
            assertEquals(res("color", "ml_main_color_" + t), color);
            assertEquals(activity.getColor(color), SetThemeColorUtil.getThemeColor16(activity));
            assertEquals(Color.parseColor(SetThemeColorUtil.getThemeColorStr(activity)), SetThemeColorUtil.getThemeColor16(activity));

            assertBackground("bg_redius_" + t, v -> SetThemeColorUtil.setCircle(activity, v));
            assertBackground("bg_redius_6dp_" + t, v -> SetThemeColorUtil.setCircle6(activity, v));
            assertBackground("bg_redius_hollow_" + t, v -> SetThemeColorUtil.setHollowCircle(activity, v));
            assertBackground("bg_redius_top10_" + t, v -> SetThemeColorUtil.setCircleTop10(activity, v));
            // Here the tag sits inside the name, so flag 1 expects bg_redius_52wan_line_4dp.
            assertBackground("bg_redius_" + t + "_line_4dp", v -> SetThemeColorUtil.setBackgroundWarn(activity, v));
            assertBackground("bg_redius_trumpet_" + t, v -> SetThemeColorUtil.setBackgroundTrumpet(activity, v));

            assertIcon("ml_ic_game_sign_00_" + t, v -> SetThemeColorUtil.setGiftGameSignIcon(activity, v));
            // The chat icon uses the CHAT suffix instead of the tag: flag 3 expects
            // ml_chat_draggable_hz, and flags 0 and 9 expect plain ml_chat_draggable.
            assertIcon("ml_chat_draggable" + CHAT[i], v -> SetThemeColorUtil.setChatIcon(activity, v));
            assertIcon("ml_ic_login_service_" + t, v -> SetThemeColorUtil.setLoginServiceIcon(activity, v));
            assertIcon("ml_ic_warn_" + t, v -> SetThemeColorUtil.setWarnIcon(activity, v));
            assertIcon("ml_ic_switch_" + t, v -> SetThemeColorUtil.setSwitchIcon(activity, v));
            assertIcon("ml_ic_edit_" + t, v -> SetThemeColorUtil.setEditIcon(activity, v));
            assertIcon("ml_ic_right_" + t, v -> SetThemeColorUtil.setRightIcon(activity, v));
            assertIcon("ml_ic_switch_left_" + t, v -> SetThemeColorUtil.setActivitySwitch(activity, v, true));
            assertIcon("ml_ic_switch_right_" + t, v -> SetThemeColorUtil.setActivitySwitch(activity, v, false));
            assertIcon("ml_ic_checkbox_" + t, v -> SetThemeColorUtil.setCheckBoxIcon(activity, v, true));
            // The unchecked box is expected to use one shared default icon whatever the flag is.
            assertIcon("ml_ic_checkbox_default", v -> SetThemeColorUtil.setCheckBoxIcon(activity, v, false));
            for (int p = 0; p < NAV.length; p++) {
                // The loop variable cannot be captured by the lambda, so the position goes into a
                // new local. Index 4 is sent as position 7.
                int position = p == 4 ? 7 : p;
                assertIcon("ml_ic_nav_" + t + "_" + NAV[p], v -> SetThemeColorUtil.setMainIcon(activity, v, position, true));
                // With the flag false, the nav icon has no tag, for example
                // ml_ic_nav_default_welfare for position 1.
                assertIcon("ml_ic_nav_default_" + NAV[p], v -> SetThemeColorUtil.setMainIcon(activity, v, position, false));
            }
            for (int p = 0; p < MINE.length; p++) {
                int position = p;
                assertIcon("ml_ic_mine_" + t + "_" + MINE[p], v -> SetThemeColorUtil.setMineIcon(activity, v, position));
            }

            assertDrawable("mipmap", "ml_ic_register_refresh_" + t, SetThemeColorUtil.getRefreshIcon(activity));
            assertDrawable("drawable", "ml_loading_" + t, SetThemeColorUtil.getLoadingDrawable(activity));
            // setLoading is expected to return an ImageView that shows the same loading drawable
            // as getLoadingDrawable.
            assertDrawable("drawable", "ml_loading_" + t, ((ImageView) SetThemeColorUtil.setLoading(activity)).getDrawable());
        }
    }

    @Test
    public void storedThemeColorPaintsTextAndBackgroundAndMalformedOneThrows() {
        TextView text = new TextView(activity);
        // Nothing is stored under sp_key_theme_color yet, so the text is expected to get the
        // default 0xFFFFC000.
        SetThemeColorUtil.setTextThemeColor(activity, text);
        assertEquals(0xFFFFC000, text.getCurrentTextColor());

        SPUtils.setSharedStringData(activity, "sp_key_theme_color", "#123456");
        View view = new View(activity);
        SetThemeColorUtil.setTextThemeColor(activity, text);
        SetThemeColorUtil.setBackgroundThemeColor(activity, view);
        assertEquals(0xFF123456, text.getCurrentTextColor());
        assertEquals(0xFF123456, ((ColorDrawable) view.getBackground()).getColor());
        // The transparent background is expected to be a ColorDrawable whose colour is 0.
        SetThemeColorUtil.setBackgroundTransparentColor(view);
        assertEquals(0, ((ColorDrawable) view.getBackground()).getColor());

        SPUtils.setSharedStringData(activity, "sp_key_theme_color", "dark blue");
        // "dark blue" is not a colour string that can be parsed, so both setters should throw
        // IllegalArgumentException. The next asserts show the views keep their previous colours,
        // so the parse fails before anything is painted.
        assertThrows(IllegalArgumentException.class, () -> SetThemeColorUtil.setTextThemeColor(activity, text));
        assertThrows(IllegalArgumentException.class, () -> SetThemeColorUtil.setBackgroundThemeColor(activity, view));
        assertEquals(0xFF123456, text.getCurrentTextColor());
        assertEquals(0, ((ColorDrawable) view.getBackground()).getColor());
    }
}
