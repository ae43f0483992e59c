/*
 * Model loader for UrlModel inputs. When a ModelCache is present, it swaps each incoming url for
 * an equal cached instance, or caches the url when none is found. It then returns a LoadResult
 * keyed by the url, with a fetcher set up with the TIMEOUT option.
 */
package app.glideloader;

import cache.ModelCache;

import app.loader.LoadResult;
import app.loader.ModelLoader;
import app.loader.PooledKey;
import loader.UrlModel;

import lru.LruCache;

import java.util.ArrayDeque;

import options.Option;
import options.Options;

public final class HttpGlideUrlLoader implements ModelLoader {
    /**
     * Default of 2500 when the caller's Options don't set this key; buildLoadData reads it as the
     * int passed to the fetcher.
     */
    public static final Option TIMEOUT = Option.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final ModelCache modelCache;

    public HttpGlideUrlLoader(ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override // app.loader.ModelLoader
    public final boolean canHandle(Object obj) {
        UrlModel url = (UrlModel) obj;
        // Accepts every model; only the cast can fail, for input that is not a UrlModel.
        return true;
    }

    @Override // app.loader.ModelLoader
    public final LoadResult buildLoadData(Object obj, int width, int height, Options options) {
        UrlModel url = (UrlModel) obj;
        ModelCache modelCache = this.modelCache;
        if (modelCache != null) {
            // The lookup key comes from a pool and is offered back right after the get, so a
            // second pooled key is taken for the put instead of the one already returned.
            PooledKey key = PooledKey.obtain(url);
            UrlModel cachedUrl = (UrlModel) ((LruCache) modelCache.cache).get(key);
            ArrayDeque pool = PooledKey.POOL;
            synchronized (pool) {
                pool.offer(key);
            }
            if (cachedUrl == null) {
                PooledKey newKey = PooledKey.obtain(url);
                ((LruCache) modelCache.cache).put(newKey, url);
            } else {
                url = cachedUrl;
            }
        }
        return new LoadResult(url, new com.bumptech.glide.load.data.l_2(url, ((Integer) options.get(TIMEOUT)).intValue()));
    }
}
