/*
 * Declares the order-cancel screen's binding as an abstract base. It holds the cancel and confirm
 * buttons, the root layout, a scroll view and the binding of an included header layout, plus a
 * bindable OrderCancelViewModel. A subclass implements setViewModel. The constructor tells
 * ViewDataBinding that up to two observable local fields may be registered.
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

import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelViewModel;

public abstract class OrderCancelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The included header's views are reached through this nested binding rather than directly.
     */
    @NonNull
    public final AbstractItemTextsBinding includedHeader;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    public OrderCancelViewModel viewModel;

    public OrderCancelBinding(Object object, View view, AppCompatButton cancelButton,
                                 AppCompatButton confirmButton, ConstraintLayout rootLayout, AbstractItemTextsBinding includedHeader, NestedScrollView scrollView) {
        super(object, view, 2);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.includedHeader = includedHeader;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable OrderCancelViewModel orderCancelViewModel);
}
