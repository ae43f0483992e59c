/*
 * Glide resource holder for a drawable whose kind decides how it is prepared, sized and released.
 * Kind 0 is treated as a generic drawable, while getSize, getResourceClass and recycle handle
 * every other kind as a GifDrawable. prepare readies the bitmap drawn first, and getSize estimates
 * the memory held in bytes. For a GIF, recycle returns the frame loader's bitmaps and the
 * decoder's arrays to their pools and hands its frame targets to the request manager.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.l_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.decoder.GifFrameDecoder;
import app.gif.FrameLoader;
import app.gif.FrameTarget;
import app.pool.ArrayStore;
import app.pool.BitmapStore;
import app.provider.FrameBitmapProvider;

public final class ResourceDrawable extends DrawableWrapper {
    /**
     * Kind 0 is a plain drawable; getSize, getResourceClass and recycle treat any other value as a
     * GIF, while prepare casts unchecked only for kind 1.
     */
    public final int kind;

    public ResourceDrawable(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final void prepare() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            // Kind 1 casts straight to GifDrawable; prepareToDraw lets the platform build drawing
            // caches for the first frame bitmap ahead of its first draw.
            case 1:
                ((GifDrawable) drawable).a.a.firstFrame.prepareToDraw();
                return;
            default:
                // Other kinds check the drawable's actual type, so drawables that are neither
                // bitmaps nor GIFs are left untouched.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).a.a.firstFrame.prepareToDraw();
                }
                return;
        }
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0:
                // Four bytes per pixel, at least 1: a 100x50 drawable gives 20000, and a dimension
                // of -1 (no intrinsic size) with a positive other side gives a negative product
                // that becomes 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                FrameLoader loader = ((GifDrawable) drawable).a.a;
                GifFrameDecoder decoder = (GifFrameDecoder) loader.decoder;
                // Sums the encoded data limit, the pixels byte array, the int scratch array at
                // four bytes each and the loader's frame size: 1000 + 400 + 100*4 + 2000 = 3800.
                int limit = decoder.data.limit() + decoder.pixels.length;
                return decoder.scratch.length * 4 + limit + loader.frameSize;
        }
    }

    @Override
    public final Class<?> getResourceClass() {
        switch (this.kind) {
            case 0:
                // The drawable's runtime class, so a subclass is reported as itself.
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                // A plain drawable holds no pooled memory, so there is nothing to release.
                return;
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                gifDrawable.stop();
                gifDrawable.d = true;
                FrameLoader loader = gifDrawable.a.a;
                loader.callbacks.clear();
                // Each released loader field is set to null, so a later call skips the first frame
                // and the three frame targets.
                Bitmap firstFrame = loader.firstFrame;
                if (firstFrame != null) {
                    loader.bitmapPool.release(firstFrame);
                    loader.firstFrame = null;
                }
                loader.running = false;
                FrameTarget current = loader.current;
                l_2 requestManager = loader.requestManager;
                // The current, next and pending frame targets are each handed to the request
                // manager and then dropped.
                if (current != null) {
                    requestManager.a(current);
                    loader.current = null;
                }
                FrameTarget next = loader.next;
                if (next != null) {
                    requestManager.a(next);
                    loader.next = null;
                }
                FrameTarget pending = loader.pending;
                if (pending != null) {
                    requestManager.a(pending);
                    loader.pending = null;
                }
                // Decoder arrays go back to the array pool only when the provider has one;
                // otherwise they are not released.
                GifFrameDecoder decoder = (GifFrameDecoder) loader.decoder;
                decoder.header = null;
                byte[] pixels = decoder.pixels;
                FrameBitmapProvider provider = decoder.bitmapProvider;
                if (pixels != null) {
                    ArrayStore arrayPool = (ArrayStore) provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.release(pixels);
                    }
                }
                int[] scratch = decoder.scratch;
                if (scratch != null) {
                    ArrayStore arrayPool = (ArrayStore) provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.release(scratch);
                    }
                }
                // The previous frame bitmap goes to the provider's bitmap pool, which is used
                // without a null check.
                Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((BitmapStore) provider.bitmapPool).release(previousImage);
                }
                decoder.previousImage = null;
                decoder.data = null;
                decoder.firstFrameTransparent = null;
                byte[] block = decoder.block;
                if (block != null) {
                    ArrayStore arrayPool = (ArrayStore) provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.release(block);
                    }
                }
                // Set only after every buffer and target above has been handed back.
                loader.cleared = true;
                return;
        }
    }
}
