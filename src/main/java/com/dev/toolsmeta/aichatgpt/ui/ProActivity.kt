/*
 * Shows the Pro purchase screen and starts Google Play billing for whichever product the user has
 * picked. Tapping a plan row copies that entry of viewModel.skuList into viewModel.billingClient.
 * The buy button then reads that product, records its id and displayed price on the BillingManager
 * presenter, and posts a purchase-flow runnable to the main thread. The presenter reports the
 * result back through onPurchase or onPurchaseError. When the intent asks for countdown mode, the
 * back arrow is hidden and a ProCountDownTimer runs until onDestroy cancels it.
 */
package com.dev.toolsmeta.aichatgpt.ui

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.base.BaseActivity
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.databinding.ActivityProBinding
import com.dev.toolsmeta.aichatgpt.viewmodel.BuyViewModel
import com.tenjin.android.TenjinSDK
import app.lifecycle.ActivityLocaleListener
import app.lifecycle.ActivityTracker
import app.billing.BillingManager
import app.billing.PurchaseFlowRunnable
import app.billing.SubsFlowRunnable
import app.report.Analytics
import app.task.LoadBuyProductCoroutine
import app.task.ProCountDownTimer
import app.util.AppUtils
import ads.AdCacheManager
import app.log.Logger
import app.view.ViewClicks

class ProActivity : BaseActivity<BuyViewModel>(), ActivityLocaleListener {

    /**
     * Created on first access and tied to lifecycleScope, so billing work started through it
     * follows this activity's lifecycle.
     */
    val presenter: BillingManager by lazy {
        BillingManager(this, lifecycleScope)
    }

    /**
     * Set from the "isCount" extra in initBinding; initData reads it, so initBinding has to run
     * first for the countdown branch to take effect.
     */
    var countdownMode=false
    var source: String?=null
    /**
     * Saves the latest result under "purchase"; the first successful purchase also sends a
     * "first_buy" event, and setting "key_first_buy" afterwards keeps later successes from sending
     * it again.
     */
    override fun onPurchase(isSuccess: Boolean) {
        SPUtils.getInstance().put("purchase", isSuccess)
        // launchWhenResumed holds the event back until the activity is resumed.
        lifecycleScope.launchWhenResumed {
            if (isSuccess && !SPUtils.getInstance().getBoolean("key_first_buy",false)) {
                TenjinSDK.getInstance(this@ProActivity, "TENJIN_API_KEY")
                    .eventWithName("first_buy")
                SPUtils.getInstance().put("key_first_buy",true)
            }
        }

    }

    /**
     * Only status 8 gives feedback, a hint toast; every other status is ignored.
     */
    override fun onPurchaseError(status: Int) {
        when (status) {
            8 -> {
                ToastUtils.b(R.string.hint_show)
            }
        }
    }

    override fun initData() {
        // Product loading waits until the activity is resumed.
        lifecycleScope.launchWhenResumed(LoadBuyProductCoroutine(this))
        ViewClicks.onClick(this, binding.ivLeft){
            onBackPressed()
        }
        // Opens the Play Store subscriptions page in whatever app handles the ACTION_VIEW link.
        ViewClicks.onClick(this, binding.tvManagerGpBtn){
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/account/subscriptions"
                )
            )
            startActivity(intent)
        }
        ViewClicks.onClick(this, binding.tvLink){
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://sites.google.com/view/tools-meta-policy/%E9%A6%96%E9%A1%B5")
            ))
        }
        ViewClicks.onClick(this, binding.tvBuy){
            // Nothing happens until a product is in billingClient. The code reads productType and
            // the offer details from it as ProductDetails.
            viewModel.billingClient?.let { stock ->
                val isSubscription = stock.productType == ProductType.SUBS
                // the price shown is the last pricing phase of the last offer
                val orderId = if (isSubscription) {
                    // Example: offers with phases [0.00, 4.99] and [9.99] flatten to [0.00, 4.99,
                    // 9.99], so "9.99" is stored. No offers or phases gives "".
                    stock.subscriptionOfferDetails?.flatMap {
                        it.pricingPhases.pricingPhaseList.map { price ->
                            price.formattedPrice
                        }
                    }?.lastOrNull() ?: ""
                } else {
                    stock.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                }
                // The formatted price string is stored as orderId and later sent as orderNo in the
                // analytics report.
                presenter.orderId = orderId

                val productId = stock.productId
                presenter.productId = productId

                val category = stock.productType

                if (category == ProductType.SUBS) {
                    // The product used for billing is looked up by id in the presenter's own
                    // productDetails list. If that list is null or has no match, no flow is
                    // started.
                    val item: ProductDetails? = presenter.productDetails?.firstOrNull {
                        it.productId == productId
                    }
                    // Billing uses the first offer's token, which need not be the offer whose
                    // price was shown above.
                    val stockPrice = item?.subscriptionOfferDetails?.get(0)
                    Logger.log("buy ${stockPrice?.a}")
                    if (stockPrice != null) {
                        val productDetailsParamsList = AppUtils.singletonListOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(item!!)
                                .setOfferToken(stockPrice.offerToken)
                                .build()
                        )
                        try {
                            val flowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build()
                            // Posting to the main looper makes the purchase flow launch on the UI
                            // thread, whatever thread this click runs on.
                            Handler(Looper.getMainLooper()).post(
                                PurchaseFlowRunnable(
                                    presenter,
                                    this,
                                    flowParams
                                )
                            )
                        } catch (e: Exception) {
                            // the purchase flow is simply not started
                        }
                    }
                } else if (category == ProductType.INAPP) {
                    // A one-time product is launched only if the matched details carry
                    // oneTimePurchaseOfferDetails. No offer token is set for this kind.
                    val item: ProductDetails? = presenter.productDetails?.firstOrNull {
                        it.productId == productId
                    }
                    val price = item?.oneTimePurchaseOfferDetails
                    if (price != null) {
                        val productDetailsParamsList = AppUtils.singletonListOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(item!!)
                                .build()
                        )
                        val flowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                        try {
                            Handler(Looper.getMainLooper()).post(
                                SubsFlowRunnable(
                                    presenter,
                                    this,
                                    flowParams
                                )
                            )
                        } catch (e: Exception) {
                            // the purchase flow is simply not started
                        }
                    }
                }
                // The report is sent after either branch, even when no purchase flow was posted.
                val productId1 = stock.productId
                val source1 = source
                Analytics.reportThink(ReportBody("Pro_Plan_Continue", source = source1, inapp = productId1, orderNo = orderId))
            }
        }
        ViewClicks.onClick(this, binding.llWeek) {
            // Both rows need at least two loaded products. With a single product, taps do nothing
            // and billingClient keeps its previous value.
            if (viewModel.skuList.isNotEmpty()&& viewModel.skuList.size>1) {
                viewModel.selectedIndex = 0
                updateSelectedPlan(binding.llWeek.id)
                // Example: tapping llWeek sets selectedIndex 0 and billingClient = skuList[0].
                // llOnce selects index 1.
                viewModel.billingClient = viewModel.skuList[viewModel.selectedIndex]
            }
        }

        ViewClicks.onClick(this,binding.llOnce){
            if (viewModel.skuList.isNotEmpty()&& viewModel.skuList.size>1) {
                viewModel.selectedIndex = 1
                updateSelectedPlan(binding.llOnce.id)
                viewModel.billingClient = viewModel.skuList[viewModel.selectedIndex]

            }
        }
        // In countdown mode the back arrow is hidden and disabled, and the timer is created and
        // started right away.
        if (!countdownMode){
            binding.ivLeft.visibility=View.VISIBLE
            binding.ivLeft.isEnabled=true
        }else{
            binding.ivLeft.visibility=View.INVISIBLE
            binding.ivLeft.isEnabled=false
            countDownTimer= ProCountDownTimer(this)
            countDownTimer?.start()
        }

    }
    /**
     * Kept so onDestroy can cancel the running timer.
     */
    var countDownTimer: ProCountDownTimer? = null

    override fun initView() {}

    override fun initBinding() {
        binding = ActivityProBinding.bind(rootView)
        ActivityTracker.register(this)
        val intent = intent
        if (intent != null) {
            // Both keys match the extras written by Starter.start2.
            countdownMode = intent.getBooleanExtra("isCount",false)
            source=intent.getStringExtra("source")
        }

        Logger.log("pro activity")
    }
    /**
     * Takes a view id, not a list index. The matching row gets the pro color fill and stroke, and
     * the other gets a white fill and a transparent stroke. Any other id changes nothing.
     */
    fun updateSelectedPlan(index: Int) {
        when (index) {
            binding.llWeek.id -> {
                binding.llWeek.setBackgroundColor(resources.getColor(R.color.pro_color))
                binding.llOnce.setBackgroundColor(resources.getColor(R.color.white))
                binding.llOnce.setStrokeColor(resources.getColor(android.R.color.transparent))
                binding.llWeek.setStrokeColor(resources.getColor(R.color.pro_color))
            }
            binding.llOnce.id -> {
                binding.llWeek.setBackgroundColor(resources.getColor(R.color.white))
                binding.llOnce.setBackgroundColor(resources.getColor(R.color.pro_color))
                binding.llWeek.setStrokeColor(resources.getColor(android.R.color.transparent))
                binding.llOnce.setStrokeColor(resources.getColor(R.color.pro_color))

            }
        }
    }

    companion object {
        const val DEFAULT_VALUE=0
    }

    /**
     * When true, back works even in countdown mode. The shown code never sets it.
     */
    var forceExit=false
    override fun onBackPressed() {
        val isGuide = SPUtils.getInstance().getBoolean("key_guide", false)
        // back is ignored while the countdown is still running
        if (forceExit||!countdownMode) {
            // The exit ad is considered only for users who have not purchased and have the
            // "key_guide" flag set. It is shown only if a native or interstitial ad is already
            // cached.
            if (!AdCacheManager.isPurchased()&&isGuide){
                // The ad check runs in a coroutine, while super.onBackPressed runs right away
                // without waiting for it.
                lifecycleScope.launch {
                    if (AdCacheManager.hasCachedNativeOrInt()) {
                        AdCacheManager.showCachedAd(this@ProActivity, "exit_pro")
                    }
                }
            }
            super.onBackPressed()
        }
    }
    object Starter {
        /**
         * Builds the intent that initBinding reads: str1 becomes "isCount" (countdown mode) and
         * str2 becomes "source" (sent with the analytics report).
         */
        fun start2(
            context: BaseActivity<*>,
            str1: Boolean,
            str2: String?
        ): Intent {
            val intent = Intent(context, ProActivity::class.java)
            intent.putExtra("isCount", str1)
            intent.putExtra("source", str2)
            return intent

        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the countdown from firing after the activity is gone. Clearing the
        // field drops the reference.
        countDownTimer?.cancel()
        countDownTimer=null
        // This undoes the ActivityTracker.register call made in initBinding.
        ActivityTracker.activities.remove(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pro

    }

    lateinit var binding: ActivityProBinding


}
