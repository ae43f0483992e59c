/*
 * Immutable data class holding ret_code, uuid, session_id and message.
 */
package com.dev.toolsmeta.aichatgpt.beans

data class AskAiBean(
    val ret_code: Int,
    val uuid: String,
    val session_id: String,
    val message: String
)
