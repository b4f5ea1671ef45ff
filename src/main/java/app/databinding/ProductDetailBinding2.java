/*
 * Concrete binding for a product detail card that combines a complementary-products state with a
 * product summary. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the flags under the object lock, derives image URLs, visibility flags,
 * a count title and price texts, and writes only the view groups whose inputs changed. Bit 0x1
 * tracks the state, 0x2 the summary and 0x4 a full invalidation, so the masks 0x5 and 0x6 select
 * the two update groups.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;

import app.catalog.Product;
import app.model3.ComplementaryProduct;
import app.model3.ComplementaryState;
import ui.binding.ImageBindingAdapters;

public final class ProductDetailBinding2 extends DetailBinding {

  /**
   * Maps layout view ids to binding-array slots 14 to 18 for views that carry no binding tag;
   * mapBindings puts each such view at its listed index.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363911, 14);
    sViewsWithIds.put(2131362443, 15);
    sViewsWithIds.put(2131362069, 16);
    sViewsWithIds.put(2131362904, 17);
    sViewsWithIds.put(2131363815, 18);
  }

  /**
   * Guarded by synchronized(this) in every method that touches it after construction; bits above
   * 0x4 appear only in the local copy inside executeBindings.
   */
  public long mDirtyFlags;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  public ProductDetailBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nineteen slots, five of which are filled through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private ProductDetailBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    // The base constructor takes ten of the mapped views in its declared parameter order, so each
    // cast here must match the slot that view was mapped to.
    super(bindingComponent, root,
        (AppCompatTextView) bindings[13],
        (AppCompatImageView) bindings[6],
        (LinearLayoutCompat) bindings[11],
        (LinearLayoutCompat) bindings[5],
        (AppCompatImageView) bindings[8],
        (AppCompatImageView) bindings[10],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[12]
    );
    final Barrier barrier = (Barrier) bindings[16];
    final CardView cardView = (CardView) bindings[15];
    final AppCompatImageView imageView = (AppCompatImageView) bindings[17];
    final AppCompatTextView textView = (AppCompatTextView) bindings[18];
    final View extraView = (View) bindings[14];
    // invalidateAll below replaces this -1 with 0x4, so the first executeBindings runs both view
    // groups and the strike-through step.
    this.mDirtyFlags = -1L;
    this.titleText.setTag(null);
    this.iconView.setTag(null);
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    this.firstIcon = (AppCompatImageView) bindings[1];
    this.firstIcon.setTag(null);
    this.secondIcon = (AppCompatImageView) bindings[7];
    this.secondIcon.setTag(null);
    this.thirdIcon = (AppCompatImageView) bindings[9];
    this.thirdIcon.setTag(null);
    this.actionIcon.setTag(null);
    this.arrowIcon.setTag(null);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    this.labelFour.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 on its own satisfies both the 0x5 and the 0x6 masks, so a full invalidation reruns
      // every view update.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 89 and 74 are the same ids the setters pass to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (89 == variableId) {
      setDetail((ComplementaryState) variable);
    } else if (74 == variableId) {
      setSummary((Product) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDetail(@Nullable ComplementaryState Detail) {
    this.detail = Detail;
    synchronized (this) {
      // OR-ing keeps other pending bits, so if both the detail and the summary are set before the
      // next executeBindings, the flags read 0x3 and a single pass updates both groups.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public final void setSummary(@Nullable Product Summary) {
    this.summary = Summary;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing under the lock means a setter that runs during the bind sets a fresh
      // bit for another pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ComplementaryState detail = this.detail;
    Product summary = this.summary;

    // Nonzero when the detail changed or a full rebind is pending.
    long detailFlags = dirtyFlags & 0x5L;
    String thirdImageUrl;
    String secondImageUrl;
    String firstImageUrl;
    boolean showList;
    boolean hasProducts;
    Drawable toggleDrawable;
    int selectedCount;
    boolean hasSecondImage;
    boolean hasThirdImage;
    String selectedTitle;
    boolean hasSelectedCount;
    if (detailFlags != 0) {
      Integer selectedProductCount;
      if (detail != null) {
        List<ComplementaryProduct> products = detail.products;
        ComplementaryProduct thirdProduct;
        // getOrNull returns null for an index past the end, so a two-product list yields no third
        // URL instead of throwing.
        if (products != null
            && (thirdProduct = CollectionsKt.getOrNull(products, 2)) != null) {
          thirdImageUrl = thirdProduct.getFirstImageUrl();
        } else {
          thirdImageUrl = null;
        }
        products = detail.products;
        ComplementaryProduct secondProduct;
        if (products != null
            && (secondProduct = CollectionsKt.getOrNull(products, 1)) != null) {
          secondImageUrl = secondProduct.getFirstImageUrl();
        } else {
          secondImageUrl = null;
        }
        products = detail.products;
        ComplementaryProduct firstProduct;
        if (products != null
            && (firstProduct = CollectionsKt.firstOrNull(products)) != null) {
          firstImageUrl = firstProduct.getFirstImageUrl();
        } else {
          firstImageUrl = null;
        }
        showList = detail.showList;
        Collection<ComplementaryProduct> productCollection = detail.products;
        // False for both a null list and an empty list.
        hasProducts = !(productCollection == null || productCollection.isEmpty());
        Iterable<ComplementaryProduct> productIterable = detail.products;
        if (productIterable != null) {
          // Counts products whose selected flag is set; a null list leaves the count null, which
          // is kept distinct from zero.
          ArrayList<ComplementaryProduct> selectedProducts = new ArrayList<>();
          for (ComplementaryProduct product : productIterable) {
            if (product.selected) {
              selectedProducts.add(product);
            }
          }
          selectedProductCount = selectedProducts.size();
        } else {
          selectedProductCount = null;
        }
      } else {
        selectedProductCount = null;
        firstImageUrl = null;
        showList = false;
        hasProducts = false;
        thirdImageUrl = null;
        secondImageUrl = null;
      }
      if (detailFlags != 0) {
        dirtyFlags |= showList ? 0x100L : 0x80L;
      }
      hasThirdImage = thirdImageUrl != null;
      hasSecondImage = secondImageUrl != null;
      // Picks one of two drawable resources depending on showList; the result becomes labelFour's
      // start drawable.
      toggleDrawable = AppCompatResources.getDrawable(this.labelFour.getContext(),
          showList ? 2131231254 : 2131231124);
      // safeUnbox turns a null count into 0.
      selectedCount = safeUnbox(selectedProductCount);
      hasSelectedCount = selectedProductCount != null;
      if ((dirtyFlags & 0x5L) != 0) {
        if (hasSelectedCount) {
          // Bit 0x40 in the local copy records that a count exists; it is read below to decide
          // whether the title is shown.
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      // selected products plus the main product
      selectedTitle = this.titleText.getResources()
          .getString(2131951804, Integer.valueOf(selectedCount + 1));
    } else {
      // Without a detail change these defaults are never written to views, because the
      // detail-group writes below also require 0x5.
      hasSelectedCount = false;
      hasThirdImage = false;
      hasSecondImage = false;
      showList = false;
      hasProducts = false;
      selectedCount = 0;
      selectedTitle = null;
      toggleDrawable = null;
      firstImageUrl = null;
      thirdImageUrl = null;
      secondImageUrl = null;
    }

    boolean hasDiscount;
    String productName;
    String formattedPrice;
    String thumbnailUrl;
    String listPriceText;
    // Nonzero when the summary changed or a full rebind is pending.
    if ((dirtyFlags & 0x6L) != 0) {
      Price price;
      if (summary != null) {
        productName = summary.getName();
        price = summary.getPrice();
        thumbnailUrl = summary.getThumbnailUrl();
      } else {
        thumbnailUrl = null;
        productName = null;
        price = null;
      }
      Integer discountPercent;
      Price listPrice;
      if (price != null) {
        formattedPrice = price.getFormattedValue();
        listPrice = price.getListPrice();
        discountPercent = price.getDiscountPercent();
      } else {
        listPrice = null;
        discountPercent = null;
        formattedPrice = null;
      }
      // A missing list price becomes 0.0, so listPriceText reads "0.0"; a value of 49.9 gives
      // "49.9".
      double listPriceValue = listPrice != null ? listPrice.getValue() : 0.0;
      int discount = safeUnbox(discountPercent);
      listPriceText = String.valueOf(listPriceValue);
      // A null discount unboxes to 0 and keeps labelOne hidden; a discount of 15 shows it.
      hasDiscount = discount > 0;
    } else {
      hasDiscount = false;
      listPriceText = null;
      thumbnailUrl = null;
      formattedPrice = null;
      productName = null;
    }

    // Example: two selected products set 0x40 and make selectedCount 2, so the title is visible
    // and formatted with the argument 3. A non-null list with no selections keeps it invisible,
    // and a null list always does.
    boolean showSelectedTitle = (dirtyFlags & 0x40L) != 0 && selectedCount > 0;
    long countFlags = dirtyFlags & 0x5L;
    int selectedTitleVisibility;
    if (countFlags != 0) {
      if (!hasSelectedCount) {
        showSelectedTitle = false;
      }
      if (countFlags != 0) {
        dirtyFlags |= showSelectedTitle ? 0x10L : 0x8L;
      }
      selectedTitleVisibility = showSelectedTitle ? View.VISIBLE : View.INVISIBLE;
    } else {
      selectedTitleVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // INVISIBLE still keeps the title's space in the layout.
      this.titleText.setVisibility(selectedTitleVisibility);
      TextViewBindingAdapter.setText(this.titleText, selectedTitle);
      // iconView shows the first product image, actionIcon the second and arrowIcon the third;
      // secondIcon and thirdIcon only follow the second and third presence flags.
      ImageBindingAdapters.loadImageUrl(this.iconView, firstImageUrl);
      BindingAdapterKt.bindVisibility(this.leftLayout, showList);
      // rightLayout shows whenever the list holds any product, leftLayout only when showList is
      // set.
      BindingAdapterKt.bindVisibility(this.rightLayout, hasProducts);
      BindingAdapterKt.bindVisibility(this.secondIcon, hasSecondImage);
      BindingAdapterKt.bindVisibility(this.thirdIcon, hasThirdImage);
      ImageBindingAdapters.loadImageUrl(this.actionIcon, secondImageUrl);
      BindingAdapterKt.bindVisibility(this.actionIcon, hasSecondImage);
      ImageBindingAdapters.loadImageUrl(this.arrowIcon, thirdImageUrl);
      BindingAdapterKt.bindVisibility(this.arrowIcon, hasThirdImage);
      TextViewBindingAdapter.setDrawableStart(this.labelFour, toggleDrawable);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Summary group: firstIcon takes the thumbnail, labelOne the list price, labelTwo the name
      // and labelThree the formatted price.
      ImageBindingAdapters.loadImageUrl(this.firstIcon, thumbnailUrl);
      BindingAdapterKt.bindVisibility(this.labelOne, hasDiscount);
      TextViewBindingAdapter.setText(this.labelOne, listPriceText);
      TextViewBindingAdapter.setText(this.labelTwo, productName);
      TextViewBindingAdapter.setText(this.labelThree, formattedPrice);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only when 0x4 is set, so the strike-through setup is applied on full invalidations
      // and not on each summary change.
      BindingAdapterKt.bindStrikeText(this.labelOne);
    }
  }
}
