/*
 * Declares an abstract binding holding a single title text view; it declares no bindable variables
 * and registers zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppCompatTextView titleText;

    public LabelBinding(Object object, View view, AppCompatTextView titleText) {
        super(object, view, 0);
        this.titleText = titleText;
    }
}
