/*
 * Binds one cart entry row from an EntryEU. setSettings stores the entry and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings first reads the quantity and the product, then
 * fills the logo, title, subtitle, warning badge, delivery text, list and current prices, quantity
 * text and the next button's drawable. All values are gathered under one 0x3 test and written to
 * the views afterwards in one block. A null entry, product, price, list price, image list or gift
 * journey each leads to null or false values rather than a failure. The strike styling of the list
 * price runs only on passes where bit 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.catalog.Product;
import app.cart.model.EntryEU;
import app.gift.GiftJourney;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;
import ui.binding.ImageBindingAdapters;

@SuppressWarnings({"unchecked","deprecation"})
public final class ProductDetailBinding5 extends ToolbarBinding4 {

    public long mDirtyFlags = -1L;
    // Only the views that executeBindings writes to are kept as fields. The other mapped slots
    // stay local to the constructor.
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView originalPriceText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys map slots 11 to 13. Slots 0 to 10 are cast directly in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363033, 11);
        sViewsWithIds.put(2131363010, 12);
        sViewsWithIds.put(2131362169, 13);
    }

    public ProductDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProductDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageButton) bindings[13],
                (AppCompatImageButton) bindings[9],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[10]);
        LinearLayout leftPanel1 = (LinearLayout) bindings[11];
        nextButton.setTag(null);
        logoView.setTag(null);
        rightPanel.setTag(null);
        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        root1.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.badgeText = (AppCompatTextView) bindings[4];
        this.badgeText.setTag(null);
        this.discountText = (AppCompatTextView) bindings[5];
        this.discountText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[6];
        this.priceText.setTag(null);
        this.originalPriceText = (AppCompatTextView) bindings[7];
        this.originalPriceText.setTag(null);
        this.quantityText = (TextView) bindings[8];
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 drops a pending 0x1, but both bits pass the 0x3 test. Bit 0x2 also
            // triggers the strike styling on the next pass.
            mDirtyFlags = 2;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is handled. Other ids return false.
        if (32 == variableId) {
            setSettings((EntryEU) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSettings(@Nullable EntryEU Settings) {
        this.settings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 32 are notified at once, but the row changes only when executeBindings
        // runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setSettings made during this
            // pass sets a new bit instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntryEU settings = this.settings;
        String BasketItemViewGetProductName;
        boolean deliveryInfoNotNull;
        Drawable nextButtonDrawable;
        boolean listPriceVisible;
        String PriceListPriceFormattedValue;
        String PriceFormattedValue;
        String ItemEntryNumberToString;
        String BasketItemViewGetProductBaseProduct;
        Boolean GiftJourneyStatus;
        String BasketItemViewGetProductWarningText;
        Boolean BasketItemViewGetProductWarning;
        String Get0Url;
        String BasketItemViewGetProductDeliveryInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            Integer settingsEntryNumber;
            Product BasketItemViewGetProduct;
            if (settings != null) {
                // Both values are read once per pass. The product then feeds every text field
                // below.
                settingsEntryNumber = settings.getQuantity();
                BasketItemViewGetProduct = settings.getProduct();
            } else {
                BasketItemViewGetProduct = null;
                settingsEntryNumber = null;
            }
            // A null settings or null quantity unboxes to 0. The quantity then shows "0" and
            // the drawable for any number other than 1 is chosen.
            int entryNumber = safeUnbox(settingsEntryNumber);
            Price BasketItemViewGetProductPrice;
            GiftJourney BasketItemViewGetProductGiftJourney;
            List<Image> BasketItemViewGetProductImages;
            if (BasketItemViewGetProduct != null) {
                BasketItemViewGetProductName = BasketItemViewGetProduct.getName();
                BasketItemViewGetProductBaseProduct = BasketItemViewGetProduct.getBaseProduct();
                BasketItemViewGetProductDeliveryInfo = BasketItemViewGetProduct.getDeliveryInfo();
                BasketItemViewGetProductPrice = BasketItemViewGetProduct.getPrice();
                BasketItemViewGetProductGiftJourney = BasketItemViewGetProduct.getGiftJourney();
                BasketItemViewGetProductWarningText = BasketItemViewGetProduct.getWarningText();
                BasketItemViewGetProductImages = BasketItemViewGetProduct.getImages();
                BasketItemViewGetProductWarning = BasketItemViewGetProduct.getWarning();
            } else {
                BasketItemViewGetProductWarning = null;
                BasketItemViewGetProductImages = null;
                BasketItemViewGetProductName = null;
                BasketItemViewGetProductBaseProduct = null;
                BasketItemViewGetProductDeliveryInfo = null;
                BasketItemViewGetProductPrice = null;
                BasketItemViewGetProductGiftJourney = null;
                BasketItemViewGetProductWarningText = null;
            }
            // For example, a quantity of 1 makes this true and picks the first drawable for the
            // next button. A quantity of 3 makes it false and picks the second.
            boolean settingsEntryNumber1 = entryNumber == 1;
            ItemEntryNumberToString = Integer.toString(entryNumber);
            // This null test is the first half of the delivery text's visibility. The emptiness
            // test further down is the second half.
            deliveryInfoNotNull = BasketItemViewGetProductDeliveryInfo != null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= settingsEntryNumber1 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 in the local copy marks a non-null delivery text. Only when it is set is
                // the text's emptiness checked below.
                if (deliveryInfoNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            Price PriceListPrice;
            if (BasketItemViewGetProductPrice != null) {
                PriceFormattedValue = BasketItemViewGetProductPrice.getFormattedValue();
                PriceListPrice = BasketItemViewGetProductPrice.getListPrice();
            } else {
                PriceFormattedValue = null;
                PriceListPrice = null;
            }
            // A null gift journey gives a null status, which is still passed to bindVisibility for
            // the right panel.
            GiftJourneyStatus = BasketItemViewGetProductGiftJourney != null ? BasketItemViewGetProductGiftJourney.getStatus() : null;
            Image BasketItemViewGetProductImagesGet0;
            // A null product or a null or empty image list gives a null logo URL. Otherwise only the
            // first image is used.
            if (BasketItemViewGetProductImages != null && !BasketItemViewGetProductImages.isEmpty()) {
                BasketItemViewGetProductImagesGet0 = BasketItemViewGetProductImages.get(0);
            } else {
                BasketItemViewGetProductImagesGet0 = null;
            }
            // Both drawables are resolved through the button's own context, so they follow that
            // view's theme.
            nextButtonDrawable = settingsEntryNumber1 ? AppCompatResources.getDrawable(this.nextButton.getContext(), 2131231252)
                    : AppCompatResources.getDrawable(this.nextButton.getContext(), 2131231229);
            if (PriceListPrice != null) {
                PriceListPriceFormattedValue = PriceListPrice.getFormattedValue();
            } else {
                PriceListPriceFormattedValue = null;
            }
            Get0Url = BasketItemViewGetProductImagesGet0 != null ? BasketItemViewGetProductImagesGet0.getUrl() : null;
            // The list price view's visibility flag is true whenever a formatted list price
            // exists. A null price or a null list price makes it false.
            listPriceVisible = PriceListPriceFormattedValue != null;
        } else {
            // When neither bit is set nothing is written below, so these defaults exist only to
            // satisfy Java's definite assignment.
            Get0Url = null;
            nextButtonDrawable = null;
            GiftJourneyStatus = null;
            BasketItemViewGetProductBaseProduct = null;
            listPriceVisible = false;
            BasketItemViewGetProductDeliveryInfo = null;
            BasketItemViewGetProductWarning = null;
            BasketItemViewGetProductName = null;
            deliveryInfoNotNull = false;
            BasketItemViewGetProductWarningText = null;
            PriceListPriceFormattedValue = null;
            PriceFormattedValue = null;
            ItemEntryNumberToString = null;
        }
        // For example, an empty delivery text passes the null test and sets 0x8, but isEmpty is
        // true, so this is false. A text such as "Ships soon" gives true. A null text never sets
        // 0x8 and gives false.
        boolean deliveryInfoNotEmpty = (dirtyFlags & 0x8L) != 0
                ? !(BasketItemViewGetProductDeliveryInfo != null ? BasketItemViewGetProductDeliveryInfo.isEmpty() : false)
                : false;
        long rebindFlags = dirtyFlags & 0x3L;
        // Because ?: binds more loosely than &&, this reads as (rebind and non-null) ? non-empty :
        // false. The discount view therefore gets true only for a non-empty delivery text.
        boolean deliveryInfoVisible = rebindFlags != 0 && deliveryInfoNotNull ? deliveryInfoNotEmpty : false;

        if (rebindFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.nextButton, nextButtonDrawable);
            ImageBindingAdapters.loadImageUrl(this.logoView, Get0Url);
            // The gift journey status is passed on as a Boolean, possibly null.
            BindingAdapterKt.bindVisibility(this.rightPanel, GiftJourneyStatus);
            TextViewBindingAdapter.setText(this.titleText, BasketItemViewGetProductName);
            TextViewBindingAdapter.setText(this.subtitleText, BasketItemViewGetProductBaseProduct);
            // The badge's visibility comes from the warning flag and its text comes from the
            // warning text. The two are read separately from the product.
            BindingAdapterKt.bindVisibility(this.badgeText, BasketItemViewGetProductWarning);
            TextViewBindingAdapter.setText(this.badgeText, BasketItemViewGetProductWarningText);
            BindingAdapterKt.bindVisibility(this.discountText, deliveryInfoVisible);
            TextViewBindingAdapter.setText(this.discountText, BasketItemViewGetProductDeliveryInfo);
            // The list price goes into priceText and the current price into originalPriceText.
            BindingAdapterKt.bindVisibility(this.priceText, listPriceVisible);
            TextViewBindingAdapter.setText(this.priceText, PriceListPriceFormattedValue);
            TextViewBindingAdapter.setText(this.originalPriceText, PriceFormattedValue);
            TextViewBindingAdapter.setText(this.quantityText, ItemEntryNumberToString);
        }
        // Only invalidateAll sets bit 0x2. The strike styling therefore runs on the first pass
        // after construction and after later invalidations, but not on a pass caused only by
        // setSettings.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapterKt.bindStrikeText(this.priceText);
        }
    }

}
