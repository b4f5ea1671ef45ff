/*
 * Binds a RecommendedProduct into a product row: the name as text, the regular and discount prices
 * formatted through bindDecimalFormatUS, and visibility rules for the regular price and a badge
 * indicator. setSummary (variable id 73) sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock, derives every value when either bit is set, and reads the badge
 * count only when the badge list is non-null. The strike-through on the regular price is applied
 * only on a full refresh.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.gift.RecommendedProduct;
import app.gift.RecommendedProductBadge;
import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class DowryDetailBinding extends SummaryBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 5 to 9 are views found by id instead of by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_image, 5);
    sViewsWithIds.put(R.id.check_image, 6);
    sViewsWithIds.put(R.id.favorite_image, 7);
    sViewsWithIds.put(R.id.out_of_stock_text, 8);
    sViewsWithIds.put(R.id.sold_out_text, 9);
  }
  /**
   * Starts at -1 (all bits set), so pending work is reported until the first executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;

  public DowryDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private DowryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6]
      , (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1]
      , (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.valueText.setTag(null);
    this.noteText.setTag(null);
    this.totalText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // The first full bind shows the null-summary state and applies the strike-through to
    // totalText.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 73 is the only variable id accepted here; any other id returns false.
    if (73 == variableId) {
      setSummary((RecommendedProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSummary(@Nullable RecommendedProduct summary) {
    this.summary = summary;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    Double summaryPrice = null;
    int summaryBadgesSize = 0;
    Double summaryDiscountPrice = null;
    boolean summaryPriceSummaryDiscountPrice = false;
    boolean summaryPriceDiffers = false;
    String summaryName = null;
    List<RecommendedProductBadge> summaryBadges = null;
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Flags are copied and reset inside the lock, so a setSummary during this pass schedules its
      // own rebind.
      this.dirtyFlags = 0;
    }
    RecommendedProduct summary = this.summary;
    boolean summaryBadgesMoreThanOne = false;
    boolean summaryBadgesNotNull = false;

    // Mask 0x3 covers a new summary (0x1) or a full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        if (summary != null) {
          // read summary.name
          summaryName = summary.getName();
          // read summary.price
          summaryPrice = summary.getPrice();
          // read summary.discountPrice
          summaryDiscountPrice = summary.getDiscountPrice();
          // read summary.badges
          summaryBadges = summary.getBadges();
        }

        // read summary.price==summary.discountPrice
        summaryPriceSummaryDiscountPrice = summaryPrice != null ? summaryPrice.equals(summaryDiscountPrice) : false;
        // read summary.badges != null
        summaryBadgesNotNull = (summaryBadges) != (null);
        // Bit 0x8 records that the badge list exists, so its size is read below; bit 0x4 records
        // the null case, which needs no further reads.
        if((dirtyFlags & 0x3L) != 0) {
          if(summaryBadgesNotNull) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

        // Example: a price of 19.99 with a discount price of 19.99 compares equal, so totalText is
        // hidden; 24.99 against 19.99 keeps it visible. A null price counts as differing, so
        // totalText stays visible.
        summaryPriceDiffers = !summaryPriceSummaryDiscountPrice;
    }
    // Example: two badges give size 2 > 1, so valueText is shown; an empty list or a single badge
    // hides it.
    if ((dirtyFlags & 0x8L) != 0) {

        if (summaryBadges != null) {
          // read summary.badges.size
          summaryBadgesSize = summaryBadges.size();
        }

        // read summary.badges.size > 1
        summaryBadgesMoreThanOne = summaryBadgesSize > 1;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null badge list short-circuits to false and hides valueText.
      BindingAdapterKt.bindVisibility(this.valueText, summaryBadgesNotNull ? summaryBadgesMoreThanOne : false);
      TextViewBindingAdapter.setText(this.noteText, summaryName);
      BindingAdapterKt.bindDecimalFormatUS(this.totalText, summaryPrice);
      BindingAdapterKt.bindVisibility(this.totalText, summaryPriceDiffers);
      BindingAdapterKt.bindDecimalFormatUS(this.footerText, summaryDiscountPrice);
    }
    // Only a full refresh (bit 0x2), such as the constructor's, applies the strike-through;
    // setSummary alone does not reapply it.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapterKt.bindStrikeThrough(this.totalText);
    }
  }
}
