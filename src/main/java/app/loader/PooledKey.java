/*
 * Key made of a model plus width and height, handed out by obtain from a shared deque of reusable
 * instances; equality and hashing use all three fields.
 */
package app.loader;

import java.util.ArrayDeque;

import util.Chars;

public final class PooledKey  {
  public static final ArrayDeque POOL;
  public  Object key;
    public int height;
    public int width;

    static {
       // Touches the shared char table so its class is initialised first.
       char[] chars= Chars.TABLE;

        POOL = new ArrayDeque(0);
    }


    public static  PooledKey obtain(Object key) {
        PooledKey pooledKey;
        ArrayDeque arrayDeque = POOL;
        synchronized (arrayDeque) {
            // The deque is shared across threads, so polling is locked on it. An empty deque gives
            // null, and a new instance is made.
            pooledKey = (PooledKey) arrayDeque.poll();
        }
        if (pooledKey == null) {
            pooledKey = new PooledKey();
        }
        PooledKey cacheKey = (PooledKey) pooledKey;
        cacheKey.key = key;
        cacheKey.height = 0;
        cacheKey.width = 0;
        return cacheKey;
    }


    public final boolean equals(Object obj) {
        if (obj instanceof PooledKey) {
            PooledKey cacheKey = (PooledKey) obj;
            if (this.height == cacheKey.height && this.width == cacheKey.width && this.key.equals(cacheKey.key)) {
                return true;
            }
        }
        return false;
    }


    public final int hashCode() {
        // Example: width 2 and height 3 add (2*31+3)*31 = 2015 to the key's hash. A null key makes
        // equals and hashCode throw NullPointerException.
        return this.key.hashCode() + ((((this.width * 31) + this.height) * 31));
    }
}
