// Stand-in for com.google.firebase.components.ComponentFactory (Firebase is not served), as the
// shrunk code names it: a(container) = create(container).
package w7;

public interface e_2 {
    Object a(c_2 container);
}
