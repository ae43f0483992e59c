package com.dev.toolsmeta.aichatgpt.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.toolsmeta.aichatgpt.AppRun;
import com.dev.toolsmeta.aichatgpt.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The home screen as the app reaches it (launcher, splash, MainActivity) and the taps the home tests share. */
public final class Home {
    /** Starts the local server and the app from its launcher intent; returns the home screen once it has loaded. */
    public static MainActivity open() {
        AppRun.startServer();
        AppRun.launch(AppRun.launcherIntent());
        Activity home = AppRun.followNext(5000);
        if (!(home instanceof MainActivity)) throw new IllegalStateException("home not reached: " + home);
        AppRun.settle(800);
        return (MainActivity) home;
    }

    /** Taps the tab at that position, as a user would. */
    public static void tapTab(MainActivity home, int position) {
        home.binding.tabLayout.getTabAt(position).view.performClick();
        AppRun.settle(300);
    }

    /** Taps a view and lets the app react. */
    public static void tap(View v) {
        v.performClick();
        AppRun.settle(300);
    }

    /** Taps the row of a list at that adapter position. */
    public static void tapRow(RecyclerView list, int position) {
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Every activity the app started since the last call, oldest first. */
    public static List<Intent> started() {
        List<Intent> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) out.add(i);
        return out;
    }

    /** The first started activity of that class since the last call, or null. */
    public static Intent startedOf(Class<?> c) {
        for (Intent i : started()) if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) return i;
        return null;
    }

    /** The first view of that class under root, depth first, or null. */
    public static <T extends View> T find(View root, Class<T> c) {
        if (c.isInstance(root)) return c.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), c);
                if (t != null) return t;
            }
        }
        return null;
    }

    private Home() {}
}
