/*
 * Creates the shared AppInitializer once, when this class first initializes.
 */
package app.report;

public abstract class AppBootstrap {
   public static final AppInitializer INSTANCE = new AppInitializer();
}
