package app.graphics;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

/**
 * The caches hand out shared instances, so callers should not hold what they get across another
 * call that uses the same cache.
 */
public abstract class PathUtils {
  public static final InstanceCache measureLocal = new InstanceCache(0);
  public static final InstanceCache pathLocal = new InstanceCache(1);
  public static final InstanceCache segmentLocal = new InstanceCache(2);
  public static final InstanceCache pointLocal = new InstanceCache(3);
  public static final float SQRT_HALF = (float) (Math.sqrt(2) / 2);

  /**
   * Trims path in place to the fraction range [start, end], shifted by offset and wrapped around
   * the path length. Example: length 100, start 0.2, end 0.6, offset 0.5 gives 70..110, which
   * becomes 70..100 plus 0..10.
   */
  public static void trimPath(Path path, float start, float end, float offset) {
    PathMeasure measure = (PathMeasure) measureLocal.get();
    Path trimmedPath = (Path) pathLocal.get();
    Path tempPath = (Path) segmentLocal.get();

    measure.setPath(path, false);
    float length = measure.getLength();

    // If the start and end line up with each other, the trimmed path is the full path.
    if (start == 1f && end == 0f) {
      return;
    }

    // A path shorter than one unit, or a range spanning the whole length, is left unchanged.
    if (length < 1f || Math.abs(end - start - 1f) < 0.01) {
      return;
    }

    float startValue = start * length;
    float endValue = end * length;
    float minValue = Math.min(startValue, endValue);
    float maxValue = Math.max(startValue, endValue);
    float offsetValue = offset * length;
    minValue += offsetValue;
    maxValue += offsetValue;

    // Handle the scenario where the trim start and end
    // jump around the total length of the path.
    if (minValue >= length && maxValue >= length) {
      minValue = MathUtils.floorMod(minValue, length);
      maxValue = MathUtils.floorMod(maxValue, length);
    }

    // Modulo where negative values should wrap at the positive end of the range instead
    // of a negative value offset from the positive end of the range.
    if (minValue < 0) {
      minValue = MathUtils.floorMod(minValue, length);
    }
    if (maxValue < 0) {
      maxValue = MathUtils.floorMod(maxValue, length);
    }

    // An empty range clears the path.
    if (minValue == maxValue) {
      path.reset();
      return;
    }

    // Here min is strictly greater than max, so the span wraps through zero. Moving min below zero
    // lets the minValue < 0 branch add the tail from min + length to length.
    if (minValue >= maxValue) {
      minValue -= length;
    }

    trimmedPath.reset();
    // PathMeasure.getSegment clamps its range to [0, length]. Only one of the two branches below
    // adds the wrapped remainder.
    measure.getSegment(minValue, maxValue, trimmedPath, /*startWithMoveTo=*/ true);
    if (maxValue > length) {
      tempPath.reset();
      measure.getSegment(0, maxValue % length, tempPath, /*startWithMoveTo=*/ true);
      trimmedPath.addPath(tempPath);
    } else if (minValue < 0) {
      tempPath.reset();
      measure.getSegment(minValue + length, length, tempPath, /*startWithMoveTo=*/ true);
      trimmedPath.addPath(tempPath);
    }
    path.set(trimmedPath);
  }

  /** Closes a {@link Closeable}, ignoring checked exceptions and rethrowing runtime ones. */
  public static void closeQuietly(Closeable closeable) {
    // A null argument does nothing.
    if (closeable != null) {
      try {
        closeable.close();
      } catch (RuntimeException rethrown) {
        throw rethrown;
      } catch (Exception ignored) {
      }
    }
  }

  public static float getDisplayDensity() {
    return Resources.getSystem().getDisplayMetrics().density;
  }

  /**
   * Maps (0, 0) and (√2/2, √2/2) with the given matrix and returns the distance between the two
   * mapped points. This is useful in extracting a representative scalar scale factor from a matrix,
   * for example when scaling paths. A ray from (0, 0) to (√2/2, √2/2) sweeps out unit length as its
   * angle changes, so its easy to measure the length of the mapped ray.
   */
  public static float getMatrixScale(Matrix matrix) {
    float[] unitVector = (float[]) pointLocal.get();
    unitVector[0] = 0;
    unitVector[1] = 0;
    unitVector[2] = SQRT_HALF;
    unitVector[3] = SQRT_HALF;
    matrix.mapPoints(unitVector);
    float scale =
        (float) Math.hypot(unitVector[2] - unitVector[0], unitVector[3] - unitVector[1]);
    return scale;
  }
}
