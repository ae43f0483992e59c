/*
 * Int ids for the two xml resources backup_rules and data_extraction_rules, which are consecutive
 * in name order.
 */
package com.dev.toolsmeta.aichatgpt;

public final class R$xml {
    public static final int backup_rules = 2132017152;
    public static final int data_extraction_rules = 2132017153;

    public R$xml() {
        throw null;
    }
}
