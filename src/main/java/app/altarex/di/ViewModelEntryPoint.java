/*
 * Combines the activity-retained component builder entry point with AppInjector and
 * LocaleEntryPoint, so this one member-less type also carries the inject method for App.
 */
package app.altarex.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import net.jalvovia.LocaleEntryPoint;

public abstract class ViewModelEntryPoint implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, AppInjector, LocaleEntryPoint {
}
