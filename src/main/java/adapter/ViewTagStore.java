/*
 * Holds one SparseArray, created empty per instance, in a public final field.
 */
package adapter;

import android.util.SparseArray;

public final class ViewTagStore {
    public final SparseArray views = new SparseArray<>();
}
