/*
 * Binds a GiftJourney view model and an integer state to a form row with a switch, an edit field
 * and two text lines. setViewModel sets bit 0x1, setState sets 0x2, and invalidateAll sets 0x4;
 * each setter notifies its property id and requests a rebind. executeBindings splits the work. The
 * switch, the field's visibility and the field's note need a view model change or a full
 * invalidate (mask 5). The two text lines depend on both the view model and the state (mask 7).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gift.GiftJourney;
import app.gift.GiftJourneyData;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class EditSwitchBinding extends SwitchFormBinding {
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Bits: 0x1 view model, 0x2 state, 0x4 full invalidate.
   */
  public long dirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2131362891, 5);
  }
  
  public EditSwitchBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private EditSwitchBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (AppCompatEditText)paramArrayOfObject[4], (SwitchCompat)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[1]);
    this.input.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.toggle.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setState(int paramInt) {
    this.state = paramInt;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  
  @Override
  public final void setViewModel(@Nullable GiftJourney paramGiftJourney) {
    this.viewModel = paramGiftJourney;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    boolean checked = false;
    GiftJourney viewModel = this.viewModel;
    int state = this.state;
    // Mask 7 covers all three inputs, because the title texts are looked up from the view model
    // using the state.
    long changed = 7L & flags;
    String dataValue = null;
    String description;
    String name;
    if (changed != 0L) {
      // Example: only setState was called, so flags are 2. Then changed is nonzero but flags & 5
      // is zero, so the data is skipped and only the texts are recomputed.
      if ((flags & 5L) != 0L) {
        GiftJourneyData data;
        if (viewModel != null) {
          // One checked value drives both the switch and whether the edit field is visible, so the
          // field appears only while the switch is on.
          checked = viewModel.isDataChecked();
          data = viewModel.getData();
        } else {
          data = null;
        } 
        if (data != null) {
          dataValue = data.getNote();
        } else {
          dataValue = null;
        } 
      } else {
        dataValue = null;
      } 
      if (viewModel != null) {
        // Both strings come from the view model for the current state; a null view model leaves
        // them null and clears both lines.
        name = viewModel.getItemName(state);
        description = viewModel.getItemDescription(state);
      } else {
        description = null;
        name = null;
      } 
    } else {
      description = null;
      name = null;
    } 
    if ((flags & 5L) != 0L) {
      BindingAdapterKt.bindVisibility(this.input, checked);
      TextViewBindingAdapter.setText(this.input, dataValue);
      CompoundButtonBindingAdapter.setChecked(this.toggle, checked);
    } 
    if (changed != 0L) {
      // Wiring as written: the description goes to titleText and the name to subtitleText.
      TextViewBindingAdapter.setText(this.titleText, description);
      TextViewBindingAdapter.setText(this.subtitleText, name);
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
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    if (55 == paramInt) {
      setViewModel((GiftJourney)paramObject);
      return true;
    } 
    if (47 == paramInt) {
      // The value must be a non-null Integer, because it is unboxed directly.
      setState(((Integer)paramObject).intValue());
      return true;
    } 
    return false;
  }
}
