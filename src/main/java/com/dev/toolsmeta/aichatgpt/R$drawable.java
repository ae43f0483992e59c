/*
 * Int ids for drawable resources, with values rising in name order and gaps between some
 * neighbours. A field holds only the id, and code that needs the image passes this number rather
 * than the name.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$drawable {
    public static final int ad_bg_gradient_blue = 2131165304;
    public static final int ad_bg_gradient_green = 2131165305;
    public static final int ad_bg_gradient_green_blue = 2131165306;
    public static final int ad_bg_gradient_light_blue = 2131165307;
    public static final int ad_bg_gradient_light_green = 2131165308;
    public static final int ad_btn_skip_background = 2131165309;
    public static final int ad_round_background = 2131165310;
    public static final int bg_black = 2131165462;
    public static final int bg_blue = 2131165463;
    public static final int bg_corner_top = 2131165464;
    public static final int bg_green = 2131165465;
    public static final int bg_main = 2131165466;
    public static final int bg_main_tr = 2131165467;
    public static final int bg_orange = 2131165468;
    public static final int bg_purple = 2131165469;
    /**
     * The ids jump from bg_purple at 2131165469 to click_selector at 2131165480, so neighbouring
     * names need not differ by one.
     */
    public static final int click_selector = 2131165480;
    public static final int click_selector_black = 2131165481;
    public static final int corner_ad = 2131165501;
    public static final int ic_click = 2131165511;
    /**
     * ic_empty_star = 2131165513 and ic_fill_star are separate values from the attribute ids
     * R$attr.starEmpty = 2130904158 and starFill, even though the names look alike.
     */
    public static final int ic_empty_star = 2131165513;
    public static final int ic_fill_star = 2131165514;
    public static final int ic_launcher_background = 2131165516;
    public static final int ic_launcher_foreground = 2131165517;
    public static final int ic_like = 2131165518;
    public static final int selector_btn_enable = 2131165598;

    public R$drawable() {
        throw null;
    }
}
