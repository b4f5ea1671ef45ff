/*
 * Binds a footer layout to one order-return product. The product's cost is formatted into a string
 * resource and set on a text view, and a view inherited from the base class is underlined. Setters
 * record what changed as bits in dirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits under the same lock and updates only the views whose masks match. Bit 0x1
 * marks a new product and bit 0x2, set by invalidateAll, marks a full pass, so the underline is
 * applied only on full passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class FooterBinding extends FooterBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // The footer_size view has an id but no binding expression, so it is given slot 3 of the
      // bindings array, and the private constructor passes that slot to the base class as a
      // button.
      sViewsWithIds.put(app.R.id.footer_size, 3);
  }
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  public FooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots from the inflated root; no included layouts are passed, so only
    // tagged views and the id table above are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots 2 and 3 go to the base class constructor, slot 1 becomes textView, and slot 0 is the
    // root layout, whose tag is cleared after mapping.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[3]);
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
    this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.textView.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Marks the binding fully dirty so that the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only the full-pass bit, which the 0x3 mask in
        // executeBindings also covers, so the cost text is recomputed too.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 62 is the only variable id this binding takes; any other id returns false so the caller can
    // tell the value was not used.
    if (62 == variableId) {
      setProduct((app.gift.OrderReturnGiftCheck) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable app.gift.OrderReturnGiftCheck Product) {
    this.product = Product;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so a change made during a pass stays set for the next pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock; the rest of the pass works only
      // on the local copy.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.gift.OrderReturnGiftCheck product = this.product;
    java.lang.String textViewResourcesGetStringProductCostProduct = null;
    java.lang.Object productCost = null;

    // Example: after only setProduct (flags 0x1) this block and the text update run but the 0x2
    // underline step is skipped; after invalidateAll (0x2) all three steps run.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null product the cost stays null and is still passed as the format argument to
        // getString.
        if (product != null) {
          // read product.cost
          productCost = product.getCost();
        }
        // format the cost into the footer text
        textViewResourcesGetStringProductCostProduct = textView.getResources().getString(2131952293, productCost);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewResourcesGetStringProductCostProduct);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The underline value is the constant true, so it only needs applying on a full pass and not
      // on each product change.
      net.galviza.client.karacaeu.base.binding.BindingAdapterKt.bindUnderline(this.nameText, true);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): null
    flag mapping end*/
}
