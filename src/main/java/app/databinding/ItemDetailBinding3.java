/*
 * Binds a search-product row. The joined image string goes to an image view, the price and old
 * price are shown through a US decimal format, and the name is set as text. The old-price view is
 * visible only when the product has a discount and is struck through. setInfo records bit 0x1 and
 * invalidateAll records bit 0x2. executeBindings snapshots and clears these bits under the lock
 * and updates the views; the strike-through runs only on the 0x2 pass that the constructor
 * triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ItemDetailBinding3 extends DetailBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // The separator has an id but no binding expression, so it takes slot 5, after the tagged
      // views in slots 0 to 4.
      sViewsWithIds.put(app.R.id.separator, 5);
  }
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  public ItemDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    // The separator card is cast into a local only, and no reference to it is kept.
    com.google.android.material.card.MaterialCardView view5 = (com.google.android.material.card.MaterialCardView) bindings[5];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.titleView.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // The first pass therefore runs with bit 0x2, which covers both the value updates and the
    // strike-through.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 73 is the only id taken; any other id returns false.
    if (73 == variableId) {
      setInfo((app.search.model.SearchProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable app.search.model.SearchProduct Info) {
    this.info = Info;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses, so a product set during a pass is
      // still flagged afterwards.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Double infoPrice = null;
    java.lang.Double infoOldPrice = null;
    app.search.model.SearchProduct info = this.info;
    boolean infoHasDiscount = false;
    java.lang.String infoImagesJoined = null;
    java.lang.String infoName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null info every value keeps its default: null prices, name and image string, and
        // false for the discount, which hides valueText.
        if (info != null) {
          // read info.price
          infoPrice = info.getPrice();
          // read info.oldPrice
          infoOldPrice = info.getOldPrice();
          // read info.imagesJoined
          infoImagesJoined = info.getImagesJoined();
          // read info.hasDiscount
          infoHasDiscount = info.hasDiscount();
          // read info.name
          infoName = info.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ui.binding.ImageBindingAdapters.loadImageUrl(this.imageView, infoImagesJoined);
      // Example: a product with hasDiscount false still has its old price formatted into
      // valueText, but that view is then hidden.
      net.galviza.client.karacaeu.base.binding.BindingAdapterKt.bindDecimalFormatUS(this.titleView, infoPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, infoName);
      net.galviza.client.karacaeu.base.binding.BindingAdapterKt.bindDecimalFormatUS(this.valueText, infoOldPrice);
      net.galviza.client.karacaeu.base.binding.BindingAdapterKt.bindVisibility(this.valueText, infoHasDiscount);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The strike-through takes no value, so it runs only on a full pass and not on every
      // setInfo.
      net.galviza.client.karacaeu.base.binding.BindingAdapterKt.bindStrikeThrough(this.valueText);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
