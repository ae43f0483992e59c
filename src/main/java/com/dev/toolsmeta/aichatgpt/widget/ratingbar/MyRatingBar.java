/*
 * Inflates a star icon and a RatingBarView into this frame and pulses the icon by fading and
 * scaling it together. The pulse starts in the constructor, is cancelled on detach and restarted
 * on attach, and rating listeners go straight to the inner bar.
 */
package com.dev.toolsmeta.aichatgpt.widget.ratingbar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.toolsmeta.aichatgpt.R;

/**
 * Hosts a RatingBarView beside a star image that pulses without end, starting from construction,
 * while the view is attached.
 */
public class MyRatingBar extends FrameLayout {

    public ImageView starImage;
    public RatingBarView ratingBar;
    /**
     * Alpha goes 1, 0, 1 and scale 1, 1.1, 1 on both axes, so each cycle ends where it began and
     * repeats without a jump.
     */
    public ObjectAnimator alphaAnimator, scaleXAnimator, scaleYAnimator;
    public AnimatorSet animatorSet = new AnimatorSet();

    public MyRatingBar(@NonNull Context context) {
        this(context, null);
    }

    public MyRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnRatingListener(RatingBarView.OnRatingListener ratingListener) {
        // Skipped when the layout has no ratingBar id, in which case the listener is dropped.
        if (null != ratingBar) {
            ratingBar.setOnRatingListener(ratingListener);
        }
    }


    public MyRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attached to this frame, so the returned view is the frame itself and both ids are looked
        // up among its children.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_ratingbar_layout, this, true);
        starImage = itemView.findViewById(R.id.ivIcon);
        ratingBar = itemView.findViewById(R.id.ratingBar);

        //透明度[0~1]
        alphaAnimator = ObjectAnimator.ofFloat(starImage, "alpha", 1.0f, 0, 1f);
        //X轴缩放
        scaleXAnimator = ObjectAnimator.ofFloat(starImage, "scaleX", 1, 1.1f, 1);
        //Y轴缩放
        scaleYAnimator = ObjectAnimator.ofFloat(starImage, "scaleY", 1, 1.1f, 1);


        // Repeat is set on each animator, since an AnimatorSet has no repeat count of its own.
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The set passes its duration to each child, so one fade-and-grow cycle takes 2000 ms.
        animatorSet.setDuration(2000);
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);
        animatorSet.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started the set, so the first attach leaves it running; after a
        // detach cancelled it, isStarted is false and it starts again.
        if (!animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the infinite animators once the view leaves the window.
        animatorSet.cancel();
    }
}
