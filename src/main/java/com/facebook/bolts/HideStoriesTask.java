package com.facebook.bolts;

import android.view.View;

import app.databinding.StoriesBinding;

/**
 * R8 merged-lambda class of app code placed in the facebook package (not part of the SDK).
 * Kind 3: the home page's stories failed to load, so their block is hidden.
 */
public final class HideStoriesTask implements Runnable {
    public final Object target;
    public final int kind;

    public HideStoriesTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            ((StoriesBinding) this.target).getRoot().setVisibility(View.GONE);
        }
    }
}
