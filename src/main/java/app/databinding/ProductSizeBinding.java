/*
 * Concrete binding for an installment card with two variables, a title string and an installment
 * item. Setting either one ORs a bit into mDirtyFlags (0x1 for the title, 0x2 for the item) and
 * requests a rebind. executeBindings then updates the icon and subtitle under mask 0x6 and the
 * title under 0x5, where 0x4 marks a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.model3.Installment;
import app.model3.InstallmentItem;
import ui.binding.ImageBindingAdapters;

public final class ProductSizeBinding extends CardBinding {
  public long mDirtyFlags = -1L;

  public ProductSizeBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, all taken from tagged views, because no id table is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ProductSizeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 51 stores the title and id 50 the installment; any other id returns false before anything
    // changes.
    if (51 == variableId) {
      this.title = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(51);
      super.requestRebind();
    }
    else {
      if (50 != variableId) {
        return false;
      }
      // The cast throws ClassCastException if a value of another type is passed under id 50.
      this.item = (Installment) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(50);
      super.requestRebind();
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.title;
    Installment item = this.item;
    String itemIconUrl = null;
    String installmentText;
    if ((dirtyFlags & 0x6L) != 0) {
      List<InstallmentItem> itemInstallment = null;
      if (item != null) {
        itemIconUrl = item.getLogo();
        itemInstallment = item.getInstallment();
      }
      int number = 0;
      String itemFormattedPrice = null;
      // Example: a list of three options gives lastIndex 2; an empty or null list gives -1, and
      // then no option is read.
      int lastIndex = (itemInstallment != null ? itemInstallment.size() : 0) - 1;
      // the last installment option is shown
      InstallmentItem lastInstallment = null;
      if (itemInstallment != null && lastIndex >= 0) {
        lastInstallment = itemInstallment.get(lastIndex);
      }
      // With no option, number stays 0 and the price stays null, so the first argument below
      // becomes "0 x ".
      if (lastInstallment != null) {
        itemFormattedPrice = lastInstallment.getFormattedPrice();
        number = lastInstallment.getNumber();
      }
      // Example: if the last option has number 6 and price "55.00", "6 x " and "55.00" go to
      // a_2.e, and its result becomes the subtitle.
      installmentText = androidx.core.graphics.a_2.e(number + " x ", itemFormattedPrice);
    }
    else {
      installmentText = null;
    }

    if ((dirtyFlags & 0x6L) != 0) {
      ImageBindingAdapters.loadImageUrl(this.icon, itemIconUrl);
      TextViewBindingAdapter.setText(this.subtitleText, installmentText);
    }
    // Only a title change or a full rebind rewrites the title text.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
