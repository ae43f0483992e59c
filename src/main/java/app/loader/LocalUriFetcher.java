/*
 * Resolves a content Uri to a File by reading the _data column of the first row the content
 * resolver returns, and reports the result as a local source. The callback is called before
 * loadData returns, and cancel and cleanup have nothing to release.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

public final class LocalUriFetcher implements DataFetcher {
    public static final String[] PROJECTION = {"_data"};

    public final Uri uri;
    public final Context context;


    public LocalUriFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Class getDataClass() {
        return File.class;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        Cursor cursor = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
        String filePath = null;

        // A null cursor, no rows, or a null or empty path all end in FileNotFoundException through
        // the callback. A missing _data column instead throws IllegalArgumentException from
        // getColumnIndexOrThrow, after the finally block has closed the cursor.
        if (cursor != null) {

            try {
                if (cursor.moveToFirst()) {

                    filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } finally {
                cursor.close();

            }
        }
        if (TextUtils.isEmpty(filePath)) {


            callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
        } else {
            callback.onDataReady(new File(filePath));
        }
    }
}
