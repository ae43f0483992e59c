/*
 * Factory for MediaStoreUriLoader: build asks the registry for a File-model loader and a Uri-model
 * loader that both produce modelClass, and hands them, with the stored context, to a new
 * MediaStoreUriLoader.
 */
package app.glideloader;

import android.content.Context;
import android.net.Uri;

import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import loader.ModelRegistry;

import java.io.File;

public abstract class BaseUriLoaderFactory implements ModelLoaderFactory {
    public final Context context;
    /**
     * The data type that both delegate loaders must produce and that the built loader yields.
     */
    public final Class modelClass;

    public BaseUriLoaderFactory(Context context, Class cls) {
        this.context = context;
        this.modelClass = cls;
    }

    @Override // app.loader.ModelLoaderFactory
    public final ModelLoader build(ModelRegistry modelRegistry) {
        ModelLoader fileLoader = modelRegistry.build(File.class, this.modelClass);
        ModelLoader uriLoader = modelRegistry.build(Uri.class, this.modelClass);
        Context context = this.context;
        return new MediaStoreUriLoader(context, fileLoader, uriLoader, this.modelClass);
    }
}
