/*
 * Runnable that smooth-scrolls a StoriesView's recycler to a position captured at construction, so
 * the scroll can be posted and run later.
 */
package app.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedex.android_sdk.ui.view.StoriesView;

public final class ScrollToPositionTask implements Runnable {

    public final StoriesView storiesView;

    public final int position;

    @Override
    public final void run() {
        StoriesView storiesView = this.storiesView;
        int position = this.position;
        // The recycler is read when run executes, not when the task is built.
        RecyclerView recyclerView = storiesView.recycler;
        recyclerView.smoothScrollToPosition(position);
    }

    public ScrollToPositionTask(StoriesView storiesView, int position) {
        this.storiesView = storiesView;
        this.position = position;
    }
}
