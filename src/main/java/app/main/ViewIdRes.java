/*
 * Holds integer ids for views as public static, non-final fields read by name, with no methods.
 * Every value begins with 0x7f09. The declaration order is not sorted, but the values rise with
 * the field names in character order: ad_advertiser, declared near the end, has the lowest value,
 * 0x7f09004b, and view_pager has the highest, 0x7f0902a8. Because the fields are not final, they
 * cannot be used as switch case labels, and reassigning one changes it for every reader.
 */
package app.main;

/**
 * View id resource ids.
 */
public abstract class ViewIdRes {

    /**
     * Although upgrade is declared first, its value, 0x7f09029c, is among the highest. It lies
     * just above tv_watch_ad at 0x7f090295 and the tv_ names between them.
     */
    public static int upgrade = 0x7f09029c;
    public static int ad_container = 0x7f09004f;
    public static int lt = 0x7f090165;
    public static int ll_delete = 0x7f090151;
    public static int ll_rename = 0x7f090156;
    public static int et_rename = 0x7f0900ee;
    public static int tv_ui_title = 0x7f090292;
    public static int tv_ui_cancel = 0x7f090290;
    public static int tv_ui_confirm = 0x7f090291;
    public static int sw = 0x7f09023e;
    public static int iv_copy = 0x7f090135;
    public static int tv_country = 0x7f09027b;
    public static int tv_text = 0x7f09028c;
    public static int v_ui_line = 0x7f0902a2;
    public static int tv_buy = 0x7f090276;
    public static int tv_exit = 0x7f09027c;
    public static int click_button = 0x7f0900a8;
    public static int tv_more = 0x7f090283;
    public static int tv_tip = 0x7f09028d;
    public static int ll_main = 0x7f090153;
    public static int add_text_view = 0x7f090064;
    public static int iv_setting = 0x7f09013e;
    public static int tv_watch_ad = 0x7f090295;
    /**
     * view_pager at 0x7f0902a8 holds the largest value here, above video_item_content at
     * 0x7f0902a6 and v_ui_line at 0x7f0902a2.
     */
    public static int view_pager = 0x7f0902a8;
    public static int ll_root = 0x7f090157;
    public static int et_input = 0x7f0900ed;
    public static int chat = 0x7f0900a1;
    public static int ll_help = 0x7f090152;
    public static int tv_link = 0x7f090280;
    public static int tv_get_pro = 0x7f09027d;
    public static int ll_upgrade = 0x7f09015a;
    public static int iv_speech = 0x7f09013f;
    public static int ll_toolbar = 0x7f090158;
    public static int tab_layout = 0x7f090241;
    public static int ll_ui_container = 0x7f090159;
    public static int input = 0x7f090129;
    public static int tv_play = 0x7f090285;
    public static int iv_delete = 0x7f090136;
    public static int btn_finish = 0x7f090090;
    public static int tv_upgrade = 0x7f090293;
    public static int native_self_adlogo = 0x7f0901a6;
    public static int native_selfrender_view = 0x7f0901a7;
    public static int iv_left = 0x7f09013a;
    public static int iv_icon = 0x7f090138;
    public static int tv_sub_title = 0x7f09028a;
    public static int btn_big_done = 0x7f09008e;
    public static int it_share = 0x7f09012f;
    public static int iv_voice = 0x7f090140;
    public static int iv_flag = 0x7f090137;
    public static int it_language = 0x7f09012c;
    public static int it_rate_us = 0x7f09012e;
    public static int it_privacy = 0x7f09012d;
    public static int rv_content = 0x7f0901ed;
    public static int start = 0x7f090233;
    public static int tv_value = 0x7f090294;
    public static int native_ad_logo = 0x7f0901a3;
    public static int native_ad_title = 0x7f0901a4;
    public static int native_ad_view = 0x7f0901a5;
    public static int iv_close = 0x7f090134;
    public static int tv_title = 0x7f09028e;
    public static int ad_headline = 0x7f090050;
    public static int ad_app_icon = 0x7f09004c;
    public static int ad_stars = 0x7f090060;
    public static int ll_once = 0x7f090154;
    public static int tv_last = 0x7f09027f;
    public static int ad_store = 0x7f090061;
    public static int ad_body = 0x7f09004d;
    public static int ll_week = 0x7f09015b;
    public static int ad_price = 0x7f09005f;
    /**
     * rating_bar (0x7f0901db) and ratingbar (0x7f0901dc) are separate fields with different ids.
     * Looking up one where the other is meant targets a different view.
     */
    public static int rating_bar = 0x7f0901db;
    public static int fl_watch_ad = 0x7f090100;
    public static int fl_layout = 0x7f0900ff;
    public static int btn_done = 0x7f09008f;
    public static int shimmer = 0x7f090217;
    public static int tv_count = 0x7f09027a;
    public static int fl_ad = 0x7f0900fe;
    public static int ad_call_to_action = 0x7f09004e;
    public static int video_item_content = 0x7f0902a6;
    public static int ad_media = 0x7f090051;
    public static int main = 0x7f090167;
    public static int tv_remaining = 0x7f090288;
    /**
     * ad_native_call_to_action at 0x7f090054 is distinct from ad_call_to_action at 0x7f09004e. The
     * same split applies to ad_native_title versus native_ad_title.
     */
    public static int ad_native_call_to_action = 0x7f090054;
    public static int tv_history = 0x7f09027e;
    public static int imageView = 0x7f090121;
    public static int ad_view = 0x7f090062;
    public static int cardView = 0x7f090096;
    public static int tv_sum = 0x7f09028b;
    public static int flAdContainer = 0x7f0900fd;
    /**
     * tv_title1 at 0x7f09028f directly follows tv_title at 0x7f09028e because a longer name with
     * the same start sorts right after it.
     */
    public static int tv_title1 = 0x7f09028f;
    public static int large_native_view = 0x7f090144;
    public static int tv_manager_gp_btn = 0x7f090282;
    public static int tv_manager_gp = 0x7f090281;
    public static int it_version = 0x7f090130;
    /**
     * Capital letters sort before the underscore, so tvLine1 (0x7f090272), tvLine2 (0x273) and
     * tvTitle (0x274) all come before tv_actionbar_title at 0x7f090275.
     */
    public static int tvLine2 = 0x7f090273;
    public static int tvLine1 = 0x7f090272;
    public static int ad_advertiser = 0x7f09004b;
    public static int tv_week_price = 0x7f090296;
    public static int tvTitle = 0x7f090274;
    public static int tip_text_view = 0x7f090261;
    public static int ad_native_container = 0x7f090055;
    public static int small_view = 0x7f090220;
    public static int ad_native_icon = 0x7f090056;
    public static int rv_list = 0x7f0901ee;
    public static int iv_clear = 0x7f090133;
    public static int iv_menu = 0x7f09013b;
    public static int progress_bar = 0x7f0901d6;
    public static int ratingbar = 0x7f0901dc;
    public static int tvloading = 0x7f090297;
    public static int tv_content = 0x7f090279;
    public static int ad_native_icon_text = 0x7f090058;
    public static int ll_remaining = 0x7f090155;
    public static int ad_native_media_view = 0x7f09005a;
    public static int ad_native_body_layout = 0x7f090053;
    public static int ad_native_layout = 0x7f090059;
    public static int ad_native_body = 0x7f090052;
    public static int ad_native_icon_layout = 0x7f090057;
    public static int ad_native_media_view_layout = 0x7f09005b;
    public static int ad_native_skip = 0x7f09005c;
    public static int ad_native_title = 0x7f09005d;
    public static int ad_native_title_layout = 0x7f09005e;
    public static int iv_right = 0x7f09013c;
    public static int iv_send = 0x7f09013d;
    public static int rv_msg = 0x7f0901ef;
    public static int tv_actionbar_title = 0x7f090275;
    /**
     * tv_price_once, at 0x7f090286, is declared last but sits in the middle of the tv_ range,
     * between tv_play at 0x285 and tv_remaining at 0x288.
     */
    public static int tv_price_once = 0x7f090286;

}
