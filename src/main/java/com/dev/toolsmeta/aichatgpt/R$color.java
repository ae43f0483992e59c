/*
 * Int ids for color resources, one constant per name, ordered by comparing names character by
 * character, with ids rising in that order. The numbers are identifiers, not color values, and the
 * ids skip ranges between some neighbours, so no id can be worked out from another by arithmetic.
 * Each field is a static final int with a constant initializer, which Java copies into every class
 * that reads it, so a changed value reaches those classes only after they are rebuilt.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$color {
    public static final int black = 2131034198;
    public static final int black1 = 2131034199;
    /**
     * black10 sorts before black2 because names compare as text: black1 = 2131034199, black10 =
     * 2131034200, and black2 only comes at 2131034202, after black15.
     */
    public static final int black10 = 2131034200;
    public static final int black15 = 2131034201;
    public static final int black2 = 2131034202;
    public static final int black20 = 2131034203;
    public static final int black25 = 2131034204;
    public static final int black3 = 2131034205;
    public static final int black30 = 2131034206;
    public static final int black35 = 2131034207;
    public static final int black40 = 2131034208;
    public static final int black45 = 2131034209;
    public static final int black5 = 2131034210;
    public static final int black50 = 2131034211;
    public static final int black55 = 2131034212;
    public static final int black60 = 2131034213;
    public static final int black65 = 2131034214;
    public static final int black70 = 2131034215;
    public static final int black75 = 2131034216;
    public static final int black80 = 2131034217;
    public static final int black85 = 2131034218;
    public static final int black90 = 2131034219;
    public static final int black95 = 2131034220;
    /**
     * black_1 follows black95 because the underscore sorts after every digit, which gives it
     * 2131034221, one above black95.
     */
    public static final int black_1 = 2131034221;
    public static final int blue = 2131034222;
    /**
     * The ids jump from blue at 2131034222 to 2131034239 here, so neighbouring names need not
     * differ by one.
     */
    public static final int color_101010 = 2131034239;
    /**
     * color_1010101 comes directly after color_101010 because a name that extends another name
     * sorts right after it.
     */
    public static final int color_1010101 = 2131034240;
    public static final int color_181818 = 2131034241;
    public static final int color_1C1C1C = 2131034242;
    public static final int color_222222 = 2131034243;
    public static final int color_24C5C6 = 2131034244;
    public static final int color_292929 = 2131034245;
    public static final int color_524E4D = 2131034246;
    public static final int color_707070 = 2131034247;
    public static final int color_7A7674 = 2131034248;
    public static final int color_999999 = 2131034249;
    public static final int color_B2B2B2 = 2131034250;
    public static final int color_E7F4F4 = 2131034251;
    public static final int color_EE3840 = 2131034252;
    public static final int color_F3F3F3 = 2131034253;
    public static final int color_FAFAFA = 2131034254;
    public static final int color_FCFCFD = 2131034255;
    public static final int color_light_gray = 2131034256;
    public static final int color_light_gray_1 = 2131034257;
    public static final int color_light_white = 2131034258;
    /**
     * Another jump in the ids: color_light_white is 2131034258 and gold is 2131034316.
     */
    public static final int gold = 2131034316;
    public static final int gray = 2131034317;
    public static final int green = 2131034318;
    public static final int green1 = 2131034319;
    public static final int green_light = 2131034320;
    /**
     * The ids jump again, from green_light at 2131034320 to 2131034658 here.
     */
    public static final int main_btn = 2131034658;
    public static final int main_btn_1 = 2131034659;
    public static final int main_btn_tr = 2131034660;
    public static final int main_color = 2131034661;
    /**
     * The ids jump from main_color at 2131034661 to 2131034849 here.
     */
    public static final int orange = 2131034849;
    public static final int orange1 = 2131034850;
    public static final int orange2 = 2131034851;
    public static final int pink = 2131034852;
    public static final int purple = 2131034861;
    public static final int purple_200 = 2131034862;
    public static final int purple_500 = 2131034863;
    public static final int purple_700 = 2131034864;
    public static final int purple_light = 2131034865;
    public static final int purple_light_1 = 2131034866;
    public static final int red = 2131034867;
    public static final int red_light = 2131034868;
    public static final int start_color = 2131034875;
    public static final int teal_200 = 2131034882;
    public static final int teal_700 = 2131034883;
    /**
     * The ids jump from teal_700 at 2131034883 to 2131034940 here.
     */
    public static final int white = 2131034940;
    public static final int white10 = 2131034941;
    public static final int white15 = 2131034942;
    public static final int white20 = 2131034943;
    public static final int white25 = 2131034944;
    public static final int white30 = 2131034945;
    public static final int white35 = 2131034946;
    public static final int white40 = 2131034947;
    public static final int white45 = 2131034948;
    public static final int white5 = 2131034949;
    public static final int white50 = 2131034950;
    public static final int white55 = 2131034951;
    public static final int white60 = 2131034952;
    public static final int white65 = 2131034953;
    public static final int white70 = 2131034954;
    public static final int white75 = 2131034955;
    public static final int white80 = 2131034956;
    public static final int white85 = 2131034957;
    public static final int white90 = 2131034958;
    public static final int white95 = 2131034959;
    public static final int white_tr = 2131034960;
    public static final int yellow = 2131034961;

    /**
     * throw null raises NullPointerException, so no instance can ever be made, and every member is
     * reached through the class name.
     */
    public R$color() {
        throw null;
    }
}
