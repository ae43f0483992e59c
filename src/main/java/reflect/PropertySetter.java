/*
 * The setter of a reflected mutable property, adding no members of its own.
 */
package reflect;

import l3.p_2;

public interface PropertySetter extends BasePropertySetter, p_2 {
}
