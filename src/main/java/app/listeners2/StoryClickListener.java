package app.listeners2;

import android.view.View;

import com.calbedex.android_sdk.ui.view.DelayedClickCoroutine;

import model.Story;

/**
 * Story, position and view are captured when the listener is made, so a rebound item needs a new
 * listener to report its current position.
 */
public final class StoryClickListener implements View.OnClickListener {

    public final StoryAdapter adapter;

    public final Story story;

    public final int position;

    public final View itemView;

    @Override
    public final void onClick(View view) {
        StoryAdapter adapter2 = adapter;
        Story story2 = story;
        int position2 = position;
        View itemView2 = itemView;
        kotlinx.coroutines.BuildersKt.launch(adapter2.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedClickCoroutine(adapter2, story2, position2, itemView2, null));
    }

    public StoryClickListener(StoryAdapter adapter, Story story, int position, View itemView) {
        this.adapter = adapter;
        this.story = story;
        this.position = position;
        this.itemView = itemView;
    }
}
