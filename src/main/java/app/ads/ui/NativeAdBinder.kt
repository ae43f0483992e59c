/*
 * Puts a loaded native ad into a container view. It inflates the layout given by layoutId, links
 * each ad_* child to its slot in the NativeAdView and fills each slot from the NativeAd, hiding
 * any slot whose value is null. It then registers the ad and clears NativeAdHolder.adLoaded.
 * Calling bind again replaces the previous ad, because the container is emptied first.
 */
package app.ads.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.NativeAdHolder
import app.context.AppHelpers
import app.main.ColorRes
import app.main.ViewIdRes
import app.logging.Logger
import app.main.AppGlobals

/**
 * The layout must hold a NativeAdView with id ad_view and children with the ad_* ids. The cast of
 * ad_media to MediaView throws if that child is missing or has another type.
 */
class NativeAdBinder(val layoutId: Int) {

    fun bind(context: Context, ad: NativeAd, frameLayout: FrameLayout, isButton: Boolean){

        // Clearing the container first keeps repeated binds from stacking several ad views in the
        // same FrameLayout.
        frameLayout.removeAllViews()
        // With a non-null root, inflate attaches the layout to frameLayout and returns
        // frameLayout, so the lookup searches the new children. The layout is inflated with the
        // application context, not with the context argument.
        val adView = View.inflate(AppGlobals.appContext, layoutId, frameLayout).findViewById<NativeAdView>(ViewIdRes.ad_view)

        // Set the media view.
        adView.mediaView = adView.findViewById<View>(ViewIdRes.ad_media) as MediaView

        // Set other ad assets.
        adView.headlineView = adView.findViewById(ViewIdRes.ad_headline)
        adView.bodyView = adView.findViewById(ViewIdRes.ad_body)
        var cta = adView.findViewById<TextView>(ViewIdRes.ad_call_to_action)

        // isButton picks the call-to-action background: the main_btn colour when true, transparent
        // otherwise.
        if(isButton){
            cta.setBackgroundColor(AppHelpers.app.getColor(ColorRes.main_btn))
        }else{
            cta.setBackgroundColor(AppHelpers.app.getColor(android.R.color.transparent))
        }

        adView.callToActionView = cta
        adView.iconView = adView.findViewById(ViewIdRes.ad_app_icon)
        adView.priceView = adView.findViewById(ViewIdRes.ad_price)
        adView.storeView = adView.findViewById(ViewIdRes.ad_store)
        adView.advertiserView = adView.findViewById(ViewIdRes.ad_advertiser)
        adView.starRatingView = adView.findViewById(ViewIdRes.ad_stars)

        (adView.headlineView as? TextView)?.text = ad.headline

        adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_XY)
        val mediaContent = ad.mediaContent
        if(null != mediaContent){
            adView.mediaView?.setMediaContent(mediaContent)
        }


        // A missing body or call to action is set INVISIBLE, so it still takes up its space.
        // Missing icon, price, store, rating and advertiser below are set GONE, so they collapse.
        if (ad.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = ad.body
        }
        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = ad.callToAction
        }

        if (ad.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(
                ad.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        if (ad.price == null) {
            adView.priceView?.visibility = View.GONE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as? TextView)?.text = ad.price
        }

        if (ad.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as? TextView)?.text = ad.store
        }

        // The SDK gives the rating as a Double, and RatingBar takes a Float, so it is converted.
        if (ad.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            (adView.starRatingView as? RatingBar)?.rating = ad.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (ad.advertiser == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as? TextView)?.text = ad.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // Every asset view is assigned before setNativeAd, so the SDK has them all when the ad is
        // registered. A failure here is only logged, and bind still goes on to clear adLoaded.
        try{
            Logger.log("show ad ${ad}")
            adView.setNativeAd(ad)
        }catch (e: Exception){
            Logger.log("show ad error ${e}")
        }


        ad.mediaContent?.videoController

        // This runs after every bind, even when registration failed, so the held ad counts as
        // used.
        NativeAdHolder.adLoaded = false
    }



}
