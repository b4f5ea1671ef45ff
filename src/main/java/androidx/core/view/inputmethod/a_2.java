/*
 * A single adapter class plugs into many callback interfaces. Each callback casts the stored
 * target to the type it needs, so whoever builds an instance must pair the target with the
 * interface it will be called through. Only then() reads mode: mode 4 treats the target as a
 * CountDownLatch and releases one count, and any other mode finishes a remote-config activation.
 * The other callbacks forward their arguments to the target: time conversion, listener
 * notification, content commits to a view, back-stack entry handling, delivery of a Boolean
 * success value and bottom-navigation reselection.
 */
package androidx.core.view.inputmethod;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import c8.BackgroundExecutors;

import com.google.android.exoplayer2.x_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.abt.AbtException;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import d3.SeekHelper;
import d3.ValueSource;

import f6.ListenerRegistry;

import k4.ConfigListener;

import l4.ExperimentPayload;

import n2.BackStackEntry;

import net.galviza.client.karacaeu.ui.main.MainNavHostActivity;

import o6.ConfigCallback;
import o6.ConfigTask;
import o6.SuccessListener;
import o6.TaskImpl;
import o6.TaskUtils;

import org.json.JSONArray;
import org.json.JSONException;

import t2.ConfigUpdateTask;

import t9.RemoteConfigActivator;

import u9.ConfigFetchResult;
import u9.ConfigFileStore;
import u9.ConfigStore;

import v2.ActionHandler;

public final class a_2 implements InputConnectionCompat.OnCommitContentListener, ActionHandler.Action,
      ConfigListener.Event, SeekHelper.TimestampConverter, ConfigCallback, SuccessListener,
      BottomNavigationView.OnNavigationItemReselectedListener, ListenerRegistry.Listener {
   /**
    * Selects the branch taken in then(); every other callback ignores it.
    */
   public final int mode;
   /**
    * Its real type depends on the callback invoked, and a mismatch fails with ClassCastException.
    */
   public final Object target;

   public a_2(final Object target, final int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public long convert(long time) {
      return ((ValueSource) target).valueFor(time);
   }

   @Override
   public void invoke(Object listener) {
      // Hands the payload held in target to each listener the registry calls this for.
      ExperimentPayload payload = (ExperimentPayload) target;
      ((x_2.c_2) listener).s(payload);
   }

   @Override
   public Object then(final ConfigTask task) {
      switch(this.mode) {
      case 4:
         CountDownLatch latch = (CountDownLatch)this.target;
         ExecutorService executor = BackgroundExecutors.executor;
         // Releases one count whether or not the task succeeded, so a thread waiting on the latch
         // resumes either way.
         latch.countDown();
         return null;
      default:
         RemoteConfigActivator activator = (RemoteConfigActivator)this.target;
         Objects.requireNonNull(activator);
         boolean activated;
         // A failed task yields false and leaves the stored state untouched.
         if (!task.isSuccessful()) {
            activated = false;
         } else {
            ConfigStore store = activator.configStore;
            synchronized (store) {
               // Resets the in-memory cache to an already-completed task with a null result, under
               // the store's lock.
               store.cachedTask = (TaskImpl) TaskUtils.completed(null);
            }
            ConfigFileStore fileStore = store.fileStore;
            synchronized (fileStore) {
               // Deletes the backing file while holding the file store's lock, so other code
               // locking on that store waits.
               fileStore.context.deleteFile(fileStore.fileName);
            }
            // A null result only logs an error, and the activation still returns true.
            if (task.getResult() != null) {
               JSONArray experiments = ((ConfigFetchResult)task.getResult()).experiments;
               if (activator.abTesting != null) {
                  try {
                     // Failures to parse or update the experiment list are logged and swallowed,
                     // so they never change the true result.
                     List<Map<String, String>> experimentList = RemoteConfigActivator.parseExperiments(experiments);
                     activator.abTesting.c(experimentList);
                  } catch (JSONException e) {
                     Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                  } catch (AbtException e) {
                     Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                  }
               }
            } else {
               Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }

            activated = true;
         }
         return activated;
      }
   }

   @Override
   public boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
      return InputConnectionCompat.a((View) target, info, flags, opts);
   }

   @Override
   public Object execute() {
      ConfigUpdateTask updateTask = (ConfigUpdateTask)this.target;
      // Passes every entry to the handler with argument 1, in the order the iterator yields them.
      Iterator iterator = updateTask.entryStore.getEntries().iterator();

      while(iterator.hasNext()) {
         BackStackEntry entry = (BackStackEntry)iterator.next();
         updateTask.entryHandler.handle(entry, 1);
      }

      return null;
   }

   @Override
   public void onSuccess(Object value) {
      // The value must be a Boolean; it goes unchanged to the manager's static helper.
      RemoteConfigManager.a((RemoteConfigManager)this.target, (Boolean)value);
   }

   @Override
   public void onNavigationItemReselected(MenuItem item) {
      MainNavHostActivity activity = (MainNavHostActivity)this.target;
      MainNavHostActivity.Companion companion = MainNavHostActivity.Companion;
      Objects.requireNonNull(activity);
      // Pop back to the destination tied to the reselected item.
      switch (item.getItemId()) {
      // With inclusive set to false, the paired destination itself stays on top; if it is not on
      // the stack, nothing is popped.
      case 2131361843:
         activity.getNavController().popBackStack(2131362259, false);
         break;
      case 2131362099:
         activity.getNavController().popBackStack(2131362306, false);
         break;
      case 2131362279:
         activity.getNavController().popBackStack(2131362278, false);
         break;
      case 2131362748:
         activity.getNavController().popBackStack(2131362747, false);
         break;
      case 2131363369:
         activity.getNavController().popBackStack(2131363279, false);
         break;
      // Item ids not listed leave the back stack unchanged.
      default:
         break;
      }
   }
}
