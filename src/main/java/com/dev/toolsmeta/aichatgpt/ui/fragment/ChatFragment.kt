/*
 * Shows the chat home screen: a list of chat items and a native ad slot, with two tappable areas
 * that open AskActivity. Each tap starts AskActivity with a new random UUID string, then shows a
 * cached ad under "into_chat" if one exists. Chat items are loaded in lifecycleScope when data is
 * first set up and again whenever an "event_update_simple" event arrives. onResume decides whether
 * the native ad slot is hidden, left as it is, or refreshed. The refresh either starts a load or
 * renders an ad that is already cached. bindView checks the required child views in a fixed order
 * before building the binding.
 */
package com.dev.toolsmeta.aichatgpt.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.anythink.nativead.api.ATNative
import com.dev.toolsmeta.aichatgpt.MainActivity
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.adapter.SyspromptAdapter
import com.dev.toolsmeta.aichatgpt.advertise.widget.LargeNativeSecondView
import com.dev.toolsmeta.aichatgpt.base.BaseFragment
import com.dev.toolsmeta.aichatgpt.databinding.FragmentChatBinding
import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import com.dev.toolsmeta.aichatgpt.widget.round.RoundFrameLayout
import com.dev.toolsmeta.aichatgpt.widget.round.RoundImageView
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView
import ads.AdCacheManager
import actions.loadChatItems
import kotlinx.coroutines.launch
import nativead.NativeAdLoadListener
import org.simple.eventbus.Subscriber
import logging.Logger
import clicks.ViewClicks
import java.util.UUID

class ChatFragment : BaseFragment<MainActivity, FragmentChatBinding, AIViewModel>() {
    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Created on first access, so there is one instance per fragment; initView attaches it to the
     * list.
     */
    val adapter: SyspromptAdapter by lazy {
        SyspromptAdapter()
    }


    override fun initData() {
        // The isAdded check matters because requireContext and requireActivity throw when the
        // fragment is detached. The new UUID gives every entry into AskActivity a distinct string.
        ViewClicks.onClick(this, mBinding.chat) {
            if (isAdded) {
                startActivity(
                    AskActivity.createIntent(
                        requireContext(),
                        UUID.randomUUID().toString()
                    )
                )
                // The activity is started first and the cached ad is shown afterwards; with
                // nothing cached, only the activity opens.
                if (AdCacheManager.hasCachedNativeOrInt()) {
                    AdCacheManager.showCachedAd(
                        requireActivity(), "into_chat"
                    )
                }
            }
        }

        // The input area behaves the same as the chat button.
        ViewClicks.onClick(this, mBinding.input) {
            if (isAdded) {
                startActivity(
                    AskActivity.createIntent(
                        requireContext(),
                        UUID.randomUUID().toString()
                    )
                )
                if (AdCacheManager.hasCachedNativeOrInt()) {
                    AdCacheManager.showCachedAd(
                        requireActivity(), "into_chat"
                    )
                }
            }
        }


        // Launched in lifecycleScope, so the load is cancelled when the fragment's lifecycle ends.
        lifecycleScope.launch {
            requireActivity().loadChatItems(this@ChatFragment)
        }

    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * id always holds the view currently being checked, so the exception names the first missing
     * view. For example, if chat exists but 2131296736 does not, the throw reports 2131296736.
     * Three of the checked views are only required to exist and are not passed into the binding. A
     * root that is not a LinearLayout fails with a ClassCastException at the cast.
     */
    override fun bindView(view: View): ViewBinding {
        var id = 2131296662
        val chat = ViewBindings.findChildViewById<RoundTextView>(view, 2131296662)
        if (chat != null) {
            id = 2131296736
            if (ViewBindings.findChildViewById<TextView>(view, 2131296736) != null) {
                id = 2131296797
                val input = ViewBindings.findChildViewById<RoundFrameLayout>(view, 2131296797)
                if (input != null) {
                    id = 2131296818
                    if (ViewBindings.findChildViewById<RoundImageView>(view, 2131296818) != null) {
                        id = 2131296821
                        if (ViewBindings.findChildViewById<RoundImageView>(view, 2131296821) != null) {
                            id = 2131297004
                            val recyclerView =
                                ViewBindings.findChildViewById<RecyclerView>(view, 2131297004)
                            if (recyclerView != null) {
                                id = 2131297057
                                val largeNativeSecondView =
                                    ViewBindings.findChildViewById<LargeNativeSecondView>(
                                        view,
                                        2131297057
                                    )
                                if (largeNativeSecondView != null) {
                                    return FragmentChatBinding(
                                        view as LinearLayout,
                                        chat,
                                        input,
                                        recyclerView,
                                        largeNativeSecondView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onFirstResume() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat
    }

    /**
     * The safe call skips destruction when no native ad is attached to the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.largeNativeSecondView.nativeAdView.nativeAd?.destory()
    }

    /**
     * 返回页面时，距上次展示超过配置的刷新间隔才重新加载或展示原生广告
     */
    override fun onResume() {
        super.onResume()
        val nativeView = mBinding.largeNativeSecondView
        // When ads are not allowed, both the container and the loading view are hidden and nothing
        // is loaded.
        if (!AdCacheManager.canShowAd()) {
            nativeView.binding.flAdContainer.visibility = View.GONE
            nativeView.binding.loadingView.visibility = View.GONE
        } else {
            val lastShowTime = nativeView.lastShowTime
            // A lastShowTime of 0 means no ad has been shown yet, so the code always goes on to
            // load. nativeAdRefreshTime is multiplied by 1000 to compare in milliseconds. With a
            // value of 30, an ad shown 20 s ago returns early and one shown 40 s ago gets
            // refreshed. Because of abs, a timestamp up to 30 s in the future also returns early.
            if (lastShowTime != 0L &&
                Math.abs(lastShowTime - System.currentTimeMillis()) <= nativeView.config.nativeAdRefreshTime * 1000
            ) {
                Logger.log("!load ad")
                return
            }
            Logger.log("\u53ef\u4ee5\u66f4\u65b0\u4e86")
            val placeBean = AdCacheManager.getAdPlaceBean("adNat")
            Logger.log("show ad 000!!!???")
            // With no "adNat" placement, the method falls through and changes nothing in the
            // views.
            if (placeBean != null) {
                // The loading view is made visible before either branch runs. If a cached object
                // exists but is not ATNative, it stays visible.
                nativeView.binding.loadingView.visibility = View.VISIBLE
                if (!AdCacheManager.hasCachedAd(placeBean)) {
                    Logger.log("show ad 123")
                    AdCacheManager.loadAd(placeBean.adPlace, NativeAdLoadListener(nativeView))
                } else {
                    val adObject = AdCacheManager.getCachedAd(placeBean.adPlace)
                    if (adObject != null && adObject.adItem is ATNative) {
                        Logger.log("show ad !!!???")
                        nativeView.binding.flAdContainer.visibility = View.VISIBLE
                        nativeView.nativeAdView.render(nativeView.binding.flAdContainer)
                        // Recording the show time here makes later resumes within the refresh
                        // interval return early. The object is passed to consumeCachedAd only
                        // after it has been rendered.
                        nativeView.lastShowTime = System.currentTimeMillis()
                        nativeView.binding.loadingView.stopLoading()
                        nativeView.binding.loadingView.visibility = View.GONE
                        AdCacheManager.consumeCachedAd(adObject)
                    }
                }
            }
        }
        Logger.log("!load ad")
    }


    /**
     * Event-bus subscriber that reloads the chat items in the same way initData does.
     */
    @Subscriber(tag = "event_update_simple")
    fun updateSimple(event: String) {
        lifecycleScope.launch {
            requireActivity().loadChatItems(this@ChatFragment)
        }
    }
}
