/*
 * Builds a DiskLruCache in a subdirectory of the app cache directory named by the config, capped
 * at 262144000 bytes, which is 250 × 1048576, or 250 MiB.
 */
package app.imagecache;

import android.content.Context;

import app.common.PopupBuilder;
import app.diskcache.DiskLruCache;

import java.io.File;

public abstract class DiskCacheFactory {
  public final PopupBuilder config;
  public final long maxSize = 262144000L;

  public DiskCacheFactory(PopupBuilder config) {
    this.config = config;
  }

  public final DiskLruCache createDiskCache() {
    File cacheDir = ((Context) this.config.context).getCacheDir();

    // A null cacheName leaves the cache directly in the cache directory.
    if (cacheDir != null && (String) this.config.cacheName != null) {
      cacheDir = new File(cacheDir, (String) config.cacheName);
    }

    // Returns null when there is no cache directory or the subdirectory cannot be created. An
    // existing directory is reused without calling mkdirs.
    if (cacheDir == null) {
      return null;
    } else {
      return cacheDir.isDirectory() || cacheDir.mkdirs() ? new DiskLruCache(cacheDir, this.maxSize) : null;
    }
  }
}
