/*
 * Binds the banner_carousel_swipe_list_item layout, a LinearLayout root with a nested LinearLayout
 * and an ImageView, to final fields. inflate creates the tree and always hands the root to bind.
 * bind looks up both children by id in order and builds the binding only if both are found;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltanor.android.R;

public final class BannerCarouselSwipeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerDotIndicatorItem;

  @NonNull
  public final ImageView bannerSwipeImageItem;

  private BannerCarouselSwipeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerDotIndicatorItem, @NonNull ImageView bannerSwipeImageItem) {
    this.rootView = rootView;
    this.bannerDotIndicatorItem = bannerDotIndicatorItem;
    this.bannerSwipeImageItem = bannerSwipeImageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCarouselSwipeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCarouselSwipeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.banner_carousel_swipe_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCarouselSwipeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds whichever lookup failed first, so the exception below reports that one view's
    // resource name.
    missingId: {
      id = R.id.banner_dot_indicator_item;
      LinearLayout bannerDotIndicatorItem = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotIndicatorItem == null) {
        break missingId;
      }

      id = R.id.banner_swipe_image_item;
      ImageView bannerSwipeImageItem = ViewBindings.findChildViewById(rootView, id);
      if (bannerSwipeImageItem == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new BannerCarouselSwipeListItemBinding((LinearLayout) rootView,
          bannerDotIndicatorItem, bannerSwipeImageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
