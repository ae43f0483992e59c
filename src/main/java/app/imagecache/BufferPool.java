/*
 * Holds an empty ArrayDeque. Type 1 creates it with an initial capacity of zero, and any other
 * type uses the default capacity.
 */
package app.imagecache;

import app.util.HexDigits;

import java.util.ArrayDeque;

public final class BufferPool {
  public final ArrayDeque pool;

  public BufferPool(int type) {
    switch (type) {
      default:
        this.pool = new ArrayDeque<>();
        break;
      case 1:
        char[] CH = HexDigits.lowerHex;
        this.pool = new ArrayDeque<>(0);
    }
  }
}
