/*
 * Turns content Uris into loads in one of three variants chosen at construction. Variant 0 fetches
 * the file behind the Uri, variant 1 image thumbnails and variant 2 video thumbnails. canHandle
 * and buildLoadData both pass through to isSupportedUri and buildUriLoadData, which switch on the
 * variant. Every load is keyed by an ObjectKey of the Uri; when no load fits, null is returned to
 * the caller.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import app.context.VideoOptions;
import app.model.ObjectKey;
import com.bumptech.glide.load.Options;

import thumb.ImageThumbQuery;
import thumb.ThumbFetcher;
import thumb.VideoThumbQuery;

public final class UriModelLoader implements ModelLoader {
    public final int variant;
    public final Context context;


    public UriModelLoader(Context context, int variant) {
        this.variant = variant;
        // Variants 1 and 2 keep the application context; variant 0 keeps the context passed in.
        if (variant != 1) {
            if (variant != 2) {
                this.context = context;
                return;
            }
            this.context = context.getApplicationContext();
            return;
        }
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean canHandle(Object obj) {
        switch (variant) {
            case 0:
                return isSupportedUri((Uri) obj);
            case 1:
                return isSupportedUri((Uri) obj);
            default:
                return isSupportedUri((Uri) obj);
        }
    }

    @Override
    public final LoadResult buildLoadData(Object obj, int size, int height, Options options) {
        switch (variant) {
            case 0:
                return buildUriLoadData((Uri) obj, size, height, options);
            case 1:
                return buildUriLoadData((Uri) obj, size, height, options);
            default:
                return buildUriLoadData((Uri) obj, size, height, options);
        }
    }

    public final LoadResult buildUriLoadData(Uri uri, int size, int height, Options options) {
        boolean  x = false;
        switch (variant) {
            case 0:
                return new LoadResult(new ObjectKey(uri), new LocalUriFetcher(this.context, uri));
            case 1:
                // Thumbnails only: both dimensions known and within 512x384.
                if(size != Integer.MIN_VALUE && height != Integer.MIN_VALUE && size <= 512 && height <= 384){
                   x = true;
             }
                // Example: 200 by 200 gives a thumbnail load; 600 by 300, or any Integer.MIN_VALUE
                // dimension, leaves x false and returns null.
                if(x) {
                    return new LoadResult(new ObjectKey(uri), ThumbFetcher.build(this.context, uri, new ImageThumbQuery(context.getContentResolver())));
                }


           return null;
            default:
               LoadResult result = null;
                if(!(size == Integer.MIN_VALUE || height == Integer.MIN_VALUE || size > 512 || height > 384)){
                    // Video thumbnails also need the TARGET_FRAME option set to -1. A missing
                    // option or any other frame returns null, as do sizes that are unknown or
                    // outside 512 by 384.
                    Long l = (Long) options.get(VideoOptions.TARGET_FRAME);

                    if(l != null && l== -1L) {

                        return new LoadResult(new ObjectKey(uri), ThumbFetcher.build(this.context, uri, new VideoThumbQuery(context.getContentResolver())));
                    }

                    return result;
                }else return result;

        }
    }

    public final boolean isSupportedUri(Uri uri) {
        switch (variant) {
            case 0:
                return com.bumptech.glide.d.L(uri);
            case 1:
                // contains compares whole path segments, so a Uri with a segment exactly video
                // goes to variant 2, while one with only videos goes to variant 1; both variants
                // also need the d.L check to pass.
                if(com.bumptech.glide.d.L(uri)&& !uri.getPathSegments().contains("video")) {
                    return true;
                }else return false;
            default:
                if(com.bumptech.glide.d.L(uri)&& uri.getPathSegments().contains("video")) {

                    return true;
                }else return false;
        }
    }
}
