/*
 * Loads Uris through a fetcher that holds both a File-model and a Uri-model delegate loader.
 * canHandle accepts a Uri only on API 29 and later and only when com.bumptech.glide.d.L accepts
 * it. buildLoadData keys the result by the Uri and passes the size, options and data class on to
 * MediaStoreUriFetcher.
 */
package app.glideloader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.loader.LoadResult;
import app.loader.ModelLoader;

import app.model.ObjectKey;

import options.Options;

public final class MediaStoreUriLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class cls) {
        // The application context is kept, so an Activity context passed in is not held by the
        // loader.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = cls;
    }

    @Override // app.loader.ModelLoader
    public final boolean canHandle(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && com.bumptech.glide.d.L(uri);
    }

    @Override // app.loader.ModelLoader
    public final LoadResult buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        return new LoadResult(new ObjectKey(uri), new MediaStoreUriFetcher(this.context, this.fileLoader, this.uriLoader, uri, width, height, options, this.dataClass));
    }
}
