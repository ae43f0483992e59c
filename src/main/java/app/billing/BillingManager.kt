/*
 * Connects to Google Play Billing, loads the details of two products, restores owned purchases,
 * and acknowledges and records new ones. When setup reports OK, it starts the product details
 * queries and then queries existing subscription and in-app purchases, one after the other; any
 * other setup result records billing state 3 and reconnects after a delay. New purchases arrive
 * through onPurchasesUpdated and existing ones through queryExistingPurchases, and both go through
 * processPurchaseList, which acknowledges purchases, fills purchasedProductIds and updates
 * PurchaseRegistry. Coroutines run in the given lifecycle scope, so pending work is cancelled when
 * that lifecycle ends.
 */
package app.billing

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.content.res.Resources

import androidx.lifecycle.LifecycleCoroutineScope

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.base.BaseActivity
import com.dev.toolsmeta.aichatgpt.beans.ReportBody

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

import app.report.ReportAnalytics
import purchase.PurchaseRegistry
import app.logging.Logger

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

/**
 * Registered as the listener for purchase updates, connection state and acknowledgements, so the
 * billing client calls back into the override methods below.
 */
class BillingManager(activity: BaseActivity<*>, lifeScope: LifecycleCoroutineScope) : PurchasesUpdatedListener,
    BillingClientStateListener, AcknowledgePurchaseResponseListener {

    private val scope = lifeScope
    /**
     * Wait in milliseconds before reconnecting after a failed setup; retryDelay starts at this
     * value and is reset to it on each successful setup.
     */
    private val initialRetryDelay = 1000L

    /**
     * Fifteen minutes in milliseconds: 15 × 60 × 1000 = 900,000.
     */
    private val refreshInterval = TimeUnit.MINUTES.toMillis(15L)

    /**
     * Collects product details from every details response. Nothing here clears it, so each OK
     * response appends its items, and the listener always receives the whole list gathered so far.
     */
    @JvmField val skuDetailsList = ArrayList<ProductDetails>()
    /**
     * Ids of products from acknowledged, non-pending purchases, filled by setPurchase. Entries are
     * only added, never removed, and the set drops duplicates.
     */
    val purchasedProductIds = mutableSetOf<String>()

    // Built and connected by ActionInvoker case 0.
    val billingClient: BillingClient by lazy { ActionInvoker(this, 0).invoke() as BillingClient }
    /**
     * Flipped on each error-class details response, so it alternates between true and false across
     * consecutive errors.
     */
    private var retryPending = false
    /**
     * Delay used by the reconnect in onBillingSetupFinished.
     */
    private var retryDelay = initialRetryDelay
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set once the purchase event has been sent, so at most one report goes out per BillingManager
     * instance, even if several purchases are processed.
     */
    private var reported = false
    // The price string of the plan being bought, reported as the purchase's cost.
    @JvmField var reportSource:String?=null
    /**
     * Plan id sent with the report. If it is still null at report time, it is filled from the
     * purchase's first product id.
     */
    @JvmField var productId:String?=null
    /**
     * Called with the accumulated skuDetailsList after each OK, non-empty details response. If it
     * is set after a response has already arrived, that response is not passed to it.
     */
    @JvmField var skuDetailsListener: ((BillingResult, List<ProductDetails>?) -> Unit)? = null


    /**
     * Runs after startConnection completes. On OK it resets the retry delay and, in one coroutine,
     * starts both details queries and then suspends until the purchase queries finish. On any
     * other code it schedules another startConnection after retryDelay on the main dispatcher and
     * records billing state 3 at once, before the reconnect happens.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode: Int = billingResult.responseCode
        val debugMessage: String = billingResult.debugMessage
        Logger.log("onBillingSetupFinished: $responseCode $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            retryDelay = initialRetryDelay
            scope.launch {
                queryAvailableProducts()
                queryExistingPurchases()
                Logger.log("queryProductDetails")
            }
        } else {
            scope.launch(Dispatchers.Main) {
                // 延迟后重新连接
                delay(retryDelay)
                billingClient.startConnection(this@BillingManager)
            }
            PurchaseRegistry.setBillingState(3)
        }
    }

    override fun onBillingServiceDisconnected() {
        Logger.log("onBillingServiceDisconnected")
    }


    /**
     * Receives purchases made through the purchase flow. Only an OK result with a non-null list
     * counts as a purchase. It is processed with isNew set to true, which allows the analytics
     * report; a success toast is shown on the main thread, and product details are queried again.
     * Every other code, and OK with a null list, is only logged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                list?.let {
                    processPurchaseList(list,true)
                    Logger.log("Purchase!")
                    scope.launch(Dispatchers.Main) {
                        // If the string resource cannot be found, the toast shows the resource
                        // id's number as text instead of failing.
                        val string = try {
                            Utils.getApp().getString(R.string.purchase_successful)
                        } catch (e: Resources.NotFoundException) {
                            e.printStackTrace()
                            R.string.purchase_successful.toString()
                        }
                        ToastUtils.showLong(string)
                    }
                    // Starts new details queries, whose responses are also appended to
                    // skuDetailsList.
                    queryAvailableProducts()
                    return
                }
                Logger.log("Null Purchase List Returned from OK response!")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> Logger.log("onPurchasesUpdated: User canceled the purchase")
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Logger.log("onPurchasesUpdated: The user already owns this item")
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Logger.log(
                "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
            )
            else -> Logger.log("BillingResult [${billingResult.responseCode}]: ${billingResult.debugMessage}")
        }
    }

    /**
     * Acknowledgements made in processPurchaseList pass their own listener, so their results
     * complete a deferred there instead of arriving here.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Logger.log("acknowledgePurchase ${billingResult.responseCode}")
    }

    /**
     * Handles one details response from queryAvailableProducts. Each of its two queries calls this
     * separately, so a full load runs it twice, and the listener fires once per non-empty OK
     * response.
     */
    private fun onDetailsResponse(
        billingResult: BillingResult,
        details: ArrayList<ProductDetails>) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
                if (details.isNullOrEmpty()) {
                    Logger.log(("onSkuDetailsResponse: " +
                            "Found null or empty SkuDetails. " +
                            "Check to see if the SKUs you requested are correctly published " +
                            "in the Google Play Console."))
                } else {
                    for (d in details) {
                        skuDetailsList.add(d)
                    }
                    skuDetailsListener?.invoke(billingResult, skuDetailsList)
                    for (sd in details) {
                        Logger.log("details ${sd.name} - ${sd.subscriptionOfferDetails?.forEach { }}")
                    }
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                // For connection, availability, configuration and generic errors, only
                // retryPending changes and the code is logged. The list and the listener are left
                // untouched.
                if (retryPending) {
                    scope.launch {
                    }
                    retryPending = false
                } else {
                    retryPending = true
                }
                Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            // A user cancel shows the numeric code and the debug message as a short toast, for
            // example 1 followed by the message.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                scope.launch {
                   val str=responseCode.toString() +" "+debugMessage
                   ToastUtils.showShort(str)
                }
                Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
            }
            else -> {
                Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
            }
        }
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            SystemClock.elapsedRealtime()
        }
    }


    /**
     * Applies a list of purchases to local state and skips pending ones. Purchases that are
     * already acknowledged are recorded at once. Unacknowledged ones each get their own coroutine,
     * which acknowledges first and records the purchase only on an OK reply. isNew marks purchases
     * from onPurchasesUpdated, the only caller that may send the analytics report. A null or empty
     * list leads to setPurchased(false).
     */
    fun processPurchaseList(list: List<Purchase>?, isNew:Boolean) {
        var hasPurchase = false
        list?.let {
            for (purchase in it) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PENDING -> { }
                    else -> {
                        if (!purchase.isAcknowledged) {
                            // Each acknowledgement runs in its own coroutine, so these can finish
                            // after this method has returned.
                            scope.launch {

                                val token:String? = purchase.purchaseToken
                                if (token == null) {
                                    throw IllegalArgumentException("Purchase token must be set")
                                }

                                val aBuild = AcknowledgePurchaseParams.newBuilder()
                                aBuild.setPurchaseToken(token)
                                // Turns the callback-based acknowledgePurchase into a suspend
                                // point: the listener completes the deferred, and await resumes
                                // this coroutine with that result.
                                val result = CompletableDeferred<BillingResult>()
                                val listener =
                                    AcknowledgePurchaseResponseListener { ackResult -> result.complete(ackResult) }
                                billingClient
                                    .acknowledgePurchase(aBuild.build(), listener)
                                val result2=result.await()
                                when (result2.responseCode) {
                                    BillingClient.BillingResponseCode.OK -> { }
                                    else -> {
                                        Logger.log("Error acknowledging purchase: $purchase")
                                        scope.launch {
                                            PurchaseRegistry.setBillingState(0)
                                        }
                                        return@launch
                                    }
                                }
                                scope.launch {
                                    hasPurchase = true
                                    setPurchase(purchase)
                                    Logger.log(" has Purchase 2 $hasPurchase - ${
                                        purchase.purchaseToken
                                    }")

                                    PurchaseRegistry.setPurchased(true)

                                    // Defaults to true when the key has never been written, so the
                                    // first reported purchase on an install is sent with
                                    // is_first_pay true. The key is then set to false for later
                                    // reports.
                                    val firstBuy = SPUtils.getInstance().getBoolean("key_first_buy", true)
                                    if (!reported && isNew) {
                                        Logger.log("!purchase buy ok")
                                        if (productId == null) {
                                            productId = purchase.products[0]
                                        }
                                        ReportAnalytics.INSTANCE.sendReport(
                                            ReportBody(
                                                event = "Pro_Plan_Subscribe",
                                                source = null,
                                                cost = reportSource,
                                                plan = productId,
                                                is_first_pay = firstBuy
                                            )
                                        )
                                        SPUtils.getInstance().put("key_first_buy", false)
                                        reported = true
                                    }
                                }
                            }
                        } else {
                            // An already-acknowledged purchase is recorded synchronously, which
                            // keeps hasPurchase true for the check at the end.
                            hasPurchase = true
                            setPurchase(purchase)
                            Logger.log("${" has Purchase 3"} $hasPurchase ${purchase.purchaseState} ${purchase.originalJson}")

                            PurchaseRegistry.setPurchased(true)
                        }
                    }
                }
            }
        }

        Logger.log(" has Purchase 1 $hasPurchase")
        if (!hasPurchase) {
            scope.launch {
                PurchaseRegistry.setPurchased(false)
            }
        }
    }

    /**
     * Issues two independent asynchronous queries, one for the subscription one_week_sub and one
     * for the in-app product ai_chat_buy_once. They are not awaited, so their responses may arrive
     * in either order, and both go to onDetailsResponse.
     */
    fun queryAvailableProducts() {
        var product = QueryProductDetailsParams.Product.newBuilder()
        product.setProductId("one_week_sub")
        product.setProductType(BillingClient.ProductType.SUBS)
        var productList: ArrayList<QueryProductDetailsParams.Product> = ArrayList()
        productList.add(product.build())
        val p = QueryProductDetailsParams.newBuilder()
        p.setProductList(productList)
        val params = p.build()
        billingClient
            .queryProductDetailsAsync(
                params,
                ProductDetailsResponseListener { result, details ->
                    onDetailsResponse(result, ArrayList(details))
                }
            )


        // Reuses the builder variables for the second product. The first query's params were
        // already built, so these changes do not affect it.
        product = QueryProductDetailsParams.Product.newBuilder()
        product.setProductId("ai_chat_buy_once")
        product.setProductType(BillingClient.ProductType.INAPP)
        productList = ArrayList()
        productList.add(product.build())
        val p2 = QueryProductDetailsParams.newBuilder()
        p2.setProductList(productList)
        val params2 = p2.build()
        billingClient.queryProductDetailsAsync(
            params2,
            ProductDetailsResponseListener { result, details ->
                onDetailsResponse(result, ArrayList(details))
            }
        )
    }

    /**
     * 解决订阅或者非消费
     * onPurchasesUpdated 未回调的情况
     * 进行查询
     */
    suspend fun queryExistingPurchases() {

        // Queries subscriptions first and waits for them before querying in-app purchases, turning
        // each callback into a suspend point with a CompletableDeferred. Both results go through
        // handlePurchases, so restored purchases are processed with isNew false and never trigger
        // the purchase report.
        val p1 = QueryPurchasesParams.newBuilder()
        p1.setProductType(BillingClient.ProductType.SUBS)
        val params1 = p1.build()
        val deferred = CompletableDeferred<PurchasesResult>()
        billingClient.queryPurchasesAsync(
            params1,
            PurchasesResponseListener { result, purchases ->
                deferred.complete(PurchasesResult(result, purchases))
            }
        )
        val subResult = deferred.await()
        Logger.log("purchase ${subResult.billingResult.responseCode}")
        handlePurchases(subResult.billingResult, subResult.purchasesList)

        val p2 = QueryPurchasesParams.newBuilder()
        p2.setProductType(BillingClient.ProductType.INAPP)
        val params2 = p2.build()
        val deferred2 = CompletableDeferred<PurchasesResult>()
        billingClient.queryPurchasesAsync(
            params2,
            PurchasesResponseListener { result, purchases ->
                deferred2.complete(PurchasesResult(result, purchases))
            }
        )
        val subResult2 = deferred2.await()
        Logger.log("purchase ${subResult2.billingResult.responseCode}")
        handlePurchases(subResult2.billingResult, subResult2.purchasesList)
    }



    // The result of a purchases query (PurchasesListener): owned purchases or the error code.
    fun handlePurchases(result: BillingResult, list: List<Purchase>?) {
        // An OK result processes the list; any other result is stored as its raw response code in
        // the billing state.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) processPurchaseList(list, false)
        else PurchaseRegistry.setBillingState(result.responseCode)
    }

    /**
     * Adds every product id of the purchase to purchasedProductIds, but only when the purchase is
     * not pending and the Purchase object reports itself as acknowledged. A purchase with two
     * products adds both ids.
     */
    fun setPurchase(purchase: Purchase) {
        for (s in purchase.products) {
            Logger.log("setPurchase $s")
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PENDING -> { }
                else -> {
                    if (purchase.isAcknowledged) {
                        purchasedProductIds.add(s)
                    }
                }
            }
        }
    }


}
