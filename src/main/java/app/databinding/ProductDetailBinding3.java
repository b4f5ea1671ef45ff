/*
 * Drives a country-and-language screen from one CountrySelection variable. setViewState stores it
 * and marks bit 0x1, while invalidateAll marks bit 0x2, and either bit leads executeBindings into
 * the same update block. That block reads the chosen country and language and, for each, passes
 * visibility to a flag and an empty-state icon and loads the flag from the iso code. It then sets
 * the confirm button's clickable state. Views are found once in the constructor through
 * mapBindings and handed to the base class by position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.ImageBindingAdapters;
import localeselection.CountrySelection;
import app.locale2.Language;
import app.locale.AvailableCountry;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class ProductDetailBinding3 extends ProductDetailBindingBase {

    /**
     * Thirteen ids mapped to slots 6 through 18; slots 0 to 5 are not in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363717, 6);
        sViewsWithIds.put(2131363720, 7);
        sViewsWithIds.put(2131362739, 8);
        sViewsWithIds.put(2131362402, 9);
        sViewsWithIds.put(2131363259, 10);
        sViewsWithIds.put(2131362403, 11);
        sViewsWithIds.put(2131362406, 12);
        sViewsWithIds.put(2131362939, 13);
        sViewsWithIds.put(2131363260, 14);
        sViewsWithIds.put(2131362940, 15);
        sViewsWithIds.put(2131362942, 16);
        sViewsWithIds.put(2131362430, 17);
        sViewsWithIds.put(2131363025, 18);
    }

    public long mDirtyFlags = -1L;

    public ProductDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus indexes 1 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ProductDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Views are matched to base constructor parameters purely by position, so moving an index
        // here puts a view in the wrong field or fails its cast.
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[9]
                , (ImageView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[13]
                , (ImageView) bindings[4]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[18]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[14]
                , (Toolbar) bindings[6]
                , (TextView) bindings[7]
                );
        // Clears the plain tags on the five views this class writes to, then on the root.
        this.countryEmptyIcon.setTag(null);
        this.countryFlag.setTag(null);
        this.confirmButton.setTag(null);
        this.languageEmptyIcon.setTag(null);
        this.languageFlag.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 a new viewState; executeBindings tests 0x3,
            // so either one refreshes the views.
            mDirtyFlags = 0x2L;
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
        // 89 is the property id of viewState; any other id is reported back as not handled.
        if (89 == variableId) {
            // The cast throws ClassCastException if some other type is passed for this id.
            setViewState((CountrySelection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewState(@Nullable CountrySelection ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 bit, so a setter called between invalidateAll and
            // executeBindings does not drop the full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 89, then schedules the rebind that applies the new state.
        notifyPropertyChanged(89);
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks a fresh rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on the same state object.
        CountrySelection viewState = mViewState;
        // These defaults stand for nothing chosen: null codes and every check false.
        String countryIsoCode = null;
        String languageIsoCode = null;
        boolean countryChecked = false;
        boolean languageChecked = false;
        boolean bothChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {
            Language language = null;
            AvailableCountry country = null;
            // A null viewState leaves language and country null, so every view gets the
            // nothing-chosen values.
            if (viewState != null) {
                language = viewState.getLanguage();
                country = viewState.getCountry();
            }
            if (language != null) {
                languageIsoCode = language.getIsocode();
                languageChecked = language.isChecked;
            }
            if (country != null) {
                countryIsoCode = country.getIsocode();
                countryChecked = country.isChecked;
            }
            // confirming is only possible once both a country and a language are chosen
            bothChecked = countryChecked && languageChecked;
        }
        // Same mask as above, so this block runs exactly when the values were computed. Example:
        // country checked and language not gives countryEmptyIcon false, countryFlag true,
        // languageEmptyIcon true, languageFlag false and setClickable(false).
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.bindVisibility(this.countryEmptyIcon, !countryChecked);
            // Called even when the code is null, so the adapter receives null when no country is
            // present.
            ImageBindingAdapters.loadCountryFlag(this.countryFlag, countryIsoCode);
            BindingAdapterKt.bindVisibility(this.countryFlag, countryChecked);
            // Only clickability changes; enabled state and appearance are left as they are.
            this.confirmButton.setClickable(bothChecked);
            BindingAdapterKt.bindVisibility(this.languageEmptyIcon, !languageChecked);
            ImageBindingAdapters.loadCountryFlag(this.languageFlag, languageIsoCode);
            BindingAdapterKt.bindVisibility(this.languageFlag, languageChecked);
        }
    }
}
