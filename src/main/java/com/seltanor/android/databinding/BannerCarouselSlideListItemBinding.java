/*
 * Binds the banner_carousel_slide_list_item layout, a FrameLayout root holding a TextView and an
 * ImageView, to final fields. inflate builds the tree and passes its root to bind, which finds
 * both children by id and only then calls the private constructor. If either child is missing,
 * bind throws instead of returning a partial binding.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltanor.android.R;

public final class BannerCarouselSlideListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bannerNumberIndicatorItem;

  @NonNull
  public final ImageView bannerSlideImageItem;

  private BannerCarouselSlideListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bannerNumberIndicatorItem, @NonNull ImageView bannerSlideImageItem) {
    this.rootView = rootView;
    this.bannerNumberIndicatorItem = bannerNumberIndicatorItem;
    this.bannerSlideImageItem = bannerSlideImageItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCarouselSlideListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCarouselSlideListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so bind receives the layout's root, not parent. A given
    // parent only supplies layout params until addView below, and addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_carousel_slide_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCarouselSlideListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the text view is missing, id stays R.id.banner_number_indicator_item and the image lookup
    // never runs.
    missingId: {
      id = R.id.banner_number_indicator_item;
      TextView bannerNumberIndicatorItem = ViewBindings.findChildViewById(rootView, id);
      if (bannerNumberIndicatorItem == null) {
        break missingId;
      }

      id = R.id.banner_slide_image_item;
      ImageView bannerSlideImageItem = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlideImageItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new BannerCarouselSlideListItemBinding((FrameLayout) rootView,
          bannerNumberIndicatorItem, bannerSlideImageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
