package com.dev.toolsmeta.aichatgpt;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the local server, then the app from its launcher intent, following each
 * activity it starts; prints each screen's class and visible texts and saves target/screens/N-Class.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.startServer();
        Activity a = AppRun.launch(AppRun.launcherIntent());
        for (int n = 1; a != null && n <= 5; n++) {
            AppRun.settle(1500);
            String name = a.getClass().getSimpleName();
            System.out.println("screen " + n + ": " + a.getClass().getName());
            System.out.println("  texts: " + AppRun.texts(a.getWindow().getDecorView()));
            System.out.println("  png:   " + AppRun.screenshot(a, n + "-" + name));
            a = AppRun.followNext(3000);
        }
    }
}
