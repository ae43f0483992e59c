/*
 * Tries a list of DataFetchers one after another, acting as the callback for each, and passes the
 * first non-null data to the outer callback. A failure or a null result moves on to the next
 * fetcher. After the last one, the outer callback gets one GlideException holding every failure.
 * The failure list is taken from the pool in loadData and returned in cleanup, so loadData must
 * run before any callback arrives.
 */
package app.loader;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

public final class MultiFetcher implements DataFetcher, DataFetcher.DataCallback {
    public final Pools.Pool pool;
   public final List fetchers;
    public int currentIndex;
    public DataFetcher.DataCallback callback;
    public List exceptions;
    public boolean isCancelled;
    public Priority priority;

    public MultiFetcher(ArrayList arrayList, Pools.Pool pool2) {
        this.pool = pool2;
        // An empty list is rejected here, which lets getDataClass and getDataSource read fetcher 0
        // without a check; both report only that first fetcher.
        if(arrayList.isEmpty()){
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.fetchers = arrayList;
        this.currentIndex = 0;
    }


    @Override
    public final Class getDataClass() {
        return ((DataFetcher) fetchers.get(0)).getDataClass();
    }

    @Override
    public final void cleanup() {
        List list = this.exceptions;
        if (list != null) {
            this.pool.release(list);
        }
        this.exceptions = null;
        for (DataFetcher next : (List<DataFetcher>) this.fetchers) {
            next.cleanup();
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        List list = this.exceptions;
        com.bumptech.glide.c.i(list);
        ((List) list).add(exc);
        startNextOrFail();
    }

    @Override
    public final void cancel() {
        this.isCancelled = true;
        for (DataFetcher next : (List<DataFetcher>) this.fetchers) {
            next.cancel();
        }
    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher) fetchers.get(0)).getDataSource();
    }

    @Override
    public final  void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
        this.priority = priority;
        this.callback = dataCallback;
        // Kept across the advance to the next fetcher, so every failure stays in one list.
        if (this.exceptions == null) {
            this.exceptions = (List) this.pool.acquire();
        }
        ((DataFetcher) this.fetchers.get(this.currentIndex)).loadData(priority, this);
        // If cancel ran while the current fetcher was starting, the flag is seen here and every
        // fetcher is cancelled again, including the one just started.
        if (this.isCancelled) {
            cancel();
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        if (obj != null) {
            this.callback.onDataReady(obj);
        } else {
            // A null result counts as a miss but adds nothing to the failure list.
            startNextOrFail();
        }
    }

    // Moves on to the next fetcher, or reports all collected failures after the last one.
    public final void startNextOrFail() {
        if (!this.isCancelled) {
            // Example with two fetchers: at index 0 this moves to index 1 and loads again; at
            // index 1 the failure is reported. After cancel, neither happens and the outer
            // callback hears nothing.
            if (this.currentIndex < this.fetchers.size() - 1) {
                this.currentIndex++;
                loadData(this.priority, this.callback);
                return;
            }
            List list = this.exceptions;
            com.bumptech.glide.c.i(list);
            // The list is copied because cleanup hands the pooled list back to the pool.
            this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList((List) list)));
        }
    }
}
