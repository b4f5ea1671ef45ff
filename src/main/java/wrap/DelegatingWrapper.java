/*
 * Implements Wrapper by holding one Delegate, fixed at construction and never reassigned.
 */
package wrap;

import delegation.Delegate;
import delegation.Wrapper;

public final class DelegatingWrapper implements Wrapper {
    public final Delegate wrapped;
    public DelegatingWrapper(Delegate wrapped){ this.wrapped = wrapped;}


}
