/*
 * Turns one RecommendedProduct into text, price and visibility updates on a card. setProfile
 * stores the product, sets bit 0x1 and asks for a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears those bits, reads the product's fields once, derives two flags
 * from them and pushes every value through the BindingAdapterKt helpers. The strike-through is
 * applied only when bit 0x2 is present, so a profile change alone does not apply it again. Nothing
 * is observed, so onFieldChange never causes a rebind.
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

/**
 * Binds one RecommendedProduct to a card. It sets the name, the regular and discounted prices, and
 * the visibility of emailText, which follows the badge count.
 */
public final class CardItemBinding extends ProfileBinding {

  /**
   * Slots 5 to 9 come from these ids. Slot 0 and the text views in slots 1 to 4 are not listed
   * here.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // 0x1: profile changed, 0x2: full rebind, 0x4 / 0x8: badges missing / present
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.addressIcon, 5);
    viewIdMap.put(R.id.editIcon, 6);
    viewIdMap.put(R.id.bioIcon, 7);
    viewIdMap.put(R.id.photoFrame, 8);
    viewIdMap.put(R.id.photoRing, 9);
  }

  public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots are needed because the highest index used is 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            Object[] bindings) {
    super(bindingComponent, root
    , (AppCompatImageView) bindings[7]
    , (AppCompatImageView) bindings[6]
    , (AppCompatTextView) bindings[9]
    , (AppCompatTextView) bindings[1]
    , (AppCompatTextView) bindings[2]
    , (AppCompatTextView) bindings[3]
    , (AppCompatTextView) bindings[4]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emailText.setTag(null);
    this.phoneText.setTag(null);
    this.addressText.setTag(null);
    this.bioText.setTag(null);
    setRootTag(root);
    // Sets 0x2, so the first pass fills every view and also applies the strike-through.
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
    // Id 73 is the product variable; any other id returns false.
    if (73 == variableId) {
      setProfile((RecommendedProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setProfile(@Nullable RecommendedProduct Profile) {
    this.profile = Profile;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock means a setProfile call made during the pass sets a new bit and
      // leads to another pass.
      this.dirtyFlags = 0;
    }
    RecommendedProduct profile = this.profile;
    String profileNameJavaLangString = null;
    Double profilePrice = null;
    Double profileDiscountPrice = null;
    List<RecommendedProductBadge> profileBadges = null;
    // true when the price differs from the discount price
    boolean profileEqualsPriceDiscountPrice = false;
    // profile.badges != null
    boolean profileBadgesNotNull = false;
    // more than one badge and the badges are present
    boolean hasMoreThanOneBadge = true;
    boolean badgesVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
        if (profile != null) {
            profileNameJavaLangString = profile.getName();
            profilePrice = profile.getPrice();
            profileDiscountPrice = profile.getDiscountPrice();
            profileBadges = profile.getBadges();
        }

        // A null price gives true, so the regular price stays visible. For example, 120.0 against
        // 100.0 gives true, while 100.0 against 100.0 gives false, which hides addressText.
        profileEqualsPriceDiscountPrice = !(profilePrice != null ? profilePrice.equals(profileDiscountPrice) : false);
        profileBadgesNotNull = (profileBadges) != (null);

        if((dirtyFlags & 0x3L) != 0) {
            if(profileBadgesNotNull) {
                    // The 0x8 and 0x4 bits go only into the local copy, where they mark whether
                    // the badge list exists for the checks below. They are never written back to
                    // the field.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }

    // For example, two badges keep the flag true, while one badge, an empty list or a null list
    // set it to false.
    if ((dirtyFlags & 0x8L) == 0 || (profileBadges != null ? profileBadges.size() : 0) <= 1) {
        hasMoreThanOneBadge = false;
    }
    if ((dirtyFlags & 0x3L) != 0 && profileBadgesNotNull) {
        // Stays false when the list is null or when no update bit is set.
        badgesVisible = hasMoreThanOneBadge;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapterKt.bindVisibility(this.emailText, badgesVisible);
        TextViewBindingAdapter.setText(this.phoneText, profileNameJavaLangString);
        BindingAdapterKt.bindDecimalFormatUS(this.addressText, profilePrice);
        BindingAdapterKt.bindVisibility(this.addressText, profileEqualsPriceDiscountPrice);
        BindingAdapterKt.bindDecimalFormatUS(this.bioText, profileDiscountPrice);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only when 0x2 is set, as it is after invalidateAll.
        BindingAdapterKt.bindStrikeThrough(this.addressText);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
