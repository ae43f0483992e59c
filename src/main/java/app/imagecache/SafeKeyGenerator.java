/*
 * Turns a cache key into a lowercase hex string of its message digest and memoises results in an
 * LRU map limited to 1000. Digest objects are borrowed from a pool, and hex encoding goes through
 * a character buffer shared process-wide, so both the map and the buffer are guarded by locks.
 */
package app.imagecache;

import app.helper.ConfigHelper;
import app.key.Key;
import pool.FactoryPool;
import pool.FactoryPools;
import app.util.HexDigits;
import app.util.LruCache;

public final class SafeKeyGenerator {
  public final LruCache loadedKeys = new LruCache(1000L);
  public final FactoryPool digestPool = FactoryPools.createPool(10, new ConfigHelper(this, 4));

  public final String getSafeKey(Key key) {
    String safeKey;
    synchronized (this.loadedKeys) {
      safeKey = (String) this.loadedKeys.get(key);
    }

    // On a miss the key writes its bytes into a pooled digest. The finally block returns the
    // digest to the pool even if hashing throws.
    if (safeKey == null) {
      Object acquired = this.digestPool.acquire();
      com.bumptech.glide.c.i(acquired);
      PooledDigest pooledDigest = (PooledDigest) acquired;
      try {
        key.updateDiskCacheKey(pooledDigest.messageDigest);
        byte[] digest = pooledDigest.messageDigest.digest();
        char[] CH = HexDigits.charBuffer;

        // Hex-encode the digest into the shared buffer.
        synchronized (CH) {
          for (int i = 0; i < digest.length; ++i) {
            // Masking with 255 turns the signed byte into 0–255. For example, byte -1 gives d =
            // 255, so both nibble indexes are 15.
            int d = digest[i] & 255;
            CH[i * 2] = HexDigits.lowerHex[d >>> 4];
            CH[i * 2 + 1] = HexDigits.lowerHex[d & 15];
          }

          // The string is built while the buffer lock is still held, since another thread could
          // overwrite the buffer afterwards.
          safeKey = new String(CH);
        }
      } finally {
        this.digestPool.release(pooledDigest);
      }
    }

    // A cache hit is also put again, which refreshes the entry.
    synchronized (this.loadedKeys) {
      this.loadedKeys.put(key, safeKey);
      return safeKey;
    }
  }
}
