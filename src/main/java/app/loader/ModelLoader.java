/*
 * Loader contract: canHandle screens a model, and buildLoadData turns it into a LoadResult for a
 * width, height and options.
 */
package app.loader;

import com.bumptech.glide.load.Options;

public interface ModelLoader {
    boolean canHandle(Object obj);
    LoadResult buildLoadData(Object obj, int width, int height, Options options);

}
