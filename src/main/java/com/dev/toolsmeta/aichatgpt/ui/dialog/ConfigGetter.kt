package com.dev.toolsmeta.aichatgpt.ui.dialog

import app.advertise.AdConfig

/**
 * This holds a function, so each call runs loadTpAdConfig again.
 */
internal val ConfigGetter = { AdConfig.loadTpAdConfig() }
