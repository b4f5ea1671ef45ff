/*
 * Wraps a non-null c_2 and exposes it through both provider interfaces. getType and toString each
 * call r() on it afresh and require a non-null result, while equality and hashing delegate to the
 * wrapped object.
 */
package app.types;

import gi.c_2;
import sj.t_2;
import sj.x_2;
import kotlin.jvm.internal.Intrinsics;

public final class ClassTypeWrapper implements TypeProvider, ClassDescriptorProvider {
    public final c_2 classDescriptor;
    public final c_2 descriptor;

    public ClassTypeWrapper(c_2 classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
        this.descriptor = classDescriptor;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("Class{");
        x_2 type = this.classDescriptor.r();
        Intrinsics.checkNotNullExpressionValue(type, "classDescriptor.defaultType");
        builder.append(type);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final t_2 getType() {
        x_2 type = this.classDescriptor.r();
        Intrinsics.checkNotNullExpressionValue(type, "classDescriptor.defaultType");
        return type;
    }

    @Override
    public final boolean equals(Object obj) {
        c_2 classDescriptor = this.classDescriptor;
        // Two wrappers compare by their wrapped objects' equals. Any other argument, including
        // null, becomes a null comparison value checked against the non-null stored object.
        ClassTypeWrapper other = obj instanceof ClassTypeWrapper ? (ClassTypeWrapper) obj : null;
        return Intrinsics.areEqual(classDescriptor, other != null ? other.classDescriptor : null);
    }

    @Override
    public final int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public final c_2 getClassDescriptor() {
        return this.classDescriptor;
    }
}
