/*
 * Constructing an instance calls AppHelpers.getApp() and discards the returned value.
 */
package app.report;

import app.context.AppHelpers;

import com.dev.toolsmeta.aichatgpt.AIApp;

public final class AppInitializer {

    public AppInitializer() {
        if (AIApp.instance == null) {
        }
        AppHelpers.getApp();


    }

}
