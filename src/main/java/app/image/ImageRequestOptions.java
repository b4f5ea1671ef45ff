/*
 * Glide RequestOptions subclass that keeps the app's own type through fluent call chains. Nearly
 * every override calls the superclass method and casts the result to ImageRequestOptions; the cast
 * throws ClassCastException if the superclass returns another type. ImageRequestManager.r relies
 * on J to turn any options object into this type.
 */
package app.image;

import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;

public final class ImageRequestOptions extends RequestOptions {
    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions F(@NonNull Transformation transformation) {
        // Routes through H with true as the second argument instead of calling super.F, then
        // casts.
        return (ImageRequestOptions) H(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions A(@NonNull w0.b decodeFormat) {
        return (ImageRequestOptions) super.A(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions B() {
        return (ImageRequestOptions) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions C(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.C(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions I() {
        return (ImageRequestOptions) super.I();
    }

    @CheckResult
    @NonNull
    public final ImageRequestOptions J(@NonNull BaseRequestOptions<?> other) {
        // Not an override; this is the entry point for converting foreign options. It merges other
        // into this instance via super.b and returns the result typed.
        return (ImageRequestOptions) super.b(other);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions b(@NonNull BaseRequestOptions baseRequestOptions) {
        return (ImageRequestOptions) super.b(baseRequestOptions);
    }

    @Override
    @NonNull
    public final BaseRequestOptions c() {
        return (ImageRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to super.f_4 rather than Object.clone, so copying follows the same path as
        // f_4.
        return (ImageRequestOptions) super.f_4();
    }

    @Override
    @CheckResult
    public final BaseRequestOptions f_4() {
        return (ImageRequestOptions) super.f_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions g(@NonNull Class cls) {
        return (ImageRequestOptions) super.g(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions h(@NonNull y0.e_2 imageCacheStrategy) {
        return (ImageRequestOptions) super.h(imageCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions k(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.k(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions l(@DrawableRes int i10) {
        return (ImageRequestOptions) super.l(i10);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions m(@DrawableRes int i10) {
        return (ImageRequestOptions) super.m(i10);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    @NonNull
    public final BaseRequestOptions p() {
        // Sets the inherited field t directly and returns this, without calling the superclass or
        // casting.
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions q() {
        return (ImageRequestOptions) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions r() {
        return (ImageRequestOptions) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions s() {
        return (ImageRequestOptions) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions u(int i10, int i11) {
        // Both size arguments pass through unchanged; only the return type is narrowed.
        return (ImageRequestOptions) super.u(i10, i11);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions v(@DrawableRes int i10) {
        return (ImageRequestOptions) super.v(i10);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions w() {
        return (ImageRequestOptions) super.w();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions z(@NonNull w0.d option, @NonNull Object obj) {
        // The option key and value go to the superclass as given.
        return (ImageRequestOptions) super.z(option, obj);
    }
}
