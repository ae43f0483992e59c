/*
 * Copies a loaded native ad's headline, body, call-to-action text, icon and media into the
 * matching views of an inflated ad view. It registers each found view as the view for that asset,
 * then attaches the ad. Each view is looked up by id and skipped when absent, so a layout may hold
 * any subset of them.
 */
package adbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.main.ViewIdRes;

/**
 * Fills an inflated full-screen NativeAdView (its ad_native_* views) from an AdMob NativeAd and
 * registers the ad with it. Views missing from the layout are skipped.
 */
public final class NativeAdBinder {
    private NativeAdBinder() {
    }

    public static void bind(NativeAd ad, NativeAdView adView) {
        TextView title = adView.findViewById(ViewIdRes.ad_native_title);
        if (title != null) {
            title.setText(ad.getHeadline());
            adView.setHeadlineView(title);
        }
        TextView body = adView.findViewById(ViewIdRes.ad_native_body);
        if (body != null) {
            body.setText(ad.getBody());
            adView.setBodyView(body);
        }
        TextView callToAction = adView.findViewById(ViewIdRes.ad_native_call_to_action);
        if (callToAction != null) {
            callToAction.setText(ad.getCallToAction());
            adView.setCallToActionView(callToAction);
        }
        ImageView icon = adView.findViewById(ViewIdRes.ad_native_icon);
        if (icon != null) {
            // An ad without an icon hides the icon view, which is still registered as the icon
            // view.
            if (ad.getIcon() == null) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setImageDrawable(ad.getIcon().getDrawable());
            }
            adView.setIconView(icon);
        }
        MediaView mediaView = adView.findViewById(ViewIdRes.ad_native_media_view);
        if (mediaView != null) {
            adView.setMediaView(mediaView);
            if (ad.getMediaContent() != null) {
                mediaView.setMediaContent(ad.getMediaContent());
            }
        }
        // Runs after every asset view is registered, because AdMob needs the views in place when
        // the ad is attached.
        adView.setNativeAd(ad);
    }
}
