/*
 * Counts down and, once time runs out, carries out the end action for the object it was built
 * with. The actions are a failed ad load, enabling a close button, leaving a splash screen, or
 * handling a star rating. Each constructor fixes kind, target, total time and tick interval.
 * onTick only logs, and only for kinds 1 and 3. All the work happens in onFinish, which
 * CountDownTimer calls once the time has passed unless the timer was cancelled first.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityProBinding;
import com.dev.toolsmeta.aichatgpt.ui.ProActivity;
import com.dev.toolsmeta.aichatgpt.ui.SplashActivity;
import com.dev.toolsmeta.aichatgpt.ui.dialog.RateUsPopupView;
import com.dev.toolsmeta.aichatgpt.widget.ratingbar.RatingBarView;

import app.main.StringIds;
import app.logging.Logger;
import callbacks.TabAndRatingCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * One timer for several targets, with kind selecting the target and the finish action: 0 is an
 * AdLoader after a given time (AdCache: 20 s), 1 an AdLoader after 15 s, 2 a ProActivity after
 * 3 s, 3 a SplashActivity after a given time, and 4 a RatingBarView after 100 ms. The target must match the kind, or the
 * cast in onFinish fails.
 */
public final class TimeoutTimer extends CountDownTimer {
    /**
     * Set once by whichever constructor ran; it picks the branch taken in both onTick and
     * onFinish.
     */
    public final int kind;

    /**
     * Held as Object and cast in onFinish to the type that kind expects.
     */
    public final Object target;

    public TimeoutTimer(AdLoader loader) {
        // 15 s in all with a tick each second, so the remaining time is logged about once a second
        // before onFinish.
        super(15000, 1000);
        this.kind=1;
        this.target =loader;
    }


    public TimeoutTimer(AdLoader adLoader, long millisInFuture) {
        // The caller gives the duration; ticks still come each second, but kind 0 logs nothing on
        // them.
        super(millisInFuture, 1000);

        this.kind=0;
        this.target=adLoader;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Only kinds 1 and 3 log the remaining milliseconds; every other kind ignores ticks.
        switch (kind){

            case 1:

                Logger.log("cache ad loading "+millisUntilFinished);
                break;
            case 3:

                Log.e("loading", String.valueOf(millisUntilFinished));
                break;
        }
    }

    @Override
    public final void onFinish() {
       switch (kind) {
           case 0:
               Logger.log("time out");

               AdLoader adLoader = (AdLoader) target;
               // The loader's timer may be this very timer. Cancelling and nulling it, then
               // clearing request.loading, all happen before onLoadFailed, so that call runs with
               // loading already false and no timer held. It gets null in place of an error.
               CountDownTimer countDownTimer = adLoader.timeoutTimer;
               if (countDownTimer != null) {
                   countDownTimer.cancel();
               }
               adLoader.timeoutTimer = null;
               adLoader.request.loading = false;
               adLoader.onLoadFailed(null);
               break;
           case 1:

               Logger.log("time out");
               AdLoader loader = (AdLoader) target;
               // Same timeout handling as kind 0, for AdLoader.
               CountDownTimer timer = loader.timeoutTimer;
               if (timer != null) {

                   timer.cancel();
               }
               loader.timeoutTimer = null;
               loader.request.loading = false;
               loader.onLoadFailed(null);
               break;
           case 2:
               // The close button becomes usable once the countdown is over.
               ProActivity activity = (ProActivity) target;
               // closeEnabled is set before the binding checks, so it stays true even if a check
               // below throws.
               activity.closeEnabled = true;
               ActivityProBinding binding = activity.binding;
               // A null binding is handled the way Kotlin handles an unset lateinit property: the
               // Intrinsics call throws UninitializedPropertyAccessException, and throw null is
               // never reached, only closing the branch.
               if (binding == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   throw null;
               }
               binding.ivLeft.setEnabled(true);
               ActivityProBinding binding1 = activity.binding;
               if (binding1 == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   throw null;
               }
               binding1.ivLeft.setVisibility(View.VISIBLE);
               break;
           case 3:
               // Hands control to the splash screen's own goToNext, then logs.
               SplashActivity.goToNext((SplashActivity) target);
               Logger.log("finish loading");
           break;
           case 4:
               RatingBarView ratingBarView = (RatingBarView) target;

               RatingBarView.OnRatingListener ratingListener = ratingBarView.ratingListener;
               // With no listener set, the timer does nothing here: no toast, no saved flag and no
               // dismiss.
               if (ratingListener != null) {
                   Object state = ratingBarView.bindObject;
                   int rating = ratingBarView.rating;

                   // The listener is cast to TabAndRatingCallbacks and its target field to the popup; any
                   // other listener type fails the cast.
                   RateUsPopupView rateUsPopupView = (RateUsPopupView) ((TabAndRatingCallbacks) ratingListener).target;


                   // Top ratings go to the store page, others only get a toast.
                   if (rating > 4) {
                       Context context = rateUsPopupView.getContext();
                       Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                       String packageName = rateUsPopupView.getContext().getPackageName();
                       Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");


                       try {


                           // First tries the store app by limiting the VIEW intent to the
                           // com.android.vending package. If no activity resolves it, the web
                           // store URL with the same package id is tried. If that does not resolve
                           // either, nothing opens.
                           Intent intent = new Intent("android.intent.action.VIEW");
                           StringBuilder sb = new StringBuilder();

                           sb.append("market://details?id=");
                           sb.append(packageName);
                           intent.setData(Uri.parse(sb.toString()));
                           // FLAG_ACTIVITY_NEW_TASK is needed because the
                           // popup's context is used to start the activity.
                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                           intent.setPackage("com.android.vending");
                           if (intent.resolveActivity(context.getPackageManager()) != null) {
                               // startActivity can still throw ActivityNotFoundException; the
                               // catch below ignores it, and the flag is still saved and the popup
                               // dismissed.
                               context.startActivity(intent);
                           } else {
                               Intent intent2 = new Intent("android.intent.action.VIEW");
                               intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                               StringBuilder sb2 = new StringBuilder();
                               sb2.append("https://play.google.com/store/apps/details?id=");
                               sb2.append(packageName);
                               intent2.setData(Uri.parse(sb2.toString()));
                               if (intent2.resolveActivity(context.getPackageManager()) != null) {
                                   context.startActivity(intent2);
                               }
                           }
                       } catch (ActivityNotFoundException ignored) {
                       }

                   } else if (1 <= rating && rating < 5) {
                       // Reached for ratings 1 to 4, since anything above 4 took the first branch;
                       // a negative rating matches no branch and shows no toast.
                       ToastUtils.showShort(StringIds.thank_you);
                   } else if (rating == 0) {
                       ToastUtils.showShort(StringIds.please_score);
                   }
                   // Runs for every rating once a listener exists: key_rate_us is saved as true
                   // and the popup dismissed, toast or not.
                   SPUtils store = SPUtils.getInstance();

                   store.put("key_rate_us", true);
                   rateUsPopupView.dismiss();
               }
               break;
       }
    }


    public TimeoutTimer(ProActivity proActivity) {
        // 3 s before the close button is enabled; kind 2 ignores ticks.
        super(3000, 1000);

        this.kind=2;
        this.target = proActivity;
    }

    public TimeoutTimer(SplashActivity splashActivity, long millisInFuture) {
            // The splash waits for the caller's duration, logging the remaining time under the tag
            // loading each second.
            super(millisInFuture, 1000);

            this.kind=3;
            this.target = splashActivity;
        }

    public TimeoutTimer(RatingBarView ratingBar) {
            // 100 ms with a 1 ms tick; kind 4 ignores ticks, so this only delays the rating
            // handling by about 100 ms.
            super(100, 1);

            this.kind=4;
            this.target = ratingBar;
        }
}
