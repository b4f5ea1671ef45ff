/*
 * Renders one DeliveryOption as a selectable card. The option's selected flag picks the
 * backgrounds of the image and the container, and hasDetails controls the visibility of the title
 * and the badge. The texts come from the selected day's label, the subtitle, the price and the
 * selected hour range. setItem, also reached through setVariable with id 96, sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings recomputes every value whenever either bit is set, so
 * all views are written together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import delivery.DeliveryDay;
import delivery.DeliveryHour;
import delivery.DeliveryOption;

public final class DetailBinding2 extends ProductCardBinding2 {
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout container;

    public DetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped; slot 0 is the container and slots 1 to 5 are the views passed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // Maps the layout's views once and hands them to the super constructor.
    private DetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        this.image.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (96 != variableId) {
            return false;
        }
        setItem((DeliveryOption) variable);
        return true;
    }

    @Override
    public final void setItem(@Nullable DeliveryOption item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The change is announced for id 96, the same id that setVariable accepts.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeliveryOption deliveryOption = this.mItem;
        // Bit 1 comes from setItem and bit 2 from invalidateAll, and mask 3 covers both.
        long dirtyBits = dirtyFlags2 & 3L;
        boolean detailsVisible = false;
        String venueName = null;
        Drawable imageBackground = null;
        String subtitleText;
        String rangeText;
        String priceText;
        Drawable containerBackground;
        if (dirtyBits != 0L) {
            boolean selected = false;
            boolean hasDetails;
            DeliveryDay venue;
            if (deliveryOption != null) {
                DeliveryHour range = deliveryOption.getSelectedHour();
                // The range text needs both a start and an end on the selected hour. For example,
                // start 9 and end 12 give "9 - 12" through StringBuilder. A missing end, or no
                // selected hour, leaves the text null.
                if ((range != null ? range.getStart() : null) != null) {
                    DeliveryHour range1 = deliveryOption.getSelectedHour();
                    if ((range1 != null ? range1.getEnd() : null) != null) {
                        StringBuilder builder = new StringBuilder();
                        DeliveryHour range2 = deliveryOption.getSelectedHour();
                        StringBuilder builder1 = builder.append(range2 != null ? range2.getStart() : null).append(" - ");
                        DeliveryHour range3 = deliveryOption.getSelectedHour();
                        rangeText = builder1.append(range3 != null ? range3.getEnd() : null).toString();
                    } else {
                        rangeText = null;
                    }
                } else {
                    rangeText = null;
                }
                venue = deliveryOption.getSelectedDay();
                subtitleText = deliveryOption.getSubtitle();
                hasDetails = deliveryOption.hasDetails();
                selected = deliveryOption.selected;
                priceText = deliveryOption.getPrice();
            } else {
                // A null option yields false for selected and hasDetails, so the unselected
                // backgrounds are still loaded and bindVisibility receives false for both title
                // and badge.
                hasDetails = false;
                priceText = null;
                rangeText = null;
                venue = null;
                subtitleText = null;
            }
            if (dirtyBits != 0L) {
                long flags;
                long flags1;
                // The extra bits record which branch of selected was taken; only bits 1 and 2 are
                // tested afterwards.
                if (selected) {
                    flags = dirtyFlags2 | 8L;
                    flags1 = 32L;
                } else {
                    flags = dirtyFlags2 | 4L;
                    flags1 = 16L;
                }
                dirtyFlags2 = flags | flags1;
            }
            if (venue != null) {
                venueName = venue.getLabel();
            }
            // Each drawable is looked up through its own view's context, and selected chooses
            // between two resources for each view.
            imageBackground = AppCompatResources.getDrawable(this.image.getContext(), selected ? 2131231154 : 2131230901);
            containerBackground = AppCompatResources.getDrawable(this.container.getContext(), selected ? 2131230858 : 2131231442);
            detailsVisible = hasDetails;
        } else {
            containerBackground = null;
            venueName = null;
            priceText = null;
            rangeText = null;
            subtitleText = null;
        }
        if ((dirtyFlags2 & 3L) != 0L) {
            ViewBindingAdapter.setBackground(this.image, imageBackground);
            ViewBindingAdapter.setBackground(this.container, containerBackground);
            // The title shows the day label, but its visibility follows hasDetails, as does the
            // badge's.
            BindingAdapterKt.bindVisibility(this.title, detailsVisible);
            TextViewBindingAdapter.setText(this.title, venueName);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            TextViewBindingAdapter.setText(this.price, priceText);
            BindingAdapterKt.bindVisibility(this.badge, detailsVisible);
            TextViewBindingAdapter.setText(this.badge, rangeText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces a full rebind on the next executeBindings, even when no option
            // has been set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
