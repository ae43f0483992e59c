package com.dev.toolsmeta.aichatgpt.ui;

import android.app.Activity;
import android.content.Intent;

import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.context.AppHelpers;

/** The chat screen as the app reaches it: the app started from its launcher, then AskActivity opened on a session. */
final class ChatScreen {
    /** Starts the local server and the app (its home screen loads the catalogue and client limits), then opens the session. */
    static ActivityController<AskActivity> open(String sessionId) {
        AppRun.startServer();
        AppRun.launch(AppRun.launcherIntent());
        Activity home = AppRun.followNext(5000);
        if (!(home instanceof MainActivity)) throw new IllegalStateException("home not reached: " + home);
        AppRun.settle(500);
        Intent intent = AppHelpers.createAskIntent(home, sessionId);
        ActivityController<AskActivity> c = Robolectric.buildActivity(AskActivity.class, intent).setup();
        AppRun.settle(300);
        return c;
    }

    /** Types a message, taps send and waits until the answer has streamed (or the send ended). */
    static void send(AskActivity a, String text) {
        a.binding.etInput.setText(text);
        a.binding.ivSend.performClick();
        waitIdle(a);
    }

    static void waitIdle(AskActivity a) {
        long end = System.currentTimeMillis() + 10000;
        do {
            AppRun.settle(100);
        } while (a.getViewModel().isSending && System.currentTimeMillis() < end);
        AppRun.settle(300);
    }

    /** The messages the list shows, newest first. */
    static List<String> shown(AskActivity a) {
        List<String> out = new ArrayList<>();
        for (com.dev.toolsmeta.aichatgpt.beans.AskItemBean b : a.getAdapter().getData()) out.add(b.getMessage());
        return out;
    }

    static Intent nextActivity() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private ChatScreen() {}
}
