/*
 * Drives a five-second wait on the connect screen with one-second ticks, ending by enabling an
 * authorize button. The flag picks the mode: when false, the big button's label counts down and is
 * then reset and enabled; when true, ticks change nothing and only the other done button is
 * enabled at the finish.
 */
package app.ads.ui;

import android.os.CountDownTimer;

import com.dev.toolsmeta.aichatgpt.databinding.ActivityConnectBinding;
import com.dev.toolsmeta.aichatgpt.ui.ConnectActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeCountdownTimer extends CountDownTimer {

    private final boolean useAltButton;
    private final ConnectActivity activity;

    public AuthorizeCountdownTimer(ConnectActivity activity, boolean useAltButton) {
        super(5000L, 1000L);
        this.useAltButton = useAltButton;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4,990 ms left shows 4s.
        int secondsLeft = (int) (millisUntilFinished / 1000);
        if (!this.useAltButton) {
            ActivityConnectBinding binding = activity.binding;
            // Reading binding before the activity has set it throws instead of updating the label.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnBigDone.setText("Authorize (" + secondsLeft + "s)");
        }
    }

    @Override
    public void onFinish() {
        if (this.useAltButton) {
            ActivityConnectBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnDone.setEnabled(true);
        } else {
            ActivityConnectBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnBigDone.setEnabled(true);
            ActivityConnectBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Restores the plain label so the last countdown text does not stay on the button.
            binding2.btnBigDone.setText("Authorize");
        }
    }
}
