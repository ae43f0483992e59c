/*
 * Wraps a single ClientCfg under the field client_cfg.
 */
package com.dev.toolsmeta.aichatgpt.beans

data class ClientConfig(
    val client_cfg: ClientCfg
)
