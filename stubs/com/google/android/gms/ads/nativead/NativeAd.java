// Stand-in for the AdMob SDK (com.google.android.gms.ads.nativead.NativeAd): a loaded native ad with
// the assets an ad carries (headline, body, call to action, advertiser, icon, main image). Clicks on
// its views (see NativeAdView) reach the loader's AdListener as a user's click would.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAdSupport;
import com.google.android.gms.ads.VideoController;

public class NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private final ResponseInfo responseInfo;
    private final Image icon;
    private final MediaContent mediaContent;
    private boolean destroyed;

    public NativeAd(String adUnitId, AdListener adListener, ResponseInfo responseInfo) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        this.responseInfo = responseInfo;
        // Colours picked from the ad unit id, so different units look different.
        int hue = Math.abs(adUnitId.hashCode()) % 360;
        int iconColor = Color.HSVToColor(new float[]{hue, 0.6f, 0.85f});
        int imageColor = Color.HSVToColor(new float[]{(hue + 180) % 360, 0.35f, 0.95f});
        this.icon = new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(iconColor);
            }
        };
        VideoController videoController = new VideoController();
        this.mediaContent = new MediaContent() {
            @Override
            public float getAspectRatio() {
                return 16f / 9f;
            }

            @Override
            public boolean hasVideoContent() {
                return false;
            }

            @Override
            public Drawable getMainImage() {
                return new ColorDrawable(imageColor);
            }

            @Override
            public VideoController getVideoController() {
                return videoController;
            }
        };
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "Stand-in native ad of unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "AdMob stand-in";
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** A user tapped one of the ad's views: the click is reported, the ad opens, and the user comes back. */
    void performClick() {
        if (destroyed || adListener == null) {
            return;
        }
        adListener.onAdClicked();
        adListener.onAdOpened();
        StandInAdSupport.post(adListener::onAdClosed);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
