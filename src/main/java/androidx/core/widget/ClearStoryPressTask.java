package androidx.core.widget;

import com.calbedex.android_sdk.ui.view.StoryItem;

/**
 * An R8-merged lambda class; its only caller (StoryTouchListener, id 4) posts it after a story
 * tap to take the pressed overlay off the story image.
 */
public final class ClearStoryPressTask implements Runnable {
    public final Object target;
    public final int id;

    public ClearStoryPressTask(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        if (id == 4) {
            ((StoryItem) target).clearColorFilter();
        }
    }
}
