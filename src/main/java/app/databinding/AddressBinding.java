/*
 * Binds one AddressEU to four text views. setAddress stores the address, ORs dirty bit 1 and
 * schedules a rebind. invalidateAll sets bit 2. executeBindings later reads and clears the flags
 * under the object's lock, and it updates the views only when either bit is set. The name shown
 * comes from the first and last names run through a_2.e, the phone is shown as is, and title and
 * expiration text come from BindingAdapterKt.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;

public final class AddressBinding extends AddressBindingBase
{

    /**
     * mapBindings uses these three entries to place views at slots 5, 6 and 7 of its eight-slot
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new address and bit 2 a full invalidation; it is read and written inside
     * synchronized(this) blocks.
     */
    public long dirtyFlags;

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a07c9, 5);
        sViewsWithIds.put(0x7f0a070e, 6);
        sViewsWithIds.put(0x7f0a0723, 7);
    }

    public AddressBinding(@Nullable DataBindingComponent databindingcomponent, @NonNull View view)
    {
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 8, null, sViewsWithIds));
    }

    private AddressBinding(DataBindingComponent databindingcomponent, View view, Object bindings[])
    {
        super(databindingcomponent, view, (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4]);
        // Replaced at the end of the constructor by invalidateAll, which leaves only bit 2 set, so
        // the first pass updates every view.
        dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        addressDetailText.setTag(null);
        addressTitleView.setTag(null);
        expirationText.setTag(null);
        phoneText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setAddress(@Nullable AddressEU addresseu)
    {
        address = addresseu;
        synchronized (this)
        {
            // ORing keeps a pending bit 2 from invalidateAll instead of overwriting it.
            dirtyFlags |= 1L;
        }
        // 2 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        AddressEU addresseu;
        long l;
        synchronized (this)
        {
            // Reading and zeroing the flags in one locked step means a setAddress arriving during
            // this pass sets bit 1 again and gets its own pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        addresseu = address;
        // For example, flags 1 after setAddress or 2 after invalidateAll both give a non-zero
        // changed; with both bits clear no view is touched.
        long changed = l & 3L;
        String name = null;
        String phone;
        if (changed != 0L)
        {
            String lastName;
            // A null address leaves phone, lastName and the first name null, and these nulls are
            // still passed to a_2.e below.
            if (addresseu != null)
            {
                phone = addresseu.getPhone();
                lastName = addresseu.getLastName();
                name = addresseu.getFirstName();
            } else
            {
                lastName = null;
                phone = null;
            }
            name = androidx.core.graphics.a_2.e(androidx.core.graphics.a_2.e(name, " "), lastName);
        } else
        {
            // Needed only for definite assignment; the second block has the same condition, so it
            // never reads this value.
            phone = null;
        }
        if (changed != 0L)
        {
            TextViewBindingAdapter.setText(addressDetailText, name);
            // These adapters receive the whole AddressEU, null included, and derive their text
            // from it.
            BindingAdapterKt.bindAddressTitle(addressTitleView, addresseu);
            BindingAdapterKt.bindAddressExpiration(expirationText, addresseu);
            TextViewBindingAdapter.setText(phoneText, phone);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj)
    {
        boolean flag = true;
        // Only id 2 is accepted. Any other id returns false and changes nothing, and a value that
        // is not an AddressEU makes the cast throw ClassCastException.
        if (2 != i)
        {
            return false;
        }
        setAddress((AddressEU )obj);
        return flag;
    }
}
