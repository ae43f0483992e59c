/*
 * Maps layout names to int ids, one static, non-final field each. Names are in alphabetical order
 * and values rise with them, but not always by one.
 */
package app.main;

public abstract class LayoutIds {

    /**
     * The activity_ entries run consecutively from 2131492909 to 2131492917, and the ad_ entries
     * continue that run without a break up to 2131492930.
     */
    public static int activity_ask = 2131492909;

    public static int activity_connect = 2131492910;

    public static int activity_language = 2131492911;

    public static int activity_loading_ad = 2131492912;

    public static int activity_main = 2131492913;

    public static int activity_native_ad = 2131492914;

    public static int activity_pro = 2131492915;

    public static int activity_setting = 2131492916;

    public static int activity_splash = 2131492917;

    public static int ad_adv_full_admob_skip_left_layout = 2131492918;

    public static int ad_adv_full_admob_skip_right_layout = 2131492919;

    public static int ad_adv_full_skip_1_0_layout = 2131492920;

    public static int ad_adv_full_skip_1_layout = 2131492921;

    public static int ad_adv_full_skip_2_layout = 2131492922;

    public static int ad_adv_full_skip_3_layout = 2131492923;

    public static int ad_adv_full_skip_4_layout = 2131492924;

    public static int ad_adv_full_skip_layout = 2131492925;

    public static int ad_native_as_interstitial_layout = 2131492926;

    public static int ad_native_source_layout = 2131492927;

    public static int ad_native_source_layout_2 = 2131492928;

    public static int ad_native_source_layout_3 = 2131492929;

    public static int ad_native_source_layout_4 = 2131492930;

    /**
     * Gap before this entry: ad_native_source_layout_4 is 2131492930 and dialog_ask_exit_tip is
     * 2131492951, so the twenty values between have no name in this class.
     */
    public static int dialog_ask_exit_tip = 2131492951;

    public static int dialog_exit = 2131492952;

    public static int dialog_get_message = 2131492953;

    public static int dialog_menu = 2131492954;

    public static int dialog_rate_us = 2131492955;

    public static int dialog_rename_layout = 2131492956;

    public static int fragment_chat = 2131492957;

    public static int fragment_history = 2131492958;

    /**
     * Another gap: fragment_history is 2131492958 and item_chat_ai is 2131492961.
     */
    public static int item_chat_ai = 2131492961;

    public static int item_chat_self = 2131492962;

    public static int item_history = 2131492963;

    public static int item_language_layout = 2131492964;

    public static int item_sys_content = 2131492965;

    public static int item_sys_more = 2131492966;

    public static int item_sys_title = 2131492967;

    public static int item_sys_value = 2131492968;

    /**
     * Largest gap: item_sys_value is 2131492968 and view_empty_layout 2131493031; the view_
     * entries then run by one to 2131493038.
     */
    public static int view_empty_layout = 2131493031;

    public static int view_footer_loading = 2131493032;

    public static int view_item_layout = 2131493033;

    public static int view_large_native_layout = 2131493034;

    public static int view_large_native_second_layout = 2131493035;

    public static int view_ratingbar_layout = 2131493036;

    public static int view_small_native_layout = 2131493037;

    public static int view_tab_layout = 2131493038;
    /**
     * Abstract class with a public constructor usable only by subclasses; all entries are read
     * statically.
     */
    public LayoutIds() {
    }
}
