/*
 * Acts as a two-argument callback whose behaviour depends on kind; p1 is never read. With kind 0,
 * first is a ProActivity and p2 a product list. New products are merged into the view model's
 * items, the first unpurchased one becomes billingClient, a Pro_Plan_Show report is sent, and
 * price loading is launched. Any other kind stores p2 as a coroutine context element into the
 * array in first, at the running index held in second.
 */
package app.ads.ui

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.ui.ProActivity
import com.dev.toolsmeta.aichatgpt.viewmodel.BuyViewModel
import app.report.ReportAnalytics
import app.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ProductQueryCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val activity = first as ProActivity
                @Suppress("UNCHECKED_CAST")
                val productList = p2 as List<ProductDetails>?
                Logger.log("product find ${productList?.size}")
                productList?.forEach { product ->
                    val item =
                        (activity.viewModel as BuyViewModel).items.find { it.productId == product.productId }
                    // Products already in items, matched by productId, are skipped. New
                    // subscriptions go to the front and other products are appended. Items [A],
                    // then subs S and in-app B arriving, give [S, A, B].
                    if (item == null) {
                        if (product.productType == "subs") {
                            (activity.viewModel as BuyViewModel).items.add(0, product)
                        } else {
                            (activity.viewModel as BuyViewModel).items.add(product)
                        }
                    }
                }
                Logger.log("product size ${(activity.viewModel as BuyViewModel).items.size}")
                // select the first product that has not been purchased yet
                run {
                    (activity.viewModel as BuyViewModel).items.forEachIndexed { _, product ->
                        if (!activity.model.purchasedProductIds.contains(product.productId)) {
                            (activity.viewModel as BuyViewModel).billingClient = product
                            Logger.log("product id ${product.productId}")
                            return@run
                        }
                    }
                }
                // A null or empty result sends no report, but prices are still loaded below.
                if (!productList.isNullOrEmpty()) {
                    ReportAnalytics.INSTANCE.sendReport(
                        ReportBody(
                            event = "Pro_Plan_Show",
                            source = activity.source,
                        )
                    )
                }
                // launchWhenResumed holds the price coroutine until the activity is resumed.
                activity.lifecycleScope.launchWhenResumed {
                    ProPricesCoroutine(activity, null).invokeSuspend(Unit)
                }
            }

            else -> {
                // copies each context element into the array at the running index
                @Suppress("UNCHECKED_CAST")
                val contexts = first as Array<CoroutineContext?>
                val index = second as Ref.IntRef
                // The index is used, then advanced: index 2 writes slot 2 and leaves 3. More
                // elements than slots throws ArrayIndexOutOfBoundsException.
                contexts[index.element++] = p2 as CoroutineContext.Element
            }
        }
    }
}
