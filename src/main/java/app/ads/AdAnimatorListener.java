/*
 * Animator listener that, when an ad countdown animation ends, turns the countdown view into a
 * close control wired to the supplied click listener. The type field picks how the view is
 * treated: 0 casts it to a TextView that shows the skip-ads message, and any other value casts it
 * to a CircleProgressView that is reset and shows its close mark. Start, repeat and cancel only
 * check that the animation argument is non-null, so the close handler is attached only in
 * onAnimationEnd.
 */
package app.ads;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import com.dev.toolsmeta.aichatgpt.advertise.circleProgressView.CircleProgressView;

import app.ad.callback.AdClickListener;
import app.main.StringIds;
import kotlin.jvm.internal.Intrinsics;

public final class AdAnimatorListener implements Animator.AnimatorListener {
    /**
     * Chooses the view handling in onAnimationEnd: 0 means TextView, every other value means
     * CircleProgressView.
     */
    public final int type;
    public final AdClickListener clickListener;
    public final View adView;

    /**
     * The adView must match type, otherwise the cast in onAnimationEnd throws ClassCastException.
     */
    public AdAnimatorListener(View adView, AdClickListener adCloseListener, int type) {
        this.type = type;
        this.adView = adView;
        this.clickListener = adCloseListener;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int type = this.type;
        AdClickListener adCloseListener = this.clickListener;
        View view = this.adView;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                TextView textView = (TextView) view;
                // The skip message is set first, and only then is the text made clickable.
                textView.setText(StringIds.ad_skip_ads_msg);
                textView.setOnClickListener(adCloseListener);
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                CircleProgressView circleProgressView = (CircleProgressView) view;
                // Clears the ring's progress and turns on the close mark before routing taps to
                // the close listener.
                circleProgressView.setProgress(0);
                circleProgressView.setShowClose(true);
                circleProgressView.setOnClickListener(adCloseListener);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
        }
    }
}
