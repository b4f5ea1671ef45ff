/*
 * Drives a country form built from eight included sub-bindings plus a flag image and a dial-code
 * view. Fixed labels, hints and required flags are written only when invalidateAll sets bit 0x800.
 * setEnabled (bit 0x100) toggles three dropdown rows, and setCountry (bit 0x400) loads the flag
 * from the ISO code and shows the dial code. Each child binding's change callback sets its own bit
 * from 0x1 to 0x80. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all
 * forward to the eight children, so the nested layouts refresh together with the parent. All dirty
 * bits live in one long guarded by the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel;

import ui.binding.ImageBindingAdapters;

public final class CountryFormBinding3 extends CountryFormBinding2 {

    // ===========================================================
    // Fields
    // ===========================================================

    public long dirtyFlags = -1;
    /**
     * Sized for 24 binding slots, the same count the public constructor passes to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(24);
    /**
     * Gives untagged views with ids their slots, 13 to 23, in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    static {
        // The includes sit inside the view in slot 1. Each of the eight layout names is paired by
        // position with the slot that will hold its binding and with a layout resource id; for
        // example, the first "broken_piece_component" lands in slot 5 and the last
        // "broken_piece_multi_line" in slot 12.
        includedLayouts.setIncludes(1,
                new String[] {"broken_piece_component","broken_piece_component","broken_piece_component","broken_piece_multi_line","broken_piece_list_component","broken_piece_list_component","broken_piece_list_component","broken_piece_multi_line"},
                new int[] {5,6,7,8,9,10,11,12},
                new int[] {2131558455,2131558455,2131558455,2131558458,2131558457,2131558457,2131558457,2131558458});

                viewIdMap.put(2131362739, 13);
                viewIdMap.put(2131363257, 14);
                viewIdMap.put(2131363255, 15);
                viewIdMap.put(2131363253, 16);
                viewIdMap.put(2131363254, 17);
                viewIdMap.put(2131363218, 18);
                viewIdMap.put(2131362808, 19);
                viewIdMap.put(2131362806, 20);
                viewIdMap.put(2131362807, 21);
                viewIdMap.put(2131362805, 22);
                viewIdMap.put(2131362223, 23);

    }

    // ===========================================================
    // Constructors
    // ===========================================================

    public CountryFormBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables must be filled before this call, which the static block guarantees at
        // class load.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    private CountryFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots that hold included layouts contain child binding objects, not views, so they are
        // cast to FieldInputBinding, AbstractInputBinding or DropdownFormBinding.
        super(bindingComponent, root,
                (FieldInputBinding) bindings[8],
        (AppCompatButton) bindings[23],
        (AbstractInputBinding) bindings[7],
        (TextView) bindings[4],
        (TextView) bindings[20],
        (TextView) bindings[21],
        (AbstractInputBinding) bindings[5],
        (DropdownFormBinding) bindings[9],
        (TextView) bindings[18],
        (ImageView) bindings[2],
        (TextInputLayout) bindings[16],
        (TextInputEditText) bindings[17],
        (AutoCompleteTextView) bindings[3],
        (DropdownFormBinding) bindings[11],
        (DropdownFormBinding) bindings[10],
        (FieldInputBinding) bindings[12],
        (AbstractInputBinding) bindings[6] );
        // Registers each included binding as contained by this one; executeBindings then runs the
        // children after its own work.
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.addressBlock);
        this.nameText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.setContainedBinding(this.postalBlock);
        this.setContainedBinding(this.countryRow);
        this.flagIcon.setTag(null);
        this.dropdown.setTag(null);
        this.setContainedBinding(this.streetRow);
        this.setContainedBinding(this.cityRow);
        this.setContainedBinding(this.footer);
        this.setContainedBinding(this.stateBlock);
        setRootTag(root);
        invalidateAll();
    }

    // ===========================================================
    // Setters
    // ===========================================================

    @Override
    public final void setCountry(@Nullable Country country) {
        // Bit 0x400 selects the flag and dial-code block in executeBindings; property id 21 is the
        // id setVariable routes here.
        this.mCountry = country;
        synchronized(this) {
            this.dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(@Nullable Boolean enabled) {
        // Bit 0x100 selects the enable block; property id 52 matches setVariable.
        this.mEnabled = enabled;
        synchronized(this) {
            this.dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Only stores the view model; no dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    @Override
    public final void setViewModel(@Nullable FenvoVoViewModel viewModel) { this.mViewModel = viewModel; }

    // ===========================================================
    // ViewDataBinding
    // ===========================================================

    @Override
    public final void executeBindings() {
        long fields = 0;
        Boolean enabled = null;
        Country country = null;
        String isoCode = null;
        String countryDialCode = null;
        synchronized(this) {
            // Reads and clears all bits, child bits included, in one locked step.
            fields = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read whatever the flags; only the masks below decide which values
        // reach the views.
        enabled = this.mEnabled;
        country = this.mCountry;

        // 0xc00 is country (0x400) or full refresh (0x800). With a null country, isoCode and
        // countryDialCode stay null and are passed on as null.
        if ((fields & 0xc00) != 0) {

                    if (country != null) {
                        // read country.getIsocode()
                        isoCode = country.getIsocode();
                        // read country.getCountryDialCode()
                        countryDialCode = country.getCountryDialCode();
                    }
        }
        // Runs only on a full refresh, because these labels, hints and required flags come from
        // fixed string resources and never depend on a variable.
        if ((fields & 0x800) != 0) {

            this.header.setText(getRoot().getResources().getString(2131951714));
            this.addressBlock.setLabel(getRoot().getResources().getString(2131952057));
            this.addressBlock.setHint(getRoot().getResources().getString(2131952057));
            // nameText gets its text through bindLastCharacterRed with a string resource instead
            // of setText.
            BindingAdapterKt.bindLastCharacterRed(this.nameText, this.nameText.getResources().getString(2131952341));
            this.postalBlock.setLabel(getRoot().getResources().getString(2131952058));
            this.postalBlock.setHint(getRoot().getResources().getString(2131952058));
            // Only the country row is marked required; the street and city rows are set not
            // required.
            this.countryRow.setRequired(true);
            this.countryRow.setHint(getRoot().getResources().getString(2131952022));
            this.countryRow.setText(getRoot().getResources().getString(2131952022));
            this.streetRow.setRequired(false);
            this.streetRow.setHint(getRoot().getResources().getString(2131952334));
            this.streetRow.setText(getRoot().getResources().getString(2131952334));
            this.cityRow.setRequired(false);
            this.cityRow.setHint(getRoot().getResources().getString(2131952023));
            this.cityRow.setText(getRoot().getResources().getString(2131952023));
            this.footer.setText(getRoot().getResources().getString(2131952024));
            this.stateBlock.setLabel(getRoot().getResources().getString(2131952063));
            this.stateBlock.setHint(getRoot().getResources().getString(2131952063));
        }
        // 0x900 is enabled (0x100) or full refresh (0x800). Example: setEnabled alone leaves
        // 0x100, so this block runs and the 0xc00 block is skipped; the Boolean goes to the rows
        // even if it is null.
        if ((fields & 0x900) != 0) {

                this.countryRow.setEnabled(enabled);
                this.streetRow.setEnabled(enabled);
                this.cityRow.setEnabled(enabled);
        }
        // Example: setCountry alone leaves 0x400, which passes 0xc00 but not 0x800, so the flag
        // and dial code update without the labels being rewritten.
        if ((fields & 0xc00) != 0) {

                ImageBindingAdapters.loadCountryFlag(this.flagIcon, isoCode);
                TextViewBindingAdapter.setText(this.dropdown, countryDialCode);
        }
        // Children run after the parent has set their labels, hints and enabled state, so those
        // values reach the child views in this same pass.
        ViewDataBinding.executeBindingsOn(this.postalBlock);
        ViewDataBinding.executeBindingsOn(this.stateBlock);
        ViewDataBinding.executeBindingsOn(this.addressBlock);
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.countryRow);
        ViewDataBinding.executeBindingsOn(this.cityRow);
        ViewDataBinding.executeBindingsOn(this.streetRow);
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Parent bits are checked first, then each child in turn; the first child with pending
        // work makes the answer true.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.postalBlock.hasPendingBindings()) {
            return true;
        }
        if (this.stateBlock.hasPendingBindings()) {
            return true;
        }
        if (this.addressBlock.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.countryRow.hasPendingBindings()) {
            return true;
        }
        if (this.cityRow.hasPendingBindings()) {
            return true;
        }
        if (this.streetRow.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x800 alone, dropping any child or variable bits; the
            // country and enabled blocks still run because both of their masks include 0x800.
            this.dirtyFlags = 0x800;
        }
        // Each child is invalidated as well, so a full refresh reaches the whole tree and not just
        // this layout.
        this.postalBlock.invalidateAll();
        this.stateBlock.invalidateAll();
        this.addressBlock.invalidateAll();
        this.header.invalidateAll();
        this.countryRow.invalidateAll();
        this.cityRow.invalidateAll();
        this.streetRow.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 each stand for one child binding. A true return means the change
        // was taken and a rebind is wanted; unknown ids return false.
        switch(localFieldId) {
            case 0 :
                return onChangeAddressBlock((AbstractInputBinding) object, fieldId);
            case 1 :
                return onChangeCountryRow((DropdownFormBinding) object, fieldId);
            case 2 :
                return onChangeStreetRow((DropdownFormBinding) object, fieldId);
            case 3 :
                return onChangePostalBlock((AbstractInputBinding) object, fieldId);
            case 4 :
                return onChangeHeader((FieldInputBinding) object, fieldId);
            case 5 :
                return onChangeFooter((FieldInputBinding) object, fieldId);
            case 6 :
                return onChangeCityRow((DropdownFormBinding) object, fieldId);
            case 7 :
                return onChangeStateBlock((AbstractInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressBlock(AbstractInputBinding AddressBlock, int fieldId) {
        // Only fieldId 0 from the child is handled; any other property id is ignored and reports
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests 0x1, so this bit only makes the binding
                    // pending until the next pass clears it and runs the children.
                    this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryRow(DropdownFormBinding CountryRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern as the other child handlers, using bit 0x2 for the country row.
                    this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreetRow(DropdownFormBinding StreetRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 for the street row; like the other child bits, it is cleared by
                    // executeBindings without a block of its own.
                    this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostalBlock(AbstractInputBinding PostalBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 for the postal block.
                    this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(FieldInputBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 for the header.
                    this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(FieldInputBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 for the footer.
                    this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityRow(DropdownFormBinding CityRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 for the city row.
                    this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBlock(AbstractInputBinding StateBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 for the state block, the highest of the child bits, just below the
                    // enabled bit 0x100.
                    this.dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to every included binding, so the children observe
        // lifecycle-aware data against this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.postalBlock.setLifecycleOwner(lifecycleOwner);
        this.stateBlock.setLifecycleOwner(lifecycleOwner);
        this.addressBlock.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.countryRow.setLifecycleOwner(lifecycleOwner);
        this.cityRow.setLifecycleOwner(lifecycleOwner);
        this.streetRow.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 52, 105 and 21 are routed to enabled, view model and country; any other id returns
        // false.
        boolean variableSet = true;
        switch(variableId) {
            case 52:
                setEnabled((Boolean) variable);
                break;
            case 105:
                setViewModel((FenvoVoViewModel) variable);
                break;
            case 21:
                setCountry((Country) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
