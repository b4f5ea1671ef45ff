/*
 * Concrete binding for a home-screen layout that reuses the view fields of HomeFragmentBinding and
 * adds a logo view. Setters store the view model or the refreshing flag, set a dirty bit under the
 * object lock and request a rebind. executeBindings later clears the bits and updates only the
 * views selected by those bits. The view model's showProgress observable is registered in slot 0,
 * so its changes arrive through onFieldChange as bit 1. The bits are 1 for showProgress, 4 for the
 * view model, 8 for refreshing and 16 for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel;

public final class FastDeliveryLocationBinding extends HomeFragmentBinding {
    /**
     * Maps layout view ids to slots 4 through 25 of the array filled by mapBindings; slots 0
     * through 3 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView logoView;

    static {
        viewIdMap.put(2131363512, 4);
        viewIdMap.put(2131363379, 5);
        viewIdMap.put(2131363863, 6);
        viewIdMap.put(2131363042, 7);
        viewIdMap.put(2131363853, 8);
        viewIdMap.put(2131362994, 9);
        viewIdMap.put(2131363915, 10);
        viewIdMap.put(2131362992, 11);
        viewIdMap.put(2131363031, 12);
        viewIdMap.put(2131362144, 13);
        viewIdMap.put(2131362204, 14);
        viewIdMap.put(2131362203, 15);
        viewIdMap.put(2131362424, 16);
        viewIdMap.put(2131363951, 17);
        viewIdMap.put(2131363563, 18);
        viewIdMap.put(2131362676, 19);
        viewIdMap.put(2131363808, 20);
        viewIdMap.put(2131362889, 21);
        viewIdMap.put(2131362205, 22);
        viewIdMap.put(2131363562, 23);
        viewIdMap.put(2131363954, 24);
        viewIdMap.put(2131362875, 25);
    }

    public FastDeliveryLocationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Collects 26 views, one per slot, and hands the array to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, null, viewIdMap));
    }

    private FastDeliveryLocationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objArr) {
        // Passes the mapped views in the superclass's parameter order; each index must match the
        // slot the view received by tag or through viewIdMap.
        super(dataBindingComponent, view, (AppBarLayout) objArr[2], (View) objArr[13], (LinearLayout) objArr[14],
                (LinearLayout) objArr[22], (AppCompatTextView) objArr[1], (LinearLayout) objArr[19],
                (AppCompatImageView) objArr[25], (AppCompatImageView) objArr[21], (View) objArr[9],
                (LinearLayoutCompat) objArr[12], (SwipeRefreshLayout) objArr[4], (Toolbar) objArr[23],
                (TabLayout) objArr[18], (AppCompatTextView) objArr[8], (TextView) objArr[6], (ViewPager2) objArr[10],
                (ViewPager2) objArr[17], (View) objArr[5], (View) objArr[7], (View) objArr[11]);

        // Clears the tags that mapBindings used to locate these views; the root's tag is set
        // separately by setRootTag.
        this.appBar.setTag(null);
        this.title.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        this.logoView = (AppCompatImageView) objArr[3];
        this.logoView.setTag(null);
        setRootTag(view);
        // Forces a first full bind: bit 16 selects every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Bit 8 limits the next pass to the title-visibility step; property id 59 is the one
        // setVariable routes here.
        this.loading = refreshing;
        synchronized (this) {
            long j = this.mDirtyFlags;
            mDirtyFlags = j | 8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomePageViewModel homePageViewModel) {
        // Bit 4 reruns the showProgress branch, which reads showProgress from the new model and
        // moves the slot-0 registration onto it.
        this.viewModel = homePageViewModel;
        synchronized (this) {
            long j = this.mDirtyFlags;
            mDirtyFlags = j | 4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setDeliveryListener(@Nullable FastDeliveryLocationDialog.FastDeliveryStatus deliveryListener) {
        // Only stores the listener, with no dirty bit and no rebind, and executeBindings never
        // reads it.
        this.mDeliveryListener = deliveryListener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset together under the lock, so a setter that runs in the
            // meantime sets bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomePageViewModel viewModel = this.viewModel;
        ObservableBoolean showProgress = null;
        boolean refreshing = this.loading;
        boolean notRefreshing = false;
        boolean showProgressGet;
        int colorFromResource;
        // Mask 21 is bits 1, 4 and 16. For example, after setViewModel the flags are 4, so this
        // branch runs and the refreshing branch (mask 24) does not.
        if ((21L & dirtyFlags) != 0) {
            if (viewModel != null) {
                showProgress = viewModel.showProgress;
            }
            // Registers showProgress in observer slot 0 and replaces any earlier registration;
            // with no model it passes null, which clears the slot.
            updateRegistration(0, showProgress);
            // A missing model or observable counts as false.
            showProgressGet = showProgress != null ? showProgress.get() : false;
            if ((dirtyFlags & 21) != 0) {
                if (showProgressGet) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // The tint is white while progress shows and a color resource otherwise.
            colorFromResource = ViewDataBinding.getColorFromResource(this.logoView, showProgressGet ? android.R.color.white : 2131099818);
        } else {
            showProgressGet = false;
            colorFromResource = 0;
        }
        if ((dirtyFlags & 24) != 0) {
            notRefreshing = !refreshing;
        }
        if ((dirtyFlags & 21) != 0) {
            // The app bar is expanded while progress shows and collapsed otherwise.
            this.appBar.setExpanded(showProgressGet);
            // ImageView.setImageTintList exists only from API 21, so older devices keep the
            // untinted logo.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.logoView.setImageTintList(Converters.convertColorToColorStateList(colorFromResource));
            }
        }
        // Mask 24 is bits 8 and 16; the title is visible only when not refreshing.
        if ((dirtyFlags & 24) != 0) {
            BindingAdapterKt.bindVisibility(this.title, notRefreshing);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 16 alone already selects every branch.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 (showProgress) is registered, so any other slot is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelObservableModel$showProgress((ObservableBoolean) obj, i2);
    }

    private boolean onChangeViewModelObservableModel$showProgress(ObservableBoolean observableBoolean, int i) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean.set
        // reports.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Dispatches by property id: 36 goes to the listener, 105 to the view model and 59 to
        // refreshing. Any other id returns false. A null value for 59 throws NullPointerException
        // when it is unboxed.
        if (36 == i) {
            setDeliveryListener((FastDeliveryLocationDialog.FastDeliveryStatus) obj);
        } else if (105 == i) {
            setViewModel((HomePageViewModel) obj);
        } else if (59 != i) {
            return false;
        } else {
            setRefreshing((Boolean) obj);
        }
        return true;
    }
}
