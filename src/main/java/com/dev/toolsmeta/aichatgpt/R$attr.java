/*
 * Int ids for custom attributes, with values rising in name order. R$styleable copies several of
 * these ids into its int arrays, and the position of an id in such an array, not its place in this
 * list, decides which index constant reads it.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$attr {
    public static final int bottom_radius = 2130903183;
    public static final int itemStyle = 2130903647;
    public static final int left_bottom_radius = 2130903735;
    public static final int left_radius = 2130903736;
    public static final int left_top_radius = 2130903737;
    /**
     * radius is R$styleable.Round[4], which is why the matching index constant Round_radius equals
     * 4.
     */
    public static final int radius = 2130903982;
    public static final int right_bottom_radius = 2130903998;
    public static final int right_radius = 2130903999;
    public static final int right_top_radius = 2130904000;
    public static final int round_stroke_color = 2130904005;
    public static final int round_stroke_width = 2130904006;
    public static final int source = 2130904142;
    /**
     * starCount through starImageSize are consecutive ids, 2130904157 to 2130904160, and
     * R$styleable.RatingBarView lists them in this same order at indexes 0 to 3.
     */
    public static final int starCount = 2130904157;
    public static final int starEmpty = 2130904158;
    public static final int starFill = 2130904159;
    public static final int starImageSize = 2130904160;
    public static final int subtitle = 2130904189;
    public static final int title = 2130904324;
    public static final int top_radius = 2130904349;
    public static final int value = 2130904379;

    public R$attr() {
        throw null;
    }
}
