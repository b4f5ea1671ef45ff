/*
 * Merges ActivityManagerEntryPoint with Hilt's activity component builder entry point,
 * activity-retained lifecycle entry point and activity-retained component interfaces into one
 * abstract type that declares no members itself.
 */
package app.altarex.di;

import activity.ActivityManagerEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public abstract class ActivityEntryPoint implements ActivityManagerEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent {
}
