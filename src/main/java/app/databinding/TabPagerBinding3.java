/*
 * Binds a layout whose root ConstraintLayout holds a TabLayout and a ViewPager2 and hands both to
 * TabPagerBinding2. Construction maps the tree once, clears the root's tag, then tags the root
 * with this binding and marks it dirty. executeBindings only resets the flags, since no variables
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding3 extends TabPagerBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tabLayout goes to slot 1 and viewPager to slot 2; the private constructor casts those
        // same slots, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tabLayout, 1);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.viewPager, 2);
    }
    /**
     * Every bit set at start, so a binding is pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public TabPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two ids above at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; with no variables, that rebind only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // hasPendingBindings returns false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
