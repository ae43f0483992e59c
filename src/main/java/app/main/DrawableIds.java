/*
 * Maps image names to int ids, one static field each, with values rising by one in declaration
 * order from 2131623936 (ad_flag) to 2131623971 (icon_round).
 */
package app.main;

public abstract class DrawableIds {

    /**
     * These fields are static but not final, so they are read at run time instead of being
     * inlined, can't be used as switch case labels, and any code can reassign them for every
     * reader.
     */
    public static int ad_flag = 2131623936;

    public static int ad_ic_close = 2131623937;

    public static int ic_ai = 2131623938;

    public static int ic_answer = 2131623939;

    public static int ic_arrow_right = 2131623940;

    public static int ic_bg = 2131623941;

    public static int ic_bubble = 2131623942;

    public static int ic_chat = 2131623943;

    public static int ic_copy = 2131623944;

    public static int ic_delete = 2131623945;

    public static int ic_delete_chat = 2131623946;

    public static int ic_double_arrow = 2131623947;

    public static int ic_edit = 2131623948;

    public static int ic_empty = 2131623949;

    public static int ic_gift = 2131623950;

    public static int ic_history = 2131623951;

    public static int ic_launcher = 2131623952;

    public static int ic_launcher_round = 2131623953;

    public static int ic_menu_white = 2131623954;

    public static int ic_noad = 2131623955;

    public static int ic_question = 2131623956;

    public static int ic_reward = 2131623957;

    public static int ic_robot = 2131623958;

    public static int ic_send = 2131623959;

    public static int ic_send_share = 2131623960;

    public static int ic_setting = 2131623961;

    public static int ic_share = 2131623962;

    public static int ic_speech = 2131623963;

    public static int ic_stop = 2131623964;

    public static int ic_unlimited = 2131623965;

    public static int ic_user = 2131623966;

    public static int ic_voice = 2131623967;

    public static int ic_yes = 2131623968;

    public static int icon = 2131623969;

    public static int icon_cancel_white = 2131623970;

    public static int icon_round = 2131623971;
    /**
     * The class is abstract, so this public constructor is reachable only from subclasses; every
     * member is static.
     */
    public DrawableIds() {
    }
}
