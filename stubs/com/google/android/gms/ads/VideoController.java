// Stand-in for the AdMob SDK (com.google.android.gms.ads.VideoController): the stand-in's ads hold
// no video, so there is nothing to play.
package com.google.android.gms.ads;

public final class VideoController {
    public VideoController() {
    }

    public boolean hasVideoContent() {
        return false;
    }
}
