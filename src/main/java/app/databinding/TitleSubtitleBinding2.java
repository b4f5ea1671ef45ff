/*
 * Shows a Notification as four text lines: its category title, its created date, its message and
 * its title. The category line is hidden when the category is null. This class keeps the views at
 * indexes 1 and 4 itself and hands indexes 3 and 2 to the superclass. setItem, or setVariable with
 * id 55, stores the item, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings writes all the views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.notification.Notification;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class TitleSubtitleBinding2 extends TextPairBinding {
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Bit 0x1 marks a new notification and bit 0x2 marks a full invalidate.
   */
  public long dirtyFlags = -1L;
  
  /**
   * Taken from index 1, this view shows the category title and is visible only while that title is
   * non-null.
   */
  @NonNull
  public final TextView titleView;
  
  /**
   * Taken from index 4, this view shows the created date.
   */
  @NonNull
  public final TextView subtitleView;
  
  static {
    sViewsWithIds.put(2131362792, 5);
    sViewsWithIds.put(2131362793, 6);
    sViewsWithIds.put(2131363922, 7);
  }
  
  public TitleSubtitleBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private TitleSubtitleBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] paramArrayOfObject) {
    // The superclass gets index 3 as its first TextView and index 2 as its second; these become
    // the title and subtitle used below.
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.titleView = (TextView)paramArrayOfObject[1];
    this.titleView.setTag(null);
    this.subtitleView = (TextView)paramArrayOfObject[4];
    this.subtitleView.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setItem(@Nullable Notification paramNotification) {
    this.item = paramNotification;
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
    Notification item = this.item;
    long changed = flags & 3L;
    boolean hasCategory = false;
    String categoryTitle = null;
    String createdDate;
    String message;
    String title;
    if (changed != 0L) {
      if (item != null) {
        createdDate = item.getCreatedDate();
        title = item.getTitle();
        // The category is read as a field, not through a getter. With a null item it stays null
        // from its declaration, so the category line is hidden.
        categoryTitle = item.categoryTitle;
        message = item.getMessage();
      } else {
        createdDate = null;
        title = null;
        message = null;
      } 
      // Only null hides the category line; an empty string still counts as present and keeps the
      // view visible.
      if (categoryTitle != null)
        hasCategory = true; 
    } else {
      createdDate = null;
      title = null;
      message = null;
    } 
    if (changed != 0L) {
      // The visibility is set before the text, and both come from the same category value.
      BindingAdapterKt.bindVisibility(this.titleView, hasCategory);
      TextViewBindingAdapter.setText(this.titleView, categoryTitle);
      TextViewBindingAdapter.setText(this.subtitleView, createdDate);
      // Wiring as written: the message goes to the title view and the notification title goes to
      // the subtitle view.
      TextViewBindingAdapter.setText(this.title, message);
      TextViewBindingAdapter.setText(this.subtitle, title);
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
    // Only id 55 is handled; any other id returns false and leaves the item as it is.
    if (55 == paramInt) {
      setItem((Notification)paramObject);
      return true;
    } 
    return false;
  }
}
