package app.util.comparator;

import com.bumptech.glide.d;

import java.util.Comparator;

/**
 * Orders by b.compareTo(a); reversed() returns the shared natural instance.
 */
public final class ReverseOrderComparator implements Comparator<Comparable<? super Object>>{
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Comparable<? super Object> a, Comparable<? super Object> b) {
        d.p(a, "a");
        d.p(b, "b");
        return b.compareTo(a);
    }


    @Override
    public final Comparator<Comparable<? super Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
