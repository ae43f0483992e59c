/*
 * Robolectric tests of the chat screen's actions: the copy, delete and speech buttons on each row;
 * voice input; clearing the input; sharing the talk as an image; and back while an answer streams.
 * Each test opens its own session with ChatScreen and sends real questions, so the rows come from
 * the server's answers. The list is newest-first, so after one send position 0 is the answer and
 * position 1 the question. The row helpers add the adapter's header count, because RecyclerView
 * adapter positions include the header views.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;
import com.dev.toolsmeta.aichatgpt.ui.dialog.AskExitDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lxj.xpopup.enums.PopupStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.InputStream;

import localserver.LocalServer;

import java.util.ArrayList;
import java.util.Arrays;

/** A row's copy, delete and speech buttons; voice input, clear, share and back on the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class AskActionsTest {
    @Before
    public void reset() {
        BillingStandIn.store = new BillingStandIn();
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).clearLoggedEvents();
        // Removing the counter lets each test start from the default number of replies.
        SPUtils.getInstance().remove("key_replay_message_count");
    }

    /** Taps a button of the row at a list position (0 = newest). */
    private static void tapRow(AskActivity a, int position, int id) {
        rowButton(a, position, id).performClick();
        AppRun.settle(300);
    }

    private static View rowButton(AskActivity a, int position, int id) {
        // The row must be scrolled into view and laid out, or findViewHolderForAdapterPosition
        // returns null and the lookup fails with a NullPointerException.
        a.binding.rvMsg.scrollToPosition(position + a.getAdapter().getHeaderLayoutCount());
        AppRun.settle(100);
        return laidOutRowButton(a, position, id);
    }

    /** The button of the row at a list position as the list is laid out now, without running the main looper. */
    private static View laidOutRowButton(AskActivity a, int position, int id) {
        return a.binding.rvMsg.findViewHolderForAdapterPosition(position + a.getAdapter().getHeaderLayoutCount())
                .itemView.findViewById(id);
    }

    @Test
    public void copyPutsTheRowTextOnTheClipboard() {
        AskActivity a = ChatScreen.open("s-copy").get();
        ChatScreen.send(a, "Copy this line");
        // Position 1 is the question row of the only exchange.
        tapRow(a, 1, R.id.iv_copy);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Copy this line", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Deleting a question takes its answer (id + 1) too; deleting an answer keeps the question after it. */
    @Test
    public void deleteRemovesQuestionWithItsAnswer() {
        AskActivity a = ChatScreen.open("s-del").get();
        ChatScreen.send(a, "First question here");
        ChatScreen.send(a, "Second question here");
        // After two sends the positions are 0 answer 2, 1 question 2, 2 answer 1, 3 question 1;
        // deleting position 3 removes question 1 and answer 1, leaving 2 rows.
        tapRow(a, 3, R.id.iv_delete);
        assertEquals(2, ChatDatabase.INSTANCE.getChatDao().getHistory("s-del").size());
        assertEquals("Second question here", ChatScreen.shown(a).get(1));
        assertEquals(2, ChatScreen.shown(a).size());

        ChatScreen.send(a, "Third question here");
        // After the third send, position 2 is answer 2; deleting it removes only that row, so 3 of
        // the 4 rows remain, and question 3 and question 2 become adjacent.
        tapRow(a, 2, R.id.iv_delete);
        assertEquals(3, ChatDatabase.INSTANCE.getChatDao().getHistory("s-del").size());
        assertEquals(Arrays.asList("Third question here", "Second question here"),
                Arrays.asList(ChatScreen.shown(a).get(1), ChatScreen.shown(a).get(2)));
    }

    /** The layout pass the next frame would run, without running the main looper. */
    private static void relayout(AskActivity a) {
        RecyclerView rv = a.binding.rvMsg;
        // Measures at the list's current size with EXACTLY specs, then lays it out in place, so
        // the rows rebound after the first tap can be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
    }

    /** The engine reports an utterance done on the main looper, so both taps come before the looper runs. */
    @Test
    public void speechReadsTheRowAndASecondTapStops() {
        AskActivity a = ChatScreen.open("s-tts").get();
        ChatScreen.send(a, "Read this aloud");
        String answer = ChatScreen.shown(a).get(0);
        // rowButton runs the looper, so it is used only before the first tap; the second tap uses
        // laidOutRowButton so that the utterance-done callback cannot run in between.
        View speech = rowButton(a, 0, R.id.iv_speech);
        ShadowTextToSpeech tts = shadowOf(a.getTts());
        speech.performClick();
        assertEquals(answer, tts.getLastSpokenText());
        assertTrue(a.getAdapter().getData().get(0).isSpeech());
        assertFalse(tts.isStopped());
        relayout(a);
        laidOutRowButton(a, 0, R.id.iv_speech).performClick();
        assertTrue(tts.isStopped());
        assertFalse(a.getAdapter().getData().get(0).isSpeech());
    }

    @Test
    public void voiceResultIsPutInTheInputAndSent() {
        AskActivity a = ChatScreen.open("s-voice").get();
        a.binding.ivVoice.performClick();
        // The voice button starts a speech-recognition request for a result; receiveResult
        // delivers the list of guesses as the recognizer would.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("spoken words here", "other guess")));
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, result);
        ChatScreen.waitIdle(a);
        // Only the first guess is used; it is sent as the question, which stores the question and
        // its answer.
        assertEquals("spoken words here", ChatScreen.shown(a).get(1));
        assertEquals(2, ChatDatabase.INSTANCE.getChatDao().getHistory("s-voice").size());
    }

    @Test
    public void clearEmptiesTheInput() {
        AskActivity a = ChatScreen.open("s-clear").get();
        a.binding.etInput.setText("draft");
        // The clear icon is visible only while the input holds text.
        assertEquals(View.VISIBLE, a.binding.ivClear.getVisibility());
        a.binding.ivClear.performClick();
        assertEquals("", a.binding.etInput.getText().toString());
        assertEquals(View.GONE, a.binding.ivClear.getVisibility());
    }

    /** The image holds the two newest rows whole, whatever their heights (drawn for real to read it back). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareStoresAnImageAndOpensTheChooser() throws Exception {
        AskActivity a = ChatScreen.open("s-share").get();
        // Share is disabled while the talk has no rows.
        assertFalse(a.binding.ivRight.isEnabled());
        ChatScreen.send(a, "Share this talk");
        assertTrue(a.binding.ivRight.isEnabled());
        a.binding.ivRight.performClick();
        Intent chooser = null;
        for (int i = 0; i < 50 && chooser == null; i++) {
            AppRun.settle(100);
            Intent next;
            while ((next = ChatScreen.nextActivity()) != null) {
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) chooser = next;
            }
        }
        assertNotNull(chooser);
        // The chooser wraps a SEND intent whose stream is an image URI under MediaStore's external
        // images.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.toString(), image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        int rows = 0;
        // The expected height is the sum of the heights of the two newest rows, positions 0 and 1.
        for (int p = 0; p < 2; p++) {
            rows += a.binding.rvMsg.findViewHolderForAdapterPosition(p + a.getAdapter().getHeaderLayoutCount()).itemView.getHeight();
        }
        try (InputStream stored = a.getContentResolver().openInputStream(image)) {
            assertEquals(rows, BitmapFactory.decodeStream(stored).getHeight());
        }
    }

    /** Back while an answer streams asks through AskExitDialog (cancel stays); back afterwards closes the screen. */
    @Test
    public void backWhileStreamingAsksElseCloses() throws Exception {
        AskActivity a = ChatScreen.open("s-back").get();
        // A second stand-in server that streams its chunks 30 ms apart, so the answer is still
        // streaming when back is pressed.
        String server = System.getProperty(LocalServer.URL_PROPERTY);
        System.setProperty(LocalServer.DELAY_PROPERTY, "30");
        LocalServer slow = LocalServer.start(0);
        // Cleared right after start, so the delay applies only to the slow server.
        System.clearProperty(LocalServer.DELAY_PROPERTY);
        System.setProperty(LocalServer.URL_PROPERTY, slow.baseUrl());
        try {
            backWhileStreaming(a);
        } finally {
            // The original URL is restored and the slow server stopped even if an assert fails.
            System.setProperty(LocalServer.URL_PROPERTY, server);
            slow.stop();
        }
    }

    private static void backWhileStreaming(AskActivity a) {
        a.binding.etInput.setText("Stay or leave");
        a.binding.ivSend.performClick();
        // Runs the main looper until the send is under way.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (a.getViewModel().isSending) break;
            try { Thread.sleep(2); } catch (InterruptedException e) { break; }
        }
        a.onBackPressed();
        assertFalse(a.isFinishing());
        AskExitDialog dialog = findExitDialog(a.getWindow().getDecorView());
        assertNotNull(dialog);
        // The dialog is found in the activity's own view tree; back leaves the screen open while
        // it shows.
        assertEquals(PopupStatus.Show, dialog.popupStatus);

        // Cancel dismisses the dialog and keeps the screen; waitIdle lets the stream finish, so
        // the next back closes the screen.
        dialog.findViewById(R.id.tv_ui_cancel).performClick();
        assertEquals(PopupStatus.Dismiss, dialog.popupStatus);
        ChatScreen.waitIdle(a);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        AppRun.settle(300);
        assertTrue(a.isFinishing());
    }

    /**
     * Searches the view tree depth-first and returns the first AskExitDialog found, or null.
     */
    private static AskExitDialog findExitDialog(View v) {
        if (v instanceof AskExitDialog) return (AskExitDialog) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                AskExitDialog d = findExitDialog(g.getChildAt(i));
                if (d != null) return d;
            }
        }
        return null;
    }
}
