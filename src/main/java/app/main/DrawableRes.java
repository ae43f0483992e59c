/*
 * Holds integer ids for drawable resources as public static, non-final fields with no methods.
 * Every value begins with 0x7f07, and the values rise in declaration order, which is also
 * alphabetical order.
 */
package app.main;

/**
 * Drawable resource ids.
 */
public abstract class DrawableRes {

    public static int ad_bg_gradient_blue = 0x7f070078;
    public static int ad_bg_gradient_green = 0x7f070079;
    public static int ad_bg_gradient_green_blue = 0x7f07007a;
    public static int ad_bg_gradient_light_blue = 0x7f07007b;
    public static int ad_bg_gradient_light_green = 0x7f07007c;
    public static int ad_btn_skip_background = 0x7f07007d;
    public static int ad_round_background = 0x7f07007e;
    /**
     * Ids are not contiguous: ad_round_background is 0x7f07007e, but bg_authorize_button is
     * 0x7f070083. An id must always be read from its field, never computed from a neighbour.
     */
    public static int bg_authorize_button = 0x7f070083;
    public static int bg_authorize_done_text = 0x7f070084;
    public static int bg_black = 0x7f070085;
    public static int bg_blue = 0x7f070086;
    public static int bg_corner_top = 0x7f070087;
    public static int bg_green = 0x7f070088;
    public static int bg_main = 0x7f070089;
    public static int bg_main_tr = 0x7f07008a;
    public static int bg_orange = 0x7f07008b;
    public static int bg_purple = 0x7f07008c;
    public static int click_selector = 0x7f070097;
    public static int click_selector_black = 0x7f070098;
    public static int corner_ad = 0x7f0700ac;
    public static int ic_click = 0x7f0700bc;
    public static int ic_empty_star = 0x7f0700be;
    public static int ic_fill_star = 0x7f0700bf;
    public static int ic_launcher = 0x7f0700c1;
    public static int ic_launcher_background = 0x7f0700c2;
    public static int ic_launcher_foreground = 0x7f0700c3;
    public static int ic_launcher_round = 0x7f0700c4;
    public static int ic_like = 0x7f0700c5;
    public static int selector_btn_enable = 0x7f070116;

}
