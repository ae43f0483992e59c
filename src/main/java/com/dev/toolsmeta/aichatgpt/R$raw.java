/*
 * Int ids for raw resources in name order. loading = 2131755012 follows arrow_right = 2131755010,
 * so these ids skip a value.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$raw {
    public static final int ad = 2131755008;
    public static final int anim_loading_yellow = 2131755009;
    public static final int arrow_right = 2131755010;
    public static final int loading = 2131755012;
    public static final int tp_ad = 2131755013;

    public R$raw() {
        throw null;
    }
}
