/*
 * Holds five star images plus alias, comment and date text views for one review, and binds a
 * Review to them. The subclass implements setItem to fill the texts and stars.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import review.Review;

/**
 * Base of RatingDetailBinding: the views it finds and the variables it binds.
 */
public abstract class ItemReviewBinding extends ViewDataBinding {
  /**
   * Five separate star images, one per position from star1 to star5. A rating is shown by setting
   * each one on its own.
   */
  @NonNull
  public final ImageView star1;
  @NonNull
  public final ImageView star2;
  @NonNull
  public final ImageView star3;
  @NonNull
  public final ImageView star4;
  @NonNull
  public final ImageView star5;
  @NonNull
  public final TextView aliasView;
  @NonNull
  public final TextView commentView;
  @NonNull
  public final TextView dateView;
  /**
   * Review the row displays. The setter is named setItem even though the field is named review.
   */
  @Bindable
  public Review review;

  public ItemReviewBinding(Object bindingComponent, View root, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, TextView aliasView, TextView commentView, TextView dateView) {
    super(bindingComponent, root, 0);
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.aliasView = aliasView;
    this.commentView = commentView;
    this.dateView = dateView;
  }

  /**
   * Null is allowed, so the row can be bound with no review.
   */
  public abstract void setItem(@Nullable Review review);
}
