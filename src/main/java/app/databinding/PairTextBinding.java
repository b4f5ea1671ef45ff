/*
 * Abstract binding for a name text view and a value text view, with one bindable EntryModel set
 * through setEntry by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import app.model.EntryModel;

public abstract class PairTextBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    @Bindable
    public EntryModel entry;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatTextView valueView;

    public PairTextBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull AppCompatTextView nameView,
            @NonNull AppCompatTextView valueView
    ) {
        // Reserves no observed local fields, so this base does not watch entry for field changes.
        super(_bindingComponent, root, 0);

        this.nameView = nameView;
        this.valueView = valueView;
    }

    public abstract void setEntry(
            @Nullable EntryModel entry
    );
}
