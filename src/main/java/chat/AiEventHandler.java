package chat;

import androidx.lifecycle.ViewModelKt;

import app.ads.ui.AskAiResponseHandler;

import b4.l0_2;

import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel;

import l3.l_2;

public final class AiEventHandler {
    public final AIViewModel viewModel;

    public final l_2 callback;

    public AiEventHandler(AIViewModel viewModel, AskAiResponseHandler handler) {
        this.viewModel = viewModel;
        this.callback = handler;
    }

    /**
     * Clears the view model flag and posts true before reporting, so the UI state changes even if
     * the report never runs.
     */
    public final void onFailure(m4.a eventSource, Throwable error, l0_2 response) {
        com.bumptech.glide.d.p(eventSource, "eventSource");
        com.bumptech.glide.c.n("onFailure " + error + " " + response);
        viewModel.isSending = false;
        // postValue rather than setValue, so this may be called off the main thread.
        viewModel.sendFailed.postValue(true);

        // The report runs in the view model's scope, so it stops when the view model is cleared.
        com.bumptech.glide.e_2.D(ViewModelKt.getViewModelScope(viewModel), null, 0, new ErrorReportSuspend(response, null), 3);
    }

    public final void onOpen(m4.a eventSource, l0_2 response) {
        com.bumptech.glide.d.p(eventSource, "eventSource");
        com.bumptech.glide.c.n("!! sse open");

        com.bumptech.glide.e_2.D(ViewModelKt.getViewModelScope(viewModel), null, 0, new ReplyReportSuspend(null), 3);
    }
}
