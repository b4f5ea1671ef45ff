/*
 * Animator listener that hides the image view of the HandlerActivity passed to it once the
 * animation it is registered on has finished.
 */
package com.calbedex.android_sdk.ui.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageHideListener extends AnimatorListenerAdapter {
    public final HandlerActivity activity;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ImageView imageView = this.activity.imageView;
        // Kotlin lateinit guard: an unassigned imageView raises
        // UninitializedPropertyAccessException naming the property, and the throw null after it
        // never runs.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
        // GONE rather than INVISIBLE, so the image takes no layout space after hiding.
        imageView.setVisibility(View.GONE);
    }

    public ImageHideListener(HandlerActivity activity) {
        this.activity = activity;
    }
}
