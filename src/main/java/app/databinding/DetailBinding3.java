/*
 * Abstract binding for a detail layout that holds ten AppCompatTextViews, an actions LinearLayout,
 * an ImageView and one bindable heading string set through setHeading. The constructor takes the
 * views in a fixed order (title, subtitle, price, date, status, count, rating, address, phone,
 * actions, footer, photo) that differs from the field order. Callers must match that parameter
 * order exactly, because swapping two text views of the same type still compiles but attaches each
 * to the wrong field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

public abstract class DetailBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final AppCompatTextView addressView;

    @NonNull
    public final AppCompatTextView countView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView footerView;

    @Nullable
    @Bindable
    public String heading;

    @NonNull
    public final AppCompatTextView phoneView;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView ratingView;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    public DetailBinding3(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView subtitleView,
            @NonNull AppCompatTextView priceView,
            @NonNull AppCompatTextView dateView,
            @NonNull AppCompatTextView statusView,
            @NonNull AppCompatTextView countView,
            @NonNull AppCompatTextView ratingView,
            @NonNull AppCompatTextView addressView,
            @NonNull AppCompatTextView phoneView,
            @NonNull LinearLayout actionsLayout,
            @NonNull AppCompatTextView footerView,
            @NonNull ImageView photoView
    ) {
        // Zero observed local fields; heading is a plain bindable field, not an observed object.
        super(_bindingComponent, root, 0);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.countView = countView;
        this.ratingView = ratingView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.actionsLayout = actionsLayout;
        this.footerView = footerView;
        this.photoView = photoView;
    }

    /**
     * Only declared here; the concrete subclass supplies how the heading is stored and shown.
     */
    public abstract void setHeading(
            @Nullable String heading
    );
}
