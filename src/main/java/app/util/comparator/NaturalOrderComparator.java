/*
 * Orders Comparable values by their own compareTo. reversed() returns the ReverseOrderComparator
 * singleton instead of wrapping this one, so reversing twice comes back to INSTANCE.
 */
package app.util.comparator;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator<Comparable<? super Object>> {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Comparable<? super Object> a, Comparable<? super Object> b) {
        // Null arguments are rejected by the Kotlin intrinsic before compareTo runs.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<? super Object>> reversed() {
        return ReverseOrderComparator.INSTANCE;
    }
}
