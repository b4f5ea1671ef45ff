/*
 * Abstract InputStream whose final onByteRead hook does nothing, and subclasses cannot override
 * it.
 */
package streams;

import java.io.InputStream;

public abstract class StubInputStream extends InputStream {
    public final void onByteRead(int value) { }
}
