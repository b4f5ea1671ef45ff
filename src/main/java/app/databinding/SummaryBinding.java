/*
 * Declares two image views, five text views and a bindable RecommendedProduct named summary for a
 * product summary layout. Every view field is final and set in the constructor, while summary is
 * public and a subclass implements setSummary.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.RecommendedProduct;

public abstract class SummaryBinding extends ViewDataBinding {
  public static final int defaultId;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView footerText;

  @Bindable
  public RecommendedProduct summary;

  static {
    // Assigned once here; because it is final, it stays 0.
    defaultId = 0;
  }

  public SummaryBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatImageView badgeView, AppCompatTextView titleText,
      AppCompatTextView valueText, AppCompatTextView noteText, AppCompatTextView totalText,
      AppCompatTextView footerText) {
    // Zero observed local fields are registered at this level.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.totalText = totalText;
    this.footerText = footerText;
  }

  public abstract void setSummary(@Nullable RecommendedProduct summary);
}
