package com.huawei.hms.dtm.core;

import android.app.Activity;

import com.huawei.hms.dtm.core.util.Logger;

/**
 * ActivityResumeTask forwards a resumed activity to the auto trace manager
 *
 */
final class ActivityResumeTask implements Runnable {
    /**
     * Held strongly until the task runs, so the activity cannot be collected while the task is
     * queued.
     */
    public final Activity activity;

    /**
     * ActivityResumeTask
     *
     * @param activity the resumed activity
     */
    public ActivityResumeTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.info("DTM-AutoTrace", "init#onActivityResumed");
        // Everything the trace manager does on resume runs on whichever thread executes this task.
        AutoTraceManager.getInstance().onActivityResumed(activity);
    }
}
