/*
 * Shows the chat history list, with an empty-state layout that HistoryAdapter displays when it has
 * no items. initData connects a HistoryListener to the adapter, connects the empty state's start
 * button to OpenHistoryOnClick, and loads items through loadHistoryItems. initView attaches the
 * adapter and wraps the lazily inflated empty layout in a FrameLayout kept on the adapter. The
 * list reloads whenever an "event_update_history" event arrives.
 */
package com.dev.toolsmeta.aichatgpt.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dev.toolsmeta.aichatgpt.MainActivity
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.adapter.HistoryAdapter
import com.dev.toolsmeta.aichatgpt.base.BaseFragment
import com.dev.toolsmeta.aichatgpt.databinding.FragmentHistoryBinding
import com.dev.toolsmeta.aichatgpt.databinding.ViewEmptyLayoutBinding
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView
import listeners.HistoryListener
import actions.OpenHistoryOnClick
import actions.loadHistoryItems
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import logging.Logger
import clicks.ViewClicks

/**
 * 历史消息页面
 */
class HistoryFragment : BaseFragment<MainActivity, FragmentHistoryBinding, AIViewModel>() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    val adapter by lazy {
        HistoryAdapter()
    }

    /**
     * Evaluated once; if the fragment is not added at first access, the null result is kept for
     * the fragment's lifetime. The view is inflated with a null parent, so its root gets no layout
     * params, which initView handles.
     */
    private val emptyBinding: ViewEmptyLayoutBinding? by lazy {
        if (isAdded) {
            val emptyView =
                LayoutInflater.from(requireContext()).inflate(R.layout.view_empty_layout, null)
            // id tracks the view being checked, so the exception names the first missing one.
            var id = com.tenjin.android.R.id.start
            val start = ViewBindings.findChildViewById<RoundTextView>(
                emptyView,
                com.tenjin.android.R.id.start
            )
            if (start != null) {
                id = 2131297459
                if (ViewBindings.findChildViewById<TextView>(emptyView, 2131297459) != null) {
                    return@lazy ViewEmptyLayoutBinding(emptyView as LinearLayout, start)
                }
            }
            val resourceName = emptyView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else null
    }

    override fun initData() {
        Logger.log("load history")
        adapter.changedHistoryListener = HistoryListener(this)
        emptyBinding?.let {
            // Registered only when the empty layout was inflated.
            ViewClicks.onClick(this, it.start, OpenHistoryOnClick(this))
        }
        adapter.addChildClickViewIds(R.id.warning_view)
        adapter.setOnItemChildClickListener { _, _, _ -> }
        lifecycleScope.launch {
            requireActivity().loadHistoryItems(this@HistoryFragment)
        }
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        // oldSize is read before the empty view is installed, so the code can tell afterwards
        // whether itemCount grew.
        emptyBinding?.rootView?.let { container ->
            val oldSize: Int = adapter.itemCount
            // 仅在首次创建空布局容器时才通知列表插入
            var invalidate = false
            // On first use, the wrapper copies the container's size, or falls back to MATCH_PARENT
            // both ways when the container has no params, as after null-parent inflation.
            if (adapter.mEmptyLayout == null) {
                adapter.mEmptyLayout =
                    FrameLayout(container.context).apply {
                        layoutParams = container.layoutParams?.let {
                            ViewGroup.LayoutParams(it.width, it.height)
                        } ?: ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                invalidate = true
            } else {
                // On later calls, the existing wrapper takes the container's current width and
                // height; if the container has no params, the wrapper keeps its own.
                container.layoutParams?.let { containerLayoutParams ->
                    val layoutParams = adapter.mEmptyLayout.layoutParams
                    layoutParams.apply {
                        width = containerLayoutParams.width
                        height = containerLayoutParams.height
                    }
                    adapter.mEmptyLayout.layoutParams = layoutParams
                }
            }
            // Clearing first avoids addView throwing, because the same container may still be a
            // child of this wrapper from an earlier call.
            adapter.mEmptyLayout.apply {
                removeAllViews()
                addView(container)
            }
            adapter.isUseEmpty = true
            // The adapter is notified only when the wrapper was just created. If itemCount rose
            // (say from 0 to 1), a single insert at position 0 is reported; otherwise the whole
            // list is refreshed.
            if (invalidate && adapter.hasEmptyView()) {
                if (adapter.itemCount > oldSize) {
                    adapter.notifyItemInserted(0)
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Only the RecyclerView is required, and the root must be a LinearLayout.
     */
    override fun bindView(view: View): ViewBinding {
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131297444)
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(2131297444)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FragmentHistoryBinding(view as LinearLayout, recyclerView)
    }


    override fun onFirstResume() {

    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Event-bus subscriber that reloads the history in the same way initData does.
     */
    @Subscriber(tag = "event_update_history")
    fun updateHistory(event: String) {
        lifecycleScope.launch {
            requireActivity().loadHistoryItems(this@HistoryFragment)
        }
    }
}
