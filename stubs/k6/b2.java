// Stand-in for a play-services-measurement internal (not served), as the shrunk code names it:
// a supplier of a measurement flag's value, b() = get().
package k6;

public interface b2 {
    Object b();
}
