/*
 * Creates a ModelLoader, and is handed the ModelRegistry at build time.
 */
package app.loader;

public interface ModelLoaderFactory {
    ModelLoader build(ModelRegistry registry);
}
