/*
 * Chat home screen wiring. initView puts the prompt list into rv_content with a vertical
 * LinearLayoutManager and makes a tapped prompt open a new chat. initData binds the two start-chat
 * taps and launches PromptListLoader in the lifecycle scope, and updateSimple launches that loader
 * again. The list, its click listener and the loader all go through getAdapter, so they share one
 * SyspromptAdapter instance. createBinding checks each required child view and throws at the first
 * one that is absent.
 */
package com.dev.toolsmeta.aichatgpt.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.context.AppHelpers;
import app.chat.fragment.PromptListLoaderKt;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.adapter.SyspromptAdapter;
import com.dev.toolsmeta.aichatgpt.advertise.widget.LargeNativeView;
import com.dev.toolsmeta.aichatgpt.base.BaseFragment;
import com.dev.toolsmeta.aichatgpt.databinding.FragmentChatBinding;
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundFrameLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundImageView;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

import app.chat.fragment.StartChatAction;

import app.main.LayoutIds;
import app.main.ServiceProvider;
import app.main.ViewIdRes;
import app.logging.Logger;

import org.simple.eventbus.Subscriber;

import click.ClickBinder;

/**
 * Chat home screen. Taps on the chat view or the input box start a chat, and PromptListLoader
 * runs on start and again on every "event_update_simple" post.
 */
public final class ChatFragment extends BaseFragment<MainActivity, FragmentChatBinding, AIViewModel> {
    public static final int defaultValue = 0;
    /**
     * Built on the first getAdapter call and reused after that, so initView and every later caller
     * see the same adapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new ServiceProvider(18));

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_chat;
    }

    @Override
    public final void initData() {
        RoundTextView chat = getBinding().chat;
        Intrinsics.checkNotNullExpressionValue(chat, "chat");
        // Both tap targets use StartChatAction on this fragment, and only the int argument tells
        // them apart: 0 for chat and 1 for input.
        ClickBinder.bindClick(this, chat, new StartChatAction(this, 0));
        RoundFrameLayout input = getBinding().input;
        Intrinsics.checkNotNullExpressionValue(input, "input");
        ClickBinder.bindClick(this, input, new StartChatAction(this, 1));
        // lifecycleScope ties the loader coroutine to this fragment's lifecycle, so the coroutine
        // is cancelled when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PromptListLoaderKt.PromptListLoader(scope, this, continuation));
    }

    @Override
    public final void initView() {
        getBinding().rvContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvContent.setAdapter(getAdapter());
        // SyspromptAdapter hands a tapped prompt (inner adapter, position) to this listener: the
        // prompt opens a new chat with it in the input.
        getAdapter().setOnItemClickListener((promptAdapter, view, position) -> {
            // requireContext throws IllegalStateException once the fragment is detached, so a tap
            // that arrives after detach is dropped instead of crashing.
            if (isAdded()) {
                // A random UUID gives each tap its own chat id, so tapping the same prompt twice
                // opens two separate chats; the item at that position is cast to String and passed
                // as the last argument.
                startActivity(AppHelpers.createSystemPromptIntent(requireContext(), UUID.randomUUID().toString(), null, (String) promptAdapter.getItem(position)));
            }
        });
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names exactly that view; for example, a layout without iv_send fails with the resource
        // name of iv_send.
        int id = ViewIdRes.chat;
        RoundTextView roundTextView = ViewBindings.findChildViewById(view, id);
        if (roundTextView != null) {
            id = ViewIdRes.et_input;
            // et_input, iv_send and iv_voice are only checked for presence; the binding keeps the
            // root, chat, input, rv_content and small_view.
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = ViewIdRes.input;
                RoundFrameLayout roundFrameLayout = ViewBindings.findChildViewById(view, id);
                if (roundFrameLayout != null) {
                    id = ViewIdRes.iv_send;
                    if (((RoundImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = ViewIdRes.iv_voice;
                        if (((RoundImageView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = ViewIdRes.rv_content;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = ViewIdRes.small_view;
                                LargeNativeView largeNativeView = ViewBindings.findChildViewById(view, id);
                                if (largeNativeView != null) {
                                    return new FragmentChatBinding((LinearLayout) view, roundTextView, roundFrameLayout, recyclerView, largeNativeView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final SyspromptAdapter getAdapter() {
        return (SyspromptAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The getClass result is discarded; the call only dereferences smallView.
        getBinding().smallView.getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding().smallView.getClass();
        Logger.log("!load ad");
    }

    @Subscriber(tag = "event_update_simple")
    public final void updateSimple(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The event string is only null-checked, and its content does not change what is loaded.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PromptListLoaderKt.PromptListLoader(scope, this, continuation));
    }
}
