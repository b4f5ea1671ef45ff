/*
 * Binds an address add/update screen to an AddressAddUpdateViewModel: two included address-edit
 * panels, a "billing only" checkbox and a save button. The left panel gets the shipping address,
 * the right panel gets the billing address, and both share the view model. A dirty-flag bitmask is
 * kept under the instance lock: 0x1 right panel, 0x2 left panel, 0x4 billingOnly, 0x8
 * billingAddress, 0x10 shippingAddress, 0x20 view model, 0x40 full invalidation. Setters and
 * observable callbacks set bits and request a rebind. executeBindings then takes a snapshot of the
 * bits, clears them, and updates only the views whose inputs changed. checkedListener writes the
 * checkbox state back into billingOnly, which makes the checkbox two-way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import address.AddressFormViewModel;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateViewModel;

public final class AddressAddUpdateBinding2 extends AddressFormBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Inverse half of the checkbox binding: it copies isChecked() into the view model's
     * billingOnly field. It does nothing when there is no view model or that field is null. It is
     * attached in executeBindings only on a full invalidation.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            AddressAddUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean billingOnly = viewModel.getBillingOnly();
                if (billingOnly != null) {
                    billingOnly.set(checked);
                }
            }
        }
    };

    static {
        // The count of 7 matches the number of binding slots passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the container layout, holds two includes of the same cell layout, and their
        // bindings land in slots 3 and 4.
        sIncludes.setIncludes(1, new String[] {"cell_address_edit", "cell_address_edit"},
                new int[] {3, 4}, new int[] {net.galviza.client.karacaeu.R.layout.cell_address_edit, net.galviza.client.karacaeu.R.layout.cell_address_edit});
        // Views that carry ids but no binding expressions get fixed slots: the scroll view gets
        // slot 5 and the save button gets slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.scroll_view, 5);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.button_save, 6);
    }

    public AddressAddUpdateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 7, sIncludes, sViewsWithIds));
    }

    private AddressAddUpdateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root_, Object[] bindings) {
        // Hands the two include bindings, the save button and the container to the superclass,
        // picking each by its slot.
        super(bindingComponent, root_, (AddressFormBinding) bindings[4], (AddressFormBinding) bindings[3],
                (AppCompatButton) bindings[6], (LinearLayout) bindings[1]);
        final NestedScrollView scrollView = (NestedScrollView) bindings[5];
        // Links both include bindings to this one, so they run as children of this binding.
        setContainedBinding(this.rightPanel);
        setContainedBinding(this.leftPanel);
        // Clears the tags the layout used to mark bound views once mapBindings has found them.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root_);
        // Sets the full-invalidation bit so the first executeBindings binds every view and
        // attaches the checkbox listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock; the panels keep their own state, so they are asked
        // separately. Any one pending makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 instead of ORing it. Every mask tested in executeBindings includes
            // 0x40, so each branch runs on the next pass.
            mDirtyFlags = 0x40L;
        }
        leftPanel.invalidateAll();
        rightPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration slots: 0 and 1 are the panels, 2 is
        // billingOnly, 3 is billingAddress and 4 is shippingAddress. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightPanel((AddressFormBinding) object, fieldId);
            case 1 :
                return onChangeLeftPanel((AddressFormBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBillingOnly((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBillingAddress((ObservableField<AddressFormViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelShippingAddress((ObservableField<AddressFormViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed. Only that case sets the bit and reports the
     * change as handled; other field ids are ignored.
     */
    private boolean onChangeRightPanel(AddressFormBinding RightPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftPanel(AddressFormBinding LeftPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingOnly(ObservableBoolean ViewModelBillingOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingAddress(ObservableField<AddressFormViewModel> ViewModelBillingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingAddress(ObservableField<AddressFormViewModel> ViewModelShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both included panels so their bindings follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        leftPanel.setLifecycleOwner(lifecycleOwner);
        rightPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The bits are taken and cleared under the lock in one step. A change that arrives while
        // binding therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AddressAddUpdateViewModel viewModel = mViewModel;
        boolean rightPanelVisible = false;
        ObservableBoolean viewModelBillingOnly;
        boolean viewModelBillingOnlyGet;
        boolean shippingAddressPresent;
        AddressFormViewModel viewModelBillingAddressData;
        boolean billingAddressPresent;
        AddressFormViewModel viewModelShippingAddressData;

        // 0x7c covers billingOnly, both addresses, the view model and full invalidation. If none
        // of them changed, every derived value stays at its default.
        if ((dirtyFlags & 0x7cL) != 0) {
            // 0x64 means billingOnly, the view model or full invalidation changed.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelBillingOnly = viewModel.getBillingOnly();
                } else {
                    viewModelBillingOnly = null;
                }
                // Re-subscribes slot 2 to the current observable, replacing any earlier one, so
                // later changes arrive through onFieldChange.
                updateRegistration(2, viewModelBillingOnly);
                if (viewModelBillingOnly != null) {
                    viewModelBillingOnlyGet = viewModelBillingOnly.get();
                } else {
                    viewModelBillingOnlyGet = false;
                }
            } else {
                viewModelBillingOnly = null;
                viewModelBillingOnlyGet = false;
            }
            // 0x6c also includes the billingOnly bit because the right panel's visibility depends
            // on it as well as on the billing address.
            final long billingAddressFlags = dirtyFlags & 0x6cL;
            // Starts as true and is cleared below when there is no shipping address or the
            // shipping branch is skipped.
            shippingAddressPresent = true;
            if (billingAddressFlags != 0) {
                ObservableField<AddressFormViewModel> viewModelBillingAddress;
                if (viewModel != null) {
                    viewModelBillingAddress = viewModel.getBillingAddress();
                } else {
                    viewModelBillingAddress = null;
                }
                updateRegistration(3, viewModelBillingAddress);
                if (viewModelBillingAddress != null) {
                    viewModelBillingAddressData = viewModelBillingAddress.get();
                } else {
                    viewModelBillingAddressData = null;
                }
                // Adds the local bit 0x100 (billing present) or 0x80 (billing absent). These bits
                // exist only in this snapshot and steer the block below.
                billingAddressPresent = viewModelBillingAddressData != null;
                if (billingAddressFlags != 0) {
                    if (billingAddressPresent) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                billingAddressPresent = false;
                viewModelBillingAddressData = null;
            }
            // 0x70 means shippingAddress, the view model or full invalidation changed.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<AddressFormViewModel> viewModelShippingAddress;
                if (viewModel != null) {
                    viewModelShippingAddress = viewModel.getShippingAddress();
                } else {
                    viewModelShippingAddress = null;
                }
                updateRegistration(4, viewModelShippingAddress);
                if (viewModelShippingAddress != null) {
                    viewModelShippingAddressData = viewModelShippingAddress.get();
                } else {
                    viewModelShippingAddressData = null;
                }
                if (viewModelShippingAddressData == null) {
                    shippingAddressPresent = false;
                }
            } else {
                viewModelShippingAddressData = null;
                shippingAddressPresent = false;
            }
        } else {
            viewModelBillingOnlyGet = false;
            billingAddressPresent = false;
            viewModelBillingOnly = null;
            viewModelShippingAddressData = null;
            viewModelBillingAddressData = null;
            shippingAddressPresent = false;
        }
        // the checkbox state is only needed once a billing address is present
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelBillingOnly = viewModel.getBillingOnly();
            }
            // Reached when only the billing address changed. For example, a snapshot of 0x8 skips
            // the 0x64 branch, so billingOnly has to be read and registered here before it is used
            // for visibility.
            updateRegistration(2, viewModelBillingOnly);
            if (viewModelBillingOnly != null) {
                viewModelBillingOnlyGet = viewModelBillingOnly.get();
            }
        }
        // The right panel is visible only when a billing address exists and billingOnly is true. A
        // null billing address hides it whatever the checkbox says.
        final long rightPanelFlags = dirtyFlags & 0x6cL;
        if (rightPanelFlags != 0 && billingAddressPresent) {
            rightPanelVisible = viewModelBillingOnlyGet;
        }

        if (rightPanelFlags != 0) {
            BindingAdapterKt.bindVisibility(this.rightPanel.getRoot(), rightPanelVisible);
        }
        // 0x68 means billingAddress, the view model or full invalidation changed. The panel can
        // receive null.
        if ((dirtyFlags & 0x68L) != 0) {
            this.rightPanel.setFormState(viewModelBillingAddressData);
        }
        // Both panels receive the same view model whenever it changes.
        if ((dirtyFlags & 0x60L) != 0) {
            this.rightPanel.setViewModel(viewModel);
            this.leftPanel.setViewModel(viewModel);
        }
        // The left panel and the checkbox are both shown only while a shipping address exists. The
        // left panel receives that address as its form state.
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapterKt.bindVisibility(this.leftPanel.getRoot(), shippingAddressPresent);
            this.leftPanel.setFormState(viewModelShippingAddressData);
            BindingAdapterKt.bindVisibility(this.checkBox, shippingAddressPresent);
        }
        // The adapter changes the checked state only when it differs, so the listener's write-back
        // does not cause endless rebinds.
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelBillingOnlyGet);
        }
        // Set only on full invalidation, so the listener is attached once rather than on every
        // pass.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
        }
        // Runs the panels' own pending bindings after their view model and form state were set
        // above.
        executeBindingsOn(leftPanel);
        executeBindingsOn(rightPanel);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x40.
     * Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1;
    /**
     * Bound view from slot 2, assigned in the constructor. It drives and mirrors billingOnly.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;

    @Override
    public final void setViewModel(@Nullable AddressAddUpdateViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setViewModel((AddressAddUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
