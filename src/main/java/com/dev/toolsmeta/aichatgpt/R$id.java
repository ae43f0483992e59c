/*
 * Int ids that name individual views, with values rising in name order as compared character by
 * character, and with gaps between some neighbours. Capital letters sort before lowercase letters
 * and before the underscore, which decides where mixed-case names land. A name here can match a
 * name in another resource class, yet the values differ, so the class used must match the kind of
 * lookup being made.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$id {
    /**
     * aTNativeAdView sorts before ad_advertiser because capital T precedes lowercase d, which
     * gives it the lowest id here, 2131296275.
     */
    public static final int aTNativeAdView = 2131296275;
    /**
     * The ids jump by 57, from aTNativeAdView at 2131296275 to ad_advertiser at 2131296332.
     */
    public static final int ad_advertiser = 2131296332;
    public static final int ad_app_icon = 2131296333;
    public static final int ad_body = 2131296334;
    public static final int ad_call_to_action = 2131296335;
    public static final int ad_content = 2131296336;
    public static final int ad_headline = 2131296337;
    public static final int ad_media = 2131296338;
    public static final int ad_native_body = 2131296339;
    public static final int ad_native_body_layout = 2131296340;
    public static final int ad_native_call_to_action = 2131296341;
    public static final int ad_native_container = 2131296342;
    public static final int ad_native_icon = 2131296343;
    public static final int ad_native_icon_layout = 2131296344;
    public static final int ad_native_icon_text = 2131296345;
    public static final int ad_native_layout = 2131296346;
    public static final int ad_native_media_view = 2131296347;
    public static final int ad_native_media_view_layout = 2131296348;
    public static final int ad_native_skip = 2131296349;
    public static final int ad_native_title = 2131296350;
    public static final int ad_native_title_layout = 2131296351;
    public static final int ad_price = 2131296352;
    public static final int ad_shake_container = 2131296353;
    public static final int ad_stars = 2131296354;
    public static final int ad_store = 2131296355;
    public static final int ad_view = 2131296356;
    public static final int add_text_view = 2131296358;
    /**
     * The ids jump from add_text_view at 2131296358 to btn_finish at 2131296645.
     */
    public static final int btn_finish = 2131296645;
    public static final int cardView = 2131296651;
    /**
     * chat = 2131296662 shares its name with R$string.chat = 2131820654, but the two values
     * differ, so each works only with its own kind of lookup.
     */
    public static final int chat = 2131296662;
    /**
     * clContent sorts before click_button because capital C precedes lowercase l.
     */
    public static final int clContent = 2131296668;
    public static final int click_button = 2131296670;
    public static final int container = 2131296679;
    public static final int et_input = 2131296736;
    public static final int et_rename = 2131296737;
    /**
     * flAdContainer precedes fl_layout because capital A sorts before the underscore, giving
     * 2131296752 and then 2131296753.
     */
    public static final int flAdContainer = 2131296752;
    public static final int fl_layout = 2131296753;
    public static final int fl_watch_ad = 2131296754;
    public static final int imageView = 2131296786;
    public static final int include = 2131296792;
    public static final int input = 2131296797;
    public static final int it_language = 2131296800;
    public static final int it_privacy = 2131296801;
    public static final int it_rate_us = 2131296802;
    public static final int it_share = 2131296803;
    public static final int it_version = 2131296804;
    public static final int iv_clear = 2131296808;
    public static final int iv_close = 2131296809;
    public static final int iv_copy = 2131296810;
    public static final int iv_delete = 2131296811;
    public static final int iv_flag = 2131296812;
    public static final int iv_icon = 2131296813;
    /**
     * iv_icon = 2131296813 and iv_left = 2131296815 are not consecutive, so one view id can never
     * be derived from another by adding one.
     */
    public static final int iv_left = 2131296815;
    public static final int iv_menu = 2131296816;
    public static final int iv_right = 2131296817;
    public static final int iv_send = 2131296818;
    public static final int iv_setting = 2131296819;
    public static final int iv_speech = 2131296820;
    public static final int iv_voice = 2131296821;
    public static final int large_native_view = 2131296825;
    public static final int llIcon = 2131296838;
    public static final int ll_delete = 2131296839;
    public static final int ll_help = 2131296840;
    public static final int ll_main = 2131296841;
    public static final int ll_once = 2131296842;
    public static final int ll_remaining = 2131296843;
    public static final int ll_rename = 2131296844;
    public static final int ll_root = 2131296845;
    public static final int ll_toolbar = 2131296846;
    public static final int ll_ui_container = 2131296847;
    public static final int ll_upgrade = 2131296848;
    public static final int ll_week = 2131296849;
    public static final int lt = 2131296859;
    public static final int native_ad = 2131296920;
    public static final int native_ad_content_image_area = 2131296921;
    public static final int native_ad_desc = 2131296922;
    public static final int native_ad_from = 2131296923;
    public static final int native_ad_image = 2131296924;
    public static final int native_ad_install_btn = 2131296925;
    public static final int native_ad_logo = 2131296926;
    public static final int native_ad_title = 2131296927;
    public static final int native_ad_view = 2131296928;
    public static final int native_self_adlogo = 2131296929;
    public static final int native_selfrender_view = 2131296930;
    public static final int progress_bar = 2131296979;
    /**
     * rating_bar and ratingbar are distinct ids one apart. The underscore sorts before the letter
     * b, so rating_bar comes first at 2131296984.
     */
    public static final int rating_bar = 2131296984;
    public static final int ratingbar = 2131296985;
    public static final int rlAll = 2131297001;
    public static final int rv_content = 2131297004;
    public static final int rv_list = 2131297005;
    public static final int rv_msg = 2131297006;
    public static final int shimmer = 2131297046;
    public static final int small_view = 2131297057;
    public static final int start = 2131297076;
    public static final int sw = 2131297087;
    public static final int tab_layout = 2131297090;
    public static final int textView = 2131297111;
    public static final int tip_text_view = 2131297129;
    /**
     * tvClose = 2131297434 precedes tv_actionbar_title under the capital-letter rule. The ids jump
     * by 305 from tip_text_view at 2131297129 to here.
     */
    public static final int tvClose = 2131297434;
    public static final int tv_actionbar_title = 2131297435;
    public static final int tv_buy = 2131297436;
    public static final int tv_content = 2131297439;
    public static final int tv_count = 2131297440;
    public static final int tv_country = 2131297441;
    public static final int tv_exit = 2131297442;
    public static final int tv_get_pro = 2131297443;
    public static final int tv_history = 2131297444;
    public static final int tv_last = 2131297445;
    public static final int tv_link = 2131297446;
    public static final int tv_manager_gp = 2131297447;
    public static final int tv_manager_gp_btn = 2131297448;
    public static final int tv_more = 2131297449;
    public static final int tv_play = 2131297451;
    public static final int tv_price_once = 2131297452;
    public static final int tv_remaining = 2131297454;
    public static final int tv_save = 2131297455;
    public static final int tv_sub_title = 2131297456;
    public static final int tv_sum = 2131297457;
    public static final int tv_text = 2131297458;
    public static final int tv_tip = 2131297459;
    public static final int tv_title = 2131297460;
    public static final int tv_title1 = 2131297461;
    public static final int tv_ui_cancel = 2131297462;
    public static final int tv_ui_confirm = 2131297463;
    public static final int tv_ui_title = 2131297464;
    public static final int tv_upgrade = 2131297465;
    public static final int tv_value = 2131297466;
    public static final int tv_watch_ad = 2131297467;
    public static final int tv_week_price = 2131297468;
    /**
     * upgrade shares its name with R$string.upgrade = 2131821050, but this value is the view id
     * 2131297473.
     */
    public static final int upgrade = 2131297473;
    public static final int v_ui_line = 2131297479;
    public static final int video_item_content = 2131297483;
    public static final int view_pager = 2131297485;

    public R$id() {
        throw null;
    }
}
