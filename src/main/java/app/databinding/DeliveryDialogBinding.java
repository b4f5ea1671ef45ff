/*
 * Concrete binding that shows the name of a view model's selected zone and the name of its
 * district in two text views, and keeps both current by observing LiveData. setViewModel stores
 * the model and marks it dirty; executeBindings then reads the model's selectedCityData and
 * districtsData, registers each in its own observer slot and writes the names of their current
 * values. When either LiveData later emits, onFieldChange sets that slot's flag and requests a
 * rebind, so only the matching text view is refreshed. Flag updates happen under the binding's
 * lock, while reads of the model happen in executeBindings outside it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DeliveryDialogBinding extends FastDeliveryDialogBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go to slots 3 to 7; slots 1 and 2 are the tagged titleText and
        // subtitleText, and slot 0 is the root FrameLayout.
        sViewsWithIds.put(2131362182, 3);
        sViewsWithIds.put(2131362550, 4);
        sViewsWithIds.put(2131363791, 5);
        sViewsWithIds.put(2131363854, 6);
        sViewsWithIds.put(2131362217, 7);
    }

    public DeliveryDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root, two tagged text views and five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DeliveryDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are pulled from slots in the superclass's parameter order, not in slot order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (net.galviza.client.karacaeu.view.emptyview.EmptyView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a first full pass so the text views show the initial
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; it lies inside both masks, 0xd and 0xe, used in
                // executeBindings, so both text views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            // Id 105 routes to setViewModel; a value of another type fails the cast with
            // ClassCastException.
            setViewModel((net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model itself, and because it lies in both masks, a new model refreshes
            // the title and subtitle and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(105) tells listeners on this binding that the view-model property
        // changed, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is selectedCityData and
        // 1 is districtsData, and any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelSelectedCityData((androidx.lifecycle.LiveData<app.gift.Zone>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelDistrictsData((androidx.lifecycle.LiveData<app.gift.City>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCityData(androidx.lifecycle.LiveData<app.gift.Zone> ViewModelSelectedCityData, int fieldId) {
        // A LiveData change arrives with fieldId 0; only that case sets the flag and returns true,
        // so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictsData(androidx.lifecycle.LiveData<app.gift.City> ViewModelDistrictsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked case: a new districts value sets 0x2, which fails mask 0xd but passes
                    // 0xe, so only subtitleText is rewritten in the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during this
            // pass set new bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel viewModel = this.viewModel;
        java.lang.String viewModelSelectedCityDataTitle = null;
        java.lang.String viewModelDistrictsDataTitle = null;
        app.gift.City viewModelDistrictsData = null;
        app.gift.Zone viewModelSelectedCityData = null;
        androidx.lifecycle.LiveData<app.gift.City> viewModelDistrictsData1 = null;
        androidx.lifecycle.LiveData<app.gift.Zone> viewModelSelectedCityData1 = null;

        // 0xf covers every flag, so the reads below run whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines selectedCityData (0x1), the model (0x4) and a full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCityData
                        viewModelSelectedCityData1 = viewModel.getSelectedCityData();
                    }
                    // Registering in slot 0 swaps which LiveData this slot observes; with a null
                    // model the call receives null, and the title stays null.
                    updateLiveDataRegistration(0, viewModelSelectedCityData1);


                    if (viewModelSelectedCityData1 != null) {
                        // read viewModel.selectedCityData.getValue()
                        viewModelSelectedCityData = viewModelSelectedCityData1.getValue();
                    }


                    // Each step is null-guarded, so a missing model, LiveData or value yields a
                    // null title rather than an exception.
                    if (viewModelSelectedCityData != null) {
                        // read viewModel.selectedCityData.getValue().getName()
                        viewModelSelectedCityDataTitle = viewModelSelectedCityData.getName();
                    }
            }
            // 0xe combines districtsData (0x2), the model (0x4) and a full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtsData
                        viewModelDistrictsData1 = viewModel.getDistrictsData();
                    }
                    // Slot 1 is the districts observer, which onFieldChange sends to
                    // onChangeViewModelDistrictsData.
                    updateLiveDataRegistration(1, viewModelDistrictsData1);


                    if (viewModelDistrictsData1 != null) {
                        // read viewModel.districtsData.getValue()
                        viewModelDistrictsData = viewModelDistrictsData1.getValue();
                    }


                    if (viewModelDistrictsData != null) {
                        // read viewModel.districtsData.getValue().getName()
                        viewModelDistrictsDataTitle = viewModelDistrictsData.getName();
                    }
            }
        }
        // The writes use the same masks as the reads, so a text view is set only after its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSelectedCityDataTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDistrictsDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCityData
        flag 1 (0x2L): viewModel.districtsData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
