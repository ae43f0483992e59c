/*
 * Response record with prompt categories, ret_code and a ClientCfg.
 */
package com.dev.toolsmeta.aichatgpt.beans

data class SimpleBean(
    val prompt_infos: List<PromptInfo>,
    val ret_code: Int,
    val client_cfg: ClientCfg
)
