/*
 * Holds a list of decoders, keeping the caller's list itself rather than a copy.
 */
package app.loader;

import java.util.List;

public final class DecoderList {
    public final List decoders;


    public DecoderList(List list) {
       decoders = list;
    }
}
