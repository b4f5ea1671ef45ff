// Stand-in for a play-services-measurement internal (not served), as the shrunk code names it:
// the table of measurement flags; only the one the code reads.
package k6;

public final class d2_2 {
    public static final c2_2<Long> b_4 = new c2_2<>("measurement.flag", 0L);
}
