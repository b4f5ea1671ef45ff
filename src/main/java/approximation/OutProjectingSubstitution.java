/*
 * Overrides j0_2.g to map a key only when that key is a b instance. Any other key maps to null.
 * For a b key, the result depends on whether a().d() holds.
 */
package approximation;

import fj.b;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import sj.h0_2;
import sj.j0_2;
import sj.k0_2;
import sj.m0_2;

import kotlin.jvm.internal.Intrinsics;

public final class OutProjectingSubstitution extends j0_2 {

    @Override
    public final k0_2 g(h0_2 typeConstructor) {
        b capturedTypeConstructor;
        Intrinsics.checkNotNullParameter(typeConstructor, "key");
        if (typeConstructor instanceof b) {
            capturedTypeConstructor = (b) typeConstructor;
        } else {
            capturedTypeConstructor = null;
        }
        if (capturedTypeConstructor == null) {
            return null;
        }
        // When d() is true, the result is a new m0_2 that pairs OUT_VARIANCE with a().b().
        // Otherwise the a() value is returned unchanged.
        if (capturedTypeConstructor.a().d()) {
            return new m0_2(Variance.OUT_VARIANCE, capturedTypeConstructor.a().b());
        }
        return capturedTypeConstructor.a();
    }
}
