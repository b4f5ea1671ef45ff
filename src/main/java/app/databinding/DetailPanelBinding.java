/*
 * Renders a GameCoupon as a title, a code line, and either an expiry or used line or a note,
 * depending on its validity. setCoupon, or setVariable with id 55, stores the coupon, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags, then works out texts and visibilities from the coupon. It writes them to the title,
 * price, total and note views only when bit 0x1 or 0x2 is set. The two views at indexes 5 and 6
 * are stored but never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.coupon.GameCoupon;

public final class DetailPanelBinding extends OrderSummaryBinding {
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2131362877, 5);
    sViewsWithIds.put(2131363271, 6);
    sViewsWithIds.put(2131363272, 7);
    sViewsWithIds.put(2131362427, 8);
    sViewsWithIds.put(2131362425, 9);
    sViewsWithIds.put(2131362426, 10);
    sViewsWithIds.put(2131362420, 11);
    sViewsWithIds.put(2131363015, 12);
  }
  
  public DetailPanelBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 13, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private DetailPanelBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (AppCompatTextView)paramArrayOfObject[1], (ImageView)paramArrayOfObject[11], (ConstraintLayout)paramArrayOfObject[0], (AppCompatButton)paramArrayOfObject[9], (AppCompatButton)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[8], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[7], (AppCompatTextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[4]);
    this.title.setTag(null);
    this.container.setTag(null);
    this.priceText.setTag(null);
    this.totalText.setTag(null);
    this.note.setTag(null);
    // These two come from the id table's indexes 5 and 6 and are kept as plain Views; their tags
    // are not cleared.
    this.ivCopy = (View)paramArrayOfObject[5];
    this.tvCopied = (View)paramArrayOfObject[6];
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setCoupon(@Nullable GameCoupon paramGameCoupon) {
    this.item = paramGameCoupon;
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
    GameCoupon item = this.item;
    // Mask 3 covers a new coupon (0x1) and a full invalidate (0x2); each later step checks this
    // same mask.
    long changed = flags & 3L;
    // The same string id is read again below, where it replaces the expiry text for a used coupon.
    int usedTextRes = 2131951831;
    String couponCode;
    boolean used;
    int noteVisibility;
    String noteText;
    int totalVisibility;
    String message;
    if (changed != 0L) {
      Boolean isValid;
      Boolean isUsed;
      if (item != null) {
        couponCode = item.getCouponCode();
        isValid = item.getIsValid();
        isUsed = item.getIsUsed();
        message = item.getMessage();
      } else {
        couponCode = null;
        isValid = null;
        isUsed = null;
        message = null;
      } 
      // safeUnbox turns a null Boolean into false. A null coupon or null fields therefore count as
      // not valid and not used.
      boolean valid = ViewDataBinding.safeUnbox(isValid);
      used = ViewDataBinding.safeUnbox(isUsed);
      // Mark which branches are needed for the valid and used states
      if (changed != 0L) {
        if (valid) {
          flags = flags | 0x80L | 0x200L;
        } else {
          flags = flags | 0x40L | 0x100L;
        } 
      } 
      if ((flags & 3L) != 0L) {
        if (used) {
          flags = flags | 0x8L | 0x20L;
        } else {
          flags = flags | 0x4L | 0x10L;
        } 
      } 
      // A valid coupon shows the total line and hides the note, and an invalid one does the
      // reverse. For example, isValid null gives total GONE and note VISIBLE.
      totalVisibility = valid ? View.VISIBLE : View.GONE;
      noteVisibility = valid ? View.GONE : View.VISIBLE;
      // The note reads from one of two string resources, chosen by the used state.
      noteText = this.note.getResources().getString(used ? usedTextRes : 2131951829);
    } else {
      // These fallbacks are never shown, because the writes at the end are gated by the same mask
      // that skipped this branch.
      noteVisibility = 0;
      totalVisibility = 0;
      used = false;
      noteText = null;
      couponCode = null;
      message = null;
    } 
    String totalString;
    // Flag 0x4 is set for a coupon that is not used
    if ((4L & flags) != 0L) {
      // The expiry date is formatted into a string resource; with a null coupon it passes null as
      // the format argument.
      String expireDate = (item != null) ? item.getExpireDate() : null;
      totalString = this.totalText.getResources().getString(2131952002, expireDate);
    } else {
      totalString = null;
    } 
    // For a used coupon, bits 0x8 and 0x20 are set instead of 0x4, so no expiry text is built and
    // the used string becomes the total text. An unused coupon keeps its expiry text.
    long rebind = flags & 3L;
    if (rebind != 0L) {
      if (used)
        totalString = this.totalText.getResources().getString(2131951831); 
    } else {
      totalString = null;
    } 
    if (rebind != 0L) {
      TextViewBindingAdapter.setText(this.title, message);
      TextViewBindingAdapter.setText(this.priceText, couponCode);
      TextViewBindingAdapter.setText(this.totalText, totalString);
      this.totalText.setVisibility(totalVisibility);
      TextViewBindingAdapter.setText(this.note, noteText);
      this.note.setVisibility(noteVisibility);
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
    if (55 == paramInt) {
      // The value is cast straight to GameCoupon, so any other variable id returns false without
      // touching the coupon.
      setCoupon((GameCoupon)paramObject);
      return true;
    } 
    return false;
  }
}
