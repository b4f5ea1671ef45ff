/*
 * Concrete binding for a LinearLayout that includes the toolbar_with_cross_icon layout and keeps
 * that layout's AvatarBinding as tbLoginRegister. Work is chained to the child: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on it. A change reported
 * by the child sets dirty bit 0x1, invalidateAll sets 0x2, and a pass clears both before running
 * the child's own pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class ToolbarCrossBinding extends ContainerBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  static {
    sIncludes = new IncludedLayouts(
    	2);
    // The include sits inside slot 0 (the root), and its binding goes into slot 1.
    sIncludes.setIncludes(0,
    	new String[] {"toolbar_with_cross_icon"},
    	new int[] {1},
    	new int[] {2131558855});
  }

  public ToolbarCrossBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No views are mapped by id, so null is passed for the id map and only the root and the
    // include fill the two slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private ToolbarCrossBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the included layout's binding, which the base class stores as tbLoginRegister.
    super(bindingComponent, root, (AvatarBinding) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers the child so its changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.tbLoginRegister);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-pass bit; the child is invalidated below so it refreshes too.
        mDirtyFlags = 0x2L;
    }
    tbLoginRegister.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending here.
    if (tbLoginRegister.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner.
    tbLoginRegister.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeContainer((AvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContainer(AvatarBinding Container, int fieldId) {
    // Only fieldId 0 sets bit 0x1; other ids leave the flags unchanged and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // This binding has no expressions of its own, so both bits are simply cleared.
        mDirtyFlags = 0;
    }
    // Every pass runs the child's pending bindings, whichever bit triggered it.
    executeBindingsOn(tbLoginRegister);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): container
    flag 1 (0x2L): null
    flag mapping end*/
}
