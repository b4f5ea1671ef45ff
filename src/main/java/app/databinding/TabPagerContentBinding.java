/*
 * Concrete binding for a tabbed layout with no bound expressions. It maps six views, including a
 * card, label and line besides the icon, tabs and pager, to slots, passes three of them to
 * TabPagerBinding and keeps only the dirty-flag cycle. invalidateAll sets one bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerContentBinding extends TabPagerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362711, 1);
    sViewsWithIds.put(2131362977, 2);
    sViewsWithIds.put(2131362989, 3);
    sViewsWithIds.put(2131362265, 4);
    sViewsWithIds.put(2131363546, 5);
    // Six view ids map to slots 1 to 6, and slot 0 is the root, giving seven slots.
    sViewsWithIds.put(2131363936, 6);
  }

  public TabPagerContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 matches the highest slot index plus one, so every index read in the private
    // constructor is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TabPagerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 5 and 6 become the icon, tabs and pager, and a slot of another widget type throws
    // ClassCastException here.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (TabLayout) bindings[5],
        (ViewPager2) bindings[6]);
    // The card, label and line are cast too, which checks their types even though only the three
    // views above are stored.
    CardView card = (CardView) bindings[4];
    TextView label = (TextView) bindings[2];
    View line = (View) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root for later lookup.
    setRootTag(root);
    // Starts the binding dirty so a first pass is scheduled.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
