/*
 * Declares an abstract binding holding one TextView and a bindable String text. A subclass
 * implements setText, and the constructor registers zero observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final TextView label;
    @Bindable
    public String text;

    public TitleBinding2(Object object, View view, TextView label) {
        super(object, view, 0);
        this.label = label;
    }

    public abstract void setText(@Nullable String text);
}
