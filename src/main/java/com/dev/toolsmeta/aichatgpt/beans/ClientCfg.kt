/*
 * Holds two limits, max_message_len and max_total_len, typed as strings, not numbers.
 */
package com.dev.toolsmeta.aichatgpt.beans

data class ClientCfg(
    val max_message_len: String,
    val max_total_len: String
)
