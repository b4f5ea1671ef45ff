/*
 * PrivilegedAction that loads the named class with Class.forName and returns the Class.
 */
package app.util.reflect;

import java.security.PrivilegedAction;

public final class ClassForNamePrivilegedAction implements PrivilegedAction {

    public final String className;

	public ClassForNamePrivilegedAction(String className) {
        this.className = className;
    }

	@Override
	public final Object run() {
		try {
            return Class.forName(className);
        } catch (Exception e) {
            // Any Exception yields null. Errors such as LinkageError are not caught and still
            // propagate.
            return null;
        }
	}

}
