package com.dev.toolsmeta.aichatgpt.ui.dialog

import app.ads.AdConfigLoader

/**
 * This holds a function, so each call runs loadAdConfig again.
 */
internal val ConfigGetter = { AdConfigLoader.loadAdConfig() }
