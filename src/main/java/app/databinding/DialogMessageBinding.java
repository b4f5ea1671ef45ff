/*
 * Abstract binding for a two-button message dialog. It holds the cancel and confirm buttons, a
 * title and a body view, and a bindable text property that a generated subclass sets through
 * setText. It passes 0 to the superclass, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageBinding extends ViewDataBinding {

    /**
     * Assigning this public field directly bypasses setText and schedules no rebind.
     */
    @Bindable
    public String text;
    public abstract void setText(@Nullable String text);

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatTextView bodyView;

    public DialogMessageBinding(Object _bindingComponent, View _root
    , AppCompatButton cancelButton, AppCompatButton confirmButton, TextView titleView
    , AppCompatTextView bodyView) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }
}
