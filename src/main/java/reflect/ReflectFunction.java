/*
 * A reflected function with modifier flags; isSuspend is declared again here unchanged.
 */
package reflect;

public interface ReflectFunction extends ReflectCallable, z2.a {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
