/*
 * Binds a dialog layout with two formatted text lines, a cancel and a buy button, and an included
 * header layout held as contentBinding. Each setter stores its value, sets one dirty bit in
 * pendingFlags and requests a rebind. Later, executeBindings takes and clears those bits under the
 * lock, rewrites only the views they cover, and then runs the included binding's own pass.
 * hasPendingBindings and invalidateAll also check or reset the included binding, so the two always
 * refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public final class AccountFormBindingImpl extends DialogBinding  {

  /**
   * Tells mapBindings that the view at slot 1 includes the layout named item_recommended_list.
   * That layout's binding is stored at slot 4 and later cast to ItemHeaderBinding.
   */
  @Nullable
  public static final IncludedLayouts includes;
  /**
   * Maps views that are found by resource ID, not by binding tag, to slots 5 through 9 of the
   * ten-slot bindings array. Slots 8 and 9 become the cancel and buy buttons.
   */
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    includes = new IncludedLayouts(10);
    includes.setIncludes(1
        , new String[] {"item_recommended_list"}
        , new int[] {4}
        , new int[] {2131558719});
    viewIds = new SparseIntArray();
    viewIds.put(2131362891,5);
    viewIds.put(R.id.titleView,6);
    viewIds.put(R.id.subtitleView,7);
    viewIds.put(R.id.cancelButton,8);
    viewIds.put(R.id.buyButton,9);
  }
  /**
   * Dirty bits are 0x1 for a header change, 0x2 for primary text, 0x4 for secondary text and 0x8
   * for a full refresh. Starting at -1 keeps hasPendingBindings true until the constructor's
   * invalidateAll replaces the value.
   */
  public long pendingFlags = -1;

  public AccountFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
  }

  private AccountFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[8], (AppCompatButton) bindings[9],
        (ItemHeaderBinding) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
    ((NestedScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Registers the included binding, so changes to its properties reach onFieldChange as local
    // field 0.
    setContainedBinding(contentBinding);
    subtitleView.setTag(null);
    titleView.setTag(null);
    setRootTag(root);
    // Runs last so that the first executeBindings writes every bound view, not only the ones a
    // setter has touched.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only 0x8 is set, but it is part of both the 0xa and 0xc masks in executeBindings, so both
      // text views and the header title are rewritten.
      pendingFlags = 8;
    }
    // Resets the included binding too, so its views are refreshed in the same pass.
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 and 66 are the IDs that setPrimaryText and setSecondaryText pass to
    // notifyPropertyChanged. Any other ID changes nothing and returns false, and a value that is
    // not a String throws ClassCastException.
    if (29 == variableId) {
      setPrimaryText((String) variable);
    }
    else if (66 == variableId) {
      setSecondaryText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContent((ItemHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(ItemHeaderBinding content, int fieldId) {
    // Field ID 0 stands for any property of the header. Marking 0x1 and returning true tells the
    // base class this binding is dirty; other field IDs are ignored.
    if (fieldId == 0) {
      synchronized(this) {
                pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setPrimaryText(@Nullable String PrimaryText) {
    this.mPrimaryText = PrimaryText;
    synchronized(this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public final void setSecondaryText(@Nullable String SecondaryText) {
    this.mSecondaryText = SecondaryText;
    synchronized(this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included header observes LiveData on the same lifecycle as this
    // dialog.
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // The bits are copied and cleared in one locked step. A setter that runs during this pass
      // therefore sets fresh bits and schedules another pass instead of being lost.
      flags = pendingFlags;
      pendingFlags = 0;
    }
    String primaryText = this.mPrimaryText;
    String secondaryText = this.mSecondaryText;
    // 0xa covers primary text (0x2) or a full refresh (0x8).
    long primaryCheckDirty = flags & 0xaL;
    boolean hasPrimaryText;
    if (primaryCheckDirty != 0) {
      hasPrimaryText = primaryText != null;
      if (primaryCheckDirty != 0) {
        flags |= hasPrimaryText ? 0x20L : 0x10L;
      }
    } else {
      hasPrimaryText = false;
    }
    // 0xc covers secondary text (0x4) or a full refresh. The secondary text is passed as a format
    // argument to a string resource even when it is null.
    long secondaryDirty = flags & 0xcL;
    String secondaryTextValue = secondaryDirty != 0
        ? subtitleView.getResources().getString(2131952314, secondaryText) : null;
    // Example: setPrimaryText(null) sets only 0x2, so hasPrimaryText is false and the fixed label
    // is formatted into the title. The subtitle stays as it is because 0xc is clear.
    long primaryDirty = flags & 0xaL;
    String primaryTextValue;
    if (primaryDirty != 0) {
      // a fixed label stands in while no primary text is set
      String shownPrimaryText = hasPrimaryText ? primaryText : "Email";
      primaryTextValue = titleView.getResources().getString(2131952313, shownPrimaryText);
    } else {
      primaryTextValue = null;
    }
    // The header title comes from a fixed string resource and is set only on a full refresh.
    if ((flags & 0x8L) != 0) {
      contentBinding.setTitle(getRoot().getResources().getString(2131951747));
    }
    if (secondaryDirty != 0) {
      TextViewBindingAdapter.setText(subtitleView, secondaryTextValue);
    }
    if (primaryDirty != 0) {
      TextViewBindingAdapter.setText(titleView, primaryTextValue);
    }
    // Runs the included binding's pending work right away, inside this pass.
    executeBindingsOn(contentBinding);
  }
}
