/*
 * Supplies a HistoryFragment with a no-argument callback whose action depends on the mode fixed at
 * construction. Mode 0 opens the ask screen for a fresh session, and any other mode builds the
 * empty-state view binding. Both actions run only while the fragment is attached to its host.
 */
package app.chat.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.databinding.ViewEmptyLayoutBinding;
import com.dev.toolsmeta.aichatgpt.ui.fragment.HistoryFragment;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

import app.context.AppHelpers;
import app.main.LayoutIds;
import app.main.ViewIdRes;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EmptyViewBinder implements Function0 {
    public final int mode;
    public final HistoryFragment fragment;

    public EmptyViewBinder(HistoryFragment historyFragment, int mode) {
        this.mode = mode;
        this.fragment = historyFragment;
    }

    @Override
    public final Object invoke() {
        ViewEmptyLayoutBinding viewEmptyLayoutBinding = null;
        // Only 0 is matched explicitly, so every other value, negatives included, takes the
        // binding branch.
        switch (this.mode) {
            case 0:
                // Opens a new chat session
                int i = HistoryFragment.defaultValue;
                HistoryFragment historyFragment = this.fragment;

                if (historyFragment.isAdded()) {
                    // A random UUID string becomes the new session id, so each call starts a
                    // distinct session instead of reopening an existing one.
                    Intent createAskIntent = AppHelpers.createAskIntent(historyFragment.requireContext(), UUID.randomUUID().toString());
                    historyFragment.startActivity(createAskIntent);
                }

                // Returns Unit, which is what a Kotlin Function0 caller expects.
                return Unit.INSTANCE;
            default:
                // Inflates and binds the empty-state view
                int i2 = HistoryFragment.defaultValue;
                HistoryFragment historyFragment2 = this.fragment;
                if (historyFragment2.isAdded()) {
                    // The layout is inflated with no parent, so its root is not sized against a
                    // container and is not attached anywhere; the caller must attach it.
                    View inflate = LayoutInflater.from(historyFragment2.requireContext()).inflate(LayoutIds.view_empty_layout, null);
                    int i3 = ViewIdRes.start;
                    RoundTextView roundTextView = ViewBindings.findChildViewById(inflate, i3);
                    if (roundTextView != null) {
                        // i3 is reassigned before each lookup so that, on failure, it holds the
                        // missing id: start if the button is absent, tv_tip if the tip text is
                        // absent.
                        i3 = ViewIdRes.tv_tip;
                        if (((TextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                            // The tip TextView is only checked for presence, and the binding keeps
                            // just the root layout and the start button.
                            return new ViewEmptyLayoutBinding((LinearLayout) inflate, roundTextView);
                        }
                    }
                    String resourceName = inflate.getResources().getResourceName(i3);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // This line is reached only when the fragment is detached, so the caller gets null
                // instead of a binding.
                return viewEmptyLayoutBinding;
        }
    }
}
