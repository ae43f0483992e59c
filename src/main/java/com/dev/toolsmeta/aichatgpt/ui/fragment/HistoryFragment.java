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

import com.bumptech.glide.c;
import com.bumptech.glide.d;
import com.bumptech.glide.e_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.adapter.HistoryAdapter;
import com.dev.toolsmeta.aichatgpt.base.BaseFragment;
import com.dev.toolsmeta.aichatgpt.databinding.FragmentHistoryBinding;
import com.dev.toolsmeta.aichatgpt.databinding.ViewEmptyLayoutBinding;
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

import app.chat.fragment.EmptyViewBinder;
import app.chat.fragment.HistoryItemClickListener;
import app.chat.fragment.HistoryListUpdater;

import app.main.LayoutIds;
import app.main.ServiceProvider;
import app.main.ViewIdRes;

import org.simple.eventbus.Subscriber;

import viewutil.ClickBinder;

import lazyvalue.LazyHolder;

/**
 * History list screen. It shows an empty-state view when there is nothing to list and reloads
 * through HistoryListUpdater on start and on "event_update_history" posts.
 */
public final class HistoryFragment extends BaseFragment<MainActivity, FragmentHistoryBinding, AIViewModel> {
    public static final int defaultValue = 0;
    public final LazyHolder adapterLazy = d.O(new ServiceProvider(19));
    /**
     * The empty-layout binding may be null. initData and initView both skip the empty-state setup
     * in that case.
     */
    public final LazyHolder emptyLayoutLazy = d.O(new EmptyViewBinder(this, 1));

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_history;
    }

    @Override
    public final void initData() {
        c.n("load history");
        getAdapter().f = new HistoryItemClickListener(this);
        ViewEmptyLayoutBinding viewEmptyLayoutBinding = (ViewEmptyLayoutBinding) this.emptyLayoutLazy.getValue();
        if (viewEmptyLayoutBinding != null) {
            RoundTextView roundTextView = viewEmptyLayoutBinding.start;
            d.o(roundTextView, "start");
            ClickBinder.bindClick(this, roundTextView, new EmptyViewBinder(this, 0));
        }
        BaseQuickAdapter adapter = getAdapter();
        // Only clickIds[0] is read below, so adding more ids to this array has no effect unless
        // each one is added too.
        int[] clickIds = {ViewIdRes.iv_menu};
        adapter.getClass();
        int viewId = clickIds[0];
        adapter.i.add(viewId);
        getAdapter().g = new HistoryItemClickListener(this);
        // Launched in the fragment's lifecycle scope, so the update is cancelled when the
        // fragment's lifecycle ends.
        e_2.D(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new HistoryListUpdater(this, null), 3);
    }

    @Override
    public final void initView() {
        ((FragmentHistoryBinding) getBinding()).tvHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((FragmentHistoryBinding) getBinding()).tvHistory.setAdapter(getAdapter());
        // Installs the empty view into the adapter's container. The container is created once and
        // reused after that, its size is copied from the empty view, then it is cleared and
        // refilled.
        ViewEmptyLayoutBinding viewEmptyLayoutBinding = (ViewEmptyLayoutBinding) this.emptyLayoutLazy.getValue();
        if (viewEmptyLayoutBinding != null) {
            View emptyView = viewEmptyLayoutBinding.rootView;
            if (emptyView == null) {
                return;
            }
            HistoryAdapter adapter = getAdapter();
            adapter.getClass();
            int itemCount = adapter.getItemCount();
            FrameLayout existingLayout = adapter.e;
            boolean layoutCreated = true;
            if (existingLayout == null) {
                FrameLayout newLayout = new FrameLayout(emptyView.getContext());
                adapter.e = newLayout;
                ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
                if (layoutParams != null) {
                    newLayout.setLayoutParams(new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));
                } else {
                    // With no layout params on the empty view, the container uses -1
                    // (MATCH_PARENT) for both width and height.
                    newLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                }
            } else {
                ViewGroup.LayoutParams viewParams = emptyView.getLayoutParams();
                if (viewParams != null) {
                    ViewGroup emptyLayout = adapter.e;
                    if (emptyLayout == null) {
                        d.f0("mEmptyLayout");
                        throw null;
                    }
                    ViewGroup.LayoutParams emptyParams = emptyLayout.getLayoutParams();
                    emptyParams.width = viewParams.width;
                    emptyParams.height = viewParams.height;
                    ViewGroup updatedLayout = adapter.e;
                    if (updatedLayout == null) {
                        d.f0("mEmptyLayout");
                        throw null;
                    }
                    updatedLayout.setLayoutParams(emptyParams);
                }
                // Reusing an existing container never triggers a notify call below. Only a newly
                // created container refreshes the list.
                layoutCreated = false;
            }
            ViewGroup layoutToClear = adapter.e;
            if (layoutToClear == null) {
                d.f0("mEmptyLayout");
                throw null;
            }
            // Clearing first detaches the empty view if it is already in this container. Otherwise
            // addView would throw because the view already has a parent.
            layoutToClear.removeAllViews();
            ViewGroup layoutToFill = adapter.e;
            if (layoutToFill == null) {
                d.f0("mEmptyLayout");
                throw null;
            }
            layoutToFill.addView(emptyView);
            adapter.b = true;
            if (layoutCreated && adapter.g()) {
                // itemCount was taken before the change. If the count grew, the empty row went in
                // at position 0; otherwise the whole list is refreshed.
                if (adapter.getItemCount() > itemCount) {
                    adapter.notifyItemInserted(0);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // tv_history is the only required child. Without it, the NullPointerException names that
        // id.
        int id = ViewIdRes.tv_history;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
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

    /**
     * Reloads the history whenever an "event_update_history" event is posted.
     */
    @Subscriber(tag = "event_update_history")
    public final void updateHistory(String event) {
        d.p(event, "event");
        e_2.D(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new HistoryListUpdater(this, null), 3);
    }
}
