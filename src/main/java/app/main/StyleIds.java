/*
 * Seven named style ids with widely spaced values; only AppTheme and AppTheme_AdAttribution are
 * adjacent, at 2131886091 and 2131886092.
 */
package app.main;

public abstract class StyleIds {

    public static int AdSkipBtnStyle = 2131886081;

    public static int AppTheme = 2131886091;

    public static int AppTheme_AdAttribution = 2131886092;

    public static int BottomInOut = 2131886365;

    public static int CustomDialog = 2131886369;

    public static int TablayoutTextStyle = 2131886482;

    public static int Theme_AIChatGPT = 2131886603;
    public StyleIds() {
    }
}
