/*
 * Binds a layout with two buttons to its base binding class and declares no data variables, so a
 * binding pass only clears the dirty flag. The constructor has mapBindings collect six views into
 * an array, placing views that have ids by the static table. It hands the entries at indexes 5 and
 * 4 to the superclass as buttons, then calls invalidateAll so the first pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonPanelBinding extends TwoButtonBinding {
  /**
   * Maps a view id to its index in the array that mapBindings fills. Index 0 is not in the table;
   * the constructor reads it as the root ConstraintLayout.
   */
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Bit set of pending work. It starts as all ones, and invalidateAll sets it to 1, so
   * hasPendingBindings reports true until executeBindings sets it to zero.
   */
  public long dirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2131362898, 1);
    sViewsWithIds.put(2131362917, 2);
    sViewsWithIds.put(2131362888, 3);
    sViewsWithIds.put(2131362210, 4);
    sViewsWithIds.put(2131362184, 5);
  }
  
  public ButtonPanelBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private ButtonPanelBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (AppCompatButton)paramArrayOfObject[5], (AppCompatButton)paramArrayOfObject[4]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    // There is nothing to bind, so a pass only resets the flags, under the same lock that
    // invalidateAll takes.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Accepts any variable id without storing anything, because this layout has no variables.
    return true;
  }
}
