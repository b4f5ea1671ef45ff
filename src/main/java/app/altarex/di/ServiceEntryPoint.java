package app.altarex.di;

import productfilter.LinearFilterLayoutInjector;

/**
 * Declares no members. A concrete subclass owes only the abstract methods of these two interfaces.
 */
public abstract class ServiceEntryPoint implements dagger.hilt.internal.GeneratedComponent, LinearFilterLayoutInjector, dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.android.components.ViewComponent {
}
