/*
 * Shows one EventData as three text lines. setViewModel stores it, marks bit 1 and requests a
 * rebind. executeBindings puts the event date in titleText, the detail in valueText and the
 * location in detailText. invalidateAll marks bit 2, so the first pass also runs when no view
 * model is set and clears all three texts. The three views are fields of this class, and the base
 * constructor receives only the component and the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.EventData;

public final class ItemDetailBinding extends ItemViewModelBinding {
    /**
     * All bits are set until the constructor's invalidateAll stores 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView detailText;

    public ItemDetailBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The four slots are the root layout and the three tagged text views in slots 1 to 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ItemDetailBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        this.detailText = (AppCompatTextView) bindings[3];
        this.detailText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id except 35 returns false and leaves the view model alone.
        if (35 != variableId) {
            variableSet = false;
        } else {
            this.setViewModel((EventData) variable);
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable EventData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EventData viewModel = this.viewModel;
        String viewModelGetLocation = null;
        String viewModelGetEventDate = null;
        // Mask 3 covers both setViewModel (1) and a full rebind (2). For example, flags of 2 give
        // 2 & 3 = 2, so the views are written.
        long changedFlags = dirtyFlags & 3L;
        String viewModelGetDetail = null;
        // A null view model leaves all three strings null, which empties the texts.
        if (changedFlags != 0L && viewModel != null) {
            viewModelGetDetail = viewModel.getDetail();
            viewModelGetLocation = viewModel.getLocation();
            viewModelGetEventDate = viewModel.getEventDate();
        }

        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGetEventDate);
            TextViewBindingAdapter.setText(this.valueText, viewModelGetDetail);
            TextViewBindingAdapter.setText(this.detailText, viewModelGetLocation);
        }

    }
}
