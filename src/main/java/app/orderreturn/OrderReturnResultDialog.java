/*
 * Shows a data-bound alert dialog whose buttons each close it and then run an optional action
 * supplied by the caller. The binding comes from bindingLazy, which must be set before onCreate;
 * primaryAction and secondaryAction may stay null.
 */
package app.orderreturn;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import app.databinding.ItemBinding2;

import app.gift.OrderReturnGiftCheck;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class OrderReturnResultDialog extends AlertDialog {
    public static final int DEFAULT_STATE;
    public Lazy bindingLazy;
    public Function0<Unit> primaryAction;
    public Function0<Unit> secondaryAction;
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
        // viewModel is handed to the binding without a check, so a null model reaches the layout
        // as null.
        getBinding().setModel(this.viewModel);
        getBinding().secondaryButton.setOnClickListener(view -> onSecondaryButtonClick(this, view));
        getBinding().primaryButton.setOnClickListener(view -> onPrimaryButtonClick(this, view));
    }

    public final ItemBinding2 getBinding() {
        return (ItemBinding2) this.bindingLazy.getValue();
    }

    public static final void onSecondaryButtonClick(OrderReturnResultDialog dialog, View view) {
        // Follows the same order as the primary handler: dismiss first, then run the action if one
        // is set.
        dialog.dismiss();
        Function0<Unit> action = dialog.secondaryAction;
        if (action != null) {
            action.invoke();
        }
    }

    public static final void onPrimaryButtonClick(OrderReturnResultDialog dialog, View view) {
        // Dismisses before invoking, so the action runs after the dismiss request; a null action
        // leaves dismissal as the only effect.
        dialog.dismiss();
        Function0<Unit> action = dialog.primaryAction;
        if (action != null) {
            action.invoke();
        }
    }

}
