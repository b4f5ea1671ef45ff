/*
 * Shows a Review with its alias, a formatted date, its comment and five star icons. Each star
 * becomes visible once the rating passes that star's threshold. With no id table, mapBindings
 * fills all nine array indexes from the layout alone. setItem, or setVariable with id 83, stores
 * the review, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * clears the flags and writes every view when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.listeners2.DateFormats;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import review.Review;

public final class RatingDetailBinding extends ItemReviewBinding {
  /**
   * Bit 0x1 marks a new review and bit 0x2 marks a full invalidate; the mask 3 tests both.
   */
  public long dirtyFlags = -1L;
  
  public RatingDetailBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Passing null instead of an id table means only the views mapBindings finds in the layout
    // itself fill the nine indexes.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
  }
  
  private RatingDetailBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (ImageView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[5], (ImageView)paramArrayOfObject[4], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[8]);
    this.star1.setTag(null);
    this.star2.setTag(null);
    this.star5.setTag(null);
    this.star4.setTag(null);
    this.star3.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.aliasView.setTag(null);
    this.dateView.setTag(null);
    this.commentView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setItem(@Nullable Review paramReview) {
    this.review = paramReview;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Review review = this.review;
    long changed = flags & 3L;
    String comment = null;
    String alias;
    String date;
    boolean showStar1;
    boolean showStar2;
    boolean showStar3;
    boolean showStar4;
    boolean showStar5;
    if (changed != 0L) {
      double rating;
      if (review != null) {
        comment = review.getComment();
        alias = review.getAlias();
        date = review.getDate();
        rating = review.getRating();
      } else {
        // A null review counts as rating 0.0, which hides all five stars; the comment is already
        // null from its declaration.
        rating = 0.0D;
        alias = null;
        date = null;
      } 
      // Each star is shown once the rating reaches its half point
      showStar1 = rating >= 0.5D;
      // Example: a rating of 3.2 meets 0.5, 1.5 and 2.5 but not 3.5, so stars 1 to 3 show and
      // stars 4 and 5 are hidden.
      showStar2 = rating >= 1.5D;
      showStar3 = rating >= 2.5D;
      showStar4 = rating >= 3.5D;
      showStar5 = rating >= 4.5D;
    } else {
      alias = null;
      date = null;
      showStar1 = false;
      showStar2 = false;
      showStar3 = false;
      showStar4 = false;
      showStar5 = false;
    } 
    if (changed != 0L) {
      // Visibility for each star is set through the shared binding adapter, using the flags worked
      // out above.
      BindingAdapterKt.bindVisibility(this.star1, showStar1);
      BindingAdapterKt.bindVisibility(this.star2, showStar2);
      BindingAdapterKt.bindVisibility(this.star5, showStar5);
      BindingAdapterKt.bindVisibility(this.star4, showStar4);
      BindingAdapterKt.bindVisibility(this.star3, showStar3);
      TextViewBindingAdapter.setText(this.aliasView, alias);
      TextView dateView = this.dateView;
      new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", new Locale("tr")).setTimeZone(TimeZone.getTimeZone("UTC"));
      // A null or empty date clears the view, so it never keeps the text it already shows.
      if (date != null && date.length() != 0)
        dateView.setText(DateFormats.formatDate(DateFormats.parseDate(date))); 
      else
        dateView.setText("");
      // The comment is written after the date, and a null comment clears the view through the
      // adapter.
      TextViewBindingAdapter.setText(this.commentView, comment);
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
    // Any other id returns false without storing anything.
    if (83 == paramInt) {
      setItem((Review)paramObject);
      return true;
    } 
    return false;
  }
}
