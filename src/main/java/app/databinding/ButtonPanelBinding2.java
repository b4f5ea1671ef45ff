/*
 * Holds the button and image of a panel layout without binding any variables. The constructor maps
 * six views by id into a seven-slot array, clears the root's tag and calls invalidateAll. Bit 0x1,
 * set by invalidateAll, makes hasPendingBindings report true until executeBindings runs and clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.galviza.client.karacaeu.R;

public final class ButtonPanelBinding2 extends ButtonImageBinding2 {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.bioIcon, 1);
    viewIdMap.put(R.id.contentColumn, 2);
    viewIdMap.put(R.id.footerText, 3);
    viewIdMap.put(R.id.badgeImage, 4);
    viewIdMap.put(R.id.labelText, 5);
    viewIdMap.put(R.id.actionButton, 6);
  }

  public ButtonPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are used: index 0 is the root layout, and ids fill 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ButtonPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            Object[] bindings) {
    super(bindingComponent, root
    , (AppCompatButton) bindings[6]
    , (AppCompatImageView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, yet every id is reported as accepted.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound; the pass only clears the pending bit.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change from outside triggers a rebind.
    return false;
  }
}
