// Stand-in for a play-services-measurement internal (not served), as the shrunk code names it:
// a measurement flag with its default value (no server configuration is read).
package k6;

public final class c2_2<V> {
    public final String name;
    public final V defaultValue;

    public c2_2(String name, V defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
