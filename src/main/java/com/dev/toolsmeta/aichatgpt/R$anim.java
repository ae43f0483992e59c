/*
 * Holds int ids for four animation resources as static constants; constructing the class throws
 * NullPointerException, so it is only read statically.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$anim {
    public static final int activity_stay = 2130771980;
    public static final int bottom_in = 2130771984;
    public static final int bottom_out = 2130771985;
    public static final int bottom_scale_in = 2130771986;

    public R$anim() {
        throw null;
    }
}
