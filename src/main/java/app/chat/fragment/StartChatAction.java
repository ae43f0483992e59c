/*
 * Starts a new chat session from a ChatFragment as a no-argument callback, then shows a cached ad
 * with the "into_chat" placement when one is available. Mode 0 and every other mode run the same
 * steps. Nothing happens if the fragment is detached.
 */
package app.chat.fragment;

import android.content.Intent;

import com.dev.toolsmeta.aichatgpt.ui.fragment.ChatFragment;

import app.adcache.AdCache;
import app.context.AppHelpers;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StartChatAction implements Function0 {
    public final int mode;
    public final ChatFragment fragment;

    public StartChatAction(ChatFragment
                                   chatFragment, int mode) {
        this.mode = mode;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke() {
        Unit kotlinUnit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                int i = ChatFragment.defaultValue;
                ChatFragment chatFragment = this.fragment;
                // This guard matters because requireContext and requireActivity throw when the
                // fragment is not attached.
                if (chatFragment.isAdded()) {

                    // Each call generates a fresh UUID as the session id, so no two starts share a
                    // session.
                    Intent createAskIntent = AppHelpers.createAskIntent(chatFragment.requireContext(), UUID.randomUUID().toString());
                    chatFragment.startActivity(createAskIntent);

                    // The ad is shown after the activity start is issued, and only when
                    // AdCache.hasCachedIntOrNative reports a cached ad; otherwise the call ends
                    // with no ad.
                    if (AdCache.hasCachedIntOrNative()) {
                        AdCache.showAd(chatFragment.requireActivity(), "into_chat");
                    }
                }
                return kotlinUnit;
            default:
                int i2 = ChatFragment.defaultValue;
                ChatFragment chatFragment2 = this.fragment;
                if (chatFragment2.isAdded()) {

                    Intent createAskIntent = AppHelpers.createAskIntent(chatFragment2.requireContext(), UUID.randomUUID().toString());
                    chatFragment2.startActivity(createAskIntent);

                    if (AdCache.hasCachedIntOrNative()) {
                        AdCache.showAd(chatFragment2.requireActivity(), "into_chat");
                    }
                }
                return kotlinUnit;
        }
    }
}
