/*
 * Forwards every activity resume and pause to Adjust.onResume and Adjust.onPause. Moving between
 * two activities gives a pause followed by a resume. The other callbacks are empty and exist only
 * because the interface declares them.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

/** Tells Adjust when the app comes to the foreground and leaves it (App registers it). */
public final class AdjustListener implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityResumed(Activity activity) { Adjust.onResume(); }
    @Override public void onActivityPaused(Activity activity) { Adjust.onPause(); }
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
