/*
 * Groups one type parameter with two t_2 values, an in projection and an out projection, in public
 * final fields. Construction is the only behaviour, and it rejects nulls.
 */
package approximation;

import gi.j0_2;

import sj.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterProjections {

    public final t_2 inProjection;

    public final t_2 outProjection;

    public final j0_2 typeParameter;

    /**
     * All three arguments are passed with their names to Intrinsics.checkNotNullParameter before assignment.
     */
    public TypeParameterProjections(j0_2 typeParameter, t_2 inProjection, t_2 outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        // The constructor takes arguments in the order typeParameter, inProjection, outProjection,
        // which differs from the field declaration order, so callers must pass them by that order.
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
