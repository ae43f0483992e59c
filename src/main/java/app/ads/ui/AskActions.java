/*
 * Turns an action code fixed at construction into one piece of AskActivity behaviour, so one
 * Function0 class can serve as several callbacks. Each call to invoke repeats its branch against
 * the same activity. Codes above 6 or below 0 all land in the default branch, which launches a
 * coroutine.
 */
package app.ads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.v_2;
import app.main.Coroutines;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityAskBinding;
import com.dev.toolsmeta.aichatgpt.databinding.ViewFooterLoadingBinding;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;

import app.adcache.AdCache;
import app.main.LayoutIds;
import app.main.ViewIdRes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one behaviour per action code. Codes 0 and 1 build and return a new object; every other
 * code returns Unit.INSTANCE.
 */
public final class AskActions implements Function0 {
    public final int action;
    public final AskActivity activity;

    public AskActions(AskActivity askActivity, int i) {
        this.action = i;
        this.activity = askActivity;
    }

    @Override
    public final Object invoke() {
        Unit kotlinUnit;
        switch (this.action) {
            case 0:
                int i = AskActivity.DEFAULT_FLAG;
                // The activity is passed as both the Context and the OnInitListener, so engine
                // readiness is reported later through its onInit, not when this constructor
                // returns.
                return new TextToSpeech(activity, activity);

            case 1:
                int i2 = AskActivity.DEFAULT_FLAG;
                // The view is inflated without a parent and its root is cast to LinearLayout, so
                // the layout's root view must be a LinearLayout.
                View inflate = LayoutInflater.from(activity).inflate(LayoutIds.view_footer_loading, null);
                int i3 = ViewIdRes.lt;
                LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(inflate, i3);
                if (lottieAnimationView != null) {
                    return new ViewFooterLoadingBinding(
                            (LinearLayout) inflate, lottieAnimationView);
                }
                // Reached only when the lt child is absent, and the message carries that id's
                // resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));

            case 2:
                int i4 = AskActivity.DEFAULT_FLAG;
                activity.sendMessage();
                kotlinUnit = Unit.INSTANCE;
                break;

            case 3:
                int i5 = AskActivity.DEFAULT_FLAG;
                activity.onBackPressed();
                kotlinUnit = Unit.INSTANCE;
                break;

            case 4:
                ActivityAskBinding activityAskBinding = activity.binding;
                // A null binding throws UninitializedPropertyAccessException naming "binding"
                // rather than quietly skipping the clear.
                if (activityAskBinding != null) {
                    activityAskBinding.inputText.setText("");
                    kotlinUnit = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            case 5:
                int i7 = AskActivity.DEFAULT_FLAG;
                // Only users without a purchase see the limit popup; for purchased users this
                // action has no visible effect.
                if (!AdCache.isPurchased()) {
                    activity.showMessageLimitPopup();
                }
                kotlinUnit = Unit.INSTANCE;
                break;

            case 6:
                int i8 = AskActivity.DEFAULT_FLAG;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "请开始说话");
                try {
                    // The recognizer's result returns to the activity's onActivityResult under
                    // speechRequestCode. When no app handles the intent, the exception is caught,
                    // v_2.a is called and the screen keeps running.
                    activity.startActivityForResult(intent, activity.speechRequestCode);
                } catch (ActivityNotFoundException unused) {
                    v_2.a("not support", 0);
                }
                kotlinUnit = Unit.INSTANCE;
                break;

            default:
                int i9 = AskActivity.DEFAULT_FLAG;
                // The activity's lifecycle scope cancels this coroutine when the activity is
                // destroyed.
                Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new AskLaunchCoroutine(activity, null), 3);
                kotlinUnit = Unit.INSTANCE;
                break;
        }
        return kotlinUnit;
    }
}
