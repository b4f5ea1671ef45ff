package approximation;

import gi.j0_2;

import sj.t_2;

import th.g_2;

public final class TypeParameterProjections {

    public final t_2 inProjection;

    public final t_2 outProjection;

    public final j0_2 typeParameter;

    /**
     * All three arguments are passed with their names to g_2.h before assignment.
     */
    public TypeParameterProjections(j0_2 typeParameter, t_2 inProjection, t_2 outProjection) {
        g_2.h(typeParameter, "typeParameter");
        g_2.h(inProjection, "inProjection");
        g_2.h(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
