package app.imagecache;

import app.engine.EntryWriter;
import app.key.Key;

import java.io.File;

/**
 * Contract for writing a cache entry under a key and for finding the file stored for a key.
 */
public interface DiskCacheWriter {
  void writeCacheEntry(Key key, EntryWriter writer);

  File getCacheFile(Key key);
}
