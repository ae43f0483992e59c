/*
 * Holds purchase screen state: a nullable billingClient, the product list, and a selected index
 * starting at 0.
 */
package com.dev.toolsmeta.aichatgpt.viewmodel

import com.android.billingclient.api.l_2
import com.dev.toolsmeta.aichatgpt.base.BaseViewModel

class BuyViewModel : BaseViewModel() {

    var billingClient: l_2? = null
    var skuList = ArrayList<Any>()
    var selectedIndex = 0
}
