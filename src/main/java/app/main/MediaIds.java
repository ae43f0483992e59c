/*
 * Five named int ids; values skip from arrow_right (2131755010) to loading (2131755014).
 */
package app.main;

public abstract class MediaIds {

    public static int ad = 2131755008;

    public static int anim_loading_yellow = 2131755009;

    public static int arrow_right = 2131755010;

    public static int loading = 2131755014;

    public static int tp_ad = 2131755015;
    public MediaIds() {
    }
}
