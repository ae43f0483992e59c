/*
 * Pairs int arrays of R$attr ids with index constants, where each index names a position in its
 * array and the entries follow the same name order as the indexes. Reading a styled value means
 * taking the array entry at that index: for example, Round_round_stroke_width = 9 selects
 * Round[9], which is R$attr.round_stroke_width.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$styleable {
    public static final int ItemView_itemStyle = 0;
    public static final int ItemView_subtitle = 1;
    public static final int ItemView_title = 2;
    public static final int ItemView_value = 3;
    public static final int RatingBarView_starCount = 0;
    public static final int RatingBarView_starEmpty = 1;
    public static final int RatingBarView_starFill = 2;
    public static final int RatingBarView_starImageSize = 3;
    /**
     * The Round_ indexes run from 0 to 10 to match the 11 entries of Round. Inserting an attribute
     * into Round shifts every later position, so the array and its indexes must change together.
     */
    public static final int Round_bottom_radius = 0;
    public static final int Round_left_bottom_radius = 1;
    public static final int Round_left_radius = 2;
    public static final int Round_left_top_radius = 3;
    public static final int Round_radius = 4;
    public static final int Round_right_bottom_radius = 5;
    public static final int Round_right_radius = 6;
    public static final int Round_right_top_radius = 7;
    public static final int Round_round_stroke_color = 8;
    public static final int Round_round_stroke_width = 9;
    public static final int Round_top_radius = 10;
    /**
     * SourceStyle has a single entry, so its only index is 0, pointing at R$attr.source =
     * 2130904142.
     */
    public static final int SourceStyle_source = 0;
    /**
     * Unlike the index constants, an int[] field is not a constant variable, so other classes read
     * these arrays at run time instead of copying their contents. The attribute ids in each array
     * rise in the same order as the indexes.
     */
    public static final int[] ItemView = {R$attr.itemStyle, R$attr.subtitle, R$attr.title, R$attr.value};
    public static final int[] RatingBarView = {R$attr.starCount, R$attr.starEmpty, R$attr.starFill, R$attr.starImageSize};
    public static final int[] Round = {R$attr.bottom_radius, R$attr.left_bottom_radius, R$attr.left_radius, R$attr.left_top_radius, R$attr.radius, R$attr.right_bottom_radius, R$attr.right_radius, R$attr.right_top_radius, R$attr.round_stroke_color, R$attr.round_stroke_width, R$attr.top_radius};
    public static final int[] SourceStyle = {R$attr.source};

    public R$styleable() {
        throw null;
    }
}
