/*
 * Click listener for one story item that, on every click, launches a DelayedClickCoroutine in the
 * adapter's scope with the adapter, story, position and item view captured at creation.
 */
package app.listeners2;

import android.view.View;

import com.calbedex.android_sdk.ui.view.DelayedClickCoroutine;

import model.StoryItem2;

public final class StoryClickListener implements View.OnClickListener {

    public final StoryAdapter adapter;

    public final StoryItem2 story;

    public final int position;

    public final View itemView;

    @Override
    public final void onClick(View view) {
        StoryAdapter adapter2 = adapter;
        StoryItem2 story2 = story;
        int position2 = position;
        View itemView2 = itemView;
        // Each click starts its own coroutine, so rapid taps launch several.
        new DelayedClickCoroutine(adapter2, story2, position2, itemView2).launchIn(adapter2.scope);
    }

    public StoryClickListener(StoryAdapter adapter, StoryItem2 story, int position, View itemView) {
        this.adapter = adapter;
        this.story = story;
        this.position = position;
        this.itemView = itemView;
    }
}
