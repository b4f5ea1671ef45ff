/*
 * Sets the shared flag when b receives oi.o_2.c; b always returns null and a does nothing.
 */
package app.analysis

import kotlin.jvm.internal.Ref.BooleanRef

class BooleanFlagListener(private val flag: BooleanRef) : xi.g_2.c_2 {
    override fun b(
        backRef: bj.b,
        source: gi.e0_2
    ): xi.g_2.a_2? {
        if (backRef == oi.o_2.c) {
            flag.element = true
        }
        return null
    }

    override fun a() {}
}
