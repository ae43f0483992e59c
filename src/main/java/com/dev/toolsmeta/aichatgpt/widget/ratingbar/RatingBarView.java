/*
 * Horizontal row of tappable star images built once from XML attributes, where a tap fills the
 * stars up to the tapped one and then acts on the rating. About 100 ms after a tap, the listener's
 * target popup is used to open the app's store page for the top rating or to show a thank-you
 * toast; then a rated flag is saved and the popup is dismissed. Setters only change fields and
 * clickable gates taps; the star views are never rebuilt after construction.
 */
package com.dev.toolsmeta.aichatgpt.widget.ratingbar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import callbacks.TabAndRatingCallbacks;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.ui.dialog.RateUsPopupView;

public class RatingBarView extends LinearLayout {
    public float starImageSize;
    public int starCount;
    public Drawable starEmptyDrawable;
    public Drawable starFillDrawable;

    /**
     * Position of the last tapped star, from 1 to starCount; 0 until a tap.
     */
    public int rating;
    public boolean clickable = true;

    public Object bindObject;

    public void setBindObject(Object object) {
        bindObject = object;
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);

        // indices within R.styleable.RatingBarView
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);
        // getDimension returns pixels, and the fallback 20 is used as 20 pixels; the star count
        // falls back to 5.
        starImageSize = a.getDimension(R.styleable.RatingBarView_starImageSize, 20);
        starCount = a.getInteger(R.styleable.RatingBarView_starCount, 5);
        starEmptyDrawable = a.getDrawable(R.styleable.RatingBarView_starEmpty);
        starFillDrawable = a.getDrawable(R.styleable.RatingBarView_starFill);
        a.recycle();

        for (int i = 0; i < starCount; i++) {
            ImageView imageView = new ImageView(context);
            // Each star is a square whose side is the rounded dimension, so 20.4 px gives 20.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    Math.round(starImageSize), Math.round(starImageSize)));
            // 15 px of side padding spaces the stars apart inside that square.
            imageView.setPadding(15, 0, 15, 0);
            imageView.setImageDrawable(starEmptyDrawable);
            imageView.setMaxWidth(10);
            imageView.setMaxHeight(10);

            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickable) {
                        // indexOfChild is zero based, so tapping the third star gives a rating of
                        // 3.
                        rating = indexOfChild(view) + 1;

                        int tag = rating;

                        // Clamped copy used as the fill boundary, kept within 0 to starCount.
                        if (tag > starCount) {
                            tag = starCount;
                        }

                        if (tag < 0) {
                            tag = 0;
                        }

                        int i = 0;

                        // With starCount 5 and tag 3, children 0 to 2 get the fill drawable, and
                        // the next loop empties 4 and then 3, counting down from the end.
                        for (; i < tag; i++) {
                            ImageView iv = (ImageView) getChildAt(i);
                            iv.setImageDrawable(starFillDrawable);
                        }

                        for (i = starCount - 1; i >= tag; i--) {
                            ImageView iv = (ImageView) getChildAt(i);
                            iv.setImageDrawable(starEmptyDrawable);
                        }

                        // onFinish runs once, about 100 ms after the stars above were updated;
                        // onTick has nothing to do.
                        new CountDownTimer(100, 1) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                if (ratingListener != null) {
                                    // The listener must be a TabAndRatingCallbacks whose target is a RateUsPopupView.
                                    // Anything else throws ClassCastException here.
                                    RateUsPopupView popupView = (RateUsPopupView) ((TabAndRatingCallbacks) ratingListener).target;
                                    // With the default five stars, only the last star passes this
                                    // test.
                                    if (rating > 4) {
                                        // high ratings open the store page, preferring the Play Store app
                                        Context context = popupView.getContext();
                                        String packageName = popupView.getContext().getPackageName();
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse("market://details?id=" + packageName));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setPackage("com.android.vending");
                                            // Checks that the Play Store app can handle the market
                                            // link before starting it; otherwise the web details
                                            // page is tried, and nothing opens if neither
                                            // resolves.
                                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                                context.startActivity(intent);
                                            } else {
                                                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                                                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                                        + packageName));
                                                if (webIntent.resolveActivity(context.getPackageManager()) != null) {
                                                    context.startActivity(webIntent);
                                                }
                                            }
                                        } catch (ActivityNotFoundException e) {
                                        }
                                    } else if (1 <= rating && rating < 5) {
                                        // Ratings 1 to 4 get only a thank-you toast.
                                        ToastUtils.showShort(R.string.thank_you);
                                    } else if (rating == 0) {
                                        ToastUtils.showShort(R.string.please_score);
                                    }
                                    // Saved under key_rate_us whatever the rating, before the
                                    // popup closes.
                                    SPUtils.getInstance().put("key_rate_us", true);
                                    popupView.dismiss();
                                }
                            }
                        }.start();

                    }
                }
            });

            addView(imageView);
        }
    }

    /**
     * Returns the current rating, not the number of stars.
     */
    public int getStarCount() {
        return rating;
    }

    /**
     * Read by later taps for the fill and empty loops; stars already built are not added or
     * removed.
     */
    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    /**
     * Read only in the constructor, so a later call leaves the existing stars at their size.
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    /**
     * Used by later taps; stars keep their current image until then.
     */
    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    /**
     * Used by later taps for the stars up to the tapped one.
     */
    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    /**
     * Stores the flag checked in each star's click handler instead of calling View.setClickable,
     * so this view's own clickable state is unchanged.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Has no methods; the listener serves only as a handle to its target popup.
     */
    public interface OnRatingListener {
    }

    public OnRatingListener ratingListener;

    public void setOnRatingListener(OnRatingListener ratingListener) {
        this.ratingListener = ratingListener;
    }
}
