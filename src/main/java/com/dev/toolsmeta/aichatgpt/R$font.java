/*
 * Int ids for font resources, consecutive from middle_bold at 2131230720 to roboto_medium_numbers
 * at 2131230726 in name order.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$font {
    public static final int middle_bold = 2131230720;
    public static final int normal = 2131230721;
    public static final int product_sans_bold = 2131230722;
    public static final int roboto = 2131230723;
    public static final int roboto_light = 2131230724;
    public static final int roboto_medium = 2131230725;
    public static final int roboto_medium_numbers = 2131230726;

    public R$font() {
        throw null;
    }
}
