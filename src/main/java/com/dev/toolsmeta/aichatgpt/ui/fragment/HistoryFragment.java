/*
 * Chat history screen. A HistoryAdapter is shown in tv_history, and an empty-state layout is
 * installed as the adapter's empty view, with its own start button action. initData sends row taps
 * and taps on each row's iv_menu to HistoryItemClickListener, then launches HistoryListUpdater,
 * and the "event_update_history" event launches it again. The adapter and the empty layout are
 * both lazy, so whichever of initView or initData uses them first creates them and the other
 * reuses them.
 */
package com.dev.toolsmeta.aichatgpt.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat.fragment.HistoryListUpdaterKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.adapter.HistoryAdapter;
import com.dev.toolsmeta.aichatgpt.base.BaseFragment;
import com.dev.toolsmeta.aichatgpt.databinding.FragmentHistoryBinding;
import com.dev.toolsmeta.aichatgpt.databinding.ViewEmptyLayoutBinding;
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

import app.chat.fragment.EmptyViewBinder;
import app.chat.fragment.HistoryItemClickListener;

import app.main.LayoutIds;
import app.main.ServiceProvider;
import app.main.ViewIdRes;
import app.logging.Logger;

import org.simple.eventbus.Subscriber;

import click.ClickBinder;

public final class HistoryFragment extends BaseFragment<MainActivity, FragmentHistoryBinding, AIViewModel> {
    public static final int defaultValue = 0;
    public final Lazy adapterLazy = LazyKt.lazy(new ServiceProvider(19));
    /**
     * Built by EmptyViewBinder with argument 1 on first use; the result may be null, and both
     * initView and initData check for that before touching it.
     */
    public final Lazy emptyLayoutLazy = LazyKt.lazy(new EmptyViewBinder(this, 1));

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_history;
    }

    @Override
    public final void initData() {
        Logger.log("load history");
        getAdapter().setOnItemClickListener(new HistoryItemClickListener(this));
        ViewEmptyLayoutBinding viewEmptyLayoutBinding = (ViewEmptyLayoutBinding) this.emptyLayoutLazy.getValue();
        if (viewEmptyLayoutBinding != null) {
            RoundTextView roundTextView = viewEmptyLayoutBinding.start;
            Intrinsics.checkNotNullExpressionValue(roundTextView, "start");
            // The empty layout's start button gets the same EmptyViewBinder class, this time with
            // argument 0.
            ClickBinder.bindClick(this, roundTextView, new EmptyViewBinder(this, 0));
        }
        // Child clicks are reported only for view ids registered here, so iv_menu is the only
        // child view whose taps reach the listener set next.
        getAdapter().addChildClickViewIds(ViewIdRes.iv_menu);
        // A second HistoryItemClickListener instance handles child clicks, separate from the one
        // set for whole-row taps.
        getAdapter().setOnItemChildClickListener(new HistoryItemClickListener(this));
        // The update runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HistoryListUpdaterKt.HistoryListUpdater(this, continuation));
    }

    @Override
    public final void initView() {
        getBinding().tvHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().tvHistory.setAdapter(getAdapter());
        // Installs the empty view into the adapter's empty-view container (BRVAH setEmptyView).
        ViewEmptyLayoutBinding viewEmptyLayoutBinding = (ViewEmptyLayoutBinding) this.emptyLayoutLazy.getValue();
        if (viewEmptyLayoutBinding != null) {
            View emptyView = viewEmptyLayoutBinding.rootView;
            // When the empty binding has no root view, the method returns early and the adapter
            // gets no empty view.
            if (emptyView == null) {
                return;
            }
            getAdapter().setEmptyView(emptyView);
        }
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final ViewBinding createBinding(View view) {
        int id = ViewIdRes.tv_history;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // tv_history is the only required child; if it is missing, the method throws with its
            // resource name below.
            return new FragmentHistoryBinding((LinearLayout) view, recyclerView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isEventBusEnabled() {
        return true;
    }

    public final HistoryAdapter getAdapter() {
        return (HistoryAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Subscriber(tag = "event_update_history")
    public final void updateHistory(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Runs the same update as initData again on each history event; the event text is only
        // null-checked.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HistoryListUpdaterKt.HistoryListUpdater(this, continuation));
    }
}
