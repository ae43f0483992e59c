/*
 * Adds no members and only narrows ReflectFunction to member functions.
 */
package reflect;

public interface MemberFunction extends ReflectFunction {
}
