/*
 * Declares an abstract internal base class extending k1_2 and implementing h0_2.
 */
package app.dispatch

import s4.h0_2
import s4.k1_2

internal abstract class AndroidDispatcher : k1_2(), h0_2
