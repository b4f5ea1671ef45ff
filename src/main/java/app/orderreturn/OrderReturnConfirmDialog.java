/*
 * Shows a data-bound alert dialog whose view comes from a lazily created binding, and both of its
 * buttons only close it. bindingLazy must be set before onCreate, which dereferences it; viewModel
 * is passed to the binding as it is.
 */
package app.orderreturn;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import app.databinding.PairTextBinding;

import app.model.EntryModel;
import kotlin.Lazy;

public final class OrderReturnConfirmDialog extends AlertDialog {
    public static final int DEFAULT_STATE;
    public Lazy bindingLazy;
    public EntryModel viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    protected OrderReturnConfirmDialog() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The root view is installed first, then the model is bound and the listeners attached;
        // each getBinding call returns the one value held by the Lazy.
        setContentView(getBinding().getRoot());
        getBinding().setModel(this.viewModel);
        getBinding().secondaryButton.setOnClickListener(view -> onSecondaryButtonClick(this, view));
        getBinding().primaryButton.setOnClickListener(view -> onPrimaryButtonClick(this, view));
    }

    public final PairTextBinding getBinding() {
        return (PairTextBinding) this.bindingLazy.getValue();
    }

    public static final void onSecondaryButtonClick(OrderReturnConfirmDialog dialog, View view) {
        dialog.dismiss();
    }

    public static final void onPrimaryButtonClick(OrderReturnConfirmDialog dialog, View view) {
        dialog.dismiss();
    }

}
