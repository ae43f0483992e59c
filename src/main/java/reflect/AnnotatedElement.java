/*
 * A reflected element that exposes the list of its annotations.
 */
package reflect;

import java.util.List;

public interface AnnotatedElement {
    List getAnnotations();
}
