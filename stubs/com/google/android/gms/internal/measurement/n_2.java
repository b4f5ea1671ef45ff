// Stand-in for a play-services-measurement internal (not served), as the shrunk code names it:
// b.b() gives the flag set, N() the value of the flag k6.d2_2.b_4 (its default; nothing is fetched).
package com.google.android.gms.internal.measurement;

public final class n_2 {
    public static final n_2 b = new n_2();

    public n_2 b() {
        return this;
    }

    public Object N() {
        return k6.d2_2.b_4.defaultValue;
    }
}
