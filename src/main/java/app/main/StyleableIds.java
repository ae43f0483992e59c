/*
 * Pairs each int array of attribute ids with index fields that name positions in it, so
 * ItemView[ItemView_title] is ItemView[2], 2130904318. Each array's values ascend, and its indices
 * follow that order.
 */
package app.main;

public abstract class StyleableIds {

    public static int[] ItemView = {2130903637, 2130904183, 2130904318, 2130904373};

    /**
     * No initializer, so Java sets it to 0, the first slot; the same holds for
     * RatingBarView_starCount, Round_bottom_radius and SourceStyle_source.
     */
    public static int ItemView_itemStyle;

    public static int ItemView_subtitle = 1;

    public static int ItemView_title = 2;

    public static int ItemView_value = 3;

    public static int[] RatingBarView = {2130904152, 2130904153, 2130904154, 2130904155};

    public static int RatingBarView_starCount;

    public static int RatingBarView_starEmpty = 1;

    public static int RatingBarView_starFill = 2;

    public static int RatingBarView_starImageSize = 3;

    /**
     * Round has eleven entries and its indices run 0 to 10, so Round[Round_top_radius] is the
     * last, 2130904343.
     */
    public static int[] Round = {2130903178, 2130903725, 2130903726, 2130903727, 2130903977, 2130903993, 2130903994,
            2130903995, 2130904000, 2130904001, 2130904343};

    public static int Round_bottom_radius;

    public static int Round_left_bottom_radius = 1;

    public static int Round_left_radius = 2;

    public static int Round_left_top_radius = 3;

    public static int Round_radius = 4;

    public static int Round_right_bottom_radius = 5;

    public static int Round_right_radius = 6;

    public static int Round_right_top_radius = 7;

    public static int Round_round_stroke_color = 8;

    public static int Round_round_stroke_width = 9;

    public static int Round_top_radius = 10;

    public static int[] SourceStyle = {2130904137};

    public static int SourceStyle_source;

    public StyleableIds() {
    }
}
