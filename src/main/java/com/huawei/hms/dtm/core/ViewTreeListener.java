/*
 * Listens to layout and scroll changes of an activity's view tree. Each change notifies
 * ViewChangeNotifier at once. When auto trace is enabled, it also schedules one ProductInfoItem on
 * the main thread 500 ms later, replacing any item still waiting. The activity is held weakly, so
 * this listener does not keep it from being collected.
 */
package com.huawei.hms.dtm.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * ViewTreeListener listens to layout and scroll changes of an activity's view tree
 *
 */
public class ViewTreeListener implements ViewTreeObserver.OnGlobalLayoutListener,
    ViewTreeObserver.OnScrollChangedListener {
    private WeakReference<Activity> activityRef;

    private Runnable pendingTask;

    /**
     * Bound to the main looper, so the delayed items run on the main thread whatever thread posted
     * them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * ViewTreeListener
     *
     * @param activity the activity
     */
    public ViewTreeListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * getActivityRef
     *
     * @param viewTreeListener ViewTreeListener
     * @return activityRef
     */
    public static WeakReference<Activity> getActivityRef(ViewTreeListener viewTreeListener) {
        return viewTreeListener.activityRef;
    }

    private void refreshAfterDelay() {
        ViewChangeNotifier.onViewChanged(getActivity());
        if (AutoTraceConfig.getInstance().isEnabled()) {
            // For example, changes at 0 ms and 300 ms give one item, run at 800 ms, because the
            // first is cancelled before the second is posted.
            ProductInfoItem currTask = new ProductInfoItem(this);
            // only the latest change within the delay is handled
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            pendingTask = currTask;

            handler.postDelayed(currTask, 500);
        }
    }

    /**
     * release
     */
    public void release() {
        if (handler != null) {
            // Passing null removes every pending callback and message of this handler, not just
            // pendingTask.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        pendingTask = null;
    }

    /**
     * getActivity
     *
     * @return activity
     */
    public Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        // Returns null once the activity has been collected.
        return this.activityRef.get();
    }

    @Override
    public void onGlobalLayout() {
        refreshAfterDelay();
    }

    @Override
    public void onScrollChanged() {
        refreshAfterDelay();
    }
}
