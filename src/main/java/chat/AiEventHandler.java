/*
 * Reacts to server-sent event callbacks for an AI chat request on behalf of an AIViewModel. A
 * failure logs the error and response, clears the view model's isSending flag, posts true to
 * sendFailed and launches an error report coroutine in the view model's scope. Opening the stream
 * logs and launches a reply report coroutine the same way.
 */
package chat;

import okhttp3.sse.EventSource;
import app.main.Coroutines;
import androidx.lifecycle.ViewModelKt;

import app.ads.ui.AskAiResponseHandler;
import app.logging.Logger;

import okhttp3.Response;

import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AiEventHandler {
    public final AIViewModel viewModel;

    public final Function1 callback;

    public AiEventHandler(AIViewModel viewModel, AskAiResponseHandler handler) {
        this.viewModel = viewModel;
        this.callback = handler;
    }

    public final void onFailure(EventSource eventSource, Throwable error, Response response) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Logger.log("onFailure " + error + " " + response);
        viewModel.isSending = false;
        // postValue hands the value to LiveData observers on the main thread later, so this call
        // works from a background thread.
        viewModel.sendFailed.postValue(true);

        // ErrorReportSuspend chooses its report by whether response is null.
        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ErrorReportSuspend(response, null), 3);
    }

    public final void onOpen(EventSource eventSource, Response response) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Logger.log("!! sse open");

        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ReplyReportSuspend(null), 3);
    }
}
