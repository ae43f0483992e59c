/*
 * Bundles the cache key and DataFetcher for one load, with a fallback key list that this
 * constructor always sets empty.
 */
package app.loader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;

public final class LoadResult {
    public final Key key;
    public final List fallbackKeys;
    public final DataFetcher fetcher;

    public LoadResult(Key key, DataFetcher fetcher) {
        List emptyList = Collections.emptyList();

        com.bumptech.glide.c.i(key);
        this.key = key;
        com.bumptech.glide.c.i(emptyList);
        this.fallbackKeys = emptyList;
        this.fetcher = fetcher;
    }
}
