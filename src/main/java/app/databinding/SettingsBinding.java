/*
 * Concrete binding for a review form. Eleven mapped view slots supply ReviewFormBinding with a
 * button, a BTEditText and six ImageViews. It accepts variable id 63 as a NewReviewRequest and
 * marks itself dirty on creation. Its executeBindings only clears dirtyFlags, so no view is
 * updated from data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.galviza.client.karacaeu.view.BTEditText;

import app.gift.NewReviewRequest;

public final class SettingsBinding extends ReviewFormBinding {

  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray idIndices = new SparseIntArray();

  static {
    // Ids fill slots 1 to 10; slot 0 is the root ConstraintLayout.
    idIndices.put(2131363654, 1);
    idIndices.put(2131362782, 2);
    idIndices.put(2131362998, 3);
    idIndices.put(2131362785, 4);
    idIndices.put(2131362786, 5);
    idIndices.put(2131362787, 6);
    idIndices.put(2131362788, 7);
    idIndices.put(2131362789, 8);
    idIndices.put(2131362537, 9);
    idIndices.put(2131362244, 10);
  }

  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover index 0 and the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, idIndices));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
    // Parent arguments come out of slot order (10, 9, then 2 and 4 to 8); each cast must match the
    // view type at its slot, or construction throws ClassCastException.
    super(bindingComponent, root, (AppCompatButton) os[10], (BTEditText) os[9],
        (ImageView) os[2], (ImageView) os[4], (ImageView) os[5], (ImageView) os[6],
        (ImageView) os[7], (ImageView) os[8]);
    ((ConstraintLayout) os[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized (this) {
      // Any non-zero value makes hasPendingBindings true until executeBindings clears it.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only id 63 returns true; a value for it that is not a NewReviewRequest throws
    // ClassCastException, and every other id returns false.
    if (63 == variableId) {
      NewReviewRequest reviewRequest = (NewReviewRequest) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are registered, so every id returns false.
        return false;
    }
  }

  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
