/*
 * Queries the ad_status path through the content resolver, the way another app would, and checks
 * that the answer is one row carrying the watched flag and timestamp stored in the ad_status_prefs
 * preferences.
 */
package com.dev.toolsmeta.aichatgpt.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AdStatusProvider, as a partner app queries it through the content resolver. */
@RunWith(RobolectricTestRunner.class)
public class AdStatusProviderTest {
    @Test
    public void adStatusQueryAnswersTheStoredRow() {
        Context ctx = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are stored before the query reads them.
        ctx.getSharedPreferences("ad_status_prefs", Context.MODE_PRIVATE).edit().putInt("watched", 1).putLong("timestamp", 1234L).commit();
        // Null projection, selection and sort order ask for the provider's default answer; the
        // cursor is closed by try-with-resources.
        try (Cursor c = ctx.getContentResolver().query(Uri.parse("content://com.dev.toolsmeta.aichatgpt.dataprovider/ad_status"), null, null, null, null)) {
            assertEquals(1, c.getCount());
            assertTrue(c.moveToFirst());
            // getColumnIndexOrThrow fails the test if a column name is missing, instead of
            // returning -1.
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow("watched")));
            assertEquals(1234L, c.getLong(c.getColumnIndexOrThrow("timestamp")));
        }
    }
}
