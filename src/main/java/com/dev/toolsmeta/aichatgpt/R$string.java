/*
 * Int ids for string resources, with values rising in name order and gaps between some neighbours.
 * Each field holds a number, not text, so code that shows a string passes this id to a lookup and
 * receives the text from there. Names repeated in other resource classes, such as chat and
 * upgrade, carry different values there.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$string {
    public static final int ad_native_ad_title = 2131820572;
    public static final int ad_skip_ads_count_msg = 2131820573;
    public static final int ad_skip_ads_msg = 2131820574;
    public static final int advance = 2131820575;
    public static final int advance_pro = 2131820576;
    /**
     * The ids jump by 56, from advance_pro at 2131820576 to app_name at 2131820632.
     */
    public static final int app_name = 2131820632;
    public static final int ask_question = 2131820634;
    public static final int billed_one = 2131820636;
    public static final int cancel = 2131820650;
    /**
     * chat = 2131820654 is a string id, while R$id.chat = 2131296662 names a view, so the two
     * values cannot stand in for each other.
     */
    public static final int chat = 2131820654;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820656;
    public static final int con_success = 2131820675;
    public static final int confirm = 2131820676;
    public static final int continue_tip = 2131820677;
    public static final int copy_message = 2131820678;
    public static final int default_web_client_id = 2131820680;
    public static final int delete = 2131820682;
    public static final int exit = 2131820702;
    public static final int exit_tip = 2131820703;
    public static final int gcm_defaultSenderId = 2131820710;
    public static final int get_help = 2131820711;
    public static final int get_messages = 2131820712;
    public static final int get_unlimited = 2131820713;
    public static final int google_api_key = 2131820714;
    public static final int google_app_id = 2131820715;
    public static final int google_crash_reporting_api_key = 2131820716;
    public static final int google_storage_bucket = 2131820717;
    public static final int has_not_expired = 2131820718;
    public static final int hello = 2131820719;
    public static final int history = 2131820721;
    public static final int iap_sub_terms = 2131820722;
    /**
     * iap_sub_terms_1 through iap_sub_terms_4 follow iap_sub_terms directly, at 2131820723 to
     * 2131820726, because longer names sort right after their prefix.
     */
    public static final int iap_sub_terms_1 = 2131820723;
    public static final int iap_sub_terms_2 = 2131820724;
    public static final int iap_sub_terms_3 = 2131820725;
    public static final int iap_sub_terms_4 = 2131820726;
    public static final int iap_subs_manage_btn_title = 2131820727;
    public static final int iap_subs_manage_title = 2131820728;
    public static final int iap_terms_and_conditions = 2131820729;
    public static final int iap_title = 2131820730;
    public static final int language = 2131820734;
    public static final int load_ad_error = 2131820735;
    public static final int loading_tip = 2131820736;
    public static final int long_precise = 2131820737;
    public static final int long_precise_pro = 2131820738;
    public static final int menu = 2131820778;
    public static final int monthly = 2131820779;
    public static final int more = 2131820780;
    /**
     * The ids jump by 66, from more at 2131820780 to no_ad_100 at 2131820846.
     */
    public static final int no_ad_100 = 2131820846;
    public static final int no_history = 2131820847;
    public static final int no_support = 2131820848;
    public static final int pack_up = 2131820857;
    public static final int please_score = 2131820863;
    public static final int premium = 2131820864;
    public static final int premium_user = 2131820865;
    public static final int privacy = 2131820866;
    public static final int pro_1_c = 2131820867;
    public static final int pro_1_t = 2131820868;
    public static final int pro_2_c = 2131820869;
    public static final int pro_2_t = 2131820870;
    public static final int pro_3_c = 2131820871;
    public static final int pro_3_t = 2131820872;
    public static final int pro_4_c = 2131820873;
    public static final int pro_4_t = 2131820874;
    public static final int project_id = 2131820875;
    public static final int rate_us = 2131820876;
    public static final int rate_us_tip = 2131820877;
    public static final int recommend = 2131820878;
    public static final int remaining_message = 2131820879;
    public static final int rename = 2131820880;
    public static final int restore = 2131820881;
    public static final int save_p = 2131820889;
    public static final int setting = 2131820894;
    public static final int share = 2131820895;
    public static final int start_chat = 2131820899;
    public static final int start_upgrade = 2131820900;
    public static final int subscription_not_found = 2131820902;
    public static final int thank_you = 2131820903;
    /**
     * The largest jump in this class runs from thank_you at 2131820903 to unlimited at 2131821046,
     * a gap of 143.
     */
    public static final int unlimited = 2131821046;
    public static final int unlimited_message = 2131821047;
    public static final int unlimited_pro = 2131821048;
    public static final int unlock_limit = 2131821049;
    public static final int upgrade = 2131821050;
    public static final int upgrade_premium = 2131821051;
    public static final int user_do_not_ask = 2131821052;
    public static final int version = 2131821053;
    public static final int watch_ad_to_get_message = 2131821054;
    public static final int watch_ads = 2131821055;
    public static final int weekly = 2131821056;
    /**
     * weekly_tip = 2131821057 comes directly after weekly because it extends that name.
     */
    public static final int weekly_tip = 2131821057;
    public static final int write_message = 2131821058;
    public static final int yearly = 2131821065;
    /**
     * you_have_subs = 2131821067 is two above yearly = 2131821065, so even the last ids here are
     * not strictly consecutive.
     */
    public static final int you_have_subs = 2131821067;

    public R$string() {
        throw null;
    }
}
