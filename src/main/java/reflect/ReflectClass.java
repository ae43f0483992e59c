/*
 * A reflected class that adds no members, combining the classifier type with annotations.
 */
package reflect;

public interface ReflectClass extends ReflectClassifier, AnnotatedElement {
}
