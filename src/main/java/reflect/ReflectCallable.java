/*
 * A reflected callable: it can be invoked with positional arguments or with a parameter map. It
 * also exposes its parameters, return type, type parameters, visibility and modifier flags.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends AnnotatedElement {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
