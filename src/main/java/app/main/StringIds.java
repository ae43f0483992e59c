/*
 * Maps string names to int ids, one static, non-final field each, listed alphabetically with
 * values rising in the same order. Only the id lives here; the text each id stands for is held
 * elsewhere.
 */
package app.main;

public abstract class StringIds {

    public static int ad_native_ad_title = 2131820571;

    public static int ad_skip_ads_count_msg = 2131820572;

    public static int ad_skip_ads_msg = 2131820573;

    public static int advance = 2131820574;

    public static int advance_pro = 2131820575;

    /**
     * Values skip wherever a name is absent from this class, e.g. advance_pro 2131820575 to
     * app_name 2131820577, and billed_one 2131820581 to cancel 2131820599.
     */
    public static int app_name = 2131820577;

    public static int ask_question = 2131820579;

    public static int billed_one = 2131820581;

    public static int cancel = 2131820599;

    public static int chat = 2131820603;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820605;

    public static int con_success = 2131820624;

    public static int confirm = 2131820625;

    public static int continue_tip = 2131820626;

    public static int copy_message = 2131820627;

    /**
     * default_web_client_id, gcm_defaultSenderId, project_id and the google_ entries hold only
     * ids, not the keys or identifiers themselves; reading the field never yields that text.
     */
    public static int default_web_client_id = 2131820629;

    public static int delete = 2131820630;

    public static int exit = 2131820633;

    public static int exit_tip = 2131820634;

    public static int gcm_defaultSenderId = 2131820641;

    public static int get_help = 2131820642;

    public static int get_messages = 2131820643;

    public static int get_unlimited = 2131820644;

    public static int google_api_key = 2131820645;

    public static int google_app_id = 2131820646;

    public static int google_crash_reporting_api_key = 2131820647;

    public static int google_storage_bucket = 2131820648;

    public static int has_not_expired = 2131820649;

    public static int hello = 2131820650;

    public static int history = 2131820652;

    /**
     * iap_sub_terms and its numbered variants _1 to _4 are consecutive, 2131820653 to 2131820657,
     * so their value order matches their suffix.
     */
    public static int iap_sub_terms = 2131820653;

    public static int iap_sub_terms_1 = 2131820654;

    public static int iap_sub_terms_2 = 2131820655;

    public static int iap_sub_terms_3 = 2131820656;

    public static int iap_sub_terms_4 = 2131820657;

    public static int iap_subs_manage_btn_title = 2131820658;

    public static int iap_subs_manage_title = 2131820659;

    public static int iap_terms_and_conditions = 2131820660;

    public static int iap_title = 2131820661;

    public static int language = 2131820665;

    public static int lifetime = 2131820666;

    public static int load_ad_error = 2131820667;

    public static int loading_tip = 2131820668;

    public static int long_precise = 2131820669;

    public static int long_precise_pro = 2131820670;

    /**
     * Jump from long_precise_pro at 2131820670 to menu at 2131820704.
     */
    public static int menu = 2131820704;

    public static int monthly = 2131820705;

    public static int more = 2131820706;

    /**
     * Jump from more at 2131820706 to no_ad_100 at 2131820772, the widest gap in this class.
     */
    public static int no_ad_100 = 2131820772;

    public static int no_history = 2131820773;

    public static int no_support = 2131820774;

    public static int pack_up = 2131820785;

    public static int please_score = 2131820791;

    public static int premium = 2131820792;

    public static int premium_user = 2131820793;

    public static int privacy = 2131820794;

    /**
     * pro_N_c and pro_N_t come in adjacent pairs with c first, so pro_2_c is 2131820797 and
     * pro_2_t is 2131820798; the pairs run 1 to 4 without gaps.
     */
    public static int pro_1_c = 2131820795;

    public static int pro_1_t = 2131820796;

    public static int pro_2_c = 2131820797;

    public static int pro_2_t = 2131820798;

    public static int pro_3_c = 2131820799;

    public static int pro_3_t = 2131820800;

    public static int pro_4_c = 2131820801;

    public static int pro_4_t = 2131820802;

    public static int project_id = 2131820803;

    public static int rate_us = 2131820804;

    public static int rate_us_tip = 2131820805;

    public static int recommend = 2131820806;

    public static int remaining_message = 2131820807;

    public static int rename = 2131820808;

    public static int restore = 2131820809;

    /**
     * restore is 2131820809 and save_p 2131820817; the seven values between are unnamed here.
     */
    public static int save_p = 2131820817;

    public static int setting = 2131820822;

    public static int share = 2131820823;

    public static int start_chat = 2131820826;

    public static int start_upgrade = 2131820827;

    public static int subscription_not_found = 2131820829;

    public static int thank_you = 2131820830;

    public static int tip_pro = 2131820831;

    public static int unlimited = 2131820832;

    public static int unlimited_message = 2131820833;

    public static int unlimited_pro = 2131820834;

    public static int unlock_limit = 2131820835;

    public static int upgrade = 2131820836;

    public static int upgrade_premium = 2131820837;

    public static int user_do_not_ask = 2131820838;

    public static int version = 2131820839;

    public static int watch_ad_to_get_message = 2131820840;

    public static int watch_ads = 2131820841;

    public static int week = 2131820843;

    public static int weekly = 2131820844;

    public static int weekly_tip = 2131820845;

    public static int write_message = 2131820846;

    /**
     * yearly jumps to 2131820853 from write_message at 2131820846, then you_have_subs follows at
     * 2131820854.
     */
    public static int yearly = 2131820853;

    public static int you_have_subs = 2131820854;
    /**
     * Because the fields are not final, a reassignment anywhere changes the id every later reader
     * gets; the abstract class itself is never instantiated directly.
     */
    public StringIds() {
    }
}
