/*
 * Shows one Language as a radio row, with its name in the label and its isChecked field driving
 * both the radio's check and the label's font. setItem, or setVariable with id 57, stores the
 * item, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings clears the
 * flags under the lock and rewrites all three bindings when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hms.maps.R;

import app.locale2.Language;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class RadioItemBinding2 extends RadioItemBinding {
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Bit 0x1 marks a new item and bit 0x2 marks a full invalidate.
   */
  public long dirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2131362367, 3);
    // This entry takes its view id from the imported R class rather than a literal, and places
    // that view at index 4.
    sViewsWithIds.put(R.id.divider, 4);
  }
  
  public RadioItemBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private RadioItemBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] paramArrayOfObject) {
    // Index 3 comes from the id table and is passed to the superclass as a ConstraintLayout;
    // indexes 1 and 2 are the label and the radio.
    super(paramDataBindingComponent, paramView, (ConstraintLayout)paramArrayOfObject[3], (TextView)paramArrayOfObject[1], (RadioButton)paramArrayOfObject[2]);
    this.label.setTag(null);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.radio.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setItem(@Nullable Language paramLanguage) {
    this.item = paramLanguage;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String name = null;
    Language item = this.item;
    boolean checked = false;
    long changed = flags & 3L;
    // A null item leaves name null and checked false, so the row shows an unchecked radio with
    // empty text.
    if (changed != 0L && item != null) {
      name = item.getName();
      checked = item.isChecked;
    } 
    if (changed != 0L) {
      // The font and the check state read the same flag, so the label's font always follows the
      // radio in one pass.
      BindingAdapterKt.bindFontFamily(this.label, checked);
      TextViewBindingAdapter.setText(this.label, name);
      CompoundButtonBindingAdapter.setChecked(this.radio, checked);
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
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Only id 57 is handled; any other id returns false and leaves the flags as they are.
    if (57 == paramInt) {
      setItem((Language)paramObject);
      return true;
    } 
    return false;
  }
}
