/*
 * Int ids for mipmap image resources, consecutive with no gaps from ad_flag at 2131623936 to
 * icon_round at 2131623971, in name order.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$mipmap {
    public static final int ad_flag = 2131623936;
    public static final int ad_ic_close = 2131623937;
    public static final int ic_ai = 2131623938;
    public static final int ic_answer = 2131623939;
    public static final int ic_arrow_right = 2131623940;
    public static final int ic_bg = 2131623941;
    public static final int ic_bubble = 2131623942;
    public static final int ic_chat = 2131623943;
    public static final int ic_copy = 2131623944;
    public static final int ic_delete = 2131623945;
    public static final int ic_delete_chat = 2131623946;
    public static final int ic_double_arrow = 2131623947;
    public static final int ic_edit = 2131623948;
    public static final int ic_empty = 2131623949;
    public static final int ic_gift = 2131623950;
    public static final int ic_history = 2131623951;
    /**
     * ic_launcher = 2131623952 here is a different value from R$drawable.ic_launcher_background
     * and ic_launcher_foreground, so code loading the mipmap must take its id from this class.
     */
    public static final int ic_launcher = 2131623952;
    /**
     * ic_launcher_round follows ic_launcher directly because a name that extends another name
     * sorts right after it.
     */
    public static final int ic_launcher_round = 2131623953;
    public static final int ic_menu_white = 2131623954;
    public static final int ic_noad = 2131623955;
    public static final int ic_question = 2131623956;
    public static final int ic_reward = 2131623957;
    public static final int ic_robot = 2131623958;
    public static final int ic_send = 2131623959;
    public static final int ic_send_share = 2131623960;
    public static final int ic_setting = 2131623961;
    public static final int ic_share = 2131623962;
    public static final int ic_speech = 2131623963;
    public static final int ic_stop = 2131623964;
    public static final int ic_unlimited = 2131623965;
    public static final int ic_user = 2131623966;
    public static final int ic_voice = 2131623967;
    public static final int ic_yes = 2131623968;
    /**
     * icon comes after every ic_ name because at the fourth character the underscore sorts before
     * the letter o.
     */
    public static final int icon = 2131623969;
    public static final int icon_cancel_white = 2131623970;
    public static final int icon_round = 2131623971;

    public R$mipmap() {
        throw null;
    }
}
