/*
 * Holds the views of a date picker dialog, a title, the picker and a submit text inside a
 * constraint layout; the constructor only stores what it is given and getRoot returns the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DatePickerDialogBinding implements ViewBinding {

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView submitView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * This class has no inflate method, so the caller must find each view itself and pass them in
     * this parameter order.
     */
    public DatePickerDialogBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView titleView,
        @NonNull DatePicker datePicker, @NonNull AppCompatTextView submitView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.datePicker = datePicker;
        this.submitView = submitView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
