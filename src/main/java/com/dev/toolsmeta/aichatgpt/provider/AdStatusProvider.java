/*
 * Content provider that shares an ad status with other apps as one row of two columns, watched and
 * timestamp. It reads both values from the "ad_status_prefs" SharedPreferences each time it is
 * queried. Only the ad_status path is answered. Insert, update, delete and getType change nothing
 * and return null or 0.
 */
package com.dev.toolsmeta.aichatgpt.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AdStatusProvider extends ContentProvider {
    /**
     * match returns UriMatcher.NO_MATCH for any URI not added below.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * The column order here has to match the order of the values added in query.
     */
    public static final String[] projection;

    static {
        uriMatcher.addURI("com.dev.toolsmeta.aichatgpt.dataprovider", "ad_status", 1);
        projection = new String[]{"watched", "timestamp"};
    }

    @Override
    public boolean onCreate() {
        // Nothing is opened at creation; the preferences are read on each query.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");

        // Any other URI, or a provider with no context yet, gets null instead of a cursor. The
        // caller's projection, selection and sort order are ignored, because the static column set
        // is always used.
        if (uriMatcher.match(uri) == 1 && getContext() != null) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);

            SharedPreferences sharedPreferences = context.getSharedPreferences("ad_status_prefs", Context.MODE_PRIVATE);
            // Both keys default to 0, so when nothing has been written yet the row is (0, 0).
            int watched = sharedPreferences.getInt("watched", 0);

            long timestamp = sharedPreferences.getLong("timestamp", 0);

            MatrixCursor cursor = new MatrixCursor(AdStatusProvider.projection);
            // The cursor is built fresh for each query and holds exactly one row.
            cursor.addRow(new Object[]{watched, timestamp});
            return cursor;
        }
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
