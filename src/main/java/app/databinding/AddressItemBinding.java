/*
 * Fills an address row from one AddressEU. setAddress stores the address, marks bit 0x1 and
 * requests a rebind, and executeBindings later copies the name, first line and sub-address into
 * the text views. invalidateAll marks bit 0x2, which rebinds the address texts and also underlines
 * the two base-class views titleText and valueText. The dirty flags are swapped out and cleared
 * under the object's lock, so a mark made by a setter on another thread is kept until the next
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;

public final class AddressItemBinding extends AddressEuBinding {

    // 0x1: address changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView phoneText;

    public AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6 /* numBindings */, null, null));
    }

    private AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // A cast here fails if the layout puts a view of another type in slot 4 or 5.
        super(bindingComponent, view, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);

        this.titleText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.phoneText = (AppCompatTextView) bindings[3];
        this.phoneText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        // Marking a full rebind here makes the first pass set the texts and apply the underlines,
        // even when no address has been set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and leaves the address unchanged.
        if (2 == variableId) {
            setAddress((AddressEU) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAddress(@Nullable AddressEU address) {
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String concat_javaLangStringAddressLastName = null;
        String addressGetFirstName = null;
        AddressEU address = this.address;
        String addressString = null;

        // Mask 0x3 matches both setAddress (0x1) and a full rebind (0x2). With a null address all
        // three strings stay null, so the text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            String addressLastName = null;
            if (address != null) {
                // read address.lastName
                addressLastName = address.getLastName();
                // read address.firstName
                addressGetFirstName = address.getFirstName();
                // read address.line1
                addressString = address.getLine1();
            }

            // a_2.e receives the first and last name, either of which may be null, and its result
            // is the text nameText shows.
            concat_javaLangStringAddressLastName = androidx.core.graphics.a_2.e(addressGetFirstName, addressLastName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, concat_javaLangStringAddressLastName);
            TextViewBindingAdapter.setText(this.subtitleText, addressString);
            // bindSubAddress receives the whole address, including null.
            BindingAdapterKt.bindSubAddress(this.phoneText, address);
        }
        // The underlines depend only on bit 0x2, so a later setAddress does not reapply them.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapterKt.bindUnderline(this.titleText, true);
            BindingAdapterKt.bindUnderline(this.valueText, true);
        }
    }
}
