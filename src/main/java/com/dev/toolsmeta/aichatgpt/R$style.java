/*
 * Int ids for style resources in name order, where AppTheme_AdAttribution = 2131886093 follows
 * AppTheme = 2131886092 directly because a name that extends another sorts right after it.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$style {
    public static final int AdSkipBtnStyle = 2131886081;
    public static final int AppTheme = 2131886092;
    public static final int AppTheme_AdAttribution = 2131886093;
    public static final int BottomInOut = 2131886366;
    public static final int CustomDialog = 2131886370;
    public static final int TablayoutTextStyle = 2131886485;
    public static final int Theme_AIChatGPT = 2131886606;

    public R$style() {
        throw null;
    }
}
