/*
 * Concrete binding for the recommended-search layout, including a nested item_recommended_list
 * layout, that shows either the animation and message texts or the result list depending on one
 * boolean. setVisible records the value and sets dirty bit 0x2, a change reported by the included
 * header sets 0x1, and invalidateAll sets 0x4 for a full pass. executeBindings takes and clears
 * these bits under a lock, then applies visibility and the header title as the bits require, and
 * finally runs the nested binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class RecommendedSearchContentBinding extends RecommendedSearchBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots in total: the root, the include's parent at 1, the included header at 7 and the
    // input found by id at 8.
    sIncludes = new IncludedLayouts(
    	9);
    // The include sits inside slot 1, and its binding object is placed in slot 7.
    sIncludes.setIncludes(1,
    	new String[] {"item_recommended_list"},
    	new int[] {7},
    	new int[] {2131558719});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363834, 8);
  }
  // views
  @NonNull
  public final AppCompatTextView messageText;
  @NonNull
  public final AppCompatTextView detailText;

  public RecommendedSearchContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RecommendedSearchContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LottieAnimationView) bindings[3], (RecyclerView) bindings[2],
        (ItemHeaderBinding) bindings[7], (AppCompatTextView) bindings[6],
        (AppCompatEditText) bindings[8]);
    this.lottie.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    this.messageText = (AppCompatTextView) bindings[4];
    this.messageText.setTag(null);
    this.detailText = (AppCompatTextView) bindings[5];
    this.detailText.setTag(null);
    this.list.setTag(null);
    // Registers the included binding so its changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.recommended);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 alone means a full pass: it passes both the visibility check (mask 0x6) and the
        // header-title check.
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so a full pass also refreshes it.
    recommended.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts too, so this reports busy until both are
    // settled.
    if (recommended.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 30 is handled here. A null value throws NullPointerException when unboxed
    // to boolean, and any other id returns false.
    if (30 == variableId) {
      setVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setVisible(boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
        // OR-ing keeps bits already pending, such as 0x4 before the first pass.
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property 30 before scheduling the rebind.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding observes with the same lifecycle.
    recommended.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeRecommended((ItemHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecommended(ItemHeaderBinding Recommended, int fieldId) {
    // Only fieldId 0 marks the header dirty; other field ids set nothing and return false.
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking a snapshot and then clearing under the lock means a setVisible arriving mid-pass
        // sets a fresh bit for another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean visibleBoolean = false;
    boolean listVisibility = false;

    // mVisible is read on every pass, but its value is only used inside the 0x6 checks.
    visibleBoolean = mVisible;
    // Example: after setVisible(true) the bits are 0x2, and 0x2 & 0x6 is nonzero, so
    // listVisibility becomes false; a header-only change (0x1) skips this block.
    if ((dirtyFlags & 0x6L) != 0) {

            listVisibility = !(visibleBoolean);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The animation, both texts and the title get the flag itself, and the list gets its
        // negation, so the two groups are never given the same value.
        BindingAdapterKt.bindVisibility(this.lottie, visibleBoolean);
        BindingAdapterKt.bindVisibility(this.messageText, visibleBoolean);
        BindingAdapterKt.bindVisibility(this.detailText, visibleBoolean);
        BindingAdapterKt.bindVisibility(this.list, listVisibility);
        BindingAdapterKt.bindVisibility(this.title, visibleBoolean);
    }
    // The header title is set only on a full pass, because no variable here feeds it.
    if ((dirtyFlags & 0x4L) != 0) {
        this.recommended.setTitle(getRoot().getResources().getString(2131952142));
    }
    // The included binding's pending work runs on every pass, whatever bits were set.
    executeBindingsOn(recommended);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): recommended
      flag 1 (0x2L): visible
      flag 2 (0x4L): null
    flag mapping end*/
}
