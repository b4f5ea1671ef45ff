/*
 * Binds a DowryPrice to two text views: the list price and the price are each formatted through
 * the same string resource, and both views are shown or hidden by the model's purchasable flag.
 * setVariable and invalidateAll record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits under the same lock. It touches only the
 * views the bits call for, and calls bindStrikeText on the label view only on a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pricing.DowryPrice;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.ui.dowry.DowryViewModel;

public final class DowryBinding4 extends AbstractDowryBinding {
    /**
     * Bit 2 marks a price-model change and bit 4 a full refresh; the -1 start value is replaced by
     * 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DowryBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come back from the root's binding tags: 0 is the layout, and 1 and 2 are the
        // two text views passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DowryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 71:
                this.viewModel = (DowryPrice) variable;
                synchronized (this) {
                    // Only bit 2 is set here, so the next pass rewrites texts and visibility but
                    // skips the bindStrikeText step guarded by bit 4.
                    this.mDirtyFlags |= 2L;
                }

                this.notifyPropertyChanged(71);
                super.requestRebind();
                return true;
            case 105:
                DowryViewModel dowryViewModel = (DowryViewModel) variable;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(@Nullable DowryViewModel viewModel) {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setVariable arriving mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DowryPrice viewModel = this.viewModel;
        boolean purchasable = false;
        double listPrice = 0.0D;
        double price = 0.0D;
        String str = null;
        String valueString = null;
        // With a null model, purchasable stays false and both prices are formatted as 0.0, so both
        // views are written but hidden.
        if ((dirtyFlags & 6L) != 0L) {
            if (viewModel != null) {
                purchasable = viewModel.purchasable;
                listPrice = viewModel.listPrice;
                price = viewModel.price;
            }

            str = this.labelText.getResources().getString(2131951699, listPrice);
            valueString = this.valueText.getResources().getString(2131951699, price);
        }

        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapterKt.bindStrikeText(this.labelText);
        }

        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapterKt.bindVisibility(this.labelText, purchasable);
            TextViewBindingAdapter.setText(this.labelText, str);
            BindingAdapterKt.bindVisibility(this.valueText, purchasable);
            TextViewBindingAdapter.setText(this.valueText, valueString);
        }

    }
}
