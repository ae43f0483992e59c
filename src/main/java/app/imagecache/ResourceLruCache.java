/*
 * Size-bounded LRU cache whose mode is set by the constructor. The long constructor makes mode 0,
 * which weighs each entry by its resource size and, on eviction, reports the resource to the
 * engine held in owner. The ConfigHelper constructor makes mode 1 with a limit of 500, where each
 * entry counts as 1 and evicted keys go back to PooledKey's shared queue.
 */
package app.imagecache;

import app.engine.Engine;
import app.engine.Resource;
import app.helper.ConfigHelper;
import app.key.Key;
import app.loader.PooledKey;
import app.util.LruCache;

import java.util.ArrayDeque;

/**
 * LRU cache that either holds sized resources (type 0) or hands evicted keys back
 * to the shared key queue (type 1).
 */
public final class ResourceLruCache extends LruCache {
  public final int type;
  public Object owner;

  @Override
  public final int getSize(Object item) {
    switch (type) {
      case 0:
        Resource resource = (Resource) item;
        // A null resource still counts as 1, so it takes up capacity.
        return resource != null ? resource.getSize() : 1;
      default:
        return 1;
    }
  }

  @Override
  public final void onItemEvicted(Object k, Object v) {
    switch (type) {
      case 0:
        Key key = (Key) k;
        Resource resource = (Resource) v;
        // The mode 0 constructor never sets owner, so evictions report nothing until a caller
        // assigns it.
        EngineListener listener = (EngineListener) owner;
        if (listener != null && resource != null) {
          ((Engine) listener).listener.onResourceReleased(resource, true);
        }
        break;
      default:
        PooledKey pk = (PooledKey) k;
        ArrayDeque queue = PooledKey.queue;
        // The queue is static and shared, so offers are synchronised on it.
        synchronized (queue) {
          queue.offer(pk);
        }
    }
  }

  public ResourceLruCache(long memorySizeCalculator) {
    super(memorySizeCalculator);
    this.type = 0;
  }

  public ResourceLruCache(ConfigHelper calculator) {
    super(500L);
    this.type = 1;
    this.owner = calculator;
  }
}
