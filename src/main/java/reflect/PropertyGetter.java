package reflect;

/**
 * A property getter typed as a function, adding no members of its own.
 */
public interface PropertyGetter extends MemberFunction, l3.l_2 {
}
