package dagger.hilt.android.internal.managers;

/**
 * Public face of the package-private ActivityRetainedComponentManager's entry point, as Hilt's
 * processor generates it for each app (no processor runs here).
 */
public interface HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
    extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
