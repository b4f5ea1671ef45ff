/*
 * Glide request manager whose builders are TypedImageRequestBuilder instances and whose stored
 * default options are ImageRequestOptions. The i override creates the builder. The other
 * builder-returning overrides call the superclass and cast its result, and r wraps foreign option
 * objects before storing them.
 */
package app.image;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestManager extends RequestManager {

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder i(@NonNull Class transcodeClass) {
        // Creates the app builder for the requested transcode class, using this manager's Glide
        // and context.
        return new TypedImageRequestBuilder<>(glide, this, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder j() {
        return (TypedImageRequestBuilder) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder k() {
        return (TypedImageRequestBuilder) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder l() {
        // Builds through the overridden i with j1.c_2 as the transcode class, then applies
        // RequestManager.l through K_2.
        return (TypedImageRequestBuilder) i(j1.c_2.class).K_2(RequestManager.l);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder n(@DrawableRes @Nullable @RawRes Integer num) {
        return (TypedImageRequestBuilder) super.n(num);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder o(@Nullable String str) {
        return (TypedImageRequestBuilder) super.o(str);
    }

    @Override
    public final void r(@NonNull RequestOptions requestOptions) {
        // Stored options are always of the app's own options type
        if (requestOptions instanceof ImageRequestOptions) {
            super.r(requestOptions);
        } else {
            // Other option types are copied into a fresh ImageRequestOptions via J, which merges
            // them with super.b, so later chained calls return the app type.
            super.r(new ImageRequestOptions().J(requestOptions));
        }
    }

    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
