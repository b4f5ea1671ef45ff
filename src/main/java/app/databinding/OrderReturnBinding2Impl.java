/*
 * Binds an OrderReturnViewModel to a layout made of a scroll view root, a content layout, a submit
 * button, a second button and an included layout. Setting the view model, or a change in its
 * loading LiveData, sets a bit in dirtyFlags and requests a rebind. executeBindings then reads the
 * loading value and restyles the submit button, and on every pass rebinds the included binding
 * afterwards. The include is kept in step through setContainedBinding, invalidateAll,
 * hasPendingBindings and setLifecycleOwner.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.maps.R;

import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnViewModel;

public final class OrderReturnBinding2Impl extends OrderReturnBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The layout included inside slot 1, the content layout, lands in slot 3, which becomes
        // infoBinding.
        sIncludes.setIncludes(1, new String[]{"item_order_return_product"}, new int[]{3}, new int[]{2131558713});
        viewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 7; slots 0 to 3 come from the layout's tags and the
        // include entry above.
        viewsWithIds.put(2131363673, 4);
        viewsWithIds.put(2131363672, 5);
        viewsWithIds.put(R.id.divider, 6);
        viewsWithIds.put(2131362247, 7);
    }
    
    /**
     * Bit 0x1 marks a loading change, 0x2 an include change, 0x4 a new view model and 0x8 a full
     * invalidation. The initial -1 is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public OrderReturnBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, viewsWithIds));
    }

    private OrderReturnBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot order: 0 is the scroll view root, 1 the content layout, 2 the
        // submit button, 3 the included binding and 7 the second button.
        super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[7], (ConstraintLayout) bindings[1], (InfoIncludeBinding) bindings[3], (NestedScrollView) bindings[0]);
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this one.
        setContainedBinding(this.infoBinding);
        this.scrollView.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable OrderReturnViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls inside the 0xd mask in executeBindings, so the submit button is
            // restyled on the next pass.
            dirtyFlags |= 0b100;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()  {
        // Copies and clears the flags under the lock, so flags set while this pass runs are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderReturnViewModel viewModel = this.viewModel;
        Drawable submitBackground = null;
        boolean viewModelLoadingGetValue0 = false;
        int submitTextColor = 0;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: loading changed, view model replaced, or everything invalidated.
        // An include-only change (0x2) fails this test, so for it only executeBindingsOn runs.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the LiveData in local field slot 0, replacing whatever was in that
                // slot; its changes then arrive in onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // A null view model, LiveData or value all unbox to false, which takes the false
                // branch of each choice below.
                viewModelLoadingGetValue0 = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                // mark the state-dependent expressions as dirty
                if(viewModelLoadingGetValue0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                                            dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                                            dirtyFlags |= 0x100L;
                    }
            }

            // Example: loading true picks the first drawable and white text; false or null picks
            // the second drawable and the other color resource.
            submitBackground = AppCompatResources.getDrawable(submitButton.getContext(), viewModelLoadingGetValue0 ? 2131231436 : 2131230880);
            submitTextColor = ViewDataBinding.getColorFromResource(submitButton,
                    viewModelLoadingGetValue0 ? euromsg.com.euromobileandroid.R.color.white : 2131099825);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.submitButton, submitBackground);
            this.submitButton.setClickable(viewModelLoadingGetValue0);
            this.submitButton.setTextColor(submitTextColor);
        }
        // Runs on every pass, whatever the flags, so the included layout binds whenever this one
        // does.
        executeBindingsOn(infoBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            if (infoBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x8 alone is enough, because it satisfies the 0xd mask and so forces the full
                // restyle.
                dirtyFlags = 0b1000;
        }
        // Invalidates the include as well, so its views are rebound from scratch too.
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
        if (105 == variableId) {
            setViewModel((OrderReturnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                // Slot 1 marks the include with bit 0x2, which the 0xd test in executeBindings
                // does not include.
                return onChangeInfoInclude((InfoIncludeBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        // fieldId 0 means the whole value changed; returning true lets the base class request a
        // rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoInclude(InfoIncludeBinding infoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData observers follow the same lifecycle.
        infoBinding.setLifecycleOwner(lifecycleOwner);
    }
    
}
