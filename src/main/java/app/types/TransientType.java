/*
 * Hands a t_2 to AbstractTypeProvider with a null second argument, and toString prefixes the type
 * from getType with a transient label.
 */
package app.types;

import sj.t_2;

public final class TransientType extends AbstractTypeProvider {
    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("{Transient} : ");
        builder.append(getType());
        return builder.toString();
    }

    public TransientType(t_2 type) {
        super(type, null);
    }
}
