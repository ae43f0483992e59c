/*
 * A reflected type that offers only its annotations and adds nothing else.
 */
package reflect;

public interface ReflectType extends AnnotatedElement {
}
