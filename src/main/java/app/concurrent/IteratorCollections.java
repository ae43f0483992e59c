/*
 * Builds one static Collection during class initialization from the iterator returned by a.e(),
 * passing it through an IteratorSequence and then SequenceUtils.toList.
 */
package app.concurrent;

import collections.IteratorSequence;
import sequences.ConstrainedOnceSequence;
import sequences.Sequence;
import sequences.SequenceUtils;

import java.util.Collection;
import java.util.Iterator;

public abstract class IteratorCollections {
    public static final Collection iteratorCollection;

    static {
        final Iterator here = com.google.common.base.a.e();
        Sequence ass = new IteratorSequence(here, 2);
        // The sequence is wrapped in ConstrainedOnceSequence unless it already is one, so the list
        // conversion always gets a single-use sequence and never a double wrap.
        iteratorCollection = (Collection) SequenceUtils.toList(!(ass instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(ass) : ass);
    }

}
