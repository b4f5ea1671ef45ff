/*
 * Glide RequestBuilder subclass that returns itself typed as TypedImageRequestBuilder from every
 * fluent call, so chains begun by ImageRequestManager keep this type. Most overrides call the
 * superclass and cast, which throws ClassCastException if the superclass returns another type. A
 * few work differently: F goes through H, S and T through U, b through K_2, f_4 through clone, and
 * p sets a field and returns this.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.Transformation;

public final class TypedImageRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions F(@NonNull Transformation transformation) {
        // Calls H with true, as ImageRequestOptions.F does, instead of calling super.F.
        return (TypedImageRequestBuilder) H(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder S(@Nullable Object obj) {
        // Any model object is handed to U; T does the same for strings, so both share one path.
        return (TypedImageRequestBuilder) U(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder T(@Nullable String str) {
        return (TypedImageRequestBuilder) U(str);
    }

    public TypedImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        // ImageRequestManager.i calls this, passing its own Glide, itself as the manager, the
        // transcode class and its context.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions A(@NonNull w0.b decodeFormat) {
        return (TypedImageRequestBuilder) super.A(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions B() {
        return (TypedImageRequestBuilder) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions C(@Nullable Resources.Theme theme) {
        return (TypedImageRequestBuilder) super.C(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions I() {
        return (TypedImageRequestBuilder) super.I();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder J(@Nullable n1.d requestListener) {
        // The listener may be null; the superclass result is cast back.
        return (TypedImageRequestBuilder) super.J(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder K_2(@NonNull BaseRequestOptions requestOptions) {
        return (TypedImageRequestBuilder) super.K_2(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder R(@DrawableRes @Nullable @RawRes Integer num) {
        return (TypedImageRequestBuilder) super.R(num);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder W(@Nullable RequestBuilder requestBuilder) {
        return (TypedImageRequestBuilder) super.W(requestBuilder);
    }

    @Override
    @CheckResult
    public final TypedImageRequestBuilder<TranscodeType> clone() {
        // Returns the copy typed with the same TranscodeType parameter; f_4 reuses this method.
        return (TypedImageRequestBuilder) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions b(@NonNull BaseRequestOptions baseRequestOptions) {
        // Merges options through super.K_2 rather than super.b, so both names lead to one
        // superclass path.
        return (TypedImageRequestBuilder) super.K_2(baseRequestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions d() {
        return (TypedImageRequestBuilder) super.d();
    }

    @Override
    @CheckResult
    public final BaseRequestOptions f_4() {
        // Delegates to clone, so a copy requested through either name is the same kind of object.
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions g(@NonNull Class cls) {
        return (TypedImageRequestBuilder) super.g(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions h(@NonNull y0.e_2 imageCacheStrategy) {
        return (TypedImageRequestBuilder) super.h(imageCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions i() {
        return (TypedImageRequestBuilder) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions j() {
        return (TypedImageRequestBuilder) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions k(@NonNull DownsampleStrategy downsampleStrategy) {
        return (TypedImageRequestBuilder) super.k(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions l(@DrawableRes int i10) {
        return (TypedImageRequestBuilder) super.l(i10);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions m(@DrawableRes int i10) {
        return (TypedImageRequestBuilder) super.m(i10);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions n() {
        return (TypedImageRequestBuilder) super.n();
    }

    @Override
    @NonNull
    public final BaseRequestOptions p() {
        // Like ImageRequestOptions.p, this sets the inherited field t and returns this, skipping
        // the superclass.
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions q() {
        return (TypedImageRequestBuilder) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions r() {
        return (TypedImageRequestBuilder) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions s() {
        return (TypedImageRequestBuilder) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions u(int i10, int i11) {
        // The two int arguments are passed through unchanged.
        return (TypedImageRequestBuilder) super.u(i10, i11);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions v(@DrawableRes int i10) {
        return (TypedImageRequestBuilder) super.v(i10);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions w() {
        return (TypedImageRequestBuilder) super.w();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions z(@NonNull w0.d option, @NonNull Object obj) {
        // The option key and value go to the superclass unchanged; only the return type is
        // narrowed.
        return (TypedImageRequestBuilder) super.z(option, obj);
    }
}
