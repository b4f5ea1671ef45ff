/*
 * Binds a BundlePromotionDetail to a row with an image, a formatted expiration-date label, a title
 * label and a description label whose visibility depends on the description. setItem, or
 * setVariable with id 55, stores the item, sets dirty bit 1 and requests a rebind. invalidateAll
 * sets bit 2 instead. executeBindings takes and clears the flags under the binding's own lock,
 * then recomputes and pushes every value when either bit is set. The dirty flags are the only
 * state shared between the setters and the binding pass, and every access to them synchronizes on
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import promo.bundle.BundlePromotionDetail;
import ui.binding.ImageBindingAdapters;

public final class DetailsItemBinding extends LabelsBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings is true until the first binding pass; the
   * constructor's invalidateAll then narrows it to bit 2.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final AppCompatImageView imageView;

  static {
    // Views that have no binding expressions are registered by id with their slot index, so
    // mapBindings puts them at slots 5 to 7 of the 8-slot array.
    sViewsWithIds.put(R.id.details, 5);
    sViewsWithIds.put(R.id.listText, 6);
    sViewsWithIds.put(R.id.closeIcon, 7);
  }

  public DetailsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DetailsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                             Object[] bindings) {
    // The slot order matters: labelOne comes from slot 3, labelTwo from slot 4 and labelThree from
    // slot 2, and the views bound below depend on that mapping.
    super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    imageView = (AppCompatImageView) bindings[1];
    imageView.setTag(null);
    labelOne.setTag(null);
    labelTwo.setTag(null);
    labelThree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setItem(@Nullable BundlePromotionDetail item) {
    this.mItem = item;
    // The flag is written under the same lock that executeBindings uses to read and clear it, so a
    // change made during a binding pass is kept for the next pass.
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BundlePromotionDetail item = this.mItem;
    // Mask 3 covers both an item change (bit 1) and a full invalidation (bit 2), so the item
    // values are recomputed in either case.
    long itemDirty = dirtyFlags & 3L;
    boolean descriptionVisible = false;
    String description = null;
    String title;
    String imageUrl;
    int descriptionMissing;
    String formattedValue;
    if (itemDirty != 0L) {
      String value;
      if (item != null) {
        description = item.getCampaignDescription();
        value = item.getFormattedExpirationDate();
        title = item.getTitle();
        imageUrl = item.getMobileImageUrl();
      } else {
        imageUrl = null;
        value = null;
        title = null;
      }
      if (description == null) {
        descriptionMissing = 1;
      } else {
        descriptionMissing = 0;
      }
      formattedValue = String.format(labelOne.getResources().getString(2131951724), value);
      // Records which branch was taken: bit 8 for a null description and bit 4 for a present one.
      // Only bit 4 allows the emptiness test below.
      if (itemDirty != 0L) {
        if (descriptionMissing != 0) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }
    } else {
      descriptionMissing = 0;
      imageUrl = null;
      formattedValue = null;
      title = null;
    }
    // For example, a description of "" sets bit 4 and makes descriptionEmpty true, so the label is
    // hidden. A null description sets bit 8, which skips the equals call entirely.
    boolean descriptionEmpty = (dirtyFlags & 4L) != 0L && description != null ? description.equals("") : false;
    long bindDirty = dirtyFlags & 3L;
    if (bindDirty != 0L) {
      // Shown only when the description is neither null nor empty
      descriptionVisible = !(descriptionMissing != 0 ? true : descriptionEmpty);
    }
    // All four views are updated together, so a null item clears the image URL and title and hides
    // the description label.
    if (bindDirty != 0L) {
      ImageBindingAdapters.loadImageUrl(imageView, imageUrl);
      TextViewBindingAdapter.setText(labelOne, formattedValue);
      BindingAdapterKt.bindVisibility(labelTwo, descriptionVisible);
      TextViewBindingAdapter.setText(labelThree, title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled;
    // 55 is the same property id that setItem passes to notifyPropertyChanged; any other id is
    // reported as unhandled.
    if (55 == variableId) {
      setItem((BundlePromotionDetail) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
