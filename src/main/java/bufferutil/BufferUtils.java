/*
 * Two helpers over a segmented byte buffer, plus a table of hex digit bytes. readUtf8Line takes
 * the offset of a line-feed byte, hands J the count of bytes before the terminator and then skips
 * one or two terminator bytes. selectPrefix walks an int-array trie from its root across the
 * buffer's segments, remembering the deepest option that ended along the way. It only reads the
 * buffer and calls no skip.
 */
package bufferutil;

import p4.g_2;
import p4.p_2;
import p4.t_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BufferUtils {
    /**
     * Sixteen bytes where index i holds the lowercase hex digit for value i, so index 10 holds
     * 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(s3.a.a);

        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");

        HEX_DIGITS = bytes;
    }

    /**
     * newline must be the offset of the line-feed byte. Example: with newline 3 and a 13 at offset
     * 2, J gets 2 and skip gets 2. With no 13 there, J gets 3 and skip gets 1.
     */
    public static final String readUtf8Line(g_2 buffer, long newline) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");

        String line;
        // At offset 0 there is no earlier byte to test, so J gets 0 and only the line feed is
        // skipped.
        if (newline > 0L) {
            long beforeNewline = newline - 1L;
            // A preceding carriage return is dropped together with the line feed.
            if (buffer.C(beforeNewline) == (byte) 13) {
                line = buffer.J(beforeNewline);
                buffer.skip(2L);
                return line;
            }
        }
        line = buffer.J(newline);
        buffer.skip(1L);
        return line;
    }

    /**
     * Walks the trie held by the options against the buffered bytes. Returns the index of the
     * matching option, -1 when none matches, or -2 when the buffer ends too early and
     * selectTruncated is set.
     */
    public static final int selectPrefix(g_2 buffer, p_2 options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        // An empty buffer matches nothing: the result is -2 when selectTruncated is set, otherwise
        // -1.
        t_2 head = buffer.a_2;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        int pos = head.b;
        int limit = head.c;
        byte[] data = head.a;
        // Each trie node starts with a scan-or-select count, then the option index ending at that
        // node (-1 if none), then the node body.
        int[] trie = options.b;
        t_2 segment = head;
        int triePos = 0;
        int prefixIndex = -1;
        // Each pass of this loop handles one node, and triePos points at that node's first int.
        outer: while (true) {
            int prefixIndexPos = triePos + 1;
            int scanOrSelect = trie[triePos];
            int nodePos = prefixIndexPos + 1;
            int possiblePrefixIndex = trie[prefixIndexPos];
            // Remembering the latest option that ended at a visited node lets a longer match that
            // fails later fall back to this shorter prefix.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // segment is null once the input is used up, so the option just recorded is the
            // deepest reachable and the loop stops.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: every following byte has to match in order.
                int scanEnd = (scanOrSelect * (-1)) + nodePos;
                while (true) {
                    nextPos = pos + 1;
                    // Masking with 255 turns the signed byte into 0..255 so it can be compared
                    // with the trie's ints.
                    int currentByte = data[pos] & 255;
                    int nextNodePos = nodePos + 1;
                    if (currentByte != trie[nodePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextNodePos == scanEnd;
                    // At the end of the current segment's range, pos, limit and data are reloaded
                    // from segment.f.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.f;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.b;
                        limit = segment.c;
                        data = segment.a;
                        // Arriving back at head ends the input. An unfinished scan breaks out to
                        // the truncated result, while a finished one goes on with segment null so
                        // the next node only records its option.
                        if (segment == head) {
                            if (!scanComplete) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    // After the last literal byte, the int right after the scanned bytes holds the
                    // next step.
                    if (scanComplete) {
                        nextStep = trie[nextNodePos];
                        break;
                    }
                    pos = nextPos;
                    nodePos = nextNodePos;
                }
            } else {
                // Select node: pick the child whose byte equals the current one.
                nextPos = pos + 1;
                int currentByte = data[pos] & 255;
                // A non-negative count n means n child bytes followed by their n next steps.
                // Example: n 2 at nodePos 20 lists the bytes in trie[20..21] and the steps in
                // trie[22..23].
                int selectEnd = nodePos + scanOrSelect;
                while (true) {
                    // No child byte equals the current byte, so the deepest option recorded so far
                    // is the result.
                    if (nodePos == selectEnd) {
                        return prefixIndex;
                    }
                    if (currentByte == trie[nodePos]) {
                        // The step sits n slots after the matching byte, at the same offset within
                        // the step list.
                        nextStep = trie[nodePos + scanOrSelect];
                        // This is the same segment advance as in the scan branch, but reaching
                        // head only sets segment to null, because the selected byte has already
                        // matched.
                        if (nextPos == limit) {
                            segment = segment.f;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.b;
                            limit = segment.c;
                            data = segment.a;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    nodePos++;
                }
            }
            // A non-negative step is a final option index and is returned at once, even when more
            // bytes follow.
            if (nextStep >= 0) {
                return nextStep;
            }
            // A negative step -p sends the walk to the node at trie position p. For example, -40
            // continues at triePos 40.
            triePos = -nextStep;
            pos = nextPos;
        }
        // This point is reached only when input ran out mid-scan or after the last segment: the
        // result is -2 if truncation is requested, otherwise the deepest option matched.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
