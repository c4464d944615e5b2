/*
 * Maps the integer from DataUtil.getAgentFlag to per-flag theme assets and applies them: colour
 * values, view backgrounds, ImageView icons, a loading drawable and an inflated loading layout.
 * Each flag-driven method reads the flag again on every call and switches on cases 0 to 5. It
 * builds a resource name from a shared base and a per-flag suffix, and ResourceUtil turns that
 * name into an id for the View, ImageView, Resources or LayoutInflater call. Every switch, on flag
 * or on position, sends unmatched values to the same asset as case 0. The class keeps no state, so
 * calls may come in any order; two setters instead parse a colour string taken from
 * DataUtil.getThemeColor.
 */
package com.raldeto.maiysdk.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldeto.maiysdk.net.DataUtil;

/**
 * Only static helpers and no fields, so each result depends only on the Context, the agent flag
 * DataUtil reports for it, and the other arguments. Most methods pair the flags with suffixes this
 * way: 0 milu, 1 52wan, 2 heigu, 3 huizhua, 4 005, 5 001. setChatIcon uses its own shorter
 * suffixes. Resource names are passed as plain strings, so the compiler does not check them
 * against the resource set. A renamed asset must be renamed here as well, and a new flag needs a
 * case in every switch, or it quietly gets the flag 0 assets.
 */
public class SetThemeColorUtil {

    /**
     * 获取主题色
     *
     * @param mContext
     * @return
     */
    public static int getThemeColor(Context mContext) {
        // The returned int comes straight from ResourceUtil.getColorId for the chosen name, with
        // no conversion here. getThemeColor16 returns hard-coded ARGB literals instead, so check
        // which of the two a caller expects before swapping one for the other.
        int themeColor;
        // The flag is read fresh on every call, so a change in what DataUtil reports shows up on
        // the next call. Example: flag 3 selects ml_main_color_huizhua, while 9 or -1 reaches the
        // default branch and selects ml_main_color_milu, the same as flag 0.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                themeColor = ResourceUtil.getColorId(mContext, "ml_main_color_milu");
                break;
            case 1:
                themeColor = ResourceUtil.getColorId(mContext, "ml_main_color_52wan");
                break;
            case 2:
                themeColor = ResourceUtil.getColorId(mContext, "ml_main_color_heigu");
                break;
            case 3:
                themeColor = ResourceUtil.getColorId(mContext, "ml_main_color_huizhua");
                break;
            case 4:
                themeColor = ResourceUtil.getColorId(mContext, "ml_main_color_005");
                break;
            case 5:
                themeColor = ResourceUtil.getColorId(mContext, "ml_main_color_001");
                break;
            default:
                themeColor = ResourceUtil.getColorId(mContext, "ml_main_color_milu");
                break;
        }
        return themeColor;
    }

    /**
     * 获取主题色的颜色值,这里使用本地固定的色值
     *
     * @param mContext
     * @return
     */
    public static int getThemeColor16(Context mContext) {
        int themeColor;
        // Each value is a packed ARGB int with alpha 0xFF, fully opaque, and the same RGB digits
        // as the string for that flag in getThemeColorStr. For example, flag 1 gives 0xFF54C5CD
        // here and "#54C5CD" there, so a colour change has to be made in both tables.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                // A hex literal above 0x7FFFFFFF is a negative Java int; 0xFFFFC000 equals -16384.
                // Android colour APIs read only the bits, so the sign does not affect the colour
                // shown.
                themeColor = 0xFFFFC000;
                break;
            case 1:
                themeColor = 0xFF54C5CD;
                break;
            case 2:
                themeColor = 0xFF00CDC6;
                break;
            case 3:
                themeColor = 0xFFEB424C;
                break;
            case 4:
                themeColor = 0xFF0096FB;
                break;
            case 5:
                themeColor = 0xFFE73B25;
                break;
            default:
                themeColor = 0xFFFFC000;
                break;
        }
        return themeColor;
    }

    /**
     * 设置文字主题色
     *
     * @param mContext
     * @param tv
     */
    public static void setTextThemeColor(Context mContext, TextView tv) {
        // The colour string comes from DataUtil.getThemeColor and not from the flag table in
        // getThemeColorStr. The two sources are independent in this class, so this method and the
        // flag-based getters need not agree.
        String color = DataUtil.getThemeColor(mContext);
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of colour names. Anything else
        // makes it throw IllegalArgumentException, which reaches the caller because nothing here
        // catches it.
        tv.setTextColor(Color.parseColor(color));
    }

    /**
     * Returns a #RRGGBB string with no alpha part, so Color.parseColor makes an opaque colour from
     * it. Example: flag 4 gives "#0096FB", which parses to 0xFF0096FB, exactly the flag 4 value of
     * getThemeColor16. Unknown flags get "#FFC000", the flag 0 entry.
     */
    public static String getThemeColorStr(Context mContext) {
        String color;
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                color = "#FFC000";
                break;
            case 1:
                color = "#54C5CD";
                break;
            case 2:
                color = "#00CDC6";
                break;
            case 3:
                color = "#EB424C";
                break;
            case 4:
                color = "#0096FB";
                break;
            case 5:
                color = "#E73B25";
                break;
            default:
                color = "#FFC000";
                break;
        }
        return color;
    }

    /**
     * 设置背景为主题色
     *
     * @param mContext
     * @param view
     */
    public static void setBackgroundThemeColor(Context mContext, View view) {
        // Uses the same string source and parse rule as setTextThemeColor. setBackgroundColor puts
        // a plain colour in place of a shaped background drawable, so running this after setCircle
        // or a similar method removes the shape. The last background call made on a view decides
        // what it shows.
        String color = DataUtil.getThemeColor(mContext);
        view.setBackgroundColor(Color.parseColor(color));
    }

    public static void setBackgroundTransparentColor(View view) {
        // The #AARRGGBB form with alpha 00 parses to 0, fully transparent. The result does not
        // depend on the flag or on DataUtil, which is why no Context is taken.
        String color = "#00000000";
        view.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * 设置背景为圆形主题色背景
     *
     * @param mContext
     * @param view
     */

    public static void setCircle(Context mContext, View view) {
        // Resolves bg_redius_ plus the flag suffix with getDrawableId, loads it through
        // Resources.getDrawable(int) and sets it as the background. Any earlier colour or drawable
        // on the view is replaced. The look comes from the drawable resource itself; nothing in
        // this class sizes or tints it.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_milu")));
                break;
            case 1:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_52wan")));
                break;
            case 2:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_heigu")));
                break;
            case 3:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_huizhua")));
                break;
            case 4:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_005")));
                break;
            case 5:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_001")));
                break;
            default:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_milu")));
                break;
        }
    }

    /**
     * 设置背景为圆角颜色背景
     *
     * @param mContext
     * @param view
     */

    public static void setCircle6(Context mContext, View view) {
        // Same flow as setCircle, with a 6dp part placed before the suffix. Example: flag 2 loads
        // bg_redius_6dp_heigu, and any flag outside 0 to 5 loads bg_redius_6dp_milu.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_6dp_milu")));
                break;
            case 1:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_6dp_52wan")));
                break;
            case 2:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_6dp_heigu")));
                break;
            case 3:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_6dp_huizhua")));
                break;
            case 4:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_6dp_005")));
                break;
            case 5:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_6dp_001")));
                break;
            default:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_6dp_milu")));
                break;
        }
    }

    /**
     * 设置背景为空心圆角颜色背景
     *
     * @param mContext
     * @param view
     */

    public static void setHollowCircle(Context mContext, View view) {
        // Same selection as setCircle, using the hollow part of the name. Because the background
        // is replaced outright, calling this after another background setter leaves only this
        // drawable on the view.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_hollow_milu")));
                break;
            case 1:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_hollow_52wan")));
                break;
            case 2:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_hollow_heigu")));
                break;
            case 3:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_hollow_huizhua")));
                break;
            case 4:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_hollow_005")));
                break;
            case 5:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_hollow_001")));
                break;
            default:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_hollow_milu")));
                break;
        }
    }

    /**
     * 设置背景为圆角颜色背景
     *
     * @param mContext
     * @param view
     */

    public static void setCircleTop10(Context mContext, View view) {
        // Picks bg_redius_top10_ plus the suffix. Example: flag 5 gives bg_redius_top10_001, and
        // an unknown flag gives bg_redius_top10_milu.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_top10_milu")));
                break;
            case 1:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_top10_52wan")));
                break;
            case 2:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_top10_heigu")));
                break;
            case 3:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_top10_huizhua")));
                break;
            case 4:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_top10_005")));
                break;
            case 5:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_top10_001")));
                break;
            default:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_top10_milu")));
                break;
        }
    }

    /**
     * 设置图标，礼包游戏签到图标
     *
     * @param mContext
     * @param icon
     */
    public static void setGiftGameSignIcon(Context mContext, ImageView icon) {
        // Icon setters resolve names with ResourceUtil.getMipapId and pass the id to
        // setImageResource, which replaces the previous image, so repeated calls only swap the
        // picture. Example: flag 0 and any unmatched flag both show ml_ic_game_sign_00_milu.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_game_sign_00_milu"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_game_sign_00_52wan"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_game_sign_00_heigu"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_game_sign_00_huizhua"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_game_sign_00_005"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_game_sign_00_001"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_game_sign_00_milu"));
                break;
        }
    }

    /**
     * The suffixes here do not follow the pattern of the other methods. Flag 0 has no suffix
     * (ml_chat_draggable), and flags 1 to 5 use _52, _hg, _hz, _05 and _01. A new flag's chat icon
     * must follow this list, not the long suffixes used elsewhere.
     */
    public static void setChatIcon(Context mContext, ImageView icon) {
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_chat_draggable"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_chat_draggable_52"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_chat_draggable_hg"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_chat_draggable_hz"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_chat_draggable_05"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_chat_draggable_01"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_chat_draggable"));
                break;
        }
    }

    /**
     * 设置图标，登录页客服
     *
     * @param mContext
     * @param icon
     */

    public static void setLoginServiceIcon(Context mContext, ImageView icon) {
        // Uses the common suffix list. Example: flag 2 shows ml_ic_login_service_heigu, and
        // unknown flags show ml_ic_login_service_milu.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_login_service_milu"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_login_service_52wan"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_login_service_heigu"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_login_service_huizhua"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_login_service_005"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_login_service_001"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_login_service_milu"));
                break;
        }
    }

    /**
     * 设置图标，我的页面叹号提示
     *
     * @param mContext
     * @param icon
     */

    public static void setWarnIcon(Context mContext, ImageView icon) {
        // Same lookup pattern with the ml_ic_warn_ base. Example: flag 4 shows ml_ic_warn_005.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_warn_milu"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_warn_52wan"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_warn_heigu"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_warn_huizhua"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_warn_005"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_warn_001"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_warn_milu"));
                break;
        }
    }

    /**
     * 设置切换图标
     *
     * @param mContext
     * @param icon
     */

    public static void setSwitchIcon(Context mContext, ImageView icon) {
        // Sets a single icon from ml_ic_switch_ plus the suffix. setActivitySwitch uses the
        // separate ml_ic_switch_left_ and ml_ic_switch_right_ names, so the two methods never load
        // the same resource.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_milu"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_52wan"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_heigu"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_huizhua"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_005"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_001"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_milu"));
                break;
        }
    }

    /**
     * 设置编辑图标
     *
     * @param mContext
     * @param icon
     */

    public static void setEditIcon(Context mContext, ImageView icon) {
        // Same lookup pattern with the ml_ic_edit_ base. Example: flag 3 shows ml_ic_edit_huizhua.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_edit_milu"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_edit_52wan"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_edit_heigu"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_edit_huizhua"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_edit_005"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_edit_001"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_edit_milu"));
                break;
        }
    }

    /**
     * 设置图标，列表右箭头图标
     *
     * @param mContext
     * @param icon
     */

    public static void setRightIcon(Context mContext, ImageView icon) {
        // Same lookup pattern with the ml_ic_right_ base. Example: flag 1 shows ml_ic_right_52wan,
        // and an unknown flag shows ml_ic_right_milu.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_right_milu"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_right_52wan"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_right_heigu"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_right_huizhua"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_right_005"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_right_001"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_right_milu"));
                break;
        }
    }

    /**
     * 活动页签到/开服切换page图标
     *
     * @param mContext
     * @param icon
     * @param isLeft
     */

    public static void setActivitySwitch(Context mContext, ImageView icon, boolean isLeft) {
        // Makes two choices: the flag picks the suffix, and isLeft picks the left or right name.
        // Example: flag 1 with isLeft false loads ml_ic_switch_right_52wan. Nothing here remembers
        // the last side, so the caller must pass the current side on every call.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                if (isLeft) {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_left_milu"));
                } else {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_right_milu"));
                }
                break;
            case 1:
                if (isLeft) {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_left_52wan"));
                } else {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_right_52wan"));
                }
                break;
            case 2:
                if (isLeft) {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_left_heigu"));
                } else {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_right_heigu"));
                }
                break;
            case 3:
                if (isLeft) {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_left_huizhua"));
                } else {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_right_huizhua"));
                }
                break;
            case 4:
                if (isLeft) {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_left_005"));
                } else {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_right_005"));
                }
                break;
            case 5:
                if (isLeft) {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_left_001"));
                } else {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_right_001"));
                }
                break;
            default:
                if (isLeft) {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_left_milu"));
                } else {
                    icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_switch_right_milu"));
                }
                break;
        }
    }

    /**
     * 设置单选图标，选中时使用主题色
     *
     * @param mContext
     * @param icon
     */

    public static void setCheckBoxIcon(Context mContext, ImageView icon, boolean isSelect) {

        //如果没有被选中直接显示默认色值
        if (!isSelect) {
            // The unselected state uses one shared resource for every flag. The early return skips
            // the flag lookup, so only the selected look varies by flag.
            icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_checkbox_default"));
            return;
        }

        //如果被选中就显示对应颜色
        switch (DataUtil.getAgentFlag(mContext)) {
            // Example: selected with flag 3 shows ml_ic_checkbox_huizhua, and selected with an
            // unknown flag shows ml_ic_checkbox_milu.
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_checkbox_milu"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_checkbox_52wan"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_checkbox_heigu"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_checkbox_huizhua"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_checkbox_005"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_checkbox_001"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_checkbox_milu"));
                break;
        }
    }

    /**
     * refresh Icon
     *
     * @param mContext
     * @return
     */

    public static Drawable getRefreshIcon(Context mContext) {
        Drawable refreshIcon;
        // Returns the Drawable instead of applying it, so the caller decides where it goes. The id
        // comes from getMipapId here, while getLoadingDrawable uses getDrawableId, so keep each
        // name paired with the lookup that resolves it.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                refreshIcon = mContext.getResources().getDrawable(ResourceUtil.getMipapId(mContext, "ml_ic_register_refresh_milu"));
                break;
            case 1:
                refreshIcon = mContext.getResources().getDrawable(ResourceUtil.getMipapId(mContext, "ml_ic_register_refresh_52wan"));
                break;
            case 2:
                refreshIcon = mContext.getResources().getDrawable(ResourceUtil.getMipapId(mContext, "ml_ic_register_refresh_heigu"));
                break;
            case 3:
                refreshIcon = mContext.getResources().getDrawable(ResourceUtil.getMipapId(mContext, "ml_ic_register_refresh_huizhua"));
                break;
            case 4:
                refreshIcon = mContext.getResources().getDrawable(ResourceUtil.getMipapId(mContext, "ml_ic_register_refresh_005"));
                break;
            case 5:
                refreshIcon = mContext.getResources().getDrawable(ResourceUtil.getMipapId(mContext, "ml_ic_register_refresh_001"));
                break;
            default:
                refreshIcon = mContext.getResources().getDrawable(ResourceUtil.getMipapId(mContext, "ml_ic_register_refresh_milu"));
                break;
        }
        return refreshIcon;
    }

    /**
     * 根据不同渠道获取loading样式
     *
     * @param mContext
     * @return
     */

    public static Drawable getLoadingDrawable(Context mContext) {
        Drawable loading;
        // Loads the flag's ml_loading_ drawable through Resources.getDrawable(int) and returns it
        // without attaching it anywhere. Example: flag 4 returns ml_loading_005, and unknown flags
        // return ml_loading_milu.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                loading = mContext.getResources().getDrawable(ResourceUtil.getDrawableId(mContext, "ml_loading_milu"));
                break;
            case 1:
                loading = mContext.getResources().getDrawable(ResourceUtil.getDrawableId(mContext, "ml_loading_52wan"));
                break;
            case 2:
                loading = mContext.getResources().getDrawable(ResourceUtil.getDrawableId(mContext, "ml_loading_heigu"));
                break;
            case 3:
                loading = mContext.getResources().getDrawable(ResourceUtil.getDrawableId(mContext, "ml_loading_huizhua"));
                break;
            case 4:
                loading = mContext.getResources().getDrawable(ResourceUtil.getDrawableId(mContext, "ml_loading_005"));
                break;
            case 5:
                loading = mContext.getResources().getDrawable(ResourceUtil.getDrawableId(mContext, "ml_loading_001"));
                break;
            default:
                loading = mContext.getResources().getDrawable(ResourceUtil.getDrawableId(mContext, "ml_loading_milu"));
                break;
        }
        return loading;
    }

    /**
     * Inflates the flag's loading layout and returns the new view tree; no existing view is
     * changed. With a null root the tree is not attached, and its root layout_ attributes are not
     * applied against a parent, so the caller must place it in a container or dialog itself.
     */
    public static View setLoading(Context mContext) {
        View view;
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                // Each call inflates a fresh tree, so two calls return two distinct views.
                // Example: flag 2 inflates ml_dialog_loading_heigu.
                view = LayoutInflater.from(mContext).inflate(ResourceUtil.getLayoutId(mContext, "ml_dialog_loading_milu"), null);
                break;
            case 1:
                view = LayoutInflater.from(mContext).inflate(ResourceUtil.getLayoutId(mContext, "ml_dialog_loading_52wan"), null);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(ResourceUtil.getLayoutId(mContext, "ml_dialog_loading_heigu"), null);
                break;
            case 3:
                view = LayoutInflater.from(mContext).inflate(ResourceUtil.getLayoutId(mContext, "ml_dialog_loading_huizhua"), null);
                break;
            case 4:
                view = LayoutInflater.from(mContext).inflate(ResourceUtil.getLayoutId(mContext, "ml_dialog_loading_005"), null);
                break;
            case 5:
                view = LayoutInflater.from(mContext).inflate(ResourceUtil.getLayoutId(mContext, "ml_dialog_loading_001"), null);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(ResourceUtil.getLayoutId(mContext, "ml_dialog_loading_milu"), null);
                break;
        }
        return view;
    }

    /**
     * 设置主题色描边背景
     *
     * @param mContext
     * @param view
     */
    public static void setBackgroundWarn(Context mContext, View view) {
        // Here the flag suffix sits in the middle of the name, before _line_4dp. Example: flag 3
        // loads bg_redius_huizhua_line_4dp. In setCircle and its siblings the suffix ends the
        // name, so new assets must follow the pattern of the method that loads them.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_milu_line_4dp")));
                break;
            case 1:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_52wan_line_4dp")));
                break;
            case 2:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_heigu_line_4dp")));
                break;
            case 3:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_huizhua_line_4dp")));
                break;
            case 4:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_005_line_4dp")));
                break;
            case 5:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_001_line_4dp")));
                break;
            default:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_milu_line_4dp")));
                break;
        }

    }

    /**
     * 设置喇叭背景
     */
    public static void setBackgroundTrumpet(Context mContext, View view) {
        // Follows the setCircle pattern with the trumpet part. Example: flag 5 loads
        // bg_redius_trumpet_001, and unknown flags load bg_redius_trumpet_milu. As with the other
        // background setters, any earlier background is replaced.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_trumpet_milu")));
                break;
            case 1:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_trumpet_52wan")));
                break;
            case 2:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_trumpet_heigu")));
                break;
            case 3:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_trumpet_huizhua")));
                break;
            case 4:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_trumpet_005")));
                break;
            case 5:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_trumpet_001")));
                break;
            default:
                view.setBackground(mContext.getResources().getDrawable(
                        ResourceUtil.getDrawableId(mContext, "bg_redius_trumpet_milu")));
                break;
        }

    }

    /**
     * 设置导航栏图标
     */

    public static void setMainIcon(Context mContext, ImageView icon, int position, boolean isSelect) {
        // Unselected icons skip the flag and use the shared default set; only the selected state
        // reads the flag. Example: position 2 selected with flag 1 goes to setMainIcon52wan and
        // shows ml_ic_nav_52wan_chat. The same position unselected shows ml_ic_nav_default_chat.
        if (!isSelect) {
            setMainIconDefault(mContext, icon, position);
            return;
        }
        // The flag picks one of six per-flag helpers, and each helper then switches on position.
        // Unknown flags reuse setMainIconMilu, the flag 0 helper.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                setMainIconMilu(mContext, icon, position);
                break;
            case 1:
                setMainIcon52wan(mContext, icon, position);
                break;
            case 2:
                setMainIconHeigu(mContext, icon, position);
                break;
            case 3:
                setMainIconHuizhua(mContext, icon, position);
                break;
            case 4:
                setMainIcon005(mContext, icon, position);
                break;
            case 5:
                setMainIcon001(mContext, icon, position);
                break;
            default:
                setMainIconMilu(mContext, icon, position);
                break;
        }

    }

    /**
     * Positions map the same way here and in every per-flag nav helper: 0 mine, 1 welfare, 2 chat,
     * 3 activity. Any other position, negative ones included, shows the mine icon, so an
     * out-of-range index shows a wrong icon without throwing.
     */
    private static void setMainIconDefault(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_default_mine"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_default_welfare"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_default_chat"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_default_activity"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_default_mine"));
                break;
        }
    }

    /**
     * Serves flag 0 and every unmatched flag. Example: position 3 shows ml_ic_nav_milu_activity,
     * and position 7 shows ml_ic_nav_milu_mine.
     */
    private static void setMainIconMilu(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_milu_mine"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_milu_welfare"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_milu_chat"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_milu_activity"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_milu_mine"));
                break;
        }
    }

    /**
     * Flag 1 helper, with the same position order. Example: position 1 shows
     * ml_ic_nav_52wan_welfare.
     */
    private static void setMainIcon52wan(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_52wan_mine"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_52wan_welfare"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_52wan_chat"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_52wan_activity"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_52wan_mine"));
                break;
        }
    }

    /**
     * Flag 2 helper. Example: position 0 shows ml_ic_nav_heigu_mine.
     */
    private static void setMainIconHeigu(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_heigu_mine"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_heigu_welfare"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_heigu_chat"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_heigu_activity"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_heigu_mine"));
                break;
        }
    }

    /**
     * Flag 3 helper. Example: position 2 shows ml_ic_nav_huizhua_chat.
     */
    private static void setMainIconHuizhua(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_huizhua_mine"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_huizhua_welfare"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_huizhua_chat"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_huizhua_activity"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_huizhua_mine"));
                break;
        }
    }

    /**
     * Flag 4 helper. Example: position 3 shows ml_ic_nav_005_activity.
     */
    private static void setMainIcon005(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_005_mine"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_005_welfare"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_005_chat"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_005_activity"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_005_mine"));
                break;
        }
    }

    /**
     * Flag 5 helper. Example: position 1 shows ml_ic_nav_001_welfare.
     */
    private static void setMainIcon001(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_001_mine"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_001_welfare"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_001_chat"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_001_activity"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_nav_001_mine"));
                break;
        }
    }

    /**
     * 设置我的页面按钮图标
     */
    public static void setMineIcon(Context mContext, ImageView icon, int position) {
        // Has no selected state: the flag picks a helper, and position picks one of seven names.
        // Example: flag 4 with position 5 shows ml_ic_mine_005_message. Unknown flags use
        // setMineIconMilu.
        switch (DataUtil.getAgentFlag(mContext)) {
            case 0:
                setMineIconMilu(mContext, icon, position);
                break;
            case 1:
                setMineIcon52wan(mContext, icon, position);
                break;
            case 2:
                setMineIconHeigu(mContext, icon, position);
                break;
            case 3:
                setMineIconHuizhua(mContext, icon, position);
                break;
            case 4:
                setMineIcon005(mContext, icon, position);
                break;
            case 5:
                setMineIcon001(mContext, icon, position);
                break;
            default:
                setMineIconMilu(mContext, icon, position);
                break;
        }

    }

    /**
     * Positions map the same way in every setMineIcon helper: 0 service, 1 trumpet, 2 rebates, 3
     * account, 4 bill, 5 message, 6 game. Out-of-range positions show service. Reordering the menu
     * means changing all six helpers together.
     */
    private static void setMineIconMilu(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_milu_service"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_milu_trumpet"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_milu_rebates"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_milu_account"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_milu_bill"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_milu_message"));
                break;
            case 6:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_milu_game"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_milu_service"));
                break;
        }
    }

    /**
     * Flag 1 helper. Example: position 2 shows ml_ic_mine_52wan_rebates.
     */
    private static void setMineIcon52wan(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_52wan_service"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_52wan_trumpet"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_52wan_rebates"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_52wan_account"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_52wan_bill"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_52wan_message"));
                break;
            case 6:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_52wan_game"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_52wan_service"));
                break;
        }
    }

    /**
     * Flag 2 helper. Example: position 4 shows ml_ic_mine_heigu_bill.
     */
    private static void setMineIconHeigu(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_heigu_service"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_heigu_trumpet"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_heigu_rebates"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_heigu_account"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_heigu_bill"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_heigu_message"));
                break;
            case 6:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_heigu_game"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_heigu_service"));
                break;
        }
    }

    /**
     * Flag 3 helper. Example: position 6 shows ml_ic_mine_huizhua_game.
     */
    private static void setMineIconHuizhua(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_huizhua_service"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_huizhua_trumpet"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_huizhua_rebates"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_huizhua_account"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_huizhua_bill"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_huizhua_message"));
                break;
            case 6:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_huizhua_game"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_huizhua_service"));
                break;
        }
    }

    /**
     * Flag 4 helper. Example: position 3 shows ml_ic_mine_005_account.
     */
    private static void setMineIcon005(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_005_service"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_005_trumpet"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_005_rebates"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_005_account"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_005_bill"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_005_message"));
                break;
            case 6:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_005_game"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_005_service"));
                break;
        }
    }

    /**
     * Flag 5 helper. Example: position 1 shows ml_ic_mine_001_trumpet, and position 9 shows
     * ml_ic_mine_001_service.
     */
    private static void setMineIcon001(Context mContext, ImageView icon, int position) {
        switch (position) {
            case 0:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_001_service"));
                break;
            case 1:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_001_trumpet"));
                break;
            case 2:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_001_rebates"));
                break;
            case 3:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_001_account"));
                break;
            case 4:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_001_bill"));
                break;
            case 5:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_001_message"));
                break;
            case 6:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_001_game"));
                break;
            default:
                icon.setImageResource(ResourceUtil.getMipapId(mContext, "ml_ic_mine_001_service"));
                break;
        }
    }
}
