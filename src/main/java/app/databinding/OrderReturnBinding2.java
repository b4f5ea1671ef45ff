/*
 * Abstract base for an order return screen. It holds the two buttons, the content layout, an
 * included info binding and the scroll view, along with a bindable view model that subclasses must
 * set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnViewModel;

public abstract class OrderReturnBinding2 extends ViewDataBinding {

    // ===========================================================
    // Fields
    // ===========================================================

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final InfoIncludeBinding infoBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    public OrderReturnViewModel viewModel;

    // ===========================================================
    // Constructors
    // ===========================================================

    public OrderReturnBinding2(Object bindingComponent, View root, AppCompatButton submitButton, AppCompatButton cancelButton, ConstraintLayout contentLayout, InfoIncludeBinding infoBinding, NestedScrollView scrollView) {
        // The 2 is the number of local observable fields this binding tracks, so a subclass's
        // onFieldChange receives local ids 0 and 1.
        super(bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.infoBinding = infoBinding;
        this.scrollView = scrollView;
    }

    // ===========================================================
    // Setters
    // ===========================================================

    public abstract void setViewModel(@Nullable OrderReturnViewModel viewModel);
}
