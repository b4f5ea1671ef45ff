/*
 * Fills a store card from a StoreEU, writing its display name, formatted distance, formatted
 * address, opening days and hours, and phone into five text views. A layout is hidden when the
 * address reports an empty phone. setStore marks bit 1 and invalidateAll bit 2. executeBindings
 * snapshots and clears the flags under the lock, reads the store and its address only when either
 * bit is set, and writes all texts and the visibility together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreAddressEU;
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU;

public final class StoreInfoBinding2 extends AbstractStoreBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatTextView nameText2;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView cityText;
    @NonNull
    public final AppCompatTextView stateText;
    public long mDirtyFlags = -1L;

    public StoreInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 are tagged views, and 7 and 8 are the views found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private StoreInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[8],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[5]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // What each of these views shows is set in executeBindings, not by its name: phoneText
        // gets the distance, cityText the opening hours and stateText the phone.
        this.nameText2 =  (AppCompatTextView) bindings[1];
        this.nameText2.setTag(null);
        this.phoneText =  (AppCompatTextView) bindings[2];
        this.phoneText.setTag(null);
        this.addressText =  (AppCompatTextView) bindings[3];
        this.addressText.setTag(null);
        this.cityText =  (AppCompatTextView) bindings[4];
        this.cityText.setTag(null);
        this.stateText =  (AppCompatTextView) bindings[6];
        this.stateText.setTag(null);
        this.endLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setStore(@Nullable StoreEU store) {
        this.store = store;
        synchronized (this) {
            // Setting the store reruns every view update, since the single mask 3 guards them all.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh sets bit 2, inside mask 3, so the views are written even before any
            // store is set: null texts and the layout visible.
            this.mDirtyFlags = 2L;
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
        boolean handled;
        switch (variableId) {
            case 91:
                this.setStore((StoreEU) variable);
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StoreEU store = this.store;
        String storeCity;
        boolean isPhoneEmpty;
        String storeName;
        String storeDistance;
        String storeWorkDaysAndHours;
        String storePhone;
        if ((dirtyFlags & 3L) != 0L) {
            if (store != null) {
                storeName = store.getDisplayName();
                storeWorkDaysAndHours = store.getWorkDaysAndHours();
                storeDistance = store.getFormattedDistance();
                StoreAddressEU address = store.getAddress();
                if (address != null) {
                    storePhone = address.getPhone();
                    storeCity = address.getFormattedAddress();
                    // The empty-phone decision comes from the address object itself, not from
                    // checking storePhone here.
                    isPhoneEmpty = address.isPhoneEmpty();
                } else {
                    storePhone = null;
                    storeCity = null;
                    // A missing address counts as having a phone, so the layout stays visible next
                    // to a null phone text.
                    isPhoneEmpty = false;
                }
            } else {
                storePhone = null;
                storeName = null;
                storeWorkDaysAndHours = null;
                storeDistance = null;
                storeCity = null;
                isPhoneEmpty = false;
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (isPhoneEmpty) {
                    // Bits 8 and 4 only record which visibility case was taken in this local copy;
                    // the visibility itself is computed from isPhoneEmpty below.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            storeName = null;
            storeWorkDaysAndHours = null;
            storeDistance = null;
            storePhone = null;
            storeCity = null;
            isPhoneEmpty = false;
        }

        // 8 is View.GONE and 0 is View.VISIBLE, so an empty phone removes the layout from
        // measurement entirely instead of leaving blank space.
        int phoneVisibility = isPhoneEmpty ? 8 : 0;
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText2, storeName);
            TextViewBindingAdapter.setText(this.phoneText, storeDistance);
            TextViewBindingAdapter.setText(this.addressText, storeCity);
            TextViewBindingAdapter.setText(this.cityText, storeWorkDaysAndHours);
            TextViewBindingAdapter.setText(this.stateText, storePhone);
            this.endLayout.setVisibility(phoneVisibility);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362479, 7);
        sViewsWithIds.put(2131362478, 8);
    }
}
