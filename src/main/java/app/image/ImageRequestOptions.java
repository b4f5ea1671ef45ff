package app.image;

import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Every override returns the superclass result cast back to this class, so chained calls keep this
 * type; each cast holds only while the superclass hands back this instance or a copy of this
 * class.
 */
public final class ImageRequestOptions extends n1.e_2 {
    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 F(@NonNull w0.h_2 transformation) {
        // Goes through H with true rather than through super.F.
        return (ImageRequestOptions) H(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 A(@NonNull w0.b decodeFormat) {
        return (ImageRequestOptions) super.A(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 B() {
        return (ImageRequestOptions) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 C(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.C(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 I() {
        return (ImageRequestOptions) super.I();
    }

    /**
     * Typed entry point for b, so callers get this class back without casting.
     */
    @CheckResult
    @NonNull
    public final ImageRequestOptions J(@NonNull n1.a_2<?> other) {
        return (ImageRequestOptions) super.b(other);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 b(@NonNull n1.a_2 baseRequestOptions) {
        return (ImageRequestOptions) super.b(baseRequestOptions);
    }

    @Override
    @NonNull
    public final n1.a_2 c() {
        return (ImageRequestOptions) super.c();
    }

    /**
     * Copies through f_4 instead of super.clone(), so both copy paths give the same result.
     */
    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (ImageRequestOptions) super.f_4();
    }

    @Override
    @CheckResult
    public final n1.a_2 f_4() {
        return (ImageRequestOptions) super.f_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 g(@NonNull Class cls) {
        return (ImageRequestOptions) super.g(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 h(@NonNull y0.e_2 imageCacheStrategy) {
        return (ImageRequestOptions) super.h(imageCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 k(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.k(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 l(@DrawableRes int i10) {
        return (ImageRequestOptions) super.l(i10);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 m(@DrawableRes int i10) {
        return (ImageRequestOptions) super.m(i10);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 n() {
        return (ImageRequestOptions) super.n();
    }

    /**
     * Sets t on this instance and returns it as is, without going through the superclass.
     */
    @Override
    @NonNull
    public final n1.a_2 p() {
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 q() {
        return (ImageRequestOptions) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 r() {
        return (ImageRequestOptions) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 s() {
        return (ImageRequestOptions) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 u(int i10, int i11) {
        return (ImageRequestOptions) super.u(i10, i11);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 v(@DrawableRes int i10) {
        return (ImageRequestOptions) super.v(i10);
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 w() {
        return (ImageRequestOptions) super.w();
    }

    @Override
    @CheckResult
    @NonNull
    public final n1.a_2 z(@NonNull w0.d option, @NonNull Object obj) {
        return (ImageRequestOptions) super.z(option, obj);
    }
}
