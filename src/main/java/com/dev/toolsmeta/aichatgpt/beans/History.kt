/*
 * Immutable pair of role and content strings, with generated equality.
 */
package com.dev.toolsmeta.aichatgpt.beans

data class History(val role: String, val content: String) {
}
