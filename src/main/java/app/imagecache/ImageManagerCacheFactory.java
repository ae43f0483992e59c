/*
 * Disk cache factory that places its cache in an image_manager_disk_cache folder under the
 * context's cache directory.
 */
package app.imagecache;

import android.content.Context;

import app.common.PopupBuilder;

public final class ImageManagerCacheFactory extends DiskCacheFactory {
  private static final String IMAGE_MANAGER_DISK_CACHE = "image_manager_disk_cache";

  public ImageManagerCacheFactory(Context context) {
    super(new PopupBuilder(12, context, IMAGE_MANAGER_DISK_CACHE));
  }
}
