/*
 * Abstract binding holding a title text view, a subtitle text view and a bindable ActiveOrder
 * item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import order.ActiveOrder;

public abstract class TitleSubtitleBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * This class declares no setter for item.
     */
    @Nullable
    @Bindable
    public ActiveOrder item;

    public TitleSubtitleBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView subtitleView
    ) {
        // Reserves no observed local fields.
        super(_bindingComponent, root, 0);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
