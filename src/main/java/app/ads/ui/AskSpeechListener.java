/*
 * Listens to text-to-speech progress for the AskActivity. Start and error are only logged, while
 * completion resets the speaking state and hands follow-up work to a coroutine.
 */
package app.ads.ui;

import app.main.Coroutines;
import android.speech.tts.UtteranceProgressListener;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;

import java.util.List;
import app.logging.Logger;

public final class AskSpeechListener extends UtteranceProgressListener {
    public final AskActivity activity;

    public AskSpeechListener(AskActivity askActivity) {
        this.activity = askActivity;
    }

    @Override
    public final void onStart(String str) {
        Logger.log("speech start " + str);
    }

    @Override
    public final void onDone(String str) {
        int element = AskActivity.DEFAULT_FLAG;
        AskActivity askActivity = this.activity;
        // Playback finished: no item is being spoken any more
        for (AskItemBean bean : (List<AskItemBean>) askActivity.getAdapter().items) {
            bean.setSpeech(false);
        }
        // The engine is stopped even though the utterance is done, which also drops anything still
        // queued behind it.
        askActivity.getTts().stop();
        // Launched in the activity's lifecycle scope, so the follow-up coroutine is cancelled if
        // the activity is destroyed.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(askActivity), null, 0, new AskNotifyCoroutine(askActivity, null), 3);
        Logger.log("speech done " + str);
    }

    @Override
    public final void onError(String str) {
        Logger.log("speech error " + str);
    }
}
