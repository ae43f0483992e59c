// Stand-in for the AdMob SDK (com.google.android.gms.ads.MediaContent): the main image of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();

    VideoController getVideoController();
}
