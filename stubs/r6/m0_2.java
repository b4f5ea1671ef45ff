// Stand-in for a Play Core internal (asset delivery, not in the build), as the shrunk code names
// it: a supplier, a() = get().
package r6;

public interface m0_2 {
    Object a();
}
