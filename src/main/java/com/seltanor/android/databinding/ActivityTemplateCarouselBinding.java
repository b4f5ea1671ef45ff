/*
 * Binds the activity_template_carousel layout, whose root is a ScrollView, to final typed fields.
 * inflate creates the view tree and always routes it through bind. bind resolves ten child views
 * by id in a fixed order and throws if any is absent; only then does the private constructor store
 * them. The root is stored twice, privately as rootView and publicly as carouselContainer.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.seltanor.android.R;

public final class ActivityTemplateCarouselBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView carouselBodyText;

  @NonNull
  public final Button carouselButton;

  @NonNull
  public final ImageButton carouselCloseButton;

  /**
   * Same object as the root returned by getRoot, because bind assigns the cast root view here
   * rather than searching for a child.
   */
  @NonNull
  public final ScrollView carouselContainer;

  @NonNull
  public final ImageView carouselImage;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final PlayerView carouselVideo;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final FrameLayout couponContainer;

  @NonNull
  public final LinearLayout dotIndicator;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityTemplateCarouselBinding(@NonNull ScrollView rootView,
      @NonNull ImageView background, @NonNull TextView carouselBodyText,
      @NonNull Button carouselButton, @NonNull ImageButton carouselCloseButton,
      @NonNull ScrollView carouselContainer, @NonNull ImageView carouselImage,
      @NonNull TextView carouselTitle, @NonNull PlayerView carouselVideo,
      @NonNull TextView couponCode, @NonNull FrameLayout couponContainer,
      @NonNull LinearLayout dotIndicator) {
    this.rootView = rootView;
    this.background = background;
    this.carouselBodyText = carouselBodyText;
    this.carouselButton = carouselButton;
    this.carouselCloseButton = carouselCloseButton;
    this.carouselContainer = carouselContainer;
    this.carouselImage = carouselImage;
    this.carouselTitle = carouselTitle;
    this.carouselVideo = carouselVideo;
    this.couponCode = couponCode;
    this.couponContainer = couponContainer;
    this.dotIndicator = dotIndicator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, with layout params
    // from parent if one is given. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_template_carousel, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the first missing view.
    // For instance, if carousel_image is absent, id ends as R.id.carousel_image and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.carousel_body_text;
      TextView carouselBodyText = ViewBindings.findChildViewById(rootView, id);
      if (carouselBodyText == null) {
        break missingId;
      }

      id = R.id.carousel_button;
      Button carouselButton = ViewBindings.findChildViewById(rootView, id);
      if (carouselButton == null) {
        break missingId;
      }

      id = R.id.carousel_close_button;
      ImageButton carouselCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (carouselCloseButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ScrollView. No id is checked for this
      // field.
      ScrollView carouselContainer = (ScrollView) rootView;

      id = R.id.carousel_image;
      ImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      id = R.id.carousel_title;
      TextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.carousel_video;
      PlayerView carouselVideo = ViewBindings.findChildViewById(rootView, id);
      if (carouselVideo == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      FrameLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      LinearLayout dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view.
      return new ActivityTemplateCarouselBinding((ScrollView) rootView, background,
          carouselBodyText, carouselButton, carouselCloseButton, carouselContainer, carouselImage,
          carouselTitle, carouselVideo, couponCode, couponContainer, dotIndicator);
    }
    // Turns the remaining int id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
