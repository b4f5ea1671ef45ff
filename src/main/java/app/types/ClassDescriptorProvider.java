/*
 * Extends TypeProvider with an accessor for a c_2 value, which ClassTypeWrapper implements.
 */
package app.types;

import gi.c_2;

public interface ClassDescriptorProvider extends TypeProvider {
    c_2 getClassDescriptor();
}
