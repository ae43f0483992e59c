/*
 * Draws the ATNative cached under the key adNat into a caller's FrameLayout, using either SDK
 * express rendering or a self-render layout filled field by field. showAd fetches the cached ad,
 * checks that it is ready, inflates layoutRes and swaps in the new NativeAd. It then attaches
 * NativeAdEventTracker and NativeAdDislikeTracker, which read placement and adObject back from
 * this renderer whenever events fire. The cache entry is removed only after prepare has been
 * called.
 */
package app.nativead

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import ads.AdCacheManager
import app.report.DensityUtils
import log.Logger

/**
 * 负责渲染原生广告，并处理生命周期、事件与上报。
 */
class NativeAdRenderer(
    @param:LayoutRes private val layoutRes: Int
) {

    /**
     * Holds the ad currently on screen so the next showAd can destroy it before replacing it.
     */
    var nativeAd: NativeAd? = null
    /**
     * Only the trackers read this, and nothing in this class assigns it, so reports carry null
     * unless a caller sets it.
     */
    var placement: String? = null
    /**
     * Overwritten on every showAd, with null when the cache has nothing, and the trackers then
     * report a null adPlacement.
     */
    var adObject: AdObject<ATNative>? = null

    fun showAd(container: FrameLayout) {
        // Clearing first means every early return below leaves the container empty rather than
        // showing the previous ad.
        container.removeAllViews()
        adObject = AdCacheManager.getCachedAd("adNat")
        Logger.log("show ad 展示-1")
        val currentAdObject = adObject ?: return
        Logger.log("show ad 展示0")
        val adItem = currentAdObject.adItem as ATNative
        val statusInfo = adItem.checkAdStatus()
        // A null status, or one that is not ready, aborts here and leaves the cache entry in
        // place.
        if (statusInfo?.isReady != true) return
        Logger.log("show ad 展示1")
        // The layout must contain the ids nativeAdView and self_render_ad_container; express ads
        // only use the first.
        val adRoot = View.inflate(container.context, layoutRes, null)
        container.addView(adRoot)
        val adViewContainer = adRoot.findViewById<ATNativeAdView>(R.id.nativeAdView)
        val selfRenderAdContainer = adRoot.findViewById<ViewGroup>(R.id.self_render_ad_container)
        val nativeAd = adItem.getNativeAd()
        AdCacheManager.checkAdCacheIsEmpty()
        // With no NativeAd, the inflated layout stays empty and the cache entry is kept.
        if (nativeAd != null) {
            // Destroys the previous ad before replacing it, so this renderer holds only one
            // NativeAd at a time.
            this.nativeAd?.destory()
            this.nativeAd = nativeAd
            nativeAd.setNativeEventListener(NativeAdEventTracker(this))
            // The dislike tracker also gets the container, so a close tap can empty it.
            this.nativeAd!!.setDislikeCallbackListener(NativeAdDislikeTracker(this, container))
            // Express ads are drawn entirely by the SDK into adViewContainer and leave
            // nativePrepareInfo null. Self-render ads have their assets placed into the layout
            // below.
            val isNativeExpress = this.nativeAd?.isNativeExpress == true
            var nativePrepareInfo: ATNativePrepareInfo? = null
            if (isNativeExpress) {
                this.nativeAd?.renderAdContainer(adViewContainer, null)
            } else {
                nativePrepareInfo = ATNativePrepareInfo()
                val context = container.context
                val atad = this.nativeAd!!.adMaterial
                val titleView = selfRenderAdContainer.findViewById<TextView>(R.id.native_ad_title)
                val descriptionview = selfRenderAdContainer.findViewById<TextView>(R.id.native_ad_desc)
                val ctaview = selfRenderAdContainer.findViewById<TextView>(R.id.native_ad_install_btn)
                val adfromview = selfRenderAdContainer.findViewById<TextView>(R.id.native_ad_from)
                val iconContainer = selfRenderAdContainer.findViewById<FrameLayout>(R.id.native_ad_image)
                val mainImageContainer = selfRenderAdContainer.findViewById<FrameLayout>(R.id.native_ad_content_image_area)
                val adLogoView = selfRenderAdContainer.findViewById<ATNativeImageView>(R.id.native_ad_logo)
                val clickViewList = ArrayList<View>()
                val title = atad.title
                // Each text asset follows one rule: when non-empty it is shown and registered in
                // nativePrepareInfo, otherwise its view is set to GONE.
                if (!TextUtils.isEmpty(title)) {
                    titleView.text = title
                    nativePrepareInfo.setTitleView(titleView)
                    clickViewList.add(titleView)
                    titleView.visibility = View.VISIBLE
                } else {
                    titleView.visibility = View.GONE
                }
                val descriptionText = atad.descriptionText
                if (!TextUtils.isEmpty(descriptionText)) {
                    descriptionview.text = descriptionText
                    nativePrepareInfo.descView = descriptionview
                    clickViewList.add(descriptionview)
                    descriptionview.visibility = View.VISIBLE
                } else {
                    descriptionview.visibility = View.GONE
                }
                // The icon prefers a view supplied by the SDK, then an image loaded from
                // iconImageUrl. With neither, the slot becomes INVISIBLE and keeps its space,
                // unlike the GONE text views.
                val adIconView = atad.adIconView
                val iconImageUrl = atad.iconImageUrl
                iconContainer.removeAllViews()
                val atIconImageView = ATNativeImageView(context)
                if (adIconView != null) {
                    iconContainer.addView(adIconView)
                    nativePrepareInfo.iconView = adIconView
                    clickViewList.add(adIconView)
                    iconContainer.visibility = View.VISIBLE
                } else if (!TextUtils.isEmpty(iconImageUrl)) {
                    iconContainer.addView(atIconImageView)
                    atIconImageView.setImage(iconImageUrl)
                    nativePrepareInfo.iconView = atIconImageView
                    clickViewList.add(atIconImageView)
                    iconContainer.visibility = View.VISIBLE
                } else {
                    iconContainer.visibility = View.INVISIBLE
                }
                val calltoactiontext = atad.callToActionText
                if (!TextUtils.isEmpty(calltoactiontext)) {
                    ctaview.text = calltoactiontext
                    nativePrepareInfo.ctaView = ctaview
                    clickViewList.add(ctaview)
                    ctaview.visibility = View.VISIBLE
                } else {
                    ctaview.visibility = View.GONE
                }
                val mediaView = atad.getAdMediaView(mainImageContainer)
                val mainImageHeight = atad.mainImageHeight
                val mainImageWidth = atad.mainImageWidth
                val screenWidth = context.resources.displayMetrics.widthPixels
                val itemParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Landscape images get a height scaled to screen width: a 1200x628 image on a 1080
                // px screen gives 1080*628/1200 = 565 px. Portrait, square or unknown sizes fall
                // back to a 600:1024 ratio, so 1080 px becomes 632 px after integer division.
                if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                    val mItemHeight = screenWidth * mainImageHeight / mainImageWidth
                    itemParams.width = screenWidth
                    itemParams.height = mItemHeight
                } else {
                    itemParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemParams.height = screenWidth * 600 / 1024
                }
                mainImageContainer.removeAllViews()
                if (mediaView != null) {
                    // A view can have only one parent, so the media view is detached first;
                    // otherwise addView would throw IllegalStateException.
                    if (mediaView.parent != null) {
                        (mediaView.parent as? ViewGroup)?.removeView(mediaView)
                    }
                    itemParams.gravity = Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL
                    mediaView.layoutParams = itemParams
                    mainImageContainer.addView(mediaView, itemParams)
                    clickViewList.add(mediaView)
                    mainImageContainer.visibility = View.VISIBLE
                } else if (!TextUtils.isEmpty(atad.mainImageUrl)) {
                    val mainImageView = ATNativeImageView(context)
                    mainImageView.setImage(atad.mainImageUrl)
                    mainImageView.layoutParams = itemParams
                    mainImageContainer.addView(mainImageView, itemParams)
                    nativePrepareInfo.mainImageView = mainImageView
                    clickViewList.add(mainImageView)
                    mainImageContainer.visibility = View.VISIBLE
                } else {
                    mainImageContainer.removeAllViews()
                    mainImageContainer.visibility = View.GONE
                }
                val adfrom = atad.adFrom
                if (!TextUtils.isEmpty(adfrom)) {
                    adfromview.text = adfrom
                    adfromview.visibility = View.VISIBLE
                } else {
                    adfromview.visibility = View.GONE
                }
                // Registered even when the text is empty and the view is hidden.
                nativePrepareInfo.adFromView = adfromview
                // The ad choice badge is 40 by 10 dp, anchored top-start and offset from the start
                // edge by R.dimen.a130.
                val dw = DensityUtils.dpToPx(AIApp.AppContext.instance, 40f)
                val dh = DensityUtils.dpToPx(AIApp.AppContext.instance, 10f)
                val choiceViewLayoutParams = FrameLayout.LayoutParams(dw, dh)
                choiceViewLayoutParams.gravity = Gravity.START or Gravity.TOP
                choiceViewLayoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.a130)
                nativePrepareInfo.choiceViewLayoutParams = choiceViewLayoutParams
                val adChoiceIconUrl = atad.adChoiceIconUrl
                val atadLogoView = atad.adLogo
                // The logo is made visible only when an ad choice icon URL exists; otherwise its
                // visibility stays as the layout defines it.
                if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                    adLogoView.setImage(adChoiceIconUrl)
                    nativePrepareInfo.setAdLogoView(adLogoView)
                    adLogoView.visibility = View.VISIBLE
                }
                this.nativeAd?.renderAdContainer(adViewContainer, selfRenderAdContainer)
            }
            // Runs for both rendering paths, with null info for express ads and the filled info
            // for self-render ads.
            this.nativeAd?.prepare(adViewContainer, nativePrepareInfo)
            // Reached only after prepare, so every earlier return leaves the ad cached.
            adObject?.let(AdCacheManager::removeCachedAd)
        }
    }
}
