/*
 * A reflected property that also exposes a setter next to its getter.
 */
package reflect;

public interface MutableProperty extends ReflectProperty, BaseProperty {
    PropertySetter getSetter();
}
