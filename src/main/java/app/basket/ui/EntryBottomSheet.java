/*
 * Bottom-sheet dialog that shows one entry's product name. The constructor stores the entry and a
 * two-argument callback. onCreate, run when the sheet is first shown, inflates a data-bound
 * layout, wires a shared show listener and click listeners built from this dialog, binds the text
 * and installs the layout as content.
 */
package app.basket.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.cart.model.EntryEU;
import app.catalog.Product;
import app.databinding.DialogMessageBinding;
import app.listeners2.ViewClickListener;
import app.ui.handlers.ClickDispatcher;
import net.galviza.client.karacaeu.ui.account.orders.returnn.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EntryBottomSheet extends BottomSheetDialog {
  public static final int DEFAULT_MODE = 0;

  public final EntryEU entry;
  public final Function2<EntryEU, Integer, Unit> onItemAction;

  public EntryBottomSheet(Context context, EntryEU entry, Function2<? super EntryEU, ? super Integer, Unit> onItemAction) {
    super(context);
    // A null entry is rejected here, before any field is set, because onCreate reads it without a
    // null check.
    Intrinsics.checkNotNullParameter(entry, "entryEU");
    this.entry = entry;
    // The unchecked cast only narrows the wildcard generic type so the field can be typed exactly;
    // erasure means nothing is checked at runtime.
    this.onItemAction = (Function2<EntryEU, Integer, Unit>) onItemAction;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent and not attached; setContentView below makes the binding's root the
    // sheet content.
    DialogMessageBinding dialogMessageBinding = (DialogMessageBinding) DataBindingUtil.inflate(getLayoutInflater(),
        2131558561, null, false, DataBindingUtil.getDefaultComponent());
    DialogMessageBinding dialogMessageBinding2 = dialogMessageBinding;
    Intrinsics.checkNotNullExpressionValue(dialogMessageBinding2, "inflate(layoutInflater, null, false)");

    setOnShowListener(BottomSheetShowListener.instance);
    dialogMessageBinding2.cancelButton.setOnClickListener(new ClickDispatcher(this, 3));
    dialogMessageBinding2.confirmButton.setOnClickListener(new ViewClickListener(this, 3));
    dialogMessageBinding2.bodyView.setOnClickListener(new ActionClickListener(this, 2));

    Product product = entry.getProduct();
    // A missing product binds null text instead of failing.
    dialogMessageBinding2.setText(product != null ? product.getName() : null);
    setContentView(dialogMessageBinding2.getRoot());
  }
}
