/*
 * Abstract binding that holds a single AppCompatTextView and no bindable variables; the
 * constructor stores the view and reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    public TitleBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull AppCompatTextView titleView
    ) {
        super(_bindingComponent, root, 0);

        this.titleView = titleView;
    }
}
