/*
 * Models an immutable value that groups a required t_2 type, optional i_2 default qualifiers, an
 * optional j0_2 type parameter and a star-projection flag. equals compares all four fields.
 * toString labels the typeParameter field as "typeParameterForArgument".
 */
package renlatia;

import gi.j0_2;

import sj.t_2;

import oi.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class TypeAndDefaultQualifiers {
    public final t_2 type;
    public final i_2 defaultQualifiers;
    public final j0_2 typeParameter;
    public final boolean isFromStarProjection;

    /**
     * Only type is passed to Intrinsics.checkNotNullParameter. defaultQualifiers and typeParameter may be null, and hashCode
     * maps a null in either to 0.
     */
    public TypeAndDefaultQualifiers(t_2 type, i_2 defaultQualifiers, j0_2 typeParameter, boolean isFromStarProjection) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.defaultQualifiers = defaultQualifiers;
        this.typeParameter = typeParameter;
        this.isFromStarProjection = isFromStarProjection;
    }

    public String toString() {
        return "TypeAndDefaultQualifiers(type=" + this.type + ", defaultQualifiers=" + this.defaultQualifiers + ", typeParameterForArgument=" + this.typeParameter + ", isFromStarProjection=" + this.isFromStarProjection + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeAndDefaultQualifiers)) {
            return false;
        }
        TypeAndDefaultQualifiers typeAndDefaultQualifiers = (TypeAndDefaultQualifiers) other;
        // Intrinsics.areEqual counts two null defaultQualifiers or two null typeParameters as
        // equal, and the flag must match exactly.
        return Intrinsics.areEqual(this.type, typeAndDefaultQualifiers.type) && Intrinsics.areEqual(this.defaultQualifiers, typeAndDefaultQualifiers.defaultQualifiers) && Intrinsics.areEqual(this.typeParameter, typeAndDefaultQualifiers.typeParameter) && this.isFromStarProjection == typeAndDefaultQualifiers.isFromStarProjection;
    }

    public int hashCode() {
        // Uses the same fold by 31 as the other value classes. With a type hash of 1, both
        // optional fields null and the flag true: ((1·31 + 0)·31 + 0)·31 + 1 = 29792.
        int hashCode = this.type.hashCode() * 31;
        i_2 defaultQualifiers = this.defaultQualifiers;
        int hashCode2 = (hashCode + (defaultQualifiers == null ? 0 : defaultQualifiers.hashCode())) * 31;
        j0_2 typeParameterDescriptor = this.typeParameter;
        int hashCode3 = (hashCode2 + (typeParameterDescriptor != null ? typeParameterDescriptor.hashCode() : 0)) * 31;
        boolean fromStarProjection = this.isFromStarProjection;
        // The flag adds 1 when true and 0 when false, which differs from Boolean.hashCode's 1231
        // and 1237.
        int i = fromStarProjection ? 1 : 0;
        return hashCode3 + i;
    }
}
