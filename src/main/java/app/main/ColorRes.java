/*
 * Holds int ids for color resources as static fields, one per color name, under one abstract class
 * that serves only as a namespace. Callers pass these ids to lookups such as
 * ContextCompat.getColor or Resources.getColor, which turn an id into a color value.
 * TabSelectionListener reads start_color for a selected tab and white for an unselected one. The
 * fields are plain public static ints, not final, so they are not compile-time constants and
 * cannot serve as switch case labels.
 */
package app.main;

/**
 * Declared abstract and given no instance members, so it is never instantiated and all use goes
 * through the static fields by class name.
 */
public abstract class ColorRes {
   public static int black = 2131034152;
   public static int black1 = 2131034153;
   public static int black10 = 2131034154;
   public static int black15 = 2131034155;
   public static int black2 = 2131034156;
   public static int black20 = 2131034157;
   public static int black25 = 2131034158;
   public static int black3 = 2131034159;
   public static int black30 = 2131034160;
   public static int black35 = 2131034161;
   public static int black40 = 2131034162;
   public static int black45 = 2131034163;
   public static int black5 = 2131034164;
   public static int black50 = 2131034165;
   public static int black55 = 2131034166;
   public static int black60 = 2131034167;
   public static int black65 = 2131034168;
   public static int black70 = 2131034169;
   public static int black75 = 2131034170;
   public static int black80 = 2131034171;
   public static int black85 = 2131034172;
   public static int black90 = 2131034173;
   public static int black95 = 2131034174;
   public static int black_1 = 2131034175;
   public static int black_tr = 2131034176;
   public static int blue = 2131034177;
   public static int color_101010 = 2131034196;
   public static int color_1010101 = 2131034197;
   public static int color_181818 = 2131034198;
   public static int color_1C1C1C = 2131034199;
   public static int color_222222 = 2131034200;
   public static int color_24C5C6 = 2131034201;
   public static int color_292929 = 2131034202;
   public static int color_524E4D = 2131034203;
   public static int color_707070 = 2131034204;
   public static int color_7A7674 = 2131034205;
   public static int color_999999 = 2131034206;
   public static int color_B2B2B2 = 2131034207;
   public static int color_E7F4F4 = 2131034208;
   public static int color_EE3840 = 2131034209;
   public static int color_F3F3F3 = 2131034210;
   public static int color_FAFAFA = 2131034211;
   public static int color_FCFCFD = 2131034212;
   public static int color_light_gray = 2131034213;
   public static int color_light_gray_1 = 2131034214;
   public static int color_light_white = 2131034215;
   public static int gold = 2131034273;
   public static int gray = 2131034274;
   public static int green = 2131034275;
   public static int green1 = 2131034276;
   public static int green_light = 2131034277;
   public static int main_btn = 2131034615;
   public static int main_btn_1 = 2131034616;
   public static int main_btn_tr = 2131034617;
   public static int main_color = 2131034618;
   public static int orange = 2131034806;
   public static int orange1 = 2131034807;
   public static int orange2 = 2131034808;
   public static int pink = 2131034809;
   public static int purple = 2131034818;
   public static int purple_200 = 2131034819;
   public static int purple_500 = 2131034820;
   public static int purple_700 = 2131034821;
   public static int purple_light = 2131034822;
   public static int purple_light_1 = 2131034823;
   public static int red = 2131034824;
   public static int red_light = 2131034825;
   /**
    * Tint for a selected tab's icon and label; TabSelectionListener.onTabSelected resolves this id
    * through both ContextCompat.getColor and Resources.getColor, so changing it changes both the
    * icon and the text color together.
    */
   public static int start_color = 2131034832;
   public static int teal_200 = 2131034839;
   public static int teal_700 = 2131034840;
   /**
    * Tint that TabSelectionListener.onTabUnselected applies to a tab's icon and label; it is what
    * a tab returns to after another tab becomes selected.
    */
   public static int white = 2131034843;
   public static int white10 = 2131034844;
   public static int white15 = 2131034845;
   public static int white20 = 2131034846;
   public static int white25 = 2131034847;
   public static int white30 = 2131034848;
   public static int white35 = 2131034849;
   public static int white40 = 2131034850;
   public static int white45 = 2131034851;
   public static int white5 = 2131034852;
   public static int white50 = 2131034853;
   public static int white55 = 2131034854;
   public static int white60 = 2131034855;
   public static int white65 = 2131034856;
   public static int white70 = 2131034857;
   public static int white75 = 2131034858;
   public static int white80 = 2131034859;
   public static int white85 = 2131034860;
   public static int white90 = 2131034861;
   public static int white95 = 2131034862;
   public static int white_tr = 2131034863;
   public static int yellow = 2131034864;
}
