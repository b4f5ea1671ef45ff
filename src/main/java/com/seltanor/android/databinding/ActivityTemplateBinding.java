/*
 * Binds the activity_template layout to typed fields. inflate builds the view tree from
 * R.layout.activity_template and hands its root to bind. bind looks up each required child by id
 * and passes them all to the private constructor. Once built, every field is final and non-null,
 * so callers read views straight from the fields instead of searching for them. If any child is
 * missing, bind throws before a binding object exists, so a half-filled binding is never returned.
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
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.seltanor.android.R;
import com.seltanor.view.NpsWithNumbersView;
import com.seltanor.view.SmileRating;

public final class ActivityTemplateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as llBack, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTemplate;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivTemplate;

  /**
   * This is not a separate child: bind fills it with the root view cast to LinearLayout, so
   * changes to llBack change the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final FrameLayout llCouponContainer;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final NpsWithNumbersView npsWithNumbersView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final SmileRating smileRating;

  @NonNull
  public final ScrollView swBack;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityTemplateBinding(@NonNull LinearLayout rootView, @NonNull Button btnTemplate,
      @NonNull ImageButton ibClose, @NonNull ImageView ivTemplate, @NonNull LinearLayout llBack,
      @NonNull FrameLayout llCouponContainer, @NonNull LinearLayout llTextContainer,
      @NonNull NpsWithNumbersView npsWithNumbersView, @NonNull RatingBar ratingBar,
      @NonNull SmileRating smileRating, @NonNull ScrollView swBack, @NonNull TextView tvBody,
      @NonNull TextView tvCouponCode, @NonNull TextView tvTitle, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnTemplate = btnTemplate;
    this.ibClose = ibClose;
    this.ivTemplate = ivTemplate;
    this.llBack = llBack;
    this.llCouponContainer = llCouponContainer;
    this.llTextContainer = llTextContainer;
    this.npsWithNumbersView = npsWithNumbersView;
    this.ratingBar = ratingBar;
    this.smileRating = smileRating;
    this.swBack = swBack;
    this.tvBody = tvBody;
    this.tvCouponCode = tvCouponCode;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, using parent only to
    // build its layout params. Adding it by hand below keeps bind working on that root rather than
    // on parent.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found. The lookups run in a fixed order and stop at the first miss. For example, if
    // btn_template exists but ib_close does not, the block is left with id equal to R.id.ib_close,
    // and the later views are never searched.
    missingId: {
      id = R.id.btn_template;
      Button btnTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, which throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llBack = (LinearLayout) rootView;

      id = R.id.ll_coupon_container;
      FrameLayout llCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponContainer == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.npsWithNumbersView;
      NpsWithNumbersView npsWithNumbersView = ViewBindings.findChildViewById(rootView, id);
      if (npsWithNumbersView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.smileRating;
      SmileRating smileRating = ViewBindings.findChildViewById(rootView, id);
      if (smileRating == null) {
        break missingId;
      }

      id = R.id.sw_back;
      ScrollView swBack = ViewBindings.findChildViewById(rootView, id);
      if (swBack == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. rootView is cast again for the private root
      // field.
      return new ActivityTemplateBinding((LinearLayout) rootView, btnTemplate, ibClose, ivTemplate,
          llBack, llCouponContainer, llTextContainer, npsWithNumbersView, ratingBar, smileRating,
          swBack, tvBody, tvCouponCode, tvTitle, videoView);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
