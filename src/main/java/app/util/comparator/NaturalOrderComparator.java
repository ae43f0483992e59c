package app.util.comparator;

import com.bumptech.glide.d;

import java.util.Comparator;

/**
 * Orders by a.compareTo(b); reversed() returns the shared reverse instance.
 */
public final class NaturalOrderComparator implements Comparator<Comparable<? super Object>> {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Comparable<? super Object> a, Comparable<? super Object> b) {
        d.p(a, "a");
        d.p(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<? super Object>> reversed() {
        return ReverseOrderComparator.INSTANCE;
    }
}
