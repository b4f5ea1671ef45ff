package app.orderreturn;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import app.databinding.ItemBinding2;

import app.gift.OrderReturnGiftCheck;

public final class OrderReturnResultDialog extends AlertDialog {
    public static final int DEFAULT_STATE;
    public ih.c_2 bindingLazy;
    public sh.a_2<ih.l_2> primaryAction;
    public sh.a_2<ih.l_2> secondaryAction;
    /**
     * Either action may be null, in which case its button only dismisses the dialog.
     */
    public OrderReturnGiftCheck viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    protected OrderReturnResultDialog() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // viewModel is read once at creation. Assigning it afterwards has no effect on the
        // binding.
        getBinding().setModel(this.viewModel);
        getBinding().secondaryButton.setOnClickListener(view -> onSecondaryButtonClick(this, view));
        getBinding().primaryButton.setOnClickListener(view -> onPrimaryButtonClick(this, view));
    }

    public final ItemBinding2 getBinding() {
        return (ItemBinding2) this.bindingLazy.getValue();
    }

    public static final void onSecondaryButtonClick(OrderReturnResultDialog dialog, View view) {
        // Dismissal happens first, so the action runs after the dialog has been dismissed. The
        // null check lets a button have no action.
        dialog.dismiss();
        sh.a_2<ih.l_2> action = dialog.secondaryAction;
        if (action != null) {
            action.invoke();
        }
    }

    public static final void onPrimaryButtonClick(OrderReturnResultDialog dialog, View view) {
        dialog.dismiss();
        sh.a_2<ih.l_2> action = dialog.primaryAction;
        if (action != null) {
            action.invoke();
        }
    }

}
