/*
 * Binds a CampaignResponseItem to a card row. setPrice stores the item, sets bit 0x1 of dirtyFlags
 * and asks for a rebind; executeBindings later reads the item's image URL, title, description and
 * expiration date into the icon and three text views. invalidateAll sets bit 0x2 so the first pass
 * runs even when no item has been set, and executeBindings treats both bits alike through the 0x3
 * mask. dirtyFlags is only read or written while holding the instance lock, and the views are only
 * written inside executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.campaign2.CampaignResponseItem;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import ui.binding.ImageBindingAdapters;

public final class AddressItemBinding3 extends TripleTextBinding {
  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Each key is paired with a slot of the bindings array; slots 5 to 7 come from this map, which
    // is why mapBindings below is sized at 8.
    viewIndexMap.put(2131362877, 5);
    viewIndexMap.put(2131363015, 6);
    viewIndexMap.put(2131362175, 7);
  }

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1L;

  public AddressItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // Builds the 8-slot bindings array and passes it to the private constructor, which casts each
    // slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }

  private AddressItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    // views that are only looked up by id and not bound here
    AppCompatImageView arrowView = (AppCompatImageView) bindings[7];
    CardView cardView = (CardView) bindings[5];
    LinearLayout textContainer = (LinearLayout) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.icon = (AppCompatImageView) bindings[1];
    this.icon.setTag(null);
    this.textView4.setTag(null);
    this.textView6.setTag(null);
    this.textView7.setTag(null);
    // The bound views have their tags cleared first, then the root is tagged and invalidateAll
    // schedules the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 is absorbed into 0x2; executeBindings
        // handles either bit the same way.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // 55 is the only id accepted; any other id leaves the state untouched and returns false.
    if (55 == variableId) {
      setPrice((CampaignResponseItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPrice(@Nullable CampaignResponseItem price) {
    this.price = price;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setPrice that arrives during the bind marks a
      // new pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CampaignResponseItem price = this.price;
    long priceDirty = dirtyFlags & 0x3L;
    boolean descriptionVisible = false;
    String priceDescription = null;
    String priceMobileImageUrl;
    String priceTitle;
    boolean priceDescriptionNull;
    String expirationText;

    if (priceDirty != 0) {
        String priceFormattedExpirationDate;
        if (price != null) {
            // read price.description
            priceDescription = price.getDescription();
            // read price.formattedExpirationDate
            priceFormattedExpirationDate = price.getFormattedExpirationDate();
            // read price.mobileImageUrl
            priceMobileImageUrl = price.getMobileImageUrl();
            // read price.title
            priceTitle = price.getTitle();
        }
        else {
            priceTitle = null;
            priceFormattedExpirationDate = null;
            priceMobileImageUrl = null;
        }

        // read price.description == null
        priceDescriptionNull = (priceDescription) == (null);
        // The expiration date is formatted into a string resource; with a null item, null is
        // passed as the format argument.
        expirationText = String.format(textView4.getResources().getString(2131951724), priceFormattedExpirationDate);
        if(priceDirty != 0) {
            if(priceDescriptionNull) {
                    // Bits 0x8 and 0x4 record whether the description was null or not; only 0x4 is
                    // read below, to decide whether the empty-string check may run.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    else {
        // When neither bit is pending, the view updates below are skipped as well, so these
        // defaults never reach a view.
        priceDescriptionNull = false;
        priceTitle = null;
        expirationText = null;
        priceMobileImageUrl = null;
    }

    // read price.description.equals("") when the description is not null
    boolean priceDescriptionEmpty = ((dirtyFlags & 0x4L) != 0 && priceDescription != null) ? priceDescription.equals("") : false;
    long bindingDirty = dirtyFlags & 0x3L;
    if (bindingDirty != 0) {
        // The description view is shown only for a non-null, non-empty description: a null
        // description gives false, an empty one gives false, and any other text gives true.
        descriptionVisible = !(priceDescriptionNull ? true : priceDescriptionEmpty);
    }

    if (bindingDirty != 0) {
      ImageBindingAdapters.loadImageUrl(this.icon, priceMobileImageUrl);
      TextViewBindingAdapter.setText(this.textView4, expirationText);
      BindingAdapterKt.bindVisibility(this.textView6, descriptionVisible);
      TextViewBindingAdapter.setText(this.textView7, priceTitle);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
