/*
 * Orders Comparable values opposite to their natural order by calling b.compareTo(a), so a=1 and
 * b=2 give a positive result. reversed() hands back NaturalOrderComparator's singleton.
 */
package app.util.comparator;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrderComparator implements Comparator<Comparable<? super Object>>{
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Comparable<? super Object> a, Comparable<? super Object> b) {
        // Either argument being null is rejected here, before any comparison.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }


    @Override
    public final Comparator<Comparable<? super Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
