/*
 * Int ids for layout resources, with values rising in name order, so the activity_, ad_, dialog_,
 * fragment_, item_, native_ and view_ names each form a block. The ids jump between some blocks,
 * so no layout id can be worked out from another.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$layout {
    public static final int activity_ask = 2131492909;
    public static final int activity_language = 2131492910;
    public static final int activity_loading_ad = 2131492911;
    public static final int activity_main = 2131492912;
    public static final int activity_native_ad = 2131492913;
    public static final int activity_native_full = 2131492914;
    public static final int activity_pro = 2131492915;
    public static final int activity_setting = 2131492916;
    public static final int activity_splash = 2131492917;
    public static final int ad_adv_full_admob_skip_left_layout = 2131492918;
    public static final int ad_adv_full_admob_skip_right_layout = 2131492919;
    public static final int ad_adv_full_skip_1_0_layout = 2131492920;
    public static final int ad_adv_full_skip_1_layout = 2131492921;
    public static final int ad_adv_full_skip_2_layout = 2131492922;
    public static final int ad_adv_full_skip_3_layout = 2131492923;
    public static final int ad_adv_full_skip_4_layout = 2131492924;
    /**
     * ad_adv_full_skip_layout comes after ad_adv_full_skip_4_layout because its sixth word starts
     * with l, and l sorts after the digits that begin the names before it.
     */
    public static final int ad_adv_full_skip_layout = 2131492925;
    public static final int ad_native_as_interstitial_layout = 2131492926;
    public static final int ad_native_source_layout = 2131492927;
    public static final int ad_native_source_layout_2 = 2131492928;
    public static final int ad_native_source_layout_3 = 2131492929;
    public static final int ad_native_source_layout_4 = 2131492930;
    public static final int ad_native_source_layout_5 = 2131492931;
    public static final int ad_native_source_layout_6 = 2131492932;
    public static final int ad_topon_native_normal = 2131492933;
    /**
     * The ids jump by 103, from ad_topon_native_normal at 2131492933 to dialog_ask_exit_tip at
     * 2131493036.
     */
    public static final int dialog_ask_exit_tip = 2131493036;
    public static final int dialog_exit = 2131493037;
    public static final int dialog_get_message = 2131493038;
    public static final int dialog_menu = 2131493039;
    public static final int dialog_rate_us = 2131493040;
    public static final int dialog_rename_layout = 2131493041;
    public static final int fragment_chat = 2131493042;
    public static final int fragment_history = 2131493043;
    public static final int item_chat_ai = 2131493044;
    public static final int item_chat_self = 2131493045;
    public static final int item_history = 2131493046;
    public static final int item_language_layout = 2131493047;
    public static final int item_sys_content = 2131493048;
    public static final int item_sys_more = 2131493049;
    public static final int item_sys_title = 2131493050;
    public static final int item_sys_value = 2131493051;
    /**
     * The ids jump by 52, from item_sys_value at 2131493051 to native_ad_layout at 2131493103.
     */
    public static final int native_ad_layout = 2131493103;
    /**
     * The ids jump by 112, from native_ad_layout at 2131493103 to view_empty_layout at 2131493215.
     */
    public static final int view_empty_layout = 2131493215;
    public static final int view_footer_loading = 2131493216;
    public static final int view_item_layout = 2131493217;
    public static final int view_large_native_layout = 2131493218;
    public static final int view_large_native_second_layout = 2131493219;
    public static final int view_ratingbar_layout = 2131493220;
    public static final int view_small_native_layout = 2131493221;
    public static final int view_tab_layout = 2131493222;

    public R$layout() {
        throw null;
    }
}
