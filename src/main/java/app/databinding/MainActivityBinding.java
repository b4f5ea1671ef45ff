/*
 * Binding for the main screen layout: a toolbar and title switcher, a chat action, a fragment
 * container, bottom navigation with an indicator, and a splash glow view. There are no variables
 * or expressions, so the dirty flag only records whether the initial pass has run. The superclass
 * keeps the view references, which the constructor picks from the array mapBindings produces.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.galviza.client.karacaeu.view.BottomNavigationIndicator;

public final class MainActivityBinding extends MainScreenBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding slots. The ids come from the app's own R.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the ConstraintLayout root; the id-marked views take slots 1 to 8 in this
        // order.
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.cart_count, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.title_flipper, 3);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.action_chat, 4);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.fragment_container, 5);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.navigation, 6);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.splash_glow, 7);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.indicator_view, 8);
    }

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-marked views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Views are handed over by slot in the superclass's parameter order: indicator,
        // navigation, chat action, toolbar, title, glow, then the view switcher.
        super(bindingComponent, root, (BottomNavigationIndicator) bindings[8], (BottomNavigationView) bindings[6],
                (AppCompatImageView) bindings[4], (Toolbar) bindings[1], (TextView) bindings[2],
                (View) bindings[7], (ViewSwitcher) bindings[3]);
        final FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so it agrees with invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // There is only one bit, so invalidating and the first pass are the same state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, because the layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions, so binding consists only of clearing the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1;
}
