/*
 * Builds a union set sized up front: the combined element count becomes the initial hash capacity,
 * so the set can take both inputs without growing, and elements of the first set come first in
 * iteration order.
 */
package collections;

import app.util.AppUtils;

import maps.HashCapacity;
import intrinsics.KotlinIntrinsics;

public final class SetUtils extends AppUtils {

    // Returns a new insertion-ordered set holding the elements of both sets.
    public static final java.util.LinkedHashSet union(java.util.Set set, java.util.Set set2) {
        KotlinIntrinsics.checkNotNullParameter(set, "<this>");
        KotlinIntrinsics.checkNotNullParameter(set2, "elements");
        Number elementsSize = set2.size();
        int capacity;
        if (elementsSize != null) {
            int intValue = elementsSize.intValue();
            // With sizes 3 and 4 this requests room for 7, an upper bound because shared elements
            // are stored once.
            capacity = set.size() + intValue;
        } else {
            capacity = set.size() * 2;
        }
        int mapCapacity = HashCapacity.capacityFor(capacity);
        java.util.LinkedHashSet linkedHashSet = new java.util.LinkedHashSet(mapCapacity);
        // Copying the first set before the second keeps its elements ahead of any new ones from
        // the second.
        linkedHashSet.addAll(set);
        CollectionsHelper.addAll(set2, linkedHashSet);
        return linkedHashSet;
    }
}
