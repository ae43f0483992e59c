/*
 * A reflected property that reads its value or delegate for a receiver and exposes its getter.
 */
package reflect;

public interface ReflectProperty extends BaseProperty, l3.l_2 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    PropertyGetter getGetter();
}
