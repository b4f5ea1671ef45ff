/*
 * Typed view holder for the activity_in_app_full layout. bind walks the given view tree once,
 * finds each child by resource id and keeps the references in final fields, so callers reach the
 * button, images, video player, containers and text views without repeated lookups. The inflate
 * overloads inflate the layout and delegate to bind, and getRoot returns the top RelativeLayout.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.seltanor.android.R;
import com.seltanor.view.FadingImageView;

public final class ActivityInAppFullBinding implements ViewBinding {
    @NonNull
    public final Button btnInApp;
    @NonNull
    public final FadingImageView fivInAppImage;
    @NonNull
    public final PlayerView fullVideoView;
    @NonNull
    public final ImageView ivNotDisplay;
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final LinearLayout llCouponContainer;
    /**
     * Nullable because bind looks ll_details up without a check, so it is null when the layout has
     * no such view.
     */
    @Nullable
    public final LinearLayout llDetails;
    @NonNull
    public final LinearLayout llInAppContainer;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvCouponCode;
    @NonNull
    public final TextView tvInAppSubtitle;
    @NonNull
    public final TextView tvInAppTitle;

    private ActivityInAppFullBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull FadingImageView fadingImageView, @NonNull PlayerView playerView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @Nullable LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.btnInApp = button;
        this.fivInAppImage = fadingImageView;
        this.fullVideoView = playerView;
        this.ivNotDisplay = imageView;
        this.llClose = linearLayout;
        this.llCouponContainer = linearLayout2;
        this.llDetails = linearLayout3;
        this.llInAppContainer = linearLayout4;
        this.tvCouponCode = textView;
        this.tvInAppSubtitle = textView2;
        this.tvInAppTitle = textView3;
    }

    /**
     * Before each lookup its id is stored in i, and the nested checks stop at the first null. The
     * exception below therefore names the first required view that is missing.
     */
    @NonNull
    public static ActivityInAppFullBinding bind(@NonNull View view) {
        int i = R.id.btn_in_app;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.fiv_in_app_image;
            FadingImageView fadingImageView = (FadingImageView) ViewBindings.findChildViewById(view, i);
            if (fadingImageView != null) {
                i = R.id.full_video_view;
                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, i);
                if (playerView != null) {
                    i = R.id.iv_not_display;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.ll_close;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.ll_coupon_container;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                // Optional view: neither i nor the null chain is touched, so a
                                // missing ll_details never fails the bind.
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_details);
                                i = R.id.ll_in_app_container;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout4 != null) {
                                    i = R.id.tv_coupon_code;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.tv_in_app_subtitle;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_in_app_title;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                // The passed view is itself cast to RelativeLayout
                                                // and becomes the root; a view of another type
                                                // throws ClassCastException here.
                                                return new ActivityInAppFullBinding((RelativeLayout) view, button, fadingImageView, playerView, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the id in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ActivityInAppFullBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityInAppFullBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach false, so a non-null viewGroup only supplies layout params
        // and bind still receives the layout's own root. Attaching is done by the explicit
        // addView, which throws NullPointerException when attachToParent is true and viewGroup is
        // null.
        View inflate = layoutInflater.inflate(R.layout.activity_in_app_full, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
