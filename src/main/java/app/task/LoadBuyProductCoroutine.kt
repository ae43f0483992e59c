/*
 * Fills the pro activity's product list from a product-details callback, picks a default product,
 * and reports that the plan was shown. It then updates the plan texts and selection once the
 * activity is resumed. The listener must be installed before queryProductDetails runs, so the
 * results reach it.
 */
package app.task

import androidx.lifecycle.lifecycleScope
import app.report.Analytics
import app.util.Logger
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.ui.ProActivity
import com.dev.toolsmeta.aichatgpt.viewmodel.BuyViewModel
import kotlinx.coroutines.CoroutineScope

class LoadBuyProductCoroutine(val activity: ProActivity) {
    fun run(scope: CoroutineScope) {
        // The callback appends to viewModel.skuList rather than replacing it, so entries gathered
        // by earlier callbacks remain.
        activity.presenter.detailsListener = { billingResult, productDetailsList ->
            val viewModel: BuyViewModel = activity.viewModel
            Logger.log("product find " + productDetailsList?.size)
            if (productDetailsList != null) {
                for (productDetails in productDetailsList) {
                    // Entries are keyed by c, so a product whose c is already in the list is
                    // skipped and repeated callbacks add no duplicates.
                    if (viewModel.skuList.find { it.c == productDetails.c } == null) {
                        // Entries with d_3 "subs" go to the front and all others go to the end;
                        // with [A inapp] already present, a subs entry B gives [B, A].
                        if (productDetails.d_3 == "subs") viewModel.skuList.add(
                            0, productDetails
                        )
                        else viewModel.skuList.add(productDetails)
                    }
                }
            }
            Logger.log("product size " + viewModel.skuList.size)
            for (index in viewModel.skuList.indices) {
                // The first entry whose c is not in purchasedSkus becomes billingClient; if every
                // entry is purchased, billingClient keeps its earlier value.
                if (!activity.presenter.purchasedSkus.contains(viewModel.skuList[index].c)) {
                    viewModel.billingClient = viewModel.skuList[index]
                    Logger.log("product id " + viewModel.skuList[index].c)
                    break
                }
            }
            if (productDetailsList != null && productDetailsList.isNotEmpty()) {
                // The report is sent only when this callback brought at least one product.
                Analytics.reportThink(ReportBody(name = "Pro_Plan_Show", source = activity.source))
            }
            activity.lifecycleScope.launchWhenResumed {
                // The text and selection updates run only when there are two or more entries.
                if (viewModel.skuList.isNotEmpty() && viewModel.skuList.size > 1) {
                    try {
                        for (item in viewModel.skuList) {
                            if (item.d_3 == "inapp") {
                                activity.binding.textThird.setText(item.a()?.a)
                            } else if (item.d_3 == "subs") {
                                item.i?.forEach {
                                    Logger.log("sub sub " + it.c.a.size)
                                    // Each nested entry overwrites textFourth, so the last one
                                    // iterated is what stays shown.
                                    for (index in it.c.a) {
                                        activity.binding.textFourth.setText(index.a)
                                    }
                                }
                            }
                        }

                        // Any other c value leaves the current plan selection unchanged; an
                        // exception anywhere in this block is caught and ignored.
                        when (viewModel.billingClient?.c) {
                            "ai_chat_buy_once" -> activity.updateSelectedPlan(R.id.selectOneTime)
                            "one_week_sub" -> activity.updateSelectedPlan(R.id.selectweekly)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }
        // This call is made after the listener is set, so the results reach that listener.
        activity.presenter.queryProductDetails()
    }
}
