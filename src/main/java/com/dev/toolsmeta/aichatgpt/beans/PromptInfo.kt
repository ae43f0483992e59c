/*
 * One prompt category record with its country and list of title strings.
 */
package com.dev.toolsmeta.aichatgpt.beans

data class PromptInfo(
    val cate_name: String,
    val cate_pic: String,
    val country: String,
    val title: List<String>
)
