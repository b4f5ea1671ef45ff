/*
 * Binds a LoginViewModel to a login screen and turns a tap on the register text into view-model
 * state changes. setVm stores the model and sets bit 0x8, and invalidateAll sets bit 0x10.
 * executeBindings registers the model's loading, loginEnabled and guestEnabled observables as
 * local fields 0, 1 and 2. When one of them changes, onFieldChange sets bit 0x1, 0x2 or 0x4.
 * executeBindings then reads only the observables whose own bit, the model bit or the invalidate
 * bit is set, and updates the visibility of the form, the register text and the order text.
 * onItemClick writes back into the same three observables, which marks them dirty again and leads
 * to another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import listener.PositionClickListener;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.ui.login.LoginViewModel;
import net.galviza.client.karacaeu.view.BTEditText;

public final class LoginBinding2 extends LoginBinding implements PositionClickListener.ItemClickListener {

    /**
     * Maps layout view ids to binding slots 5 to 17; mapBindings uses it to place views that have
     * ids but no binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView registerText;
    /**
     * Listener built with id 1 and this binding as its callback target. executeBindings attaches
     * it to registerText, and taps come back through onItemClick.
     */
    @Nullable
    public final PositionClickListener clickHandler;

    static {
        sViewsWithIds.put(2131362566, 5);
        sViewsWithIds.put(2131363053, 6);
        sViewsWithIds.put(2131363055, 7);
        sViewsWithIds.put(2131363052, 8);
        sViewsWithIds.put(2131363310, 9);
        sViewsWithIds.put(2131362208, 10);
        sViewsWithIds.put(2131362547, 11);
        sViewsWithIds.put(2131362701, 12);
        sViewsWithIds.put(2131362732, 13);
        sViewsWithIds.put(2131362956, 14);
        sViewsWithIds.put(2131363210, 15);
        sViewsWithIds.put(2131363211, 16);
        sViewsWithIds.put(2131362240, 17);
    }

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots. Slots 0 to 4 are the tagged views bound here, and slots 5 to 17 are
        // filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[10]
            , (AppCompatButton) bindings[17]
            , (BTEditText) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (AppCompatButton) bindings[12]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayout) bindings[14]
            , (AppCompatButton) bindings[8]
            , (BTEditText) bindings[6]
            , (BTEditText) bindings[7]
            , (BTEditText) bindings[15]
            , (BTEditText) bindings[16]
            , (AppCompatButton) bindings[9]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[4]
            );
        this.forgotPassword.setTag(null);
        this.formContainer.setTag(null);
        // Slot 2 is not passed to the parent constructor, so this class keeps registerText itself.
        this.registerText = (AppCompatTextView) bindings[2];
        this.registerText.setTag(null);
        this.scrollView.setTag(null);
        this.textOrder.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the handler already exists when the first
        // executeBindings attaches it.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used in executeBindings (0x19, 0x1a, 0x1c and 0x10),
                // so a full invalidate refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // Field id 0 signals a change to the whole observable, which is how ObservableBoolean
        // reports set. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnabled(ObservableBoolean viewModelLoginEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestEnabled(ObservableBoolean viewModelGuestEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; ids other than
        // 0, 1 and 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoginEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGuestEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoginEnabledGet = false;
        boolean viewModelGuestEnabledGet = false;

        // 0x1f is the union of all five bits. When none is set, no observable is read and the
        // views keep their last values.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full invalidate, a new view model or a change to
            // loading. For example, a change to loginEnabled alone gives 0x2, which skips this
            // block and the form's visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registration runs even with a null observable, so a listener on a previous
                // model's observable is swapped out. With a null model the value read stays false.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelLoginEnabled = null;
                if (viewModel != null) {
                    viewModelLoginEnabled = viewModel.getLoginEnabled();
                }
                updateRegistration(1, viewModelLoginEnabled);
                if (viewModelLoginEnabled != null) {
                    viewModelLoginEnabledGet = viewModelLoginEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelGuestEnabled = null;
                if (viewModel != null) {
                    viewModelGuestEnabled = viewModel.getGuestEnabled();
                }
                updateRegistration(2, viewModelGuestEnabled);
                if (viewModelGuestEnabled != null) {
                    viewModelGuestEnabledGet = viewModelGuestEnabled.get();
                }
            }
        }
        // The underlines and the click handler depend on no variable, so they are applied only
        // after invalidateAll and not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapterKt.bindUnderline(this.forgotPassword, true);
            BindingAdapterKt.bindOnSafeClick(this.registerText, this.clickHandler);
            BindingAdapterKt.bindUnderline(this.registerText, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The form container's visibility follows the loading flag; the register and order
            // texts follow guestEnabled and loginEnabled below.
            BindingAdapterKt.bindVisibility(this.formContainer, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapterKt.bindVisibility(this.registerText, viewModelGuestEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapterKt.bindVisibility(this.textOrder, viewModelLoginEnabledGet);
        }
    }

    /**
     * With no view model set this does nothing. Otherwise each set notifies the registrations made
     * in executeBindings, which mark bits 0x4, 0x1 and 0x2 and request a rebind, so the register
     * text, form and order text refresh from the new values.
     */
    @Override
    public final void onItemClick(int position, View clickedView) {
        LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getGuestEnabled().set(false);
            viewModel.getLoading().set(true);
            viewModel.getLoginEnabled().set(false);
        }
    }
}
