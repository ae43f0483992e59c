/*
 * Like SimpleBean without client_cfg: prompt categories plus ret_code.
 */
package com.dev.toolsmeta.aichatgpt.beans

data class SyspromptBean(
    val prompt_infos: List<PromptInfo>,
    val ret_code: Int
)
